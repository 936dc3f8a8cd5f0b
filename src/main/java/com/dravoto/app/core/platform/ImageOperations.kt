/*
 * Gives implementers default image actions: sharing a bitmap through a chooser, queuing a download
 * with the system DownloadManager, setting the wallpaper and launching a cropper. Sharing and
 * cropping first write the bitmap as a PNG into the external cache under a timestamped name, then
 * expose it through the app's FileProvider authority so another activity can read it. Share and
 * download catch every exception, while the wallpaper and crop methods let exceptions reach the
 * caller.
 */
package com.dravoto.app.core.platform

import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.dravoto.app.BuildConfig
import com.dravoto.app.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

interface ImageOperations {

    /**
     * Uses the time in milliseconds as the name; each caller appends its own extension.
     */
    private fun getFileName() = "wallpaper_${System.currentTimeMillis()}"

    fun shareImage(context: Context, bitmap: Bitmap, messageToShow: String) {
        try {
            val cachePath = File(context.externalCacheDir, File.separator + getFileName() + ".png")
            // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
            // compress throws.
            FileOutputStream(cachePath).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            // Makes the cached file readable before its content Uri is handed to another app.
            cachePath.setReadable(true)
            // getUriForFile throws if no provider with this authority covers the file, and the
            // catch below then swallows it.
            val fileUri =
                FileProvider.getUriForFile(context, "${BuildConfig.APPLICATION_ID}.provider", cachePath)
            context.startActivity(Intent().apply {
                action = Intent.ACTION_SEND
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Intent.EXTRA_STREAM, fileUri)
                type = "image/png"
            }.run { Intent.createChooser(this, messageToShow) })
        } catch (exception : Exception) {
            // Sharing failures are ignored
        }
    }

    fun downloadImage(activity: Activity, fileType: String, url: String, onError: () -> Unit) {
        try {
            val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            // Takes the part after the slash as the extension, so "image/jpeg" saves as
            // wallpaper_<millis>.jpeg; a value with no slash throws here and reaches onError.
            val extension = fileType.split("/")[1]
            val fileName = getFileName()
            // Allows Wi-Fi or mobile data but not roaming, and saves into the public Downloads
            // folder with a notification on completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(fileName)
                .setMimeType(fileType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + fileName + "." + extension)
            // When the service is unavailable the enqueue is skipped without calling onError.
            manager?.enqueue(request)
        } catch (exception : Exception) {
            // Only failures while building or enqueuing the request reach onError; later download
            // failures inside DownloadManager do not.
            onError()
        }
    }

    /**
     * Uses the setBitmap overload without flags, the same call the BothScreens branch makes; an
     * IOException passes to the caller.
     */
    @Throws(IOException::class)
    fun updateWallpaper(activity: Activity, bitmap: Bitmap) {
        WallpaperManager.getInstance(activity).setBitmap(bitmap)
    }

    /**
     * Matches the selection against its three singleton objects; the flagged setBitmap overload
     * needs API 24, and its null crop hint and false backup flag set the whole bitmap without
     * backup.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun updateWallpaper(activity: Activity, bitmap: Bitmap, selection: WallpaperSelection) {
        val wallpaperManager = WallpaperManager.getInstance(activity)

        if (selection == HomeScreen) wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM)
        else if (selection == LockScreen) wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK)
        else if (selection == BothScreens) wallpaperManager.setBitmap(bitmap)
    }

    /**
     * Writes the bitmap to a cached PNG and launches the cropper on it with the aspect ratio
     * locked to the rect, so a 1080 by 2160 rect gives a 1:2 crop box; the result arrives through
     * the callback that registered cropActivityResult.
     */
    fun cropBitmap(
        activity: Activity,
        bitmap: Bitmap,
        rect: Rect,
        cropActivityResult: ActivityResultLauncher<CropImageContractOptions>
    ) {
        val file = File(activity.externalCacheDir, File.separator + getFileName() + ".png")
        FileOutputStream(file).use { fileOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
        }
        file.setReadable(true)
        // Same provider authority as shareImage; the crop activity reads the image through this
        // Uri.
        val fileUri = FileProvider.getUriForFile(activity, "${BuildConfig.APPLICATION_ID}.provider", file)
        cropActivityResult.launch(
            CropImageContractOptions(fileUri, CropImageOptions(
                activityTitle = activity.getString(R.string.crop_title),
                cropMenuCropButtonTitle = activity.getString(R.string.crop_done),
                fixAspectRatio = true,
                aspectRatioX = rect.width(),
                aspectRatioY = rect.height(),
                guidelines = CropImageView.Guidelines.ON,
                outputCompressFormat = Bitmap.CompressFormat.PNG,
                autoZoomEnabled = true
            ))
        )
    }
}
