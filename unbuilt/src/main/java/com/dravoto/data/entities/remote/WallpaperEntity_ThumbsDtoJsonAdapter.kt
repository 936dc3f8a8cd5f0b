/*
 * Reads and writes the three-URL thumbs object for WallpaperEntity. It follows the same pattern as
 * the parent adapter: names are matched by index, each value goes into a nullable local, and the
 * DTO is built after the object closes. An explicit null fails right away, while an absent name
 * fails only at construction.
 */
package com.dravoto.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [WallpaperEntity.ThumbsDto]. All three thumbnail URLs are
 * required and non-null; unknown names are skipped.
 */
internal class WallpaperEntity_ThumbsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WallpaperEntity.ThumbsDto>() {

    /**
     * The order here fixes the when indexes: large is 0, original is 1 and small is 2.
     */
    private val options = JsonReader.Options.of("large", "original", "small")
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "large")

    override fun fromJson(reader: JsonReader): WallpaperEntity.ThumbsDto {
        var large: String? = null
        var original: String? = null
        var small: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> large = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("large", "large", reader)
                1 -> original = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("original", "original", reader)
                2 -> small = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("small", "small", reader)
                -1 -> {
                    // The name was not consumed by selectName, so it has to be skipped before its
                    // value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If two URLs are missing, only the first in argument order is reported; lacking both
        // original and small fails on original.
        return WallpaperEntity.ThumbsDto(
            large = large ?: throw Util.missingProperty("large", "large", reader),
            original = original ?: throw Util.missingProperty("original", "original", reader),
            small = small ?: throw Util.missingProperty("small", "small", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WallpaperEntity.ThumbsDto?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("large"); stringAdapter.toJson(writer, value.large)
        writer.name("original"); stringAdapter.toJson(writer, value.original)
        writer.name("small"); stringAdapter.toJson(writer, value.small)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WallpaperEntity.ThumbsDto)"
}
