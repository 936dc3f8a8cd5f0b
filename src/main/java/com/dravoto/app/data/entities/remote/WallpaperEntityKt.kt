@file:JvmName("WallpaperEntityKt")

package com.dravoto.app.data.entities.remote

import com.dravoto.app.domain.model.Wallpaper

/**
 * Order is kept.
 */
fun toDomain(wallpapers: List<WallpaperEntity>): List<Wallpaper> =
	wallpapers.map { it.toDomain() }
