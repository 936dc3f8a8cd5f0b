/*
 * Reads and writes the JSON object for WallpaperEntity through Moshi. fromJson walks the object's
 * names once, maps each name to an index through options, decodes the value with the adapter for
 * its type into a nullable local, and builds the entity only after the object is closed. toJson
 * writes the same eighteen names in the same order as options, so its output can be read back by
 * fromJson. The delegate adapters are resolved once from the given Moshi in the constructor and
 * reused on every call; each call keeps its state in locals only.
 */
package com.dravoto.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [WallpaperEntity]. Every JSON property is required and
 * non-null; unknown names are skipped.
 */
internal class WallpaperEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperEntity>() {

    /**
     * The position of each name here is the number that selectName returns in fromJson, for
     * example "path" is 9 and "views" is 17, so reordering or inserting a name means renumbering
     * the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "id", "category", "colors", "created_at", "dimension_x", "dimension_y", "favorites",
        "file_size", "file_type", "path", "purity", "ratio", "resolution", "short_url",
        "source", "thumbs", "url", "views",
    )

    /**
     * One adapter serves every String property, both when reading and when writing.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * List<String> is erased at runtime, so the element type has to be spelled out as a
     * parameterized type for Moshi to decode a JSON array of strings.
     */
    private val colorsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "colors",
    )
    /**
     * Every integer property goes through this adapter, so a value that does not fit an Int, such
     * as a file_size of 3000000000, fails the whole read.
     */
    private val intAdapter = moshi.adapter(Int::class.java, emptySet(), "dimensionX")
    /**
     * The nested thumbs object is decoded by whatever adapter this Moshi instance resolves for
     * ThumbsDto.
     */
    private val thumbsDtoAdapter =
        moshi.adapter(WallpaperEntity.ThumbsDto::class.java, emptySet(), "thumbs")

    override fun fromJson(reader: JsonReader): WallpaperEntity {
        // A local that is still null after the loop means its name never appeared, which the
        // constructor call below reports as a missing property.
        var wallpaperId: String? = null
        var category: String? = null
        var colors: List<String>? = null
        var createdAt: String? = null
        var dimensionX: Int? = null
        var dimensionY: Int? = null
        var favorites: Int? = null
        var fileSize: Int? = null
        var fileType: String? = null
        var path: String? = null
        var purity: String? = null
        var ratio: String? = null
        var resolution: String? = null
        var shortUrl: String? = null
        var source: String? = null
        var thumbs: WallpaperEntity.ThumbsDto? = null
        var url: String? = null
        var views: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice is decoded twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, so a null value and an absent name
                // produce different errors.
                0 -> wallpaperId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                2 -> colors = colorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("colors", "colors", reader)
                3 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                4 -> dimensionX = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dimensionX", "dimension_x", reader)
                5 -> dimensionY = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dimensionY", "dimension_y", reader)
                6 -> favorites = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                7 -> fileSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileSize", "file_size", reader)
                8 -> fileType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileType", "file_type", reader)
                9 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                10 -> purity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purity", "purity", reader)
                11 -> ratio = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ratio", "ratio", reader)
                12 -> resolution = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resolution", "resolution", reader)
                13 -> shortUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortUrl", "short_url", reader)
                14 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
                15 -> thumbs = thumbsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbs", "thumbs", reader)
                16 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                17 -> views = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("views", "views", reader)
                -1 -> {
                    // On -1, selectName has not consumed the name, so both calls are needed to
                    // step over it; skipValue also skips a nested object or array in full.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required property is checked, so a missing-property
        // error is raised only after the whole object has been read.
        reader.endObject()

        // The checks run in argument order, so only the first gap is reported; an object missing
        // both path and url fails on path.
        return WallpaperEntity(
            id = wallpaperId ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            dimensionX = dimensionX
                ?: throw Util.missingProperty("dimensionX", "dimension_x", reader),
            dimensionY = dimensionY
                ?: throw Util.missingProperty("dimensionY", "dimension_y", reader),
            favorites = favorites ?: throw Util.missingProperty("favorites", "favorites", reader),
            fileSize = fileSize ?: throw Util.missingProperty("fileSize", "file_size", reader),
            fileType = fileType ?: throw Util.missingProperty("fileType", "file_type", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            purity = purity ?: throw Util.missingProperty("purity", "purity", reader),
            ratio = ratio ?: throw Util.missingProperty("ratio", "ratio", reader),
            resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
            shortUrl = shortUrl ?: throw Util.missingProperty("shortUrl", "short_url", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            thumbs = thumbs ?: throw Util.missingProperty("thumbs", "thumbs", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            views = views ?: throw Util.missingProperty("views", "views", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WallpaperEntity?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // All eighteen names are always written, since none of the properties can be null.
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("category"); stringAdapter.toJson(writer, value.category)
        writer.name("colors"); colorsAdapter.toJson(writer, value.colors)
        writer.name("created_at"); stringAdapter.toJson(writer, value.createdAt)
        writer.name("dimension_x"); intAdapter.toJson(writer, value.dimensionX)
        writer.name("dimension_y"); intAdapter.toJson(writer, value.dimensionY)
        writer.name("favorites"); intAdapter.toJson(writer, value.favorites)
        writer.name("file_size"); intAdapter.toJson(writer, value.fileSize)
        writer.name("file_type"); stringAdapter.toJson(writer, value.fileType)
        writer.name("path"); stringAdapter.toJson(writer, value.path)
        writer.name("purity"); stringAdapter.toJson(writer, value.purity)
        writer.name("ratio"); stringAdapter.toJson(writer, value.ratio)
        writer.name("resolution"); stringAdapter.toJson(writer, value.resolution)
        writer.name("short_url"); stringAdapter.toJson(writer, value.shortUrl)
        writer.name("source"); stringAdapter.toJson(writer, value.source)
        writer.name("thumbs"); thumbsDtoAdapter.toJson(writer, value.thumbs)
        writer.name("url"); stringAdapter.toJson(writer, value.url)
        writer.name("views"); intAdapter.toJson(writer, value.views)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WallpaperEntity)"
}
