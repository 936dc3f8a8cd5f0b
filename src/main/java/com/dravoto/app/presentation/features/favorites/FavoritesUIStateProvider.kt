/*
 * Feeds Compose previews one sample of each state: loading, empty with no error, a cache error and
 * content with no wallpapers; count is the sequence length, four.
 */
package com.dravoto.app.presentation.features.favorites

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

//region preview parameter provider
class FavoritesUIStateProvider : PreviewParameterProvider<FavoritesUIState> {
    override val values = sequenceOf(
        FavoritesUIState.Loading,
        FavoritesUIState.Empty(),
        FavoritesUIState.Error.CacheError(),
        FavoritesUIState.Content(emptyList())
    )

    override val count: Int
        get() = values.count()
}
//endregion
