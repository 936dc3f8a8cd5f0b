/*
 * Bundles every user action the wallpaper detail screen can raise into one immutable value, so the
 * screen gets all its handlers as a single parameter.
 */
package com.dravoto.app.presentation.features.detail

import android.graphics.drawable.Drawable

data class WallpaperDetailCallbacks(
    val onBackClicked: () -> Unit,
    val onShareButtonClicked: (Drawable?) -> Unit,
    val onSetWallpaperButtonClicked: (Drawable?) -> Unit,
    val onDownloadButtonClicked: (String, String) -> Unit,
    val onFavoriteButtonClicked: () -> Unit,
    val onDownloadWallpaperErrorSnackbarDismissed: () -> Unit,
    val onWallpaperChangedSuccessSnackbarDismissed: () -> Unit,
    val onErrorStateSnackbarDismissed: () -> Unit
) {
    companion object {
        /**
         * Returns handlers that do nothing; the download handler ignores both String arguments.
         */
        fun empty(): WallpaperDetailCallbacks {
            return WallpaperDetailCallbacks(
                onBackClicked = { },
                onShareButtonClicked = {},
                onSetWallpaperButtonClicked = {},
                onDownloadButtonClicked = { _, _ -> },
                onFavoriteButtonClicked = { },
                onDownloadWallpaperErrorSnackbarDismissed = { },
                onWallpaperChangedSuccessSnackbarDismissed = { },
                onErrorStateSnackbarDismissed = { }
            )
        }
    }
}
