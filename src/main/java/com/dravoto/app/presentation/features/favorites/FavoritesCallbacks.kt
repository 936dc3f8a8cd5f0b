/*
 * Holds the favorites screen's click handler, which takes a wallpaper id; empty() gives a no-op
 * instance.
 */
package com.dravoto.app.presentation.features.favorites

data class FavoritesCallbacks(
    val onWallpaperClicked: (String) -> Unit,
) {
    companion object {
        fun empty() = FavoritesCallbacks(
            onWallpaperClicked = {}
        )
    }
}
