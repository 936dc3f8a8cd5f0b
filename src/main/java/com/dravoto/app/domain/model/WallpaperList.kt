package com.dravoto.app.domain.model

/*
WallpaperList

Represents a paginated list of wallpapers with metadata.

 */

data class WallpaperList(
    val data: List<Wallpaper>,
    val meta: Meta
) {

    /*
    Meta

    Metadata about the wallpaper list, including pagination info.

     */
    data class Meta(
        val currentPage: Int,
        val lastPage: Int,
        val perPage: Int,
        val query: String?,
        val seed: String?,
        val total: Int
    )
}
