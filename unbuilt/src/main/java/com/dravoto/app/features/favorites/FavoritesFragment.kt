/*
 * Shows the user's favorite wallpapers in a three-column grid and acts as the view for a favorites
 * presenter. The list is set up when the view is created. Each resume asks the presenter to fetch
 * favorites, and the presenter then drives the loading, list and empty-state callbacks. Tapping a
 * grid item asks the presenter to remove that wallpaper from favorites. The lateinit presenter
 * must be assigned before onResume runs.
 */
package com.dravoto.app.features.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravoto.app.R
import com.dravoto.app.base.BaseFragment
import com.dravoto.app.core.platform.viewBinding
import com.dravoto.app.databinding.FragmentFavoritesBinding
import com.dravoto.app.features.wallpaperdetail.WallpaperDetailActivity
import com.dravoto.app.ui.gone
import com.dravoto.app.ui.visible
import shared.wallpaper.app.model.Wallpaper
import shared.wallpaper.app.presentation.favorites.FavoritesPresenter
import shared.wallpaper.app.presentation.favorites.FavoritesView

class FavoritesFragment : BaseFragment(R.layout.fragment_favorites), FavoritesView {

    private val binding by viewBinding(FragmentFavoritesBinding::bind)
    lateinit var presenter: FavoritesPresenter
    /**
     * Stays null until setUpList runs in onViewCreated, and showWallpapers skips its update while
     * it is null.
     */
    private var favoritesAdapter: FavoritesAdapter? = null

    override fun showLoading() {
        // Hiding the error and list views here leaves only the full-screen loader visible while
        // loading.
        binding.viewError.clErrorTitle.gone()
        binding.recycler.gone()
        binding.viewLoaderFull.clLoader.visible()
    }

    override fun hideLoading() {
        binding.viewLoaderFull.clLoader.gone()
    }

    override fun showLoadingMoreItems() {
        binding.viewLoaderFooter.clLoader.visible()
    }

    override fun hideLoadingMoreItems() {
        binding.viewLoaderFooter.clLoader.gone()
    }

    /**
     * Replaces the adapter's whole list and redraws every item.
     */
    override fun showWallpapers(wallpapers: MutableList<Wallpaper>) {
        binding.recycler.visible()
        favoritesAdapter?.apply {
            collection.clear()
            collection.addAll(wallpapers)
            notifyDataSetChanged()
        }
    }

    override fun showEmptyView() {
        binding.viewError.clErrorTitle.visible()
        binding.viewError.animation.e()
    }

    override fun navigateToWallpaperDetail() {
        startActivity(WallpaperDetailActivity.Builder.create(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpList()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the list each time the fragment becomes active again.
        presenter.fetchFavorites()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy rather than onDestroyView, so the presenter is kept across view
        // recreation.
        presenter.onDestroy()
    }

    private fun setUpList(): RecyclerView = binding.recycler.apply {
        layoutManager = GridLayoutManager(context, 3)
        favoritesAdapter = FavoritesAdapter { id ->
            presenter.removeFromFavorites(id)
        }
        adapter = favoritesAdapter
    }

}
