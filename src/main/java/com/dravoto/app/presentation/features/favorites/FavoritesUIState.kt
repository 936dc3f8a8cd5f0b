package com.dravoto.app.presentation.features.favorites

import com.dravoto.app.R
import com.dravoto.app.presentation.features.WallpaperView

sealed interface FavoritesUIState {

    object Loading : FavoritesUIState

    /**
     * Error is itself a state, so it can be emitted directly or carried inside Empty.
     */
    sealed interface Error : FavoritesUIState {
        object None : Error

        data class CacheError(
            val messageId: Int = R.string.error_connection
        ) : Error
    }

    data class Content(
        val wallpapers: List<WallpaperView>,
    ) : FavoritesUIState

    data class Empty(
        val error: Error = Error.None
    ) : FavoritesUIState

    companion object {
        /**
         * A new screen starts in Loading until the first result arrives.
         */
        fun default() = Loading
    }
}
