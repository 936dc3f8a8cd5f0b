/*
 * Shows a list of wallpapers in a RecyclerView, inflating the same item layout for each holder and
 * giving every holder the same click callback; the list is filled from outside through the mutable
 * collection.
 */
package com.dravoto.app.features.favorites

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravoto.app.R
import com.dravoto.app.features.common.WallpaperViewHolder
import com.dravoto.app.ui.inflate
import shared.wallpaper.app.model.Wallpaper

class FavoritesAdapter(
    private val onItemClick: (id: String) -> Unit
) : RecyclerView.Adapter<WallpaperViewHolder>() {

    /**
     * Callers that change this list must notify the adapter themselves.
     */
    internal var collection = mutableListOf<Wallpaper>()

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(viewHolder: WallpaperViewHolder, position: Int) {
        viewHolder.bind(collection[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder =
        WallpaperViewHolder(parent.inflate(R.layout.item_wallpaper), onItemClick)

}
