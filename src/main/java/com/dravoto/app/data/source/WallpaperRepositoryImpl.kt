/*
 * Serves wallpaper data by sending searches to a remote source and keeping the current wallpaper
 * and favorites in a local source, turning data objects into domain Wallpaper models. Each result
 * is an Either: a Right value is converted to the domain form, and a Left failure is passed on
 * unchanged. A fetch by id also checks local favorites so the returned wallpaper carries the right
 * favorite flag.
 */
package com.dravoto.app.data.source

import arrow.core.Either
import com.dravoto.app.data.entities.local.toDomain
import com.dravoto.app.data.entities.local.toDto
import com.dravoto.app.data.entities.remote.toDomain
import com.dravoto.app.data.source.local.WallpaperLocalDataSource
import com.dravoto.app.data.source.remote.WallpaperRemoteDataSource
import com.dravoto.app.domain.exception.CacheError
import com.dravoto.app.domain.exception.DeleteSuccess
import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.repository.WallpaperRepository

class WallpaperRepositoryImpl(
    private val localDataSource: WallpaperLocalDataSource,
    private val remoteDataSource: WallpaperRemoteDataSource
) : WallpaperRepository {

    override suspend fun searchByQuery(
        page: Int,
        query: String
    ): Either<Failure, List<Wallpaper>> {
        // Only the success list is converted; a failure is rewrapped as it is.
        return when (val result = remoteDataSource.searchByQuery(page, query)) {
            is Either.Right -> Either.Right(toDomain(result.value))
            is Either.Left -> Either.Left(result.value)
        }
    }

    override suspend fun searchById(
        id: String
    ): Either<Failure, Wallpaper> {
        return when (val result = remoteDataSource.searchById(id)) {
            is Either.Right -> Either.Right(
                value = result.value.let {
                    // The local lookup uses the remote id, so a wallpaper that is already saved as
                    // a favorite comes back with favorite set to true.
                    val favorite = isFavorite(it.id)
                    // copy replaces only the favorite field and keeps everything else from the
                    // converted remote data.
                    it.toDomain().copy(favorite = favorite)
                }
            )
            is Either.Left -> Either.Left(result.value)
        }
    }

    /**
     * With nothing saved yet the local source answers a cache error on the left side.
     */
    override suspend fun getCurrentWallpaper(): Either<CacheError, Wallpaper> {
        return localDataSource.getCurrent()
    }

    override suspend fun saveCurrentWallpaper(
        wallpaper: Wallpaper
    ): Either<CacheError, SaveSuccess> {
        return localDataSource.saveCurrent(wallpaper)
    }

    override suspend fun getAllFavorites(): Either<CacheError, List<Wallpaper>> {
        return when (val result = localDataSource.getAllFavorites()) {
            is Either.Right -> Either.Right(result.value.toDomain())
            is Either.Left -> Either.Left(result.value)
        }
    }

    override suspend fun saveFavorite(
        wallpaper: Wallpaper
    ): Either<CacheError, SaveSuccess> {
        // Favorites are stored as data objects, so the domain model is converted before saving,
        // and again before deleting.
        return localDataSource.saveFavorite(wallpaper.toDto())
    }

    override suspend fun deleteFavorite(
        wallpaper: Wallpaper
    ): Either<CacheError, DeleteSuccess> {
        return localDataSource.deleteFavorite(wallpaper.toDto())
    }

    private suspend fun isFavorite(
        wallpaperId: String
    ): Boolean {
        // A non-empty list counts as favorite, while an empty list or any cache error gives false,
        // so the fetch by id never fails because of this local check.
        return when (val result = localDataSource.getFavorite(wallpaperId)) {
            is Either.Right -> result.value.isNotEmpty()
            is Either.Left -> false
        }
    }
}
