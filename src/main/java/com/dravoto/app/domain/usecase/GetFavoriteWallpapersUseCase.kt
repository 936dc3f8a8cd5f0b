/*
 * Fetches every favorite wallpaper from the repository in one call, passing the list through
 * untouched and widening its CacheError to Failure.
 */
package com.dravoto.app.domain.usecase

import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository
import arrow.core.Either

class GetFavoriteWallpapersUseCase(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(): Either<Failure, List<Wallpaper>> =
        repository.getAllFavorites()
}
