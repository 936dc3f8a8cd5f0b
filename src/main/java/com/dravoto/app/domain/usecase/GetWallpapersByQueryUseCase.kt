/*
 * Fetches one page of wallpapers matching a query; page and query reach the repository
 * unvalidated, so range and empty-query handling belong to it.
 */
package com.dravoto.app.domain.usecase

import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository
import arrow.core.Either

class GetWallpapersByQueryUseCase(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(page: Int, query: String): Either<Failure, List<Wallpaper>> =
        repository.searchByQuery(page, query)
}
