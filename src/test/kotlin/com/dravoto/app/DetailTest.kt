/*
 * Drives the detail screen's share, set-wallpaper and download buttons end to end: each test
 * starts the home screen, opens its first wallpaper, taps a button found by its label and then
 * inspects the intents, download requests, dialog and wallpaper that Robolectric's shadows
 * captured. Analytics checks count an event before and after the tap, so events logged by earlier
 * steps or tests don't affect them.
 */
package com.dravoto.app

import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.dravoto.app.presentation.features.detail.WallpaperDetailActivity
import com.dravoto.app.presentation.features.detail.WallpaperDetailUIState
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The detail screen's buttons, each job in a class of its own: the surefire fork of a class loads
 * Glide's images into the composition for its first test only.
 */
abstract class DetailTest : AppTest() {
    protected val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Only the event names are kept, for counting.
     */
    protected val events get() = Firebase.analytics.events.map { it.first }

    /** Opens the first wallpaper of the home grid; with loaded = true waits for its image. */
    protected fun openFirst(loaded: Boolean = true): WallpaperDetailActivity {
        startMain()
        waitFor { shownIds().isNotEmpty() }
        // Waiting for a non-empty grid first guarantees that first() finds an id.
        return open(shownIds().first()).also { if (loaded) waitForImage() }
    }

    /** Waits until the image has loaded and its progress bar is gone. */
    protected fun waitForImage() = waitFor {
        // While the image loads a progress indicator is shown, so loaded means no node with
        // progress range info is left.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .fetchSemanticsNodes().isEmpty()
    }
}

class ShareTest : DetailTest() {
    @Test
    fun shareSendsTheLoadedImageAsPngThroughTheFileProvider() {
        // The latch holds each full-image request on the server for up to 20 seconds so Share can
        // be tapped while the image is still loading; returning false lets the normal handler
        // answer once released.
        val release = CountDownLatch(1)
        intercept = { if (it.requestURI.path.startsWith("/images/full/")) release.await(20, TimeUnit.SECONDS); false }
        val detail = openFirst(loaded = false)
        clickButton("Share")
        compose.waitForIdle()
        // Share before the image has loaded must start nothing, neither from the activity nor from
        // the application.
        assertNull(shadowOf(detail).peekNextStartedActivity())
        assertNull(app.peekNextStartedActivity())
        release.countDown()
        waitForImage()

        // Counted after the ignored first tap, so the expected value is exactly one more.
        val shared = events.count { it == "wallpaper_shared" }
        clickButton("Share")
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share wallpaper", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.wallpapermaker.harrypotter.provider", uri.authority)
        val file = File(detail.externalCacheDir, uri.lastPathSegment!!)
        // A PNG file starts with one signature byte followed by the letters PNG, so bytes 1 to 3
        // show the shared file really is PNG.
        assertTrue(Files.readAllBytes(file.toPath()).copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
        assertEquals(shared + 1, events.count { it == "wallpaper_shared" })
    }
}

class SetWallpaperTest : DetailTest() {
    @Test
    fun setCropsChoosesTheScreenAndSetsTheWallpaper() {
        val detail = openFirst()
        val set = events.count { it == "wallpaper_set" }
        clickButton("Set")
        // Set opens the cropper for a result rather than setting the wallpaper directly.
        val cropIntent = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(CropImageActivity::class.java.name, cropIntent.component?.className)
        val options = cropIntent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
            .getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, CropImageOptions::class.java)!!
        val window = android.graphics.Rect().also { detail.window.decorView.getWindowVisibleDisplayFrame(it) }
        // The crop frame is locked to the window's width-to-height shape, so the cropped image
        // matches the screen.
        assertEquals(window.width() to window.height(), options.aspectRatioX to options.aspectRatioY)
        assertTrue(options.fixAspectRatio)
        assertEquals(set + 1, events.count { it == "wallpaper_set" })

        // the cropper answers with a cropped image
        val cropped = File(detail.cacheDir, "cropped.png")
        // A real 40 by 80 PNG, so the app has an image to decode from the crop result.
        cropped.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val whole = android.graphics.Rect(0, 0, 40, 80)
        val result = CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), null, FloatArray(8), whole, 0, whole, 1)
        // Delivering the result through the shadow runs the activity's result handling as if the
        // cropper had finished with RESULT_OK.
        shadowOf(detail).receiveResult(cropIntent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(listOf("Home screen", "Lock screen", "Home and lock screens"), (0 until list.count).map { list.adapter.getItem(it).toString() })
        // Home screen starts selected; the click then picks index 1, Lock screen, before
        // confirming.
        assertEquals(0, list.checkedItemPosition)
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val wallpapers = shadowOf(WallpaperManager.getInstance(detail))
        // Choosing Lock screen must set only the lock wallpaper, so the system one stays null.
        waitFor { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        waitFor { compose.onAllNodesWithText("Wallpaper changed").fetchSemanticsNodes().isNotEmpty() }
    }
}

class DownloadTest : DetailTest() {
    @Test
    fun downloadEnqueuesOneRequestForThePath() {
        val detail = openFirst(loaded = false)
        val wallpaper = (detailViewModel(detail).uiState.value as WallpaperDetailUIState.Content).wallpaper
        val downloaded = events.count { it == "wallpaper_downloaded" }
        clickButton("Download")
        val manager = shadowOf(detail.getSystemService(DownloadManager::class.java))
        // Exactly one request, so a single tap must not enqueue twice.
        assertEquals(1, manager.requestCount)
        // Download ids are assigned by the shadow, so the first one found among ids 0 to 10 is
        // used instead of assuming a value.
        val request = shadowOf((0L..10L).firstNotNullOf { manager.getRequest(it) })
        assertEquals(wallpaper.path, request.uri.toString())
        assertEquals(wallpaper.fileType, request.mimeType)
        val subtype = wallpaper.fileType.substringAfter("/")
        val name = request.destination.lastPathSegment!!
        // The name must be wallpaper_, digits and the subtype as extension; for example,
        // image/jpeg must give a name such as wallpaper_123.jpeg.
        assertTrue(name, Regex("wallpaper_\\d+\\.$subtype").matches(name))
        assertTrue(request.destination.path!!.contains(Environment.DIRECTORY_DOWNLOADS))
        assertEquals(downloaded + 1, events.count { it == "wallpaper_downloaded" })
    }

    @Test
    fun downloadOfAFileTypeWithoutSubtypeShowsTheErrorSnackbar() {
        // a catalog whose wallpapers give "jpeg" / "png" as file type
        val catalog = Files.createTempFile("catalog", ".tsv")
        // Removing the tab-preceded "image/" on every line leaves file types with no slash, which
        // the test expects the app to reject.
        Files.write(catalog, Files.readAllLines(java.nio.file.Path.of("stubs/api/catalog.tsv")).map { it.replace("\timage/", "\t") })
        // Restarting on the edited catalog also points the app at the new port before its first
        // request.
        startServer(catalog)
        val detail = openFirst(loaded = false)
        clickButton("Download")
        // No request is enqueued for the bad type; the error snackbar appears instead.
        assertEquals(0, shadowOf(detail.getSystemService(DownloadManager::class.java)).requestCount)
        waitFor { compose.onAllNodesWithText("The wallpaper could not be downloaded").fetchSemanticsNodes().isNotEmpty() }
        // The snackbar's close button must remove it, which the next wait confirms.
        compose.onNodeWithContentDescription("Dismiss").performClick()
        waitFor { compose.onAllNodesWithText("The wallpaper could not be downloaded").fetchSemanticsNodes().isEmpty() }
    }
}
