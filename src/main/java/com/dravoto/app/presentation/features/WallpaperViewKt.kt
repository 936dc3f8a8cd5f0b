package com.dravoto.app.presentation.features

import com.dravoto.app.domain.model.Wallpaper

/**
 * Copies each thumbnail field one to one; no field is changed or checked.
 */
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
    // Maps the domain model into the presentation model, converting the nested thumbs the same
    // way.
    return WallpaperView(
        id = id,
        path = path,
        backgroundColor = backgroundColor,
        thumbs = thumbs.toView()
    )
}
