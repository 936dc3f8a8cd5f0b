/*
 * Converts a domain Wallpaper into a WallpaperView by copying each field one to one. The nested
 * thumbs are converted by the Thumbs extension, so both mappers build thumbnail views the same
 * way.
 */
package com.dravoto.app.presentation.features

import com.dravoto.app.domain.model.Wallpaper

data class WallpaperView(
    val id: String,
    val path: String,
    val backgroundColor: String,
    val thumbs: ThumbsView
) {
    /**
     * Holds the three thumbnail strings exactly as the domain Thumbs gives them, with no checks or
     * changes.
     */
    data class ThumbsView(
        val large: String,
        val original: String,
        val small: String
    )
}

fun Wallpaper.Thumbs.toView(

    ): WallpaperView.ThumbsView {
    return WallpaperView.ThumbsView(
        large = large,
        original = original,
        small = small,
    )
}

fun Wallpaper.toView(

    ): WallpaperView {
    return WallpaperView(
        id = id,
        path = path,
        backgroundColor = backgroundColor,
        thumbs = thumbs.toView()
    )
}
