package com.dravoto.app.domain.model

/*
Wallpaper

Represent a wallpaper data class.

 */
data class Wallpaper(
    val dimensionX: Int,
    val dimensionY: Int,
    val fileType: String,
    val id: String,
    val path: String,
    val thumbs: Thumbs,
    val backgroundColor: String,
    val favorite: Boolean
) {
    /*
    Thumbs

    Data class representing the thumbnails for the wallpaper.

     */
    data class Thumbs(
        val large: String,
        val original: String,
        val small: String
    )
}
