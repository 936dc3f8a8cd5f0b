/*
 * Converts between a JSON object and WallpaperEntity with Moshi, in both directions. fromJson
 * walks the object once, matching each key against a fixed name table and storing each value in a
 * nullable local. Only after the closing brace does it build the entity, failing if any of the
 * eighteen keys was absent. toJson writes every property back under its JSON key, in the same
 * order as that table. Per-type adapters are looked up once in the constructor and shared by all
 * fields of that type, while ThumbsDto is handled by its own adapter obtained from the same Moshi
 * instance.
 */
package com.dravoto.app.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class WallpaperEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperEntity>() {
    /**
     * selectName returns a key's position in this list, or -1 when the key is not in it. The when
     * branches in fromJson depend on these positions, so inserting or reordering a name here
     * shifts every index after it: adding a key before "path" would send "path" to the purity
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "colors",
            "created_at", "dimension_x", "dimension_y", "favorites", "file_size", "file_type",
            "path", "purity", "ratio", "resolution", "short_url", "source", "thumbs", "url",
            "views")

    /**
     * One adapter serves every String property; the trailing name only labels errors, so "id"
     * appears there even when reading "url".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "colors")

    /**
     * Shared by all four Int properties; the name passed is only a label.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "dimensionX")

    private val thumbsDtoAdapter: JsonAdapter<WallpaperEntity.ThumbsDto> =
            moshi.adapter(WallpaperEntity.ThumbsDto::class.java, emptySet(), "thumbs")

    override fun toString(): String = "GeneratedJsonAdapter(WallpaperEntity)"

    /**
     * A key seen twice keeps its last value, since each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): WallpaperEntity {
        var id: String? = null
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
        // Loops until the reader reports no more name/value pairs in this object. An empty object
        // {} skips the loop entirely and then fails at the first missing-property check.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here at once, naming both the Kotlin
                // property and the JSON key, rather than waiting for the missing-property check
                // after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                2 -> colors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors", "colors", reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                4 -> dimensionX = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dimensionX", "dimension_x", reader)
                5 -> dimensionY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dimensionY", "dimension_y", reader)
                6 -> favorites = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                7 -> fileSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "file_size", reader)
                8 -> fileType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileType", "file_type", reader)
                9 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                10 -> purity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purity", "purity", reader)
                11 -> ratio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratio", "ratio", reader)
                12 -> resolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolution", "resolution", reader)
                13 -> shortUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortUrl", "short_url", reader)
                14 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                15 -> thumbs = thumbsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbs", "thumbs", reader)
                16 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                17 -> views = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched key and skipValue consumes its whole value,
                    // including nested objects or arrays. Unrecognised keys are therefore ignored
                    // without error.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace before building leaves the reader just past this object, so
        // a caller can go on reading whatever follows it, such as the next element of an array.
        reader.endObject()
        // Each local that is still null means its key never appeared. The first one found, in this
        // order, raises the error, so a payload missing both id and views reports id.
        return WallpaperEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            dimensionX = dimensionX ?: throw Util.missingProperty("dimensionX", "dimension_x", reader),
            dimensionY = dimensionY ?: throw Util.missingProperty("dimensionY", "dimension_y", reader),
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
            views = views ?: throw Util.missingProperty("views", "views", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WallpaperEntity?) {
        if (value_ == null) {
            // This adapter rejects a null entity outright; wrapping it with nullSafe lets null be
            // written as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and all eighteen are always
        // emitted. An empty colors list becomes [].
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("colors")
        listOfStringAdapter.toJson(writer, value_.colors)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("dimension_x")
        intAdapter.toJson(writer, value_.dimensionX)
        writer.name("dimension_y")
        intAdapter.toJson(writer, value_.dimensionY)
        writer.name("favorites")
        intAdapter.toJson(writer, value_.favorites)
        writer.name("file_size")
        intAdapter.toJson(writer, value_.fileSize)
        writer.name("file_type")
        stringAdapter.toJson(writer, value_.fileType)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("purity")
        stringAdapter.toJson(writer, value_.purity)
        writer.name("ratio")
        stringAdapter.toJson(writer, value_.ratio)
        writer.name("resolution")
        stringAdapter.toJson(writer, value_.resolution)
        writer.name("short_url")
        stringAdapter.toJson(writer, value_.shortUrl)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("thumbs")
        // The nested thumbs object is written by the ThumbsDto adapter, so its key names come from
        // that type.
        thumbsDtoAdapter.toJson(writer, value_.thumbs)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("views")
        intAdapter.toJson(writer, value_.views)
        writer.endObject()
    }
}
