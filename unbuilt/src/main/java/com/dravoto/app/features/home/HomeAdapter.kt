/*
 * Feeds a list of wallpapers into a RecyclerView. Each row is inflated from item_wallpaper, and
 * the click callback goes to every WallpaperViewHolder so that a tap reports the wallpaper id.
 */
package com.dravoto.app.features.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravoto.app.R
import com.dravoto.app.features.common.WallpaperViewHolder
import com.dravoto.app.ui.inflate
import shared.wallpapers.core.model.Wallpaper

class HomeAdapter(private val onItemClick: (id: String) -> Unit) :
    RecyclerView.Adapter<WallpaperViewHolder>() {

    /**
     * HomeFragment changes this list directly, appending or clearing it, and then calls
     * notifyDataSetChanged itself.
     */
    internal var collection = mutableListOf<Wallpaper>()

    override fun getItemCount() = collection.size

    override fun onBindViewHolder(viewHolder: WallpaperViewHolder, position: Int) {
        with(viewHolder) {
            bind(wallpaper = collection[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        return WallpaperViewHolder(parent.inflate(R.layout.item_wallpaper), onItemClick)
    }
}
