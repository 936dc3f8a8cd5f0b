/*
 * Removes a favorite by passing the wallpaper straight to the repository; its CacheError comes
 * back typed as Failure, which compiles because Either is covariant.
 */
package com.dravoto.app.domain.usecase

import com.dravoto.app.domain.exception.DeleteSuccess
import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository
import arrow.core.Either

class DeleteFavoriteWallpaperUseCase(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(wallpaper: Wallpaper): Either<Failure, DeleteSuccess> =
        repository.deleteFavorite(wallpaper)
}
