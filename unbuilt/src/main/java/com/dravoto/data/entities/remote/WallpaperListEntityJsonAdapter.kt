/*
 * Converts a JSON object with "data" and "meta" keys to a WallpaperListEntity and back. The list
 * goes through a Moshi adapter for List<WallpaperEntity>, and the meta object goes through one for
 * WallpaperListEntity.MetaDto. Reading walks the object's names, fills two nullable locals and
 * skips any other key. The entity is built only after endObject, once both locals are set. Writing
 * emits both keys in a fixed order.
 */
package com.dravoto.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WallpaperListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WallpaperListEntity>() {
  /**
   * selectName returns the position in this table, so 0 is "data" and 1 is "meta", matching the
   * when branches in fromJson. Any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val listOfWallpaperEntityAdapter: JsonAdapter<List<WallpaperEntity>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        WallpaperEntity::class.java), emptySet(), "data")

  private val MetaDtoAdapter: JsonAdapter<WallpaperListEntity.MetaDto> =
    moshi.adapter(WallpaperListEntity.MetaDto::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): WallpaperListEntity {
    var data: List<WallpaperEntity>? = null
    var meta: WallpaperListEntity.MetaDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails here with unexpectedNull. An absent key
        // is caught only later, by missingProperty.
        0 -> data = listOfWallpaperEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        1 -> meta = MetaDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins, because each branch overwrites its local.
    return WallpaperListEntity(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WallpaperListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfWallpaperEntityAdapter.toJson(writer, value_.data)
    writer.name("meta")
    MetaDtoAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WallpaperListEntity").append(')')
    }
}
