/*
 * Looks up one wallpaper by id through the repository, forwarding the id and the
 * Failure-or-wallpaper result without checks or changes.
 */
package com.dravoto.app.domain.usecase

import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository
import arrow.core.Either

class GetWallpaperByIdUseCase(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(id: String): Either<Failure, Wallpaper> =
        repository.searchById(id)
}
