/*
 * Implements local storage with favourites kept in the Room database through WallpaperDao and the
 * current wallpaper kept only in a field of this instance. The favourite methods call the DAO
 * directly and wrap the outcome in Either.Right, so an exception thrown by the DAO reaches the
 * caller instead of becoming CacheError. The current wallpaper lasts as long as this object and
 * starts empty, so getCurrent returns Left until saveCurrent has run.
 */
package com.dravoto.app.data.source.local

import com.dravoto.app.data.entities.local.WallpaperDb
import com.dravoto.app.domain.exception.CacheError
import com.dravoto.app.domain.exception.DeleteSuccess
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import arrow.core.Either

class WallpaperLocalDataSourceImpl(private val db: WallpaperDatabase) : WallpaperLocalDataSource {

    /**
     * Null until the first saveCurrent; each later save replaces the previous value.
     */
    private var currentWallpaper: Wallpaper? = null

    override suspend fun getAllFavorites(): Either<CacheError, List<WallpaperDb>> =
        Either.Right(db.wallpaperDao().getAll())

    /**
     * id is the table's primary key, so the list holds zero or one row.
     */
    override suspend fun getFavorite(id: String): Either<CacheError, List<WallpaperDb>> =
        Either.Right(db.wallpaperDao().getFavorite(id = id))

    override suspend fun saveFavorite(wallpaper: WallpaperDb): Either<CacheError, SaveSuccess> {
        db.wallpaperDao().insert(wallpaper)
        return Either.Right(SaveSuccess)
    }

    override suspend fun deleteFavorite(wallpaper: WallpaperDb): Either<CacheError, DeleteSuccess> {
        db.wallpaperDao().delete(wallpaper)
        return Either.Right(DeleteSuccess)
    }

    /**
     * Either.Left(CacheError) stands for "nothing saved yet", not a storage fault.
     */
    override suspend fun getCurrent(): Either<CacheError, Wallpaper> =
        currentWallpaper?.let { Either.Right(it) } ?: Either.Left(CacheError)

    override suspend fun saveCurrent(wallpaper: Wallpaper): Either<CacheError, SaveSuccess> {
        currentWallpaper = wallpaper
        return Either.Right(SaveSuccess)
    }
}
