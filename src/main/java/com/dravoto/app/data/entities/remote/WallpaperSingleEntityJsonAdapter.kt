/*
 * Converts a single-wallpaper response object to and from WallpaperSingleEntity. The only field it
 * knows is "data", which it hands to the WallpaperEntity adapter obtained from Moshi in the
 * constructor. fromJson ignores every other key and fails if "data" is missing or null. toJson
 * writes an object holding only "data".
 */
package com.dravoto.app.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class WallpaperSingleEntityJsonAdapter: JsonAdapter<WallpaperSingleEntity> {
    constructor(moshi: Moshi) : super() {
        this.options =
             JsonReader.Options.of("data")
        this.wallpaperEntityAdapter = moshi.adapter(
            WallpaperEntity::class.java,
            kotlin.collections.emptySet(),
            "data"
        )
    }

    private val options: JsonReader.Options
    private val wallpaperEntityAdapter: JsonAdapter<WallpaperEntity>

    public override fun fromJson(reader: JsonReader): WallpaperSingleEntity {
        reader.beginObject()
        var data_: WallpaperEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears more than once, the last value wins, because each match
                // reassigns data_.
                0 -> data_ = wallpaperEntityAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's value is skipped whole, so a sibling object such as paging
                    // data does not stop the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data_ is checked only after endObject, so a missing "data" is reported once the whole
        // object has been read.
        return WallpaperSingleEntity(
                data = data_ ?: throw
                com.squareup.moshi.internal.Util.missingProperty("data_", "data",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, entity: WallpaperSingleEntity?) {
        // A null entity is rejected here, not written as JSON null; callers that need null output
        // must use the nullSafe wrapper.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        wallpaperEntityAdapter.toJson(writer, entity.data)
        writer.endObject()
    }

    public override fun toString(): kotlin.String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WallpaperSingleEntity")
            .append(')')
    }
}
