/*
 * Models one page of a wallpaper list response, with the wallpapers under "data" and the paging
 * figures under "meta".
 */
package com.dravoto.app.data.entities.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WallpaperListEntity(
    @Json(name = "data") val data: List<WallpaperEntity>,
    @Json(name = "meta") val meta: MetaDto
) {
    /**
     * All four page and count fields are required integers, while query and seed may be null or
     * absent.
     */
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
