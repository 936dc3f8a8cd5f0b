/*
 * Loads favorite wallpapers into a state flow when created and on demand, and opens the detail
 * page for a clicked wallpaper. getWallpapers sets Loading, then calls the use case on an IO
 * coroutine. A success stores the domain list and publishes Empty or Content, and a failure is
 * mapped to an error state. wallpaperClicked looks up that stored list by id, saves the choice,
 * and navigates only if the save succeeds.
 */
package com.dravoto.app.presentation.features.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.dravoto.app.domain.exception.CacheError
import com.dravoto.app.domain.exception.Failure
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.usecase.GetFavoriteWallpapersUseCase
import com.dravoto.app.domain.usecase.SaveCurrentWallpaperUseCase
import com.dravoto.app.presentation.features.detail.WallpaperDetailPage
import com.dravoto.app.presentation.features.toView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val getFavoriteWallpapersUseCase: GetFavoriteWallpapersUseCase,
    private val saveCurrentWallpaperUseCase: SaveCurrentWallpaperUseCase,
    private val wallpaperDetailPage: WallpaperDetailPage,
) : ViewModel() {

    //region state
    private val _uiState = MutableStateFlow<FavoritesUIState>(
        FavoritesUIState.default()
    )
    val uiState: StateFlow<FavoritesUIState> = _uiState.asStateFlow()
    //endregion

    private var currentWallpaperList: List<Wallpaper> = arrayListOf()

    /**
     * Starts the first load at construction, so observers see Loading and then a result without
     * the screen having to ask.
     */
    init {
        getWallpapers()
    }

    fun getWallpapers() {
        _uiState.setLoading()
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            when (val result = getFavoriteWallpapersUseCase()) {
                is Either.Right -> {
                    // Stores the domain objects so wallpaperClicked can find the one to save by
                    // id.
                    result.value.let { wallpapers ->
                        currentWallpaperList = wallpapers.toMutableList()

                        if (wallpapers.isEmpty()) {
                            _uiState.setEmpty()
                        } else {
                            _uiState.updateWallpapers(wallpapers.map { it.toView() })
                        }
                    }
                }

                is Either.Left -> {
                    val error = toError(result.value)
                    // With nothing loaded yet, a failure shows Empty carrying the error; once a
                    // list has been loaded, the error replaces the state directly.
                    if (currentWallpaperList.isEmpty()) {
                        _uiState.setEmpty(error)
                    } else {
                        _uiState.setError(error)
                    }
                }
            }
        }
    }

    /**
     * Maps only CacheError to a UI error; any other failure, including null, makes error() throw
     * IllegalStateException.
     */
    private fun toError(failure: Failure?): FavoritesUIState.Error {
        return when (failure) {
            is CacheError -> FavoritesUIState.Error.CacheError()
            else -> error("Other errors not available here")
        }
    }

    fun wallpaperClicked(id: String) {
        val wallpaper: Wallpaper? = currentWallpaperList.find { it.id == id }

        // An id not found in the stored list does nothing.
        wallpaper?.let {
            viewModelScope.launch(
                Dispatchers.IO
            ) {
                // Navigation happens only after the wallpaper is saved; a failed save is ignored
                // with no state change.
                when (saveCurrentWallpaperUseCase(wallpaper)) {
                    is Either.Right -> wallpaperDetailPage.go()
                    is Either.Left -> Unit
                }
            }
        }
    }
}
