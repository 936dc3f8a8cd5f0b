package com.dravoto.app.data.source.local

import com.dravoto.app.data.entities.local.WallpaperDb
import com.dravoto.app.domain.exception.CacheError
import com.dravoto.app.domain.exception.DeleteSuccess
import com.dravoto.app.domain.exception.SaveSuccess
import com.dravoto.app.domain.model.Wallpaper
import arrow.core.Either as Outcome
import arrow.core.Either.Left as Failure
import arrow.core.Either.Right as Success

class WallpaperLocalDataSourceImpl(private val db: WallpaperDatabase) : WallpaperLocalDataSource {

    /**
     * Lives only as long as this instance; after a restart getCurrent fails until saveCurrent is
     * called again.
     */
    private var currentWallpaper: Wallpaper? = null

    override suspend fun getAllFavorites(): Outcome<CacheError, List<WallpaperDb>> =
        Success(db.wallpaperDao().getAll())

    override suspend fun getFavorite(id: String): Outcome<CacheError, List<WallpaperDb>> =
        Success(db.wallpaperDao().getFavorite(id = id))

    override suspend fun saveFavorite(wallpaper: WallpaperDb): Outcome<CacheError, SaveSuccess> {
        // DAO calls run on the caller's coroutine context, so callers must not be on the main
        // thread or Room will throw.
        db.wallpaperDao().insert(wallpaper)
        return Success(SaveSuccess)
    }

    override suspend fun deleteFavorite(wallpaper: WallpaperDb): Outcome<CacheError, DeleteSuccess> {
        db.wallpaperDao().delete(wallpaper)
        return Success(DeleteSuccess)
    }

    /**
     * Failure(CacheError) stands for "nothing saved yet", not a storage fault.
     */
    override suspend fun getCurrent(): Outcome<CacheError, Wallpaper> =
        currentWallpaper?.let { Success(it) } ?: Failure(CacheError)

    override suspend fun saveCurrent(wallpaper: Wallpaper): Outcome<CacheError, SaveSuccess> {
        currentWallpaper = wallpaper
        return Success(SaveSuccess)
    }
}
