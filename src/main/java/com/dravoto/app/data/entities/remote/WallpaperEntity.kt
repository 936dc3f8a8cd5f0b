package com.dravoto.app.data.entities.remote

import com.dravoto.app.domain.model.Wallpaper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.random.Random

@JsonClass(generateAdapter = true)
data class WallpaperEntity(
	@Json(name = "id")
	val id: String,

	@Json(name = "category")
	val category: String,

	@Json(name = "colors")
	val colors: List<String>,

	@Json(name = "created_at")
	val createdAt: String,

	@Json(name = "dimension_x")
	val dimensionX: Int,

	@Json(name = "dimension_y")
	val dimensionY: Int,

	@Json(name = "favorites")
	val favorites: Int,

	@Json(name = "file_size")
	val fileSize: Int,

	@Json(name = "file_type")
	val fileType: String,

	@Json(name = "path")
	val path: String,

	@Json(name = "purity")
	val purity: String,

	@Json(name = "ratio")
	val ratio: String,

	@Json(name = "resolution")
	val resolution: String,

	@Json(name = "short_url")
	val shortUrl: String,

	@Json(name = "source")
	val source: String,

	@Json(name = "thumbs")
	val thumbs: ThumbsDto,

	@Json(name = "url")
	val url: String,

	@Json(name = "views")
	val views: Int
) {
	@JsonClass(generateAdapter = true)
	data class ThumbsDto(
		@Json(name = "large")
		val large: String,

		@Json(name = "original")
		val original: String,

		@Json(name = "small")
		val small: String
	) {
		/**
		 * Maps field for field with no changes to the domain thumbs.
		 */
		fun toDomain(): Wallpaper.Thumbs =
			Wallpaper.Thumbs(large = large, original = original, small = small)
	}

	/**
	 * A wallpaper with no colors gets the app's dark grey, since Random.nextInt needs a positive
	 * bound.
	 */
	private fun getRandomColor(): String {
		if (colors.isEmpty()) return "#FF191114"
		val randomIndex = Random.nextInt(this.colors.size)
		return colors[randomIndex]
	}

	/**
	 * Each call picks a new random color, so mapping the same entity twice can give different
	 * colors; favorite always starts false.
	 */
	fun toDomain(): Wallpaper = Wallpaper(
		dimensionX = dimensionX,
		dimensionY = dimensionY,
		fileType = fileType,
		id = id,
		path = path,
		thumbs = thumbs.toDomain(),
		backgroundColor = getRandomColor(),
		favorite = false,
	)
}

/**
 * Order is kept.
 */
fun toDomain(wallpapers: List<WallpaperEntity>): List<Wallpaper> =
	wallpapers.map { it.toDomain() }
