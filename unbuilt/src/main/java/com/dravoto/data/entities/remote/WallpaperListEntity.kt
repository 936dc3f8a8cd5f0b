/*
 * Describes one page of wallpapers together with its paging metadata. Moshi code generation builds
 * adapters from the @Json names, and only query and seed may be null.
 */
package com.dravoto.data.entities.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WallpaperListEntity(
    @Json(name = "data") val data: List<WallpaperEntity>,
    @Json(name = "meta") val meta: MetaDto,
) {

    @JsonClass(generateAdapter = true)
    data class MetaDto(
        @Json(name = "current_page") val currentPage: Int,
        @Json(name = "last_page") val lastPage: Int,
        @Json(name = "per_page") val perPage: Int,
        @Json(name = "query") val query: String?,
        @Json(name = "seed") val seed: String?,
        @Json(name = "total") val total: Int
    )
}
