/*
 * Models the home screen as Loading, a standalone Error, Content holding the grid, or Empty;
 * default starts at Loading. Each real error carries a string resource id for its message,
 * defaulting to the server or connection text.
 */
package com.dravoto.app.presentation.features.home

import com.dravoto.app.R
import com.dravoto.app.presentation.features.WallpaperView

sealed interface HomeUIState {

    object Loading : HomeUIState

    sealed interface Error : HomeUIState {
        object None : Error

        data class ServerError(
            val messageId: Int = R.string.error_server
        ) : Error

        data class ConnectionError(
            val messageId: Int = R.string.error_connection
        ) : Error
    }

    /**
     * error is shown over the loaded grid, e.g. when a next page fails.
     */
    data class Content(
        val wallpapers: List<WallpaperView>,
        val isLoadingMoreItems: Boolean = false,
        val error: Error = Error.None
    ) : HomeUIState

    data class Empty(
        val error: Error = Error.None
    ) : HomeUIState

    companion object {
        fun default() = Loading
    }
}
