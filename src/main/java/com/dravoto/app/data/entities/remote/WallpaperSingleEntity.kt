/*
 * Wraps a single wallpaper returned under a response's "data" key.
 */
package com.dravoto.app.data.entities.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WallpaperSingleEntity(
    @Json(name = "data") val data: WallpaperEntity
)
