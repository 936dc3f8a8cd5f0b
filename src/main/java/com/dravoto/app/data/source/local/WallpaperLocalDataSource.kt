package com.dravoto.app.data.source.local

import com.dravoto.app.data.entities.local.WallpaperDb
import com.dravoto.app.domain.exception.CacheError
import com.dravoto.app.domain.exception.DeleteSuccess
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import arrow.core.Either as Outcome

/**
 * Favorites persist in Room, while the current wallpaper is held only in memory.
 */
interface WallpaperLocalDataSource {
    suspend fun getAllFavorites(): Outcome<CacheError, List<WallpaperDb>>
    suspend fun getFavorite(id: String): Outcome<CacheError, List<WallpaperDb>>
    suspend fun saveFavorite(wallpaper: WallpaperDb): Outcome<CacheError, SaveSuccess>
    suspend fun deleteFavorite(wallpaper: WallpaperDb): Outcome<CacheError, DeleteSuccess>
    suspend fun getCurrent(): Outcome<CacheError, Wallpaper>
    suspend fun saveCurrent(wallpaper: Wallpaper): Outcome<CacheError, SaveSuccess>
}
