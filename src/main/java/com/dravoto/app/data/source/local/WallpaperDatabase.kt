/*
 * Room database holding only the WallpaperDb entity at schema version 1 and exposing it through
 * WallpaperDao.
 */
package com.dravoto.app.data.source.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dravoto.app.data.entities.local.WallpaperDb

@Database(entities = [WallpaperDb::class], version = 1)
abstract class WallpaperDatabase: RoomDatabase() {

    abstract fun wallpaperDao(): WallpaperDao
}
