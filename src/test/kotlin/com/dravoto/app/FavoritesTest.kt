package com.dravoto.app

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import com.airbnb.lottie.LottieCompositionFactory
import com.dravoto.app.core.di.data.LocalDataModule
import com.dravoto.app.core.di.data.LocalDataModule_ProvideDatabaseFactory
import com.dravoto.app.core.di.data.`LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory`
import com.dravoto.app.core.di.data.RemoteDataModule
import com.dravoto.app.core.di.data.`RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory`
import com.dravoto.app.core.di.data.`RemoteDataModule_ProvideService$app_harrypotterReleaseFactory`
import com.dravoto.app.core.di.data.RepositoryModule
import com.dravoto.app.core.di.data.`RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory`
import com.dravoto.app.domain.exception.ServerError
import com.dravoto.app.domain.usecase.GetWallpaperByIdUseCase_Factory
import com.dravoto.app.presentation.features.MainActivity
import com.dravoto.app.presentation.features.detail.WallpaperDetailActivity
import com.dravoto.app.presentation.features.detail.WallpaperDetailUIState
import com.dravoto.app.presentation.features.detail.WallpaperDetailViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

class FavoritesTest : AppTest() {

    @Test
    fun tapInHomeOpensTheWallpaperInTheDetailScreen() {
        val main = startMain()
        waitFor { shownIds().isNotEmpty() }
        val id = shownIds().first()
        val detail = open(id)
        val wallpaper = (detailViewModel(detail).uiState.value as WallpaperDetailUIState.Content).wallpaper
        assertEquals(id, wallpaper.id)
        assertTrue(wallpaper.backgroundColor.startsWith("#"))
        listOf("Share", "Set", "Download", "Favorite").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        // The full-size image is asked for as the id followed by an extension.
        waitFor { imageRequests.any { it.startsWith("/images/full/$id.") } }
        // Opening the detail screen leaves the home grid's state holding the tapped wallpaper.
        assertEquals(id, homeIds(main).first { it == id })
    }

    @Test
    fun favoriteButtonStoresAndDeletesTheWallpaper() {
        startMain()
        waitFor { shownIds().isNotEmpty() }
        val id = shownIds().first()
        val detail = open(id)
        val events = Firebase.analytics.events
        val before = events.size

        clickButton("Favorite")
        // The flag and the analytics event arrive separately, so both are awaited.
        waitFor { favorite(detail) && events.size > before }
        assertEquals(listOf(id), favoriteRows())
        // single() also checks that exactly one event was logged by the tap.
        assertEquals("wallpaper_favorite_added", events.drop(before).single().first)

        clickButton("Favorite")
        waitFor { !favorite(detail) && events.size > before + 1 }
        assertEquals(emptyList<String>(), favoriteRows())
        assertEquals("wallpaper_favorite_deleted", events.drop(before + 1).single().first)
    }

    @Test
    fun favoritesTabListsTheFavoritesOrShowsTheEmptyView() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val main = controller.started()
        // At least two cells are needed, since two wallpapers get favorited below.
        waitFor { shownIds().size >= 2 }
        compose.onNodeWithContentDescription("Favorites").performClick()
        waitFor { compose.onAllNodesWithText("You have no favorite wallpapers yet").fetchSemanticsNodes().isNotEmpty() }
        // The empty view's animation asset must parse.
        assertNotNull(LottieCompositionFactory.fromAssetSync(main, "no_favorites.json").value)

        compose.onNodeWithContentDescription("Home").performClick()
        waitFor { shownIds().size >= 2 }
        val chosen = shownIds().take(2)
        chosen.forEach { id ->
            val detail = open(id)
            clickButton("Favorite")
            waitFor { favorite(detail) }
            // Each detail screen is closed, so the next tap lands on the main grid again.
            close(detail)
        }
        // The main screen is paused and resumed, as on returning from the detail screens.
        controller.pause().resume()
        compose.onNodeWithContentDescription("Favorites").performClick()
        // Compared as sets: only membership is checked, not order.
        waitFor { shownIds().toSet() == chosen.toSet() }

        // a tap on a favorite opens it like a tap in Home
        val detail = open(chosen[1])
        assertTrue(favorite(detail))
    }

    @Test
    fun wallpaperFetchedByIdTakesItsFavoriteFlagFromTheDatabase() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication() as Application
        // The repository is wired from the module factories directly, without starting any
        // activity.
        val database = LocalDataModule_ProvideDatabaseFactory.create(LocalDataModule()) { app }
        val local = `LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory`.create(LocalDataModule(), database)
        val service = `RemoteDataModule_ProvideService$app_harrypotterReleaseFactory`.create(RemoteDataModule())
        val remote = `RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory`.create(RemoteDataModule(), service)
        val repository = `RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory`.create(RepositoryModule(), local, remote).get()
        val getById = GetWallpaperByIdUseCase_Factory.newInstance(repository)
        // An id taken from the first page of the default query, so the server knows it.
        val id = apiIds("", 1)[3]

        val fetched = (getById(id) as Either.Right).value
        assertEquals(id, fetched.id)
        // A wallpaper fetched from the server is not a favorite until it has been saved.
        assertFalse(fetched.favorite)
        repository.saveFavorite(fetched)
        assertTrue((getById(id) as Either.Right).value.favorite)
        // An id the server does not know comes back as ServerError.
        assertEquals(Either.Left(ServerError), getById("unknown"))
    }

    private val imageRequests get() = requests.filter { it.startsWith("/images/") }

    private fun favorite(detail: WallpaperDetailActivity) =
        (detailViewModel(detail).uiState.value as WallpaperDetailUIState.Content).wallpaper.favorite

    private fun favoriteRows(): List<String> {
        // The stored rows are read straight from the database file, apart from the app's own code.
        val path = RuntimeEnvironment.getApplication().getDatabasePath("wallpapers-db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT id FROM WallpaperDb", null).use { cursor ->
                return List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }
            }
        }
    }
}
