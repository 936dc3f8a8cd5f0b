/*
 * Hands a wallpaper to the repository to store as the current one and returns SaveSuccess or the
 * repository's CacheError, typed as Failure.
 */
package com.dravoto.app.domain.usecase

import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository
import arrow.core.Either

class SaveCurrentWallpaperUseCase(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(wallpaper: Wallpaper): Either<Failure, SaveSuccess> =
        repository.saveCurrentWallpaper(wallpaper)
}
