/*
 * Drives the wallpaper detail screen. On creation it loads the current wallpaper on the IO
 * dispatcher and publishes it through a StateFlow the screen observes, either as content or as a
 * connection or server error. The favorite button flips the cached wallpaper's favorite flag first
 * and then saves or deletes it. The screen state is refreshed and an analytics event is sent only
 * after the use case succeeds, while a failure flips the cached flag back. Snackbar callbacks
 * record whether each snackbar is shown or hidden, and the other click handlers only send
 * analytics events.
 */
package com.dravoto.app.presentation.features.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravoto.app.domain.exception.ConnectionError
import com.dravoto.app.domain.exception.ServerError
import com.dravoto.app.domain.manager.AnalyticsManager
import com.dravoto.app.domain.model.Wallpaper
import com.dravoto.app.domain.usecase.DeleteFavoriteWallpaperUseCase
import com.dravoto.app.domain.usecase.GetCurrentWallpaperUseCase
import com.dravoto.app.domain.usecase.SaveFavoriteWallpaperUseCase
import com.dravoto.app.presentation.ui.composables.SnackbarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WallpaperDetailViewModel(
    private val getCurrentWallpaperUseCase: GetCurrentWallpaperUseCase,
    private val saveFavoriteWallpaperUseCase: SaveFavoriteWallpaperUseCase,
    private val deleteFavoriteWallpaperUseCase: DeleteFavoriteWallpaperUseCase,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Cached wallpaper shared by the load, toggle and save/delete paths. While it is null,
     * favoriteClicked leaves it null and neither save nor delete launches anything.
     */
    private var currentWallpaper: Wallpaper? = null

    private val _uiState = MutableStateFlow<WallpaperDetailUIState>(WallpaperDetailUIState.default())
    val uiState: StateFlow<WallpaperDetailUIState> = _uiState.asStateFlow()

    init {
        // The load starts at construction, so the screen receives data without calling any method.
        getWallpaper()
    }

    private fun deleteFavoriteWallpaper() {
        currentWallpaper?.let { wallpaper ->
            viewModelScope.launch(Dispatchers.IO) {
                deleteFavoriteWallpaperUseCase(wallpaper)
                    .onRight {
                        // The screen state is pushed from the cached copy only after the delete
                        // succeeds, so the shown flag reflects a confirmed change.
                        updateWallpaper()
                        analyticsManager.sendEvent(EVENT_FAVORITE_DELETE)
                    }
                    .onLeft {
                        // Revert the optimistic favorite toggle
                        currentWallpaper = currentWallpaper?.copy(favorite = true)
                    }
            }
        }
    }

    private fun getWallpaper() {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors other than ConnectionError and ServerError leave the UI state unchanged.
            getCurrentWallpaperUseCase()
                .onRight { wallpaper ->
                    currentWallpaper = wallpaper
                    _uiState.setContent(WallpaperDetailUIState.Content(wallpaper))
                }
                .onLeft { error ->
                    when (error) {
                        is ConnectionError ->
                            _uiState.setError(WallpaperDetailUIState.Error.ConnectionError())
                        is ServerError ->
                            _uiState.setError(WallpaperDetailUIState.Error.ServerError())
                        else -> Unit
                    }
                }
        }
    }

    private fun saveFavoriteWallpaper() {
        currentWallpaper?.let { wallpaper ->
            viewModelScope.launch(Dispatchers.IO) {
                saveFavoriteWallpaperUseCase(wallpaper)
                    .onRight {
                        // As with delete, the state and the analytics event follow a successful
                        // save only.
                        updateWallpaper()
                        analyticsManager.sendEvent(EVENT_FAVORITE_ADD)
                    }
                    .onLeft {
                        // Revert the optimistic favorite toggle
                        currentWallpaper = currentWallpaper?.copy(favorite = false)
                    }
            }
        }
    }

    private fun updateWallpaper() {
        currentWallpaper?.let { wallpaper ->
            _uiState.updateWallpaper(wallpaper)
        }
    }

    fun downloadClicked() {
        analyticsManager.sendEvent(EVENT_DOWNLOAD)
    }

    fun favoriteClicked() {
        // For example, a wallpaper with favorite = true becomes false here and goes to delete,
        // while a false one becomes true and goes to save. The flag is flipped before the call, so
        // a second tap reads the already-flipped value.
        if (currentWallpaper?.favorite == true) {
            currentWallpaper = currentWallpaper?.copy(favorite = false)
            deleteFavoriteWallpaper()
        } else {
            currentWallpaper = currentWallpaper?.copy(favorite = true)
            saveFavoriteWallpaper()
        }
    }

    /**
     * Shown/hidden tracking for the snackbars keeps the screen from showing the same message again
     * after recomposition.
     */
    fun onDownloadWallpaperErrorSnackbarDismissed() {
        _uiState.updateDownloadWallpaperErrorSnackbar(SnackbarState.HIDDEN)
    }

    fun onDownloadWallpaperErrorSnackbarShown() {
        _uiState.updateDownloadWallpaperErrorSnackbar(SnackbarState.SHOWN)
    }

    fun onErrorStateSnackbarDismissed() {
        _uiState.updateErrorStateSnackbar(SnackbarState.HIDDEN)
    }

    fun onWallpaperChangedSuccessSnackbarDismissed() {
        _uiState.updateWallpaperChangedSuccessSnackbar(SnackbarState.HIDDEN)
    }

    fun onWallpaperChangedSuccessSnackbarShown() {
        _uiState.updateWallpaperChangedSuccessSnackbar(SnackbarState.SHOWN)
    }

    fun setClicked() {
        analyticsManager.sendEvent(EVENT_SET)
    }

    fun shareClicked() {
        analyticsManager.sendEvent(EVENT_SHARE)
    }

    /**
     * Event names passed to analyticsManager.sendEvent by the click handlers and by successful
     * favorite changes.
     */
    companion object {
        const val EVENT_DOWNLOAD = "wallpaper_downloaded"
        const val EVENT_FAVORITE_ADD = "wallpaper_favorite_added"
        const val EVENT_FAVORITE_DELETE = "wallpaper_favorite_deleted"
        const val EVENT_SET = "wallpaper_set"
        const val EVENT_SHARE = "wallpaper_shared"
    }
}
