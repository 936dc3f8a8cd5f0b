/*
 * Converts the paging "meta" object to and from WallpaperListEntity.MetaDto. It uses one int
 * adapter for current_page, last_page, per_page and total, and one string adapter for query and
 * seed. fromJson reads the keys in any order into nullable locals. The four integers are then
 * required, while the two strings are left null when they are absent or null in the JSON. toJson
 * writes all six keys in the fixed Options order.
 */
package com.dravoto.app.data.entities.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class WallpaperListEntity_MetaDtoJsonAdapter: JsonAdapter<WallpaperListEntity.MetaDto> {
    constructor(moshi: Moshi) : super() {
        // The order here sets the indices 0 to 5 that the when branches in fromJson match, so
        // adding or reordering a name means renumbering those branches.
        this.options =
            com.squareup.moshi.JsonReader.Options.of("current_page", "last_page", "per_page",
            "query", "seed", "total")
        this.intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            kotlin.collections.emptySet(),
            "currentPage"
        )
        // This single adapter serves both query and seed; no null check follows its reads, so a
        // JSON null is kept as null.
        this.nullableStringAdapter = moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "query"
        )
    }

    private val options: com.squareup.moshi.JsonReader.Options
    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int>
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?>
    public override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.dravoto.app.data.entities.remote.WallpaperListEntity.MetaDto {
        reader.beginObject()
        var currentPage: kotlin.Int? = null
        var lastPage: kotlin.Int? = null
        var perPage: kotlin.Int? = null
        var query: kotlin.String? = null
        var seed: kotlin.String? = null
        var total: kotlin.Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any integer field throws unexpectedNull at once, naming both the
                // Kotlin property and the JSON key.
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("currentPage","current_page", reader)
                1 -> lastPage = intAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("lastPage", "last_page", reader)
                2 -> perPage = intAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("perPage", "per_page", reader)
                // Unlike the integer fields, a null here is accepted and simply stored.
                3 -> query = nullableStringAdapter.fromJson(reader)
                4 -> seed = nullableStringAdapter.fromJson(reader)
                5 -> total = intAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // lined up for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"current_page":2,"last_page":5,"per_page":24,"total":120} with no query or
        // seed gives MetaDto(2, 5, 24, null, null, 120), while leaving out "total" throws
        // missingProperty.
        return WallpaperListEntity.MetaDto(
                currentPage = currentPage ?: throw
                com.squareup.moshi.internal.Util.missingProperty("currentPage", "current_page", reader),
                lastPage = lastPage ?: throw
                com.squareup.moshi.internal.Util.missingProperty("lastPage", "last_page", reader),
                perPage = perPage ?: throw
                com.squareup.moshi.internal.Util.missingProperty("perPage", "per_page", reader),
                query = query,
                seed = seed,
                total = total ?: throw
                com.squareup.moshi.internal.Util.missingProperty("total", "total", reader)
        )
    }

    public override fun toJson(writer: com.squareup.moshi.JsonWriter,
            dto: com.dravoto.app.data.entities.remote.WallpaperListEntity.MetaDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, dto.currentPage)
        writer.name("last_page")
        intAdapter.toJson(writer, dto.lastPage)
        writer.name("per_page")
        intAdapter.toJson(writer, dto.perPage)
        // The query and seed names are written even when their values are null; how a null value
        // then appears in the output depends on the writer's settings.
        writer.name("query")
        nullableStringAdapter.toJson(writer, dto.query)
        writer.name("seed")
        nullableStringAdapter.toJson(writer, dto.seed)
        writer.name("total")
        intAdapter.toJson(writer, dto.total)
        writer.endObject()
    }

    /**
     * The capacity of 49 equals the exact length of the resulting text (21 + 27 + 1 characters).
     */
    public override fun toString(): kotlin.String = buildString(49) {
        append("GeneratedJsonAdapter(").append("WallpaperListEntity.MetaDto")
            .append(')')
    }
}
