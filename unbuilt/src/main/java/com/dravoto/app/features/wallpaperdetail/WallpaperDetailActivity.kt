/*
 * Shows one wallpaper and drives everything done with it: loading, favouriting, sharing,
 * downloading and setting it as the device wallpaper. The overrides here implement
 * WallpaperDetailView, and the presenter reaches them through presenter.view, including from the
 * button listeners. onCreate runs configureUseCases, shows the full-screen loader and starts the
 * load. Two actions leave and return: setting goes through the cropping screen and comes back in
 * onActivityResult, and downloading may first ask for permission and resume in
 * onRequestPermissionsResult. The presenter's job is cancelled when the activity is destroyed.
 */
package com.dravoto.app.features.wallpaperdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import com.dravoto.app.R
import com.dravoto.app.base.BaseActivity
import com.dravoto.app.core.extensions.ColorOperations
import com.dravoto.app.core.extensions.ImageOperations
import com.dravoto.app.core.extensions.prepareInterstitialAd
import com.dravoto.app.core.extensions.showInterstitial
import com.dravoto.app.core.platform.currentWindowRect
import com.dravoto.app.core.platform.hasDownloadPermission
import com.dravoto.app.core.platform.makeDownloadPermissionRequest
import com.dravoto.app.core.platform.showWallpaperSelector
import com.dravoto.app.core.platform.successSnackbar
import com.dravoto.app.core.platform.viewBinding
import com.dravoto.app.databinding.ActivityWallpaperDetailBinding
import com.dravoto.app.ui.gone
import com.dravoto.app.ui.invisible
import com.dravoto.app.ui.visible
import com.canhub.cropper.CropImage
import lib.common.base.extensions.configureUseCases
import lib.common.base.extensions.execute
import lib.wallpapers.presentation.features.detail.FavoriteBlock
import lib.wallpapers.presentation.features.detail.FavoriteErrorHandler
import lib.wallpapers.presentation.features.detail.LoadErrorHandler
import lib.wallpapers.presentation.features.detail.LoadSuccessHandler
import lib.wallpapers.presentation.features.detail.LoadWallpaperBlock
import lib.wallpapers.presentation.features.detail.UnfavoriteBlock
import lib.wallpapers.presentation.features.detail.UnfavoriteErrorHandler
import lib.wallpapers.presentation.features.detail.WallpaperDetailPresenter
import lib.wallpapers.presentation.features.detail.WallpaperDetailView

class WallpaperDetailActivity :
    BaseActivity(R.layout.activity_wallpaper_detail),
    WallpaperDetailView,
    ImageOperations,
    ColorOperations {

    /**
     * Read in onCreate right after configureUseCases(this); any access before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: WallpaperDetailPresenter

    /**
     * The getters below re-read the binding on each access rather than holding their own view
     * references.
     */
    private val binding by viewBinding(ActivityWallpaperDetailBinding::bind)

    private val toolbar get() = binding.toolbar
    private val clRoot get() = binding.clRoot
    private val clOptions get() = binding.clOptions
    private val ivPoster get() = binding.ivPoster
    private val progress get() = binding.progress
    private val btSet get() = binding.btSet
    private val btDownload get() = binding.btDownload
    private val btShare get() = binding.btShare
    private val btFavorite get() = binding.btFavorite
    private val viewError get() = binding.viewError
    private val viewLoaderFull get() = binding.viewLoaderFull

    //region child functions
    override fun showWallpaper(thumbUrl: String, url: String, backgroundColor: String) {
        // The spinner turns visible before the image request starts and is hidden only by the
        // loader's callback. The poster and options become visible straight away.
        with(progress) {
            visible()
            with(clRoot) {
                // Root and poster get the same hex colour, with different second arguments (40 and
                // 80).
                setBackgroundFromHex(backgroundColor, 40)
                ivPoster.apply {
                    setBackgroundFromHex(backgroundColor, 80)
                    // The thumbnail URL is passed alongside the full URL; the trailing lambda only
                    // hides the spinner.
                    loadImageFromUrl(thumbUrl, url) {
                        progress.invisible()
                    }
                    visible()
                }
                clOptions.visible()
            }
        }
    }

    override fun markWallpaperAsFavorite() {
        btFavorite.setIconTint(R.color.colorPrimary)
    }

    override fun unMarkWallpaperAsFavorite() {
        btFavorite.setIconTint(R.color.broken_white)
    }

    override fun shareWallpaper() {
        // Does nothing while the poster has no drawable yet, for example before the image has
        // loaded.
        ivPoster.drawable?.let {
            val bitmap = (it as BitmapDrawable).bitmap
            bitmap?.let { bmp -> shareImage(bmp, getString(R.string.share_message)) }
        }
    }

    override fun prepareWallpaperForSet() {
        ivPoster.drawable?.let {
            val bitmap = (it as BitmapDrawable).bitmap
            // Crops to the current window bounds; the cropped result returns through
            // onActivityResult with request code 203.
            bitmap?.let { bmp -> cropBitmap(bmp, currentWindowRect) }
        }
    }

    override fun prepareWallpaperDownload() {
        // With permission already granted the presenter downloads at once; otherwise the flow
        // resumes in onRequestPermissionsResult under code 1111.
        if (hasDownloadPermission()) {
            presenter.download()
        } else {
            makeDownloadPermissionRequest()
        }
    }

    override fun downloadWallpaper(fileType: String, path: String) {
        // The interstitial is requested before the download starts. The lambda runs only on
        // failure and reports the download error.
        showInterstitial()
        downloadImage(fileType, path) {
            showCustomError(getString(R.string.download_error))
        }
    }

    override fun showErrorView() {
        viewError.apply {
            tvErrorTitle.text = getString(R.string.error_try_again)
            clErrorTitle.visible()
        }
    }

    override fun showLoading() {
        viewLoaderFull.clLoader.visible()
    }

    override fun hideLoading() {
        viewLoaderFull.clLoader.gone()
    }
    //endregion

    //region parent functions
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before any line here touches the presenter.
        configureUseCases(this)
        super.onCreate(savedInstanceState)
        setUpToolbar()
        setUpListeners()
        prepareInterstitialAd()
        // Covers the screen until hideLoading removes the loader with gone.
        presenter.view.showLoading()
        presenter.load(block = LoadWallpaperBlock(presenter, null), onSuccess = LoadSuccessHandler(presenter),
            onError = LoadErrorHandler(presenter))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops presenter work tied to this job so it does not keep running after the activity is
        // destroyed.
        presenter.job.cancel()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // download permission request
            1111 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.download()
            } else {
                showCustomError(getString(R.string.download_error))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the image cropping screen
        if (requestCode == 203) {
            if (resultCode == RESULT_OK) {
                // uri is null when the extra is missing or is not a CropImage.ActivityResult.
                val uri = (data?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT")
                    as? CropImage.ActivityResult)?.uriContent
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                // From API N on, the user first picks a target in showWallpaperSelector; on older
                // versions the bitmap is set directly. In both branches the success snackbar waits
                // for the interstitial callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.showWallpaperSelector { target ->
                        setWallpaper(bitmap, target)
                        showInterstitial { showWallpaperUpdated() }
                    }
                } else {
                    setWallpaper(bitmap)
                    showInterstitial { showWallpaperUpdated() }
                }
            }
        }
    }
    //endregion

    //region private functions
    private fun showWallpaperUpdated() {
        successSnackbar(getString(R.string.success_wallpaper_changed))
    }

    private fun setUpListeners() {
        btShare.setOnClickListener {
            presenter.view.shareWallpaper()
            presenter.tracker.track("wallpaper_shared")
        }
        btSet.setOnClickListener {
            presenter.view.prepareWallpaperForSet()
            presenter.tracker.track("wallpaper_set")
        }
        btDownload.setOnClickListener { presenter.view.prepareWallpaperDownload() }
        btFavorite.setOnClickListener {
            // The local favourite state is flipped before its use case runs. Example: isFavorite
            // true leads to a copy with false, which is stored and then passed to UnfavoriteBlock.
            // If presenter.favorite is null, both branches leave it null and no use case runs.
            val wallpaper = presenter.favorite
            if (wallpaper?.isFavorite == true) {
                val unFavoriteWp = wallpaper.copy(isFavorite = false)
                presenter.favorite = unFavoriteWp
                presenter.execute(UnfavoriteBlock(unFavoriteWp, null, presenter),
                    onError = UnfavoriteErrorHandler(presenter))
            } else {
                presenter.favorite = wallpaper?.copy(isFavorite = true)
                presenter.favorite?.let { wp ->
                    presenter.execute(FavoriteBlock(wp, null, presenter),
                        onError = FavoriteErrorHandler(presenter))
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setUpToolbar() {
        toolbar.apply {
            navigationIcon = getDrawable(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }
    }
    //endregion

    //region companion
    companion object Builder {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun create(context: Context): Intent =
            Intent(context, WallpaperDetailActivity::class.java)
    }
    //endregion
}
