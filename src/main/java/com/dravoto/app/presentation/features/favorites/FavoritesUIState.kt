/*
 * Models the favorites screen as one of four kinds of state: loading, content, empty or error. It
 * also adds helpers that set a MutableStateFlow to each kind. Error values are states in their own
 * right, so setError replaces whatever list was shown. Empty can instead carry an error alongside
 * the empty screen. updateWallpapers is the one helper that looks at the current value before
 * writing.
 */
package com.dravoto.app.presentation.features.favorites

import com.dravoto.app.R
import com.dravoto.app.presentation.features.WallpaperView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

sealed interface FavoritesUIState {

    object Loading : FavoritesUIState

    /**
     * Error extends FavoritesUIState, so an error can stand as the whole screen state, not only
     * inside Empty.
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
        fun default() = Loading
    }
}

fun MutableStateFlow<FavoritesUIState>.setError(
    error: FavoritesUIState.Error
) {
    value = error
}

fun MutableStateFlow<FavoritesUIState>.setLoading() {
    value = FavoritesUIState.Loading
}

fun MutableStateFlow<FavoritesUIState>.setEmpty(
    error: FavoritesUIState.Error = FavoritesUIState.Error.None
) {
    value = FavoritesUIState.Empty(error)
}

fun MutableStateFlow<FavoritesUIState>.setContent(content: FavoritesUIState.Content) {
    value = content
}

fun MutableStateFlow<FavoritesUIState>.updateWallpapers(wallpapers: List<WallpaperView>) {
    // An existing Content keeps its instance shape and only gets the new list copied in; from any
    // other state, such as Loading, a fresh Content is built.
    if (value is FavoritesUIState.Content) {
        update { (it as FavoritesUIState.Content).copy(wallpapers = wallpapers) }
    } else {
        setContent(FavoritesUIState.Content(wallpapers))
    }
}
