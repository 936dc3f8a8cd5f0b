/*
 * Shows the favorites screen. The public composable collects the view model's UI state, puts it
 * inside a scaffold with a title bar and passes it to a private overload that picks one view for
 * each state. Content becomes an adaptive grid of wallpapers, and each click goes to the
 * callbacks. Empty and Error states show a full-screen message. A bottom snackbar is added when a
 * cache error is involved. The preview calls the private overload with states from a provider and
 * empty callbacks.
 */
package com.dravoto.app.presentation.features.favorites

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.dravoto.app.R
import com.dravoto.app.presentation.ui.composables.ErrorScreen
import com.dravoto.app.presentation.ui.composables.ErrorSnackbar
import com.dravoto.app.presentation.ui.composables.LoadingScreen
import com.dravoto.app.presentation.ui.composables.WallpaperView
import com.dravoto.app.presentation.ui.theme.BlackGrey

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesScreen(
    viewModel: FavoritesViewModel,
    callbacks: FavoritesCallbacks
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers a
    // recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = stringResource(id = R.string.app_name)) })
        },
        containerColor = BlackGrey
    ) {
        // Applying the scaffold's inner padding keeps the content from being drawn under the top
        // app bar.
        Box(modifier = Modifier.padding(it)) {
            // This resolves to the private overload because uiState is a FavoritesUIState, not a
            // view model.
            FavoritesScreen(uiState, callbacks)
        }
    }
}

@Composable
private fun FavoritesScreen(
    state: FavoritesUIState,
    callbacks: FavoritesCallbacks
) {
    when (state) {
        is FavoritesUIState.Loading -> LoadingScreen()

        is FavoritesUIState.Empty -> FavoritesEmptyError(state)

        is FavoritesUIState.Error -> FavoritesScreenError(state)

        is FavoritesUIState.Content -> {
            FavoritesScreenContent(state, callbacks)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FavoritesScreenContent(
    state: FavoritesUIState.Content,
    callbacks: FavoritesCallbacks,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Adaptive fits as many columns as the width allows at 160dp or more each. For example, a
        // 400dp width gives two 200dp columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 160.dp),
            modifier = modifier.fillMaxWidth()
        ) {
            // No key is passed, so grid items are identified by their position in the list.
            items(state.wallpapers) { wallpaper ->
                WallpaperView(
                    wallpaper = wallpaper,
                    onWallpaperClicked = callbacks.onWallpaperClicked
                )
            }
        }
    }
}

@Composable
private fun FavoritesEmptyError(
    state: FavoritesUIState.Empty
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        val context = LocalContext.current
        // The empty-list text is always shown, whether or not an error accompanies it.
        val message = context.getString(R.string.error_empty_favorites_list)
        ErrorScreen(
            message,
            LottieCompositionSpec.Asset("no_favorites.json")
        )
        // A cache failure behind the empty list is also reported in a snackbar
        if (state.error is FavoritesUIState.Error.CacheError) {
            // Reading messageId relies on the smart cast from the CacheError check above.
            ErrorSnackbar(
                message = context.getString(state.error.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
private fun FavoritesScreenError(
    state: FavoritesUIState.Error
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        val context = LocalContext.current
        // The same retry message is shown for every Error subtype. Only CacheError adds its own
        // text below.
        val message = context.getString(R.string.error_try_again)
        ErrorScreen(
            message = message
        )
        if (state is FavoritesUIState.Error.CacheError) {
            // The cache-specific message is anchored to the bottom so it overlays the general
            // error screen.
            ErrorSnackbar(
                message = context.getString(state.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}


@Preview("Splash Screen - Content", showBackground = true)
@Composable
private fun FavoritesScreenPreview(@PreviewParameter(FavoritesUIStateProvider::class) state: FavoritesUIState) {
    // Empty callbacks let the preview render every provided state without a view model.
    FavoritesScreen(state, FavoritesCallbacks.empty())
}
