/*
 * Shows one wallpaper in a Compose screen and turns its button callbacks into sharing, downloading
 * and crop-then-set actions, which come from ImageOperations, while reporting each click to
 * WallpaperDetailViewModel. The set flow has two steps: prepareWallpaperForSet pulls the bitmap
 * and launches the crop screen, and the cropImage callback later applies the cropped bitmap. The
 * view model is assigned only inside setContent, so the callbacks that use it depend on onCreate
 * having composed the screen first.
 */
package com.dravoto.app.presentation.features.detail

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.canhub.cropper.CropImageContract
import com.dravoto.app.R
import com.dravoto.app.core.platform.ImageOperations
import com.dravoto.app.core.platform.ads.showInterstitial
import com.dravoto.app.core.platform.getCurrentWindowRect
import com.dravoto.app.core.platform.showWallpaperSelector
import com.dravoto.app.presentation.ui.theme.ApplicationTheme

import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Activity to provide a detail view of a wallpaper
 */
class WallpaperDetailActivity : DaggerAppCompatActivity(), ImageOperations {

    /**
     * Assigned during composition in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WallpaperDetailViewModel

    /**
     * Filled by Dagger and passed to viewModel() so the view model gets its dependencies.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    companion object Builder {
        /**
         * Builds an explicit intent with no extras for starting this activity.
         */
        fun create(context: Context) = Intent(context, WallpaperDetailActivity::class.java)
    }

    /**
     * Registered as a field initializer because the launcher must be registered before the
     * activity starts; a result with a non-null error is ignored without feedback.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.error == null) {
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, result.uriContent)
            // From API 24, where wallpaper flags exist, the user picks a target through the
            // selector before updateWallpaper runs; older versions set it without a selection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                showWallpaperSelector { selection ->
                    updateWallpaper(this, bitmap, selection)
                    // The lambda passed to showInterstitial marks the success snackbar as shown.
                    showInterstitial {
                        viewModel.onWallpaperChangedSuccessSnackbarShown()
                    }
                }
            } else {
                updateWallpaper(this, bitmap)
                showInterstitial {
                    viewModel.onWallpaperChangedSuccessSnackbarShown()
                }
            }
        }
    }

    //Download the wallpaper
    fun downloadWallpaper(fileName: String, wallpaperUrl: String, errorCallback: () -> Unit) {
        // The interstitial is requested and the download starts right away, without waiting on the
        // ad.
        showInterstitial()
        downloadImage(this, fileName, wallpaperUrl, errorCallback)
    }

    //Launch Activity to crop wallpaper
    fun prepareWallpaperForSet(drawable: Drawable?) {
        // A null drawable or null bitmap does nothing; the cast needs a BitmapDrawable.
        if (drawable != null) {
            (drawable as BitmapDrawable).bitmap?.let {
                // Passes the current window rectangle and the cropImage launcher, so the cropped
                // result comes back to the callback above.
                cropBitmap(
                    this,
                    it,
                    getCurrentWindowRect(),
                    cropImage
                )
            }
        }
    }

    //Share the wallpaper
    fun shareWallpaper(drawable: Drawable?) {
        if (drawable != null) {
            (drawable as BitmapDrawable).bitmap?.let {
                shareImage(
                    this,
                    it,
                    getString(R.string.share_message)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // viewModel() returns the same activity-scoped instance on each recomposition.
            viewModel = viewModel(factory = factory)
            ApplicationTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    WallpaperDetailScreen(
                        viewModel,
                        WallpaperDetailCallbacks(
                            onBackClicked = ::finish,
                            onShareButtonClicked = {
                                shareWallpaper(it)
                                viewModel.shareClicked()
                            },
                            onSetWallpaperButtonClicked = {
                                prepareWallpaperForSet(it)
                                viewModel.setClicked()
                            },
                            onDownloadButtonClicked = { fileType, path ->
                                downloadWallpaper(fileType, path) {
                                    // Runs only through errorCallback; downloadClicked below is
                                    // recorded whatever the download's outcome.
                                    viewModel.onDownloadWallpaperErrorSnackbarShown()
                                }
                                viewModel.downloadClicked()
                            },
                            onFavoriteButtonClicked = viewModel::favoriteClicked,
                            onDownloadWallpaperErrorSnackbarDismissed = viewModel::onDownloadWallpaperErrorSnackbarDismissed,
                            onWallpaperChangedSuccessSnackbarDismissed = viewModel::onWallpaperChangedSuccessSnackbarDismissed,
                            onErrorStateSnackbarDismissed = viewModel::onErrorStateSnackbarDismissed
                        )
                    )
                }
            }
        }
    }
}
