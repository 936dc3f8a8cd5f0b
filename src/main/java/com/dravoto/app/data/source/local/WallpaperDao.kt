/*
 * Declares the Room queries for the WallpaperDb table: read every row, read rows by id, insert one
 * row and delete one row.
 */
package com.dravoto.app.data.source.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dravoto.app.data.entities.local.WallpaperDb

@Dao
interface WallpaperDao {

    @Query("SELECT * FROM WallpaperDb")
    fun getAll(): List<WallpaperDb>

    @Query("SELECT * FROM WallpaperDb WHERE id = :id")
    fun getFavorite(id: String): List<WallpaperDb>

    /**
     * No conflict strategy is given, so inserting an id that already exists fails on the primary
     * key.
     */
    @Insert
    fun insert(wallpaper: WallpaperDb)

    @Delete
    fun delete(wallpaper: WallpaperDb)
}
