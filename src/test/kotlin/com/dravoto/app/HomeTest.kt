package com.dravoto.app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import com.dravoto.app.presentation.features.home.HomeUIState
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class HomeTest : AppTest() {
    private val base = BuildConfig.BASE_QUERY

    @Test
    fun homeGridShowsFirstPageOfDefaultQuery() {
        val activity = startMain()
        waitFor { homeIds(activity).isNotEmpty() }
        val firstPage = apiIds("", 1)
        // A full first page holds 24 wallpapers.
        assertEquals(24, firstPage.size)
        assertEquals(firstPage, homeIds(activity))
        waitFor { shownIds().isNotEmpty() }
        // Only the cells on screen count, and they must be the first page's leading ids in order.
        assertEquals(firstPage.take(shownIds().size), shownIds())

        // a wallpaper that comes without colors is shown all the same
        val owls = apiPage("owl", 1)
        owls.getJSONArray("data").getJSONObject(0).put("colors", JSONArray())
        // Every search now gets the page whose first owl has an empty colour list.
        intercept = { it.requestURI.path == "/api/v1/search" && answer(it, 200, owls.toString()) }
        homeViewModel(activity).getWallpapersByQuery("owl")
        waitFor { homeIds(activity) == apiIds("owl", 1) }
    }

    @Test
    fun scrollingNearTheEndAppendsTheNextPageOnce() {
        val release = CountDownLatch(1)
        // Page 2 is held, so the loading footer can be seen while it is pending.
        intercept = { if (it.requestURI.query.contains("page=2")) release.await(20, TimeUnit.SECONDS); false }
        val activity = startMain()
        waitFor { homeIds(activity).size == 24 }
        // Index 18 of 24 is near enough the end to ask for page 2.
        grid().performScrollToIndex(18)
        waitFor { searches.size == 2 }
        compose.onNodeWithText("Loading…").assertIsDisplayed()
        release.countDown()
        waitFor { homeIds(activity).size > 24 }
        assertEquals(apiIds("", 1) + apiIds("", 2), homeIds(activity))
        // Empty words still send the base query with a trailing space.
        assertEquals(listOf("1:$base ", "2:$base "), searches)

        // past the last page: one request that returns nothing, which changes nothing
        grid().performScrollToIndex(47)
        // Index 47 is the last of 48, so this asks for page 3, which is empty.
        waitFor { searches.size == 3 }
        grid().performScrollToIndex(30)
        // Scrolling away and back after the empty page must not send a fourth request.
        grid().performScrollToIndex(47)
        compose.waitForIdle()
        assertEquals(listOf("1:$base ", "2:$base ", "3:$base "), searches)
        assertEquals(48, homeIds(activity).size)
    }

    @Test
    fun searchShowsQueryResultsPagesThemAndCloseRestoresDefault() {
        val activity = startMain()
        waitFor { homeIds(activity).size == 24 }
        // The right-hand top bar button opens the search field and focuses it.
        topBarButton(right = true).performClick()
        val field = compose.onNode(hasSetTextAction())
        field.assertIsFocused()
        field.performTextInput("owl")
        field.performImeAction()
        val owls = apiIds("owl", 1)
        assertTrue(owls.isNotEmpty() && owls != apiIds("", 1))
        waitFor { homeIds(activity) == owls }
        assertEquals("1:$base owl", searches.last())
        grid().performScrollToIndex(owls.size - 1)
        waitFor { searches.last() == "2:$base owl" }

        // The left-hand button closes the search and reloads the default query.
        topBarButton(right = false).performClick()
        waitFor { homeIds(activity) == apiIds("", 1) }
        assertEquals("1:$base ", searches.last())
        assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun emptyResultsAndErrorsShowTheirScreens() {
        // a query without results: the empty-list message
        val first = startMain()
        waitFor { homeIds(first).isNotEmpty() }
        homeViewModel(first).getWallpapersByQuery("nothingmatches")
        waitFor { homeViewModel(first).uiState.value is HomeUIState.Empty }
        compose.onNodeWithText("No wallpapers found").assertIsDisplayed()

        // a failed next page keeps the grid and shows the snackbar over it
        intercept = { it.requestURI.query?.contains("page=2") == true && answer500(it) }
        homeViewModel(first).getWallpapersByQuery("")
        waitFor { homeIds(first).size == 24 }
        grid().performScrollToIndex(18)
        // A failed next page keeps Content and carries the error inside it.
        waitFor { (homeViewModel(first).uiState.value as HomeUIState.Content).error is HomeUIState.Error.ServerError }
        assertEquals(apiIds("", 1), homeIds(first))
        compose.onNodeWithText("The server could not be reached").assertIsDisplayed()

        // the first load answered 500: the try-again screen with the snackbar
        intercept = { it.requestURI.path == "/api/v1/search" && answer500(it) }
        // The first activity is closed, so only the new one is composed when the text is looked
        // up.
        closeActivities()
        val second = startMain()
        waitFor { homeViewModel(second).uiState.value is HomeUIState.Error.ServerError }
        compose.onNodeWithText("Something went wrong, please try again").assertIsDisplayed()
        compose.onNodeWithText("The server could not be reached").assertIsDisplayed()

        // the stand-in stopped: connection refused gives the same
        server.stop(0)
        closeActivities()
        val third = startMain()
        waitFor { homeViewModel(third).uiState.value is HomeUIState.Error.ServerError }
    }

    private fun answer500(exchange: com.sun.net.httpserver.HttpExchange) = answer(exchange, 500, "")

    private fun answer(exchange: com.sun.net.httpserver.HttpExchange, code: Int, body: String): Boolean {
        val bytes = body.toByteArray()
        // -1 tells HttpServer there is no body. 0 would mean a chunked body of unknown length.
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
        return true
    }

    /**
     * The one lazy list that scrolls vertically, i.e. the wallpaper grid.
     */
    private fun grid() = compose.onNode(
        hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
    )

    /** The search / back icon of the home top bar (icons without a description). */
    private fun topBarButton(right: Boolean) = compose.onNode(SemanticsMatcher("top bar button") { node: SemanticsNode ->
        node.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
            node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            node.boundsInRoot.top < 200 && (node.boundsInRoot.left > 100) == right
    })
}
