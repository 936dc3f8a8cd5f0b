/*
 * Hosts the app's two main pages, home and favorites, in a horizontally swipeable pager, with an
 * icon bar below it and an optional banner ad. The bottom bar and the pager share one selection:
 * selectedTab holds a tab position, and two effects carry changes each way, so a tap scrolls the
 * pager and a swipe recolours the icons. The view models and callbacks are only forwarded to the
 * page screens. canRequestAds decides whether the banner is composed at all.
 */
package com.dravoto.app.presentation.features

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import com.dravoto.app.R
import com.dravoto.app.presentation.features.favorites.FavoritesCallbacks
import com.dravoto.app.presentation.features.favorites.FavoritesScreen
import com.dravoto.app.presentation.features.favorites.FavoritesViewModel
import com.dravoto.app.presentation.features.home.HomeCallbacks
import com.dravoto.app.presentation.features.home.HomeScreen
import com.dravoto.app.presentation.features.home.HomeViewModel
import com.dravoto.app.presentation.ui.theme.BlackGrey
import com.dravoto.app.presentation.ui.theme.BrokenWhite
import com.dravoto.app.presentation.ui.theme.Red

/**
 * The order of this list sets the order of the bottom-bar icons and the page count, and its first
 * entry is the page shown at start.
 */
val tabs = listOf(Tab.Home, Tab.Favorites)

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun MainScreen(
    homeViewModel: HomeViewModel,
    homeCallbacks: HomeCallbacks,
    favoritesViewModel: FavoritesViewModel,
    favoritesCallbacks: FavoritesCallbacks,
    canRequestAds: Boolean
) {
    // Stored as a position rather than a Tab, so it can be compared directly with pager page
    // indices.
    var selectedTab by remember { mutableIntStateOf(tabs.first().position) }
    val pagerState = rememberPagerState(initialPage = tabs.first().position, pageCount = { tabs.size })

    // Keep the selected tab in sync with the swiped page
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage != selectedTab) {
            selectedTab = pagerState.currentPage
        }
    }
    // Runs after a tap changes selectedTab. The guard also stops a loop: once a swipe has copied
    // the page into selectedTab, the two already match and no second scroll starts.
    LaunchedEffect(selectedTab) {
        if (pagerState.currentPage != selectedTab) {
            pagerState.animateScrollToPage(page = selectedTab)
        }
    }

    Scaffold(
        bottomBar = {
            Row(
                modifier = Modifier.background(BlackGrey).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each tab gets an equal share of the row width through weight(1f), and its icon
                // is tinted Red only while its position matches selectedTab.
                tabs.forEach { tab ->
                    val selected = selectedTab == tab.position
                    IconButton(
                        onClick = { selectedTab = tab.position },
                        modifier = Modifier.weight(1f)
                    ) {
                        Icon(
                            imageVector = tab.icon,
                            contentDescription = tab.contentDescription,
                            tint = if (selected) Red else BrokenWhite
                        )
                    }
                }
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding)
        ) {
            HorizontalPager(
                state = pagerState
            ) { page ->
                when (page) {
                    // Pages are matched by each tab's position, so a page index that equals no tab
                    // position falls to the empty branch and shows nothing.
                    Tab.Home.position -> {
                        HomeScreen(
                            homeViewModel,
                            homeCallbacks
                        )
                    }
                    Tab.Favorites.position -> {
                        FavoritesScreen(
                            favoritesViewModel,
                            favoritesCallbacks
                        )
                    }
                    else -> {}
                }
            }

            // The banner is a later child of the same Box, so it is drawn over the bottom edge of
            // the pager instead of taking space below it.
            if (canRequestAds) {
                AdmobBanner(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(BlackGrey)
                )
            }
        }
    }
}

@Composable
private fun AdmobBanner(
    modifier: Modifier = Modifier
) {
    // The factory runs when the view is first created, so the ad request is built and sent once
    // rather than on each recomposition.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = context.getString(R.string.admob_banner_id)
                loadAd(AdRequest.Builder().build())
            }
        }
    )
}
