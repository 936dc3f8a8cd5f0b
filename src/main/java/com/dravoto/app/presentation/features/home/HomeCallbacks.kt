/*
 * Bundles the four handlers the home screen reports events through; empty supplies handlers that
 * do nothing and ignore their arguments.
 */
package com.dravoto.app.presentation.features.home

data class HomeCallbacks(
    val onWallpaperClicked: (String) -> Unit,
    val onSearchWallpapers: (String) -> Unit,
    val onSearchClosed: () -> Unit,
    val onGetMoreWallpapers: () -> Unit,
) {
    companion object {
        fun empty() = HomeCallbacks(
            onWallpaperClicked = {},
            onSearchWallpapers = {},
            onSearchClosed = {},
            onGetMoreWallpapers = {}
        )
    }
}
