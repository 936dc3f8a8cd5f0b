/*
 * Models the wallpaper detail screen as loading, content or error, with extension functions that
 * move a MutableStateFlow between these states. setContent and setError replace the whole value;
 * the update functions copy one field of the current state inside an atomic update. Content holds
 * the wallpaper and two snackbar visibilities, and each error holds its own snackbar visibility
 * and a fixed message resource.
 */
package com.dravoto.app.presentation.features.detail

import com.dravoto.app.R
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.presentation.ui.composables.SnackbarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

sealed interface WallpaperDetailUIState {

    data class Content(
        val wallpaper: Wallpaper,
        val downloadWallpaperErrorSnackbar: SnackbarState = SnackbarState.HIDDEN,
        val wallpaperChangedSuccessSnackbar: SnackbarState = SnackbarState.HIDDEN,
    ) : WallpaperDetailUIState

    object Loading : WallpaperDetailUIState

    /**
     * Each subclass fixes messageId, and overrides snackbarState so that its data class copy can
     * change the snackbar visibility.
     */
    sealed class Error(open val snackbarState: SnackbarState, val messageId: Int) :
        WallpaperDetailUIState {

        data class ConnectionError(
            override val snackbarState: SnackbarState = SnackbarState.SHOWN,
        ) : Error(snackbarState, R.string.error_connection)

        data class ServerError(
            override val snackbarState: SnackbarState = SnackbarState.SHOWN,
        ) : Error(snackbarState, R.string.error_server)
    }

    companion object {
        /**
         * Loading is the starting state.
         */
        fun default() = Loading
    }
}

internal fun MutableStateFlow<WallpaperDetailUIState>.setContent(content: WallpaperDetailUIState.Content) {
    value = content
}

internal fun MutableStateFlow<WallpaperDetailUIState>.setError(error: WallpaperDetailUIState.Error) {
    value = error
}

/**
 * This and the two snackbar setters below work only while the state is Content; in any other state
 * the cast throws ClassCastException.
 */
internal fun MutableStateFlow<WallpaperDetailUIState>.updateWallpaper(wallpaper: Wallpaper) =
    update { (it as WallpaperDetailUIState.Content).copy(wallpaper = wallpaper) }

internal fun MutableStateFlow<WallpaperDetailUIState>.updateErrorStateSnackbar(snackbarState: SnackbarState) =
    update {
        // Error has no copy of its own, so each subtype is copied separately; Loading and Content
        // are returned unchanged.
        when (it) {
            is WallpaperDetailUIState.Error.ConnectionError -> it.copy(snackbarState = snackbarState)
            is WallpaperDetailUIState.Error.ServerError -> it.copy(snackbarState = snackbarState)
            else -> it
        }
    }

internal fun MutableStateFlow<WallpaperDetailUIState>.updateDownloadWallpaperErrorSnackbar(
    snackbarState: SnackbarState,
) = update {
    (it as WallpaperDetailUIState.Content).copy(downloadWallpaperErrorSnackbar = snackbarState)
}

internal fun MutableStateFlow<WallpaperDetailUIState>.updateWallpaperChangedSuccessSnackbar(
    snackbarState: SnackbarState,
) = update {
    (it as WallpaperDetailUIState.Content).copy(wallpaperChangedSuccessSnackbar = snackbarState)
}
