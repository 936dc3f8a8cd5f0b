/*
 * Returns the stored current wallpaper from the repository unchanged, with its CacheError widened
 * to Failure so callers handle one error type.
 */
package com.dravoto.app.domain.usecase

import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository
import arrow.core.Either

class GetCurrentWallpaperUseCase(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(): Either<Failure, Wallpaper> =
        repository.getCurrentWallpaper()
}
