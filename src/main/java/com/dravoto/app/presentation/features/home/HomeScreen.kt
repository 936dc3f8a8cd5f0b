/*
 * Draws the home screen of a wallpaper browser: a top bar that switches between a title bar and a
 * search field, and a body picked by the current HomeUIState. The public HomeScreen collects the
 * view model's uiState, keeps the search-bar flag locally, and passes the state and a
 * HomeCallbacks bundle to the private overload. That overload dispatches to loading, empty, error
 * or content views. The content view shows a two-column grid and calls onGetMoreWallpapers as the
 * user nears its end, while search text goes out through onSearchWallpapers and closing search
 * goes through onSearchClosed.
 */
package com.dravoto.app.presentation.features.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravoto.app.R
import com.dravoto.app.presentation.ui.composables.ErrorScreen
import com.dravoto.app.presentation.ui.composables.ErrorSnackbar
import com.dravoto.app.presentation.ui.composables.LoadingScreen
import com.dravoto.app.presentation.ui.composables.WallpaperView
import com.dravoto.app.presentation.ui.theme.BlackGrey
import com.dravoto.app.presentation.ui.theme.BrokenWhite
import com.dravoto.app.presentation.ui.theme.Grey
import com.dravoto.app.presentation.ui.theme.RalewayFontFamily

/**
 * Title bar shown while search is closed; the search icon's click is handed back to the caller,
 * which swaps this bar for SearchAppBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DefaultAppBar(onSearchButtonClicked: () -> Unit) {
    // The context is read during composition only to resolve string resources such as the app
    // name.
    val context = LocalContext.current

    TopAppBar(
        title = {
            Text(
                text = context.getString(R.string.app_name),
                fontFamily = RalewayFontFamily,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                color = BrokenWhite
            )
        },
        modifier = Modifier.fillMaxWidth(),
        actions = {
            IconButton(onClick = onSearchButtonClicked) {
                Icon(
                    imageVector = Icons.Outlined.Search,
                    contentDescription = null,
                    tint = BrokenWhite
                )
            }
        },
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = BlackGrey,
        )
    )
}

/**
 * Search field that replaces the title bar; it reports the query only when the keyboard's search
 * action fires, not on each keystroke.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
private fun SearchAppBar(
    onSearchWallpapers: (String) -> Unit,
    onSearchClosed: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The query lives in plain remember state, so it is dropped when this bar leaves composition
    // and starts empty each time search is reopened.
    var searchAppBarValue by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The keyboard is hidden before onSearchClosed runs, since the caller then removes this
        // bar and the focused field with it.
        IconButton(onClick = {
            keyboardController?.hide()
            onSearchClosed()
        }) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = BrokenWhite,
            )
        }
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = searchAppBarValue,
            onValueChange = {
                searchAppBarValue = it
            },
            placeholder = {
                Text(
                    text = context.getString(R.string.search_hint),
                    fontSize = 20.sp,
                    color = BrokenWhite
                )
            },
            trailingIcon = {
                if (searchAppBarValue.isNotEmpty()) {
                    // Clearing the text only resets local state; no search is sent until the user
                    // submits again.
                    IconButton(onClick = { searchAppBarValue = "" }) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = BrokenWhite,
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onSearchWallpapers(searchAppBarValue)
                }
            ),
            singleLine = true,
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = RalewayFontFamily
            ),
            colors = TextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,

                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,

                cursorColor = MaterialTheme.colorScheme.primary,

                focusedIndicatorColor = Grey,
                unfocusedIndicatorColor = Grey
            )
        )
    }
    // Keyed on Unit, this runs once when the bar enters composition, after the focusRequester
    // modifier has been attached, so the field takes focus as soon as search opens.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Picks one body per state; Empty and Error get their own error layouts, and any other state falls
 * to else and draws nothing.
 */
@Composable
private fun HomeScreen(
    state: HomeUIState,
    callbacks: HomeCallbacks
) {
    when (state) {
        is HomeUIState.Loading -> LoadingScreen()
        is HomeUIState.Empty -> HomeEmptyError(state = state)
        is HomeUIState.Error -> HomeScreenError(state = state)
        is HomeUIState.Content -> HomeScreenContent(
            state = state,
            callbacks = callbacks
        )
        else -> {}
    }
}

/**
 * Shown when loading returned no wallpapers; the full-screen message is always drawn, and a
 * snackbar is added only when the Empty state carries a ServerError or ConnectionError.
 */
@Composable
private fun HomeEmptyError(
    state: HomeUIState.Empty
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val context = LocalContext.current

        ErrorScreen(
            message = context.getString(R.string.error_empty_wallpaper_list),
        )

        // Checking the subtype smart-casts state.error, so its messageId can be read as a string
        // resource.
        if (state.error is HomeUIState.Error.ServerError) {
            ErrorSnackbar(
                message = context.getString(state.error.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        if (state.error is HomeUIState.Error.ConnectionError) {
            ErrorSnackbar(
                message = context.getString(state.error.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Error state with no content behind it: a generic retry message fills the screen, and the
 * subtype's own messageId appears in a bottom snackbar.
 */
@Composable
private fun HomeScreenError(
    state: HomeUIState.Error
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val context = LocalContext.current

        ErrorScreen(
            message = context.getString(R.string.error_try_again),
        )

        if (state is HomeUIState.Error.ServerError) {
            ErrorSnackbar(
                message = context.getString(state.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        if (state is HomeUIState.Error.ConnectionError) {
            ErrorSnackbar(
                message = context.getString(state.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
private fun HomeScreenContent(
    state: HomeUIState.Content,
    callbacks: HomeCallbacks,
    modifier: Modifier = Modifier
) {
    // The grid state is remembered here so the pagination check below can read the same layout
    // info the grid uses.
    val gridState = rememberLazyGridState()

    // Request the next page once the last visible item is within 6 items of the end
    val shouldStartPaginate by remember {
        derivedStateOf {
            // With nothing laid out, -9 stands in for the index, so an empty grid never asks for
            // more; for example with 0 items, -9 >= -6 is false.
            val lastVisibleItemIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9

            // Worked example: with 20 items, the check becomes true once index 14 is visible (14
            // >= 20 - 6) and stays false at index 13.
            lastVisibleItemIndex >= gridState.layoutInfo.totalItemsCount - 6
        }
    }

    val context = LocalContext.current

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyVerticalGrid(
                // weight leaves room under the grid for the loading text
                modifier = Modifier
                    .weight(1f),
                state = gridState,
                columns = GridCells.Fixed(count = 2)
            ) {
                // Items are keyed by position, and each click is forwarded to onWallpaperClicked
                // without change.
                items(state.wallpapers) { wallpaper ->
                    WallpaperView(
                        wallpaper = wallpaper,
                        onWallpaperClicked = callbacks.onWallpaperClicked
                    )
                }
            }

            // Shown below the grid in the space the weight leaves, only while a further page is
            // being fetched.
            if (state.isLoadingMoreItems) {
                Text(
                    text = context.getString(R.string.loading),
                    modifier = Modifier
                        .padding(vertical = 10.dp),
                    color = BrokenWhite,
                    fontSize = 16.sp
                )
            }
        }

        // These snackbars sit in the outer Box, not the Column, so they overlay the bottom of the
        // grid instead of pushing it up.
        if (state.error is HomeUIState.Error.ServerError) {
            ErrorSnackbar(
                message = context.getString(state.error.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        if (state.error is HomeUIState.Error.ConnectionError) {
            ErrorSnackbar(
                message = context.getString(state.error.messageId),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    // The effect restarts only when shouldStartPaginate changes value, so isLoadingMoreItems is
    // checked once per change; at most one request goes out each time the user crosses into the
    // last six items.
    LaunchedEffect(key1 = shouldStartPaginate) {
        if (shouldStartPaginate && !state.isLoadingMoreItems) {
            callbacks.onGetMoreWallpapers()
        }
    }
}

/**
 * Entry point used with a view model; it owns only whether the search bar is shown, while all
 * wallpaper data comes from uiState.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    callbacks: HomeCallbacks
) {
    // Collection runs only while the lifecycle is at least STARTED, so updates stop while the
    // screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Kept with remember rather than rememberSaveable, so the flag resets to the title bar if the
    // composition is recreated, for example on a configuration change.
    var searchBarVisible by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            if (searchBarVisible) {
                // Closing clears the local flag before notifying the caller, so the title bar
                // comes back whatever the callback does.
                SearchAppBar(
                    onSearchWallpapers = callbacks.onSearchWallpapers,
                    onSearchClosed = {
                        searchBarVisible = false
                        callbacks.onSearchClosed()
                    }
                )
            } else {
                // Opening search only flips the flag; no callback reaches the caller until a query
                // is submitted.
                DefaultAppBar {
                    searchBarVisible = true
                }
            }
        },
        containerColor = BlackGrey
    ) {
        // The Scaffold padding keeps the body below the top bar.
        Box(
            modifier = Modifier
                .padding(paddingValues = it),
        ) {
            // Passing a HomeUIState resolves to the private overload rather than this one.
            HomeScreen(
                state = uiState,
                callbacks = callbacks
            )
        }
    }
}

/**
 * Renders the default state with HomeCallbacks.empty().
 */
@Preview(showBackground = true)
@Composable
private fun HomeScreenPreview() {
    // The private overload is used so the preview needs no view model.
    HomeScreen(state = HomeUIState.default(), callbacks = HomeCallbacks.empty())
}
