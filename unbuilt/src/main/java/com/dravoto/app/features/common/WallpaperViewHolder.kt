/*
 * Binds one wallpaper item view by painting its poster with the wallpaper's color and loading the
 * thumbnail and full image URLs, then sends taps on the whole item to the supplied callback with
 * the wallpaper's id.
 */
package com.dravoto.app.features.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravoto.app.core.extensions.ColorOperations
import com.dravoto.app.core.extensions.ImageOperations
import com.dravoto.app.databinding.ItemWallpaperBinding
import shared.wallpaper.app.model.Wallpaper

class WallpaperViewHolder(
    itemView: View,
    private val onItemClick: (id: String) -> Unit
) : RecyclerView.ViewHolder(itemView), ImageOperations, ColorOperations {

    private val binding = ItemWallpaperBinding.bind(itemView)

    fun bind(wallpaper: Wallpaper) {
        showThumb(wallpaper.color, wallpaper.urls.thumb, wallpaper.urls.full)
        setOnClick(wallpaper.id)
    }

    private fun setOnClick(id: String) {
        // The listener captures this id, and rebinding a recycled holder replaces it, so a tap
        // reports the wallpaper that is currently bound.
        itemView.setOnClickListener { onItemClick(id) }
    }

    private fun showThumb(backgroundColor: String, thumbUrl: String, url: String) {
        binding.ivPoster.apply {
            setBackgroundFromHex(backgroundColor, 40)
            loadImageFromUrl(thumbUrl, url)
        }
    }

}
