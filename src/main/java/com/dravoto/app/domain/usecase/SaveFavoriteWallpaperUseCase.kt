/*
 * Adds a wallpaper to favorites through the repository; duplicate handling is left to it, and its
 * CacheError is returned typed as Failure.
 */
package com.dravoto.app.domain.usecase

import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository
import arrow.core.Either

class SaveFavoriteWallpaperUseCase(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(wallpaper: Wallpaper): Either<Failure, SaveSuccess> =
        repository.saveFavorite(wallpaper)
}
