package com.dravoto.app.presentation.features

/**
 * Presentation copy of a wallpaper, so screens don't depend on the domain model.
 */
data class WallpaperView(
    val id: String,
    val path: String,
    val backgroundColor: String,
    val thumbs: ThumbsView
) {
    data class ThumbsView(
        val large: String,
        val original: String,
        val small: String
    )
}
