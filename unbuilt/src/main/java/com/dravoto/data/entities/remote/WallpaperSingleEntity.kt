/*
 * Holds one WallpaperEntity, read from and written to the JSON key "data".
 */
package com.dravoto.data.entities.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WallpaperSingleEntity(
  @Json(name = "data") val data: WallpaperEntity,
)
