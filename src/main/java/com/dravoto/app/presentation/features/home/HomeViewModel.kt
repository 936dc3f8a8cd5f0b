/*
 * Loads pages of wallpapers through GetWallpapersByQueryUseCase and publishes them as HomeUIState
 * on uiState. A page-1 request, made at construction, on a new query or on closing the search,
 * clears the list and shows Loading; later pages append only wallpapers whose ids are new. Only
 * one request runs at a time, as each new one cancels the running job. A tap saves the chosen
 * wallpaper as current and, if that succeeds, opens the detail page.
 */
package com.dravoto.app.presentation.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.dravoto.app.domain.exception.ConnectionError
import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.usecase.GetWallpapersByQueryUseCase
import com.dravoto.app.domain.usecase.SaveCurrentWallpaperUseCase
import com.dravoto.app.presentation.features.detail.WallpaperDetailPage
import com.dravoto.app.presentation.features.toView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Pages through the wallpapers of the current query (empty for the default list), 1 first.
 */
class HomeViewModel(
    private val getWallpapersByQueryUseCase: GetWallpapersByQueryUseCase,
    private val saveCurrentWallpaperUseCase: SaveCurrentWallpaperUseCase,
    private val wallpaperDetailPage: WallpaperDetailPage,
) : ViewModel() {

    private val _uiState = MutableStateFlow<HomeUIState>(HomeUIState.default())
    val uiState: StateFlow<HomeUIState> = _uiState.asStateFlow()

    /**
     * All wallpapers loaded for currentQuery, with no id from an earlier page repeated; each
     * page-1 request empties it.
     */
    private var currentWallpaperList: List<Wallpaper> = emptyList()
    private var currentQuery = ""
    /**
     * Last page that loaded successfully; it is 0 before any, and since getMoreWallpapers needs a
     * loaded list, its first call after page 1 asks for page 2.
     */
    private var currentPage = 0
    private var lastPageReached = false
    private var job: Job? = null

    init {
        getWallpapers(page = 1)
    }

    fun getWallpapersByQuery(query: String) {
        // Trimmed so that, for example, "  cats " and "cats" send the same query.
        currentQuery = query.trim()
        getWallpapers(page = 1)
    }

    fun closeSearchClicked() = getWallpapersByQuery("")

    fun getWallpapersIfNoneLoaded() {
        // Reloads only when nothing is loaded and no request is running, so repeated calls don't
        // restart a load already in progress.
        if (currentWallpaperList.isEmpty() && job?.isActive != true) {
            getWallpapers(page = 1)
        }
    }

    /**
     * Asks for the page after the loaded ones, unless one is loading or the last page was reached.
     */
    fun getMoreWallpapers() {
        // An empty list means page 1 has not loaded yet, so there is no page to follow on from.
        if (job?.isActive == true || lastPageReached || currentWallpaperList.isEmpty()) return
        _uiState.update {
            if (it is HomeUIState.Content) it.copy(isLoadingMoreItems = true, error = HomeUIState.Error.None) else it
        }
        getWallpapers(page = currentPage + 1)
    }

    private fun getWallpapers(page: Int) {
        // Any running request is superseded, including a next-page load when a new query starts.
        job?.cancel()
        if (page == 1) {
            currentWallpaperList = emptyList()
            lastPageReached = false
            _uiState.value = HomeUIState.Loading
        }
        // Captured before launch so the request keeps the query it was started for even if a later
        // search changes currentQuery.
        val query = currentQuery
        job = viewModelScope.launch(Dispatchers.IO) {
            val result = getWallpapersByQueryUseCase(page, query)
            // A newer request cancelled this one while it was blocked on the network.
            ensureActive()
            when (result) {
                is Either.Right -> {
                    currentPage = page
                    val known = currentWallpaperList.map { it.id }.toSet()
                    val added = result.value.filter { it.id !in known }
                    // A page that adds no new ids ends paging; for example, a page 3 that only
                    // repeats ids from pages 1 and 2 sets the flag and getMoreWallpapers stops.
                    lastPageReached = added.isEmpty()
                    currentWallpaperList = currentWallpaperList + added
                    _uiState.value = if (currentWallpaperList.isEmpty()) {
                        HomeUIState.Empty()
                    } else {
                        HomeUIState.Content(currentWallpaperList.map { it.toView() })
                    }
                }
                is Either.Left -> {
                    val error = toError(result.value)
                    // With nothing loaded the error replaces the screen; otherwise the grid stays
                    // and carries the error, as when page 2 fails after page 1 loaded.
                    _uiState.value = if (currentWallpaperList.isEmpty()) {
                        error
                    } else {
                        HomeUIState.Content(currentWallpaperList.map { it.toView() }, error = error)
                    }
                }
            }
        }
    }

    /**
     * Only ConnectionError gets the connection message; every other failure is shown as a server
     * error.
     */
    private fun toError(failure: Failure): HomeUIState.Error = when (failure) {
        is ConnectionError -> HomeUIState.Error.ConnectionError()
        else -> HomeUIState.Error.ServerError()
    }

    fun wallpaperClicked(id: String) {
        // An id not in the current list, such as one from a list replaced by a new query, is
        // ignored.
        val wallpaper: Wallpaper? = currentWallpaperList.find { it.id == id }
        wallpaper?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // A failed save does nothing more: the detail page stays closed and no error is
                // shown.
                when (saveCurrentWallpaperUseCase(wallpaper)) {
                    is Either.Right -> wallpaperDetailPage.go()
                    is Either.Left -> Unit
                }
            }
        }
    }
}
