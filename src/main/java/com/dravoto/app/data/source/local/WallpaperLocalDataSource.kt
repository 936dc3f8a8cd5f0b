/*
 * Contract for local wallpaper storage: favourites are read and written as WallpaperDb rows while
 * the current wallpaper is a domain Wallpaper, and each call reports failure as CacheError and
 * success as data or a SaveSuccess or DeleteSuccess marker.
 */
package com.dravoto.app.data.source.local

import com.dravoto.app.data.entities.local.WallpaperDb
import com.dravoto.app.domain.exception.CacheError
import com.dravoto.app.domain.exception.DeleteSuccess
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import arrow.core.Either

interface WallpaperLocalDataSource {
    suspend fun getAllFavorites(): Either<CacheError, List<WallpaperDb>>
    suspend fun getFavorite(id: String): Either<CacheError, List<WallpaperDb>>
    suspend fun saveFavorite(wallpaper: WallpaperDb): Either<CacheError, SaveSuccess>
    suspend fun deleteFavorite(wallpaper: WallpaperDb): Either<CacheError, DeleteSuccess>
    suspend fun getCurrent(): Either<CacheError, Wallpaper>
    suspend fun saveCurrent(wallpaper: Wallpaper): Either<CacheError, SaveSuccess>
}
