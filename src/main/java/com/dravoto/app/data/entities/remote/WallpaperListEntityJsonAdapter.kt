/*
 * Converts a paged wallpaper list response object to and from WallpaperListEntity. The constructor
 * gets a list adapter for the "data" items and a MetaDto adapter for "meta" from Moshi, so each
 * element and the paging block are handled by their own adapters. fromJson collects both values,
 * skips unknown keys, and requires both keys to be present and non-null. toJson writes "data" and
 * then "meta".
 */
package com.dravoto.app.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class WallpaperListEntityJsonAdapter: JsonAdapter<WallpaperListEntity> {
    constructor(moshi: Moshi) : super() {
        this.options =
                JsonReader.Options.of("data", "meta")
        // A parameterized List<WallpaperEntity> type is needed so that Moshi returns a list
        // adapter that hands each element to the WallpaperEntity adapter, rather than an adapter
        // for a raw list.
        this.listOfWallpaperEntityAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, WallpaperEntity::class.java),
            kotlin.collections.emptySet(),
            "data")

        this.metaDtoAdapter = moshi.adapter(
            WallpaperListEntity.MetaDto::class.java,
            kotlin.collections.emptySet(),
            "meta"
        )
    }

    private val options: JsonReader.Options

    private val listOfWallpaperEntityAdapter: JsonAdapter<kotlin.collections.List<WallpaperEntity>>

    private val metaDtoAdapter: JsonAdapter<WallpaperListEntity.MetaDto>

    public override fun toString(): kotlin.String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WallpaperListEntity")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): WallpaperListEntity {
        reader.beginObject()
        var data: kotlin.collections.List<WallpaperEntity>? = null
        var meta: WallpaperListEntity.MetaDto? = null
        while (reader.hasNext()) {
            // Index 0 is "data" and index 1 is "meta", following the Options order built in the
            // constructor.
            when (reader.selectName(options)) {
                0 -> data = listOfWallpaperEntityAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("data_", "data",
                        reader)
                1 -> meta = metaDtoAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("meta", "meta",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped along with its whole value, so extra response
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both locals must be set by now; an empty object {} reaches the "data" check first and
        // throws missingProperty for it.
        return WallpaperListEntity(
                data = data ?: throw
                com.squareup.moshi.internal.Util.missingProperty("data_", "data",
                        reader),
                meta = meta ?: throw
                com.squareup.moshi.internal.Util.missingProperty("meta", "meta",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, entity: WallpaperListEntity?) {
        if (entity == null) {
            // A null entity is rejected here, not written as JSON null; callers that need null
            // output must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfWallpaperEntityAdapter.toJson(writer, entity.data)
        writer.name("meta")
        metaDtoAdapter.toJson(writer, entity.meta)
        writer.endObject()
    }
}
