/*
 * Reads and writes the pagination metadata object. It has four required integers (current_page,
 * last_page, per_page, total) and two optional strings (query, seed). fromJson matches each name
 * against a fixed option table and stores the value in a nullable local. Only after endObject does
 * it check that every integer was seen. One Int adapter is shared by all four integer fields, and
 * one nullable String adapter by both string fields. toJson writes all six keys in table order.
 */
package com.dravoto.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WallpaperListEntity_MetaDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WallpaperListEntity.MetaDto>() {
  /**
   * Index in this table is what selectName returns. For example, the key "seed" yields 4 and lands
   * in the seed branch, while "total", last in the table, yields 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "last_page",
      "per_page", "query", "seed", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPage")

  /**
   * Typed as nullable, so query and seed accept a JSON null without error, unlike the integer
   * fields.
   */
  private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "query")

  override fun fromJson(reader: JsonReader): WallpaperListEntity.MetaDto {
    var currentPage: Int? = null
    var lastPage: Int? = null
    var perPage: Int? = null
    var total: Int? = null
    var query: String? = null
    var seed: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws unexpectedNull immediately. The same applies to
        // lastPage, perPage and total below.
        0 -> currentPage = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPage", "current_page", reader)
        1 -> lastPage = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastPage", "last_page", reader)
        2 -> perPage = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("perPage", "per_page", reader)
        // No null check here: an explicit null and a missing key both leave query as null, and the
        // same holds for seed.
        3 -> query = stringAdapter.fromJson(reader)
        4 -> seed = stringAdapter.fromJson(reader)
        5 -> total = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required integers are checked in the order currentPage, lastPage, perPage, total. If several
    // are missing, the first of these names the error.
    return WallpaperListEntity.MetaDto(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page",
            reader),
        lastPage = lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader),
        perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        query = query,
        seed = seed
    )
  }

  override fun toJson(writer: JsonWriter, value_: WallpaperListEntity.MetaDto?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("last_page")
    intAdapter.toJson(writer, value_.lastPage)
    writer.name("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("seed")
    stringAdapter.toJson(writer, value_.seed)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("WallpaperListEntity.MetaDto").append(')')
    }
}
