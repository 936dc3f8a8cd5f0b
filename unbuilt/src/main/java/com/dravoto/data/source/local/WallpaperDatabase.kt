package com.dravoto.data.source.local

import androidx.room.RoomDatabase
import app.wallpaper.core.data.dao.WallpaperDao

/**
 * The Room database that gives access to the wallpaper DAO.
 */
abstract class WallpaperDatabase : RoomDatabase() {
    /**
     * Room generates the implementation; callers obtain the DAO only through this property.
     */
    abstract val wallpaperDao: WallpaperDao
}
