package com.dravoto.app.data.entities.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravoto.app.domain.model.Wallpaper

/**
 * A favorite wallpaper as stored in Room; columns and their order are those of
 * WallpaperDatabase_Impl and WallpaperDao_Impl.
 */
@Entity
data class WallpaperDb(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "dimension_x") val dimensionX: Int,
    @ColumnInfo(name = "dimension_y") val dimensionY: Int,
    @ColumnInfo(name = "file_type") val fileType: String,
    @ColumnInfo(name = "path") val path: String,
    @ColumnInfo(name = "thumbs_large") val thumbsLarge: String,
    @ColumnInfo(name = "thumbs_original") val thumbsOriginal: String,
    @ColumnInfo(name = "thumbs_small") val thumbsSmall: String,
    @ColumnInfo(name = "background_color") val backgroundColor: String
)

/**
 * Every stored row is a favorite.
 */
fun WallpaperDb.toDomain(): Wallpaper = Wallpaper(
    dimensionX = dimensionX,
    dimensionY = dimensionY,
    fileType = fileType,
    id = id,
    path = path,
    thumbs = Wallpaper.Thumbs(large = thumbsLarge, original = thumbsOriginal, small = thumbsSmall),
    backgroundColor = backgroundColor,
    favorite = true
)

/**
 * Keeps order and size; an empty list maps to an empty list.
 */
fun List<WallpaperDb>.toDomain(): List<Wallpaper> = map { it.toDomain() }

/**
 * The wallpaper id becomes the primary key, so two wallpapers with the same id map to the same row
 * key.
 */
fun Wallpaper.toDto(): WallpaperDb = WallpaperDb(
    id = id,
    dimensionX = dimensionX,
    dimensionY = dimensionY,
    fileType = fileType,
    path = path,
    thumbsLarge = thumbs.large,
    thumbsOriginal = thumbs.original,
    thumbsSmall = thumbs.small,
    backgroundColor = backgroundColor
)
