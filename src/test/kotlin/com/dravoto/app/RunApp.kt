package com.dravoto.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (run.sh) runs this: the app as Android starts it, against the web
 * API stand-in that run.sh started (WALLPAPERS_API_URL). Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp : AppTest() {
    @Test
    fun run() {
        System.setProperty("wallpapers.api.url", System.getenv("WALLPAPERS_API_URL"))
        val activity = startMain()
        waitFor(30_000) { shownIds().isNotEmpty() }
        // let Glide deliver the thumbnails
        repeat(20) { waitFor { true }; Thread.sleep(100) }
        println("Home grid shows: " + shownIds().joinToString(" "))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/home.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
