package com.dravoto.app

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dravoto.app.presentation.features.home.HomeUIState
import com.dravoto.app.presentation.features.home.HomeViewModel
import org.json.JSONObject
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravoto.app.presentation.features.MainActivity
import com.dravoto.app.presentation.features.detail.WallpaperDetailActivity
import com.dravoto.app.presentation.features.detail.WallpaperDetailUIState
import com.dravoto.app.presentation.features.detail.WallpaperDetailViewModel
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.file.Path

/**
 * Starts the web API stand-in on a free port, points the app at it and starts activities as
 * Android does; everything is closed after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * An empty rule launches nothing, so every activity comes from started() and is closed by
     * closeAll.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    protected lateinit var server: HttpServer

    /** The paths of all requests the stand-in received. */
    protected val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The search requests the app sent to the stand-in, as "page:q". */
    protected val searches: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Runs before the stand-in answers; returning true means the request was answered here. */
    @Volatile
    protected var intercept: (HttpExchange) -> Boolean = { false }
    /**
     * Kept in start order so that they can be closed newest first.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() = startServer(Path.of("stubs/api/catalog.tsv"))

    /** (Re)starts the stand-in on the given catalog; the app reads the address at its first request. */
    protected fun startServer(catalog: Path) {
        // Stopped with no delay before a new bind. Each call gets a fresh free port, and the
        // property below moves with it.
        if (this::server.isInitialized) server.stop(0)
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler is given this server's own base URL, so any links it writes into its answers
        // lead back here.
        val standIn = api.WallpaperApiServer.handler(catalog, "http://127.0.0.1:${server.address.port}")
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            requests += uri.path
            // Only OkHttp requests are recorded, so apiPage's own URL calls never show up in
            // searches. They still land in requests.
            if (uri.path == "/api/v1/search" && exchange.requestHeaders.getFirst("User-Agent").startsWith("okhttp")) {
                // Each "name=value" pair is split at its first "=". A repeated name keeps its last
                // value, and a missing page is recorded as "null:…".
                val params = uri.rawQuery.split("&").associate {
                    it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                }
                searches += "${params["page"]}:${params["q"]}"
            }
            // intercept runs on the server thread and may block there. When it returns true the
            // exchange is closed here, without the catalog answer.
            if (intercept(exchange)) exchange.close() else standIn.handle(exchange)
        }
        server.start()
        System.setProperty("wallpapers.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun closeAll() {
        // Torn down in this order (activities, Glide, server, property), so the next test starts
        // with none of them left over.
        closeActivities()
        Glide.tearDown()
        server.stop(0)
        System.clearProperty("wallpapers.api.url")
    }

    protected fun closeActivities() {
        // Newest first, e.g. a detail screen closes before the main screen that opened it.
        controllers.asReversed().forEach { it.close() }
        controllers.clear()
    }

    protected fun close(activity: Activity) {
        // filter copies the matches first, so removing from controllers while iterating is
        // allowed.
        controllers.filter { it.get() === activity }.forEach { it.close(); controllers.remove(it) }
    }

    protected fun <T : Activity> ActivityController<T>.started(): T {
        controllers += this
        return setup().get()
    }

    protected fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).started()

    /** The ids of the wallpapers the grid shows (each cell is described by its id). */
    protected fun shownIds(): List<String> {
        val nodes = compose.onAllNodes(hasClickAction())
        // Only displayed nodes count. The tab and close icons are clickable too and are dropped by
        // their descriptions.
        return nodes.fetchSemanticsNodes().indices.filter { nodes[it].isDisplayed() }
            .mapNotNull { nodes[it].fetchSemanticsNode().config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }
            .filter { it != "Home" && it != "Favorites" && it != "Dismiss" }
    }

    protected fun homeViewModel(activity: MainActivity): HomeViewModel =
        ViewModelProvider(activity, activity.factory)[HomeViewModel::class.java]

    /** The ids of the wallpapers in the home grid's state. */
    protected fun homeIds(activity: MainActivity): List<String> =
        (homeViewModel(activity).uiState.value as? HomeUIState.Content)?.wallpapers?.map { it.id } ?: emptyList()

    /** The ids the stand-in answers for a search the way the app asks it (base query + words). */
    protected fun apiIds(words: String, page: Int): List<String> {
        val data = apiPage(words, page).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getString("id") }
    }

    /** The stand-in's answer for a search the way the app asks it (base query + words). */
    protected fun apiPage(words: String, page: Int): JSONObject {
        // Words follow the base query after one space. Empty words give "BASE " with its trailing
        // space, which is why searches hold "1:$base ".
        val q = URLEncoder.encode("${BuildConfig.BASE_QUERY} $words", "UTF-8")
        return JSONObject(URL("http://127.0.0.1:${server.address.port}/api/v1/search?q=$q&page=$page").readText())
    }

    /** Runs the main looper until the condition holds. */
    protected fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) =
        compose.waitUntil(timeoutMillis) {
            // Robolectric's paused main looper runs posted work only when idled. Idling on each
            // check lets answers reach the UI.
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }

    /** Taps the wallpaper and starts the activity that the tap asked for. */
    protected fun open(id: String): WallpaperDetailActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared first, so the peek below can only see the activity this tap asked for.
        app.clearNextStartedActivities()
        val cells = compose.onAllNodesWithContentDescription(id)
        // Several nodes may carry the same id; the first one on screen is tapped.
        cells[cells.fetchSemanticsNodes().indices.first { cells[it].isDisplayed() }].performClick()
        waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, intent.component?.className)
        // Under Robolectric the tap only records the intent, so the activity is built from it
        // here.
        val detail = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).started()
        waitFor { detailViewModel(detail).uiState.value is WallpaperDetailUIState.Content }
        return detail
    }

    protected fun detailViewModel(detail: WallpaperDetailActivity) =
        ViewModelProvider(detail, detail.factory)[WallpaperDetailViewModel::class.java]

    /** Taps the square button above the given label. */
    protected fun clickButton(label: String) {
        val text: Rect = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot
        // Matches by geometry. The centres must lie within 2 px horizontally and the button must
        // end at or above the label's top. A label centred at x = 540 needs a button centred
        // between 538 and 542. onNode fails unless exactly one node matches.
        compose.onNode(hasClickAction() and SemanticsMatcher("button above $label") {
            abs(it.boundsInRoot.center.x - text.center.x) < 2f && it.boundsInRoot.bottom <= text.top
        }).performClick()
    }
}
