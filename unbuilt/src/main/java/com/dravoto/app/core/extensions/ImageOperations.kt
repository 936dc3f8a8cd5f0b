/*
 * Wallpaper image helpers: loading a URL with a thumbnail first, saving a bitmap to the external
 * cache and passing its FileProvider URI on to crop or share it, queueing a system download, and
 * setting the wallpaper. Each file name comes from the fileName getter, which builds a new
 * time-stamped name on every read.
 */
package com.dravoto.app.core.extensions

import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.canhub.cropper.CropImageActivity
import com.dravoto.app.core.platform.BothScreens
import com.dravoto.app.core.platform.HomeScreen
import com.dravoto.app.core.platform.LockScreen
import com.dravoto.app.core.platform.WallpaperSelection
import h.d.a.j_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

interface ImageOperations {

    /**
     * Two reads in the same millisecond return the same name, so a second write replaces the first
     * file.
     */
    private val fileName: String
        get() = "wallpaper_${System.currentTimeMillis()}"

    /**
     * Shows thumbUrl while url loads; the listener sits on the full request, so stopLoad runs once
     * that succeeds or fails.
     */
    fun ImageView.loadImageFromUrl(thumbUrl: String, url: String, stopLoad: () -> Unit = {}) : ViewTarget<ImageView, Drawable>{
        return Glide.with(context).load(url).thumbnail(Glide.with(context).load(thumbUrl)).listener(object: RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                stopLoad.invoke()
                // True, returned when the first resource fails, tells Glide the failure is
                // handled, so it sets no error drawable.
                return isFirstResource
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                stopLoad.invoke()
                // False lets Glide set every resource into the view, the full image included.
                return false
            }
        }).into(this)
    }

    fun Activity.cropBitmap(bitmap: Bitmap, rect: Rect) {
        // PNG is lossless, so quality 100 changes nothing; use closes the stream even if compress
        // throws, and I/O errors reach the caller.
        val imagePath = File(externalCacheDir, File.separator + "${fileName}.png")
        FileOutputStream(imagePath).use { fileOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
        }
        imagePath.setReadable(true)
        val uri = FileProvider.getUriForFile(this, "com.wallpapermaker.harrypotter.provider", imagePath)

        // Crop options sized to the given area
        val cropOptions = j_2()
        cropOptions.apply {
            R = getString(com.dravoto.app.R.string.crop_title)
            i0 = getString(com.dravoto.app.R.string.crop_done)
            c0 = true
            A = rect.width()
            B = rect.height()
            z = true
            a()
        }
        val intent = Intent()
        intent.setClass(this, CropImageActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        // The cropped result comes back to this Activity's onActivityResult under request code
        // 203.
        startActivityForResult(intent, 203)
    }

    fun Activity.downloadImage(fileType: String, url: String, onError: () -> Unit) {
        try {
            val downloadService = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            // The MIME type needs a slash: "image/jpeg" gives "jpeg", while "jpeg" alone throws
            // here and ends in onError.
            val extension = fileType.split("/")[1]
            // Read once so the title and the saved file share one timestamp.
            val fileName = fileName
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(false).setTitle(fileName)
                .setMimeType(fileType).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    File.separator + fileName + "." + extension
                )
            // Without a DownloadManager the request is dropped and onError is not called.
            downloadService?.enqueue(request)
        } catch (e: Exception) {
            onError.invoke()
        }
    }

    fun Context.shareImage(bitmap: Bitmap, messageToShow: String) {
        // Any failure, from writing the file to finding no app to share with, is swallowed, so the
        // caller gets no signal.
        try {
            val imagePath = File(externalCacheDir, File.separator + "${fileName}.png")
            FileOutputStream(imagePath).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            imagePath.setReadable(true)
            val uri = FileProvider.getUriForFile(this, "com.wallpapermaker.harrypotter.provider", imagePath)

            val intent = Intent()
            intent.apply {
                action = Intent.ACTION_SEND
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/png"
            }

            startActivity(Intent.createChooser(intent, messageToShow))
        } catch (ignore: Exception) {

        }
    }

    /**
     * Uses the platform's default targets and lets IOException reach the caller.
     */
    @Throws(IOException::class)
    fun Activity.setWallpaper(bitmap: Bitmap) {
        WallpaperManager.getInstance(this).setBitmap(bitmap)
    }

    /**
     * FLAG_SYSTEM and FLAG_LOCK need API 24; any other selection leaves the wallpaper unchanged.
     */
    fun Activity.setWallpaper(bitmap: Bitmap, selection: WallpaperSelection) {
        val wManager = WallpaperManager.getInstance(this)
        if (selection == HomeScreen) {
            // A null crop hint uses the whole bitmap, and true allows backup.
            wManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else if (selection == LockScreen) {
            wManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else if (selection == BothScreens) {
            wManager.setBitmap(bitmap)
        }
    }

}
