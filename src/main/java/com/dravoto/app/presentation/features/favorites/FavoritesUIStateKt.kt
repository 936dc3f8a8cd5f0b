package com.dravoto.app.presentation.features.favorites

import com.dravoto.app.presentation.features.WallpaperView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<FavoritesUIState>.setError(
    error: FavoritesUIState.Error
) {
    // Replaces the whole state, so the current wallpaper list is no longer shown.
    value = error
}

fun MutableStateFlow<FavoritesUIState>.setLoading() {
    value = FavoritesUIState.Loading
}

/**
 * Empty carries the error so a failed first load still shows its message.
 */
fun MutableStateFlow<FavoritesUIState>.setEmpty(
    error: FavoritesUIState.Error = FavoritesUIState.Error.None
) {
    value = FavoritesUIState.Empty(error)
}

fun MutableStateFlow<FavoritesUIState>.setContent(content: FavoritesUIState.Content) {
    value = content
}

fun MutableStateFlow<FavoritesUIState>.updateWallpapers(wallpapers: List<WallpaperView>) {
    // Copying keeps any other Content fields; from any other state a fresh Content is built.
    if (value is FavoritesUIState.Content) {
        update { (it as FavoritesUIState.Content).copy(wallpapers = wallpapers) }
    } else {
        setContent(FavoritesUIState.Content(wallpapers))
    }
}
