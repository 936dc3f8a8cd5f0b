/*
 * Declares suspending wallpaper operations that report errors on the left side of an Arrow Either
 * instead of throwing. Favorites and the current wallpaper fail only with CacheError, while
 * lookups by id or by page and query may fail with the wider Failure.
 */
package com.dravoto.app.domain.repository

import com.dravoto.app.domain.exception.CacheError
import com.dravoto.app.domain.exception.DeleteSuccess
import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import arrow.core.Either

interface WallpaperRepository {

    suspend fun getAllFavorites(): Either<CacheError, List<Wallpaper>>
    suspend fun getCurrentWallpaper(): Either<CacheError, Wallpaper>
    suspend fun searchById(id: String): Either<Failure, Wallpaper>
    suspend fun searchByQuery(page: Int, query: String): Either<Failure, List<Wallpaper>>
    suspend fun saveFavorite(wallpaper: Wallpaper): Either<CacheError, SaveSuccess>
    suspend fun saveCurrentWallpaper(wallpaper: Wallpaper): Either<CacheError, SaveSuccess>
    suspend fun deleteFavorite(wallpaper: Wallpaper): Either<CacheError, DeleteSuccess>
}
