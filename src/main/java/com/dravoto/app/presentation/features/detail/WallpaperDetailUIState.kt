package com.dravoto.app.presentation.features.detail

import com.dravoto.app.R
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.presentation.ui.composables.SnackbarState

sealed interface WallpaperDetailUIState {

    data class Content(
        val wallpaper: Wallpaper,
        val downloadWallpaperErrorSnackbar: SnackbarState = SnackbarState.HIDDEN,
        val wallpaperChangedSuccessSnackbar: SnackbarState = SnackbarState.HIDDEN,
    ) : WallpaperDetailUIState

    object Loading : WallpaperDetailUIState

    /**
     * messageId is fixed per subclass, so only the snackbar visibility varies; subclasses override
     * snackbarState so that copy can change it.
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
         * The screen starts in Loading until the wallpaper is fetched.
         */
        fun default() = Loading
    }
}
