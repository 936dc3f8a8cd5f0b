/*
 * Feeds Compose previews one sample of each detail UI state: loading, both error kinds, and
 * content.
 */
package com.dravoto.app.presentation.features.detail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dravoto.app.domain.model.Wallpaper

class WallpaperDetailScreenParameterProvider : PreviewParameterProvider<WallpaperDetailUIState> {
    override val values: Sequence<WallpaperDetailUIState> = sequenceOf(
        WallpaperDetailUIState.Loading,
        WallpaperDetailUIState.Error.ConnectionError(),
        WallpaperDetailUIState.Error.ServerError(),
        WallpaperDetailUIState.Content(
            wallpaper = Wallpaper(
                0,
                0,
                "",
                "",
                "",
                Wallpaper.Thumbs(
                    "",
                    "",
                    "",
                ),
                "#FF191114",
                false
            )
        )
    )
}
