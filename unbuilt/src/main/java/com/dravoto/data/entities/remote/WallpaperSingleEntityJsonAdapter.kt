/*
 * Converts a JSON object with a single "data" entry into a WallpaperSingleEntity and back. The
 * entry itself is handled by a Moshi adapter for WallpaperEntity. fromJson skips every other key
 * and requires "data" to be present and non-null. toJson throws on a null value instead of writing
 * JSON null.
 */
package com.dravoto.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WallpaperSingleEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WallpaperSingleEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val wallpaperEntityAdapter: JsonAdapter<WallpaperEntity> =
    moshi.adapter(WallpaperEntity::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): WallpaperSingleEntity {
    var data: WallpaperEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null "data" throws unexpectedNull here. An absent one throws
        // missingProperty only after endObject.
        0 -> data = wallpaperEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WallpaperSingleEntity(data = data ?: throw Util.missingProperty("data", "data", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: WallpaperSingleEntity?) {
    // Null input is refused outright, so callers that must serialize a nullable
    // WallpaperSingleEntity need to wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    wallpaperEntityAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WallpaperSingleEntity").append(')')
    }
}
