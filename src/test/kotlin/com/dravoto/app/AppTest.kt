package com.dravoto.app

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.bumptech.glide.Glide
import com.dravoto.app.presentation.features.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Path

/**
 * Starts the web API stand-in on a free port, points the app at it and starts activities as
 * Android does; everything is closed after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected lateinit var server: HttpServer
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server = api.WallpaperApiServer.start(0, Path.of("stubs/api/catalog.tsv"))
        System.setProperty("wallpapers.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun closeAll() {
        controllers.asReversed().forEach { it.close() }
        controllers.clear()
        Glide.tearDown()
        server.stop(0)
        System.clearProperty("wallpapers.api.url")
    }

    protected fun <T : Activity> ActivityController<T>.started(): T {
        controllers += this
        return setup().get()
    }

    protected fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).started()

    /** Runs the main looper until the condition holds. */
    protected fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) =
        compose.waitUntil(timeoutMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }
}
