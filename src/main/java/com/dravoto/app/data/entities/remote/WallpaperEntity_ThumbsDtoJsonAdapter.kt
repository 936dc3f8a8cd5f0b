/*
 * Converts a JSON thumbnails object to and from WallpaperEntity.ThumbsDto, with three required
 * string fields: "large", "original" and "small". The constructor builds the name options and one
 * shared string adapter once. fromJson matches each key to an index, holds the values in local
 * nullables, and builds the DTO only after endObject, so a missing field or a JSON null fails the
 * read. toJson writes the same three keys in a fixed order.
 */
package com.dravoto.app.data.entities.remote

@Suppress("DEPRECATION")
class WallpaperEntity_ThumbsDtoJsonAdapter: com.squareup.moshi.JsonAdapter<WallpaperEntity.ThumbsDto> {
    constructor(moshi: com.squareup.moshi.Moshi) : super() {
        this.options =
            com.squareup.moshi.JsonReader.Options.of("large", "original", "small")
        this.stringAdapter = moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "large"
        )
    }

    private val options: com.squareup.moshi.JsonReader.Options
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String>

    public override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.dravoto.app.data.entities.remote.WallpaperEntity.ThumbsDto {
        reader.beginObject()
        var large: kotlin.String? = null
        var original: kotlin.String? = null
        var small: kotlin.String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one, because each
                // branch simply reassigns.
                0 -> large = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("large", "large", reader)
                1 -> original = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("original","original", reader)
                2 -> small = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("small", "small", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so an unknown key's value, even a nested
                    // object or array, is consumed before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key never appeared, its local is still null and missingProperty throws; no default
        // is used.
        return WallpaperEntity.ThumbsDto(
                large = large ?: throw com.squareup.moshi.internal.Util.missingProperty("large", "large", reader),
                original = original ?: throw com.squareup.moshi.internal.Util.missingProperty("original", "original", reader),
                small = small ?: throw com.squareup.moshi.internal.Util.missingProperty("small", "small", reader)
        )
    }

    public override fun toJson(writer: com.squareup.moshi.JsonWriter,
            dto: com.dravoto.app.data.entities.remote.WallpaperEntity.ThumbsDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        stringAdapter.toJson(writer, dto.large)
        writer.name("original")
        stringAdapter.toJson(writer, dto.original)
        writer.name("small")
        stringAdapter.toJson(writer, dto.small)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals the exact length of the resulting text (21 + 25 + 1 characters).
     */
    public override fun toString(): kotlin.String = buildString(47) {
        append("GeneratedJsonAdapter(").append("WallpaperEntity.ThumbsDto").append(')')
    }
}
