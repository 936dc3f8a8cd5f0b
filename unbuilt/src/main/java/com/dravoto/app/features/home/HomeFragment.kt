/*
 * Shows a three-column grid of wallpapers and acts as the view for a WallpaperPresenter. onResume
 * starts the first load if the presenter holds nothing. Scrolling to the end advances the
 * presenter's page and runs LoadWallpapersAction. Submitting a search resets paging and both
 * lists, then runs SearchWallpapersAction. The presenter answers through the WallpaperView
 * callbacks below. The isLoading and isLastPage flags are shared between loadMoreItems, the scroll
 * listener and showWallpapers.
 */
package com.dravoto.app.features.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravoto.app.R
import com.dravoto.app.base.BaseFragment
import com.dravoto.app.core.platform.hideKeyboard
import com.dravoto.app.core.platform.showKeyboard
import com.dravoto.app.core.platform.viewBinding
import com.dravoto.app.databinding.FragmentHomeBinding
import com.dravoto.app.features.wallpaperdetail.WallpaperDetailActivity
import com.dravoto.app.ui.gone
import com.dravoto.app.ui.visible
import com.dravoto.app.ui.pagination.PaginationScrollListener
import common.domain.usecase.wallpaper.select.UseCases
import shared.wallpapers.core.presentation.home.FetchWallpapersCallback
import shared.wallpapers.core.presentation.home.LoadMoreErrorAction
import shared.wallpapers.core.presentation.home.LoadMoreSuccessAction
import shared.wallpapers.core.presentation.home.LoadWallpapersAction
import shared.wallpapers.core.presentation.home.SearchErrorAction
import shared.wallpapers.core.presentation.home.SearchSuccessAction
import shared.wallpapers.core.presentation.home.SearchWallpapersAction
import shared.wallpapers.core.presentation.home.WallpaperIdRequest
import shared.wallpapers.core.presentation.home.WallpaperPresenter
import shared.wallpapers.core.presentation.home.WallpaperView
import shared.wallpapers.core.model.Wallpaper

class HomeFragment : BaseFragment(R.layout.fragment_home), WallpaperView {
    private val binding by viewBinding(FragmentHomeBinding::bind)
    private var homeAdapter: HomeAdapter? = null
    /**
     * It is lateinit and is read in onResume, onDestroy and every listener, so it must be assigned
     * before the fragment resumes.
     */
    lateinit var presenter: WallpaperPresenter
    /**
     * Set by showWallpapers when a page comes back empty, so the scroll listener stops there.
     */
    private var isLastPage = false
    /**
     * Set when loadMoreItems starts a page request and cleared when showWallpapers receives a
     * page, so the scroll listener does not start overlapping requests.
     */
    private var isLoading = false

    override fun onDestroy() {
        super.onDestroy()
        presenter.job.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Skips the load when the presenter already holds wallpapers, so coming back to this
        // screen does not fetch page one again.
        if (presenter.wallpapers.isEmpty()) {
            presenter.loadWallpapers()
        }
    }

    private fun setUpList(): RecyclerView {
        binding.recycler.run {
            layoutManager = GridLayoutManager(context, 3)
            // A tap resolves the id against the presenter's current list through the
            // selectWallpaper use case, and FetchWallpapersCallback passes the result back to the
            // presenter.
            homeAdapter = HomeAdapter { wallpaperId ->
                UseCases.selectWallpaper(
                    presenter.wallpapers,
                    WallpaperIdRequest(wallpaperId)
                ).then(FetchWallpapersCallback(presenter))
            }
            adapter = homeAdapter

            addOnScrollListener(
                object : PaginationScrollListener(layoutManager as GridLayoutManager) {
                    override fun loadMoreItems() {
                        isLoading = true
                        // The page counter goes up before the request runs, for example from 1 to
                        // 2 on the first load-more.
                        presenter.currentPage++
                        presenter.view.showLoadingMoreItems()
                        presenter.execute(
                            LoadWallpapersAction(presenter, null),
                            LoadMoreSuccessAction(presenter),
                            LoadMoreErrorAction(presenter)
                        )
                    }

                    override fun isLastPage() = isLastPage

                    override fun isLoading() = isLoading
                })

            return this
        }
    }

    private fun setUpSearchView() {
        // Replaces the toolbar and search icon with the search field, then shows the keyboard and
        // focuses the field.
        binding.ivSearch.setOnClickListener {
            binding.toolbar.gone()
            binding.ivSearch.gone()
            binding.ivBack.visible()
            binding.searchView.visible()
            view?.showKeyboard()
            binding.searchView.requestFocus()
        }

        binding.ivBack.setOnClickListener {
            binding.toolbar.visible()
            binding.ivSearch.visible()
            binding.ivBack.gone()
            binding.searchView.gone()
            view?.hideKeyboard()
            // Clear the search and reload from the first page
            presenter.query = ""
            presenter.currentPage = 1
            // The presenter's list and the adapter's collection are held separately, so both are
            // emptied here.
            presenter.wallpapers = ArrayList()
            presenter.view.resetWallpapers()
            presenter.loadWallpapers()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Paging returns to page 1 and both lists are emptied first, so the search results
                // replace what was shown instead of being appended to it.
                presenter.query = query
                presenter.currentPage = 1
                presenter.wallpapers = ArrayList()
                presenter.view.resetWallpapers()
                presenter.view.showLoading()
                presenter.execute(
                    SearchWallpapersAction(presenter, query, null),
                    SearchSuccessAction(presenter),
                    SearchErrorAction(presenter)
                )
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves typing to the SearchView's default handling, so a search
                // runs only on submit.
                return false
            }
        })
    }

    override fun hideLoading() {
        binding.viewLoaderFull.clLoader.gone()
    }

    override fun hideLoadingMoreItems() {
        binding.viewLoaderFooter.clLoader.gone()
    }

    override fun navigateToWallpaperDetail() {
        view?.hideKeyboard()
        // The keyboard is hidden first so that it does not stay open over the detail screen.
        startActivity(WallpaperDetailActivity.create(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpList()
        setUpSearchView()
    }

    override fun resetWallpapers() {
        binding.recycler.h0(0)
        // If homeAdapter is still null, the reset only reaches the recycler call above.
        homeAdapter?.run {
            collection.clear()
            notifyDataSetChanged()
        }
    }

    override fun showEmptyView() {
        binding.viewError.clErrorTitle.visible()
        binding.viewError.animation.e()
    }

    override fun showLoading() {
        // The full-screen loader hides the grid, and only showWallpapers makes it visible again.
        binding.viewError.clErrorTitle.gone()
        binding.recycler.gone()
        binding.viewLoaderFull.clLoader.visible()
    }

    override fun showLoadingMoreItems() {
        binding.viewLoaderFooter.clLoader.visible()
    }

    override fun showWallpapers(wallpapers: List<Wallpaper>) {
        binding.recycler.visible()

        isLoading = false
        // A page of 30 items leaves isLastPage false, while an empty page sets it to true and the
        // scroll listener stops asking for more.
        isLastPage = wallpapers.isEmpty()

        homeAdapter?.run {
            // New items are appended, so pages build up. Within this class, only resetWallpapers
            // clears the collection.
            collection.addAll(wallpapers)
            notifyDataSetChanged()
        }
    }
}
