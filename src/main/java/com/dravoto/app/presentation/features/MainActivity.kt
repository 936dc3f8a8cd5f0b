/*
 * Hosts the Compose UI for the home and favorites screens and handles ad consent and Mobile Ads
 * SDK setup. onCreate creates the notification channel, starts gathering consent, then sets the
 * content. Inside the content, both view models are obtained from the injected factory, and their
 * methods are wired into MainScreen as callbacks. onResume refreshes the view models, but only
 * once composition has assigned them. SDK initialization can be reached from both the consent
 * callback and a direct check, and an atomic flag limits it to one run.
 */
package com.dravoto.app.presentation.features

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.dravoto.app.core.platform.ads.GoogleMobileAdsConsentManager
import com.dravoto.app.core.platform.notifications.createNotificationChannel
import com.dravoto.app.presentation.features.favorites.FavoritesCallbacks
import com.dravoto.app.presentation.features.favorites.FavoritesViewModel
import com.dravoto.app.presentation.features.home.HomeCallbacks
import com.dravoto.app.presentation.features.home.HomeViewModel
import com.dravoto.app.presentation.ui.theme.ApplicationTheme
import dagger.android.support.DaggerAppCompatActivity
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

private const val TAG = "MainActivity"

class MainActivity : DaggerAppCompatActivity() {

    /**
     * Guards initializeMobileAdsSdk so the SDK starts once, even when both the consent callback
     * and the direct check in requestAdsConsent reach it.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned inside the setContent composition rather than at creation, so onResume must check
     * isInitialized before using either field.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var favoritesViewModel: FavoritesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createNotificationChannel(this)
        // Must run before setContent, because the composition reads googleMobileAdsConsentManager,
        // a lateinit field assigned here.
        requestAdsConsent()
        setContent()
    }

    override fun onResume() {
        super.onResume()
        if (this::homeViewModel.isInitialized) {
            homeViewModel.getWallpapersIfNoneLoaded()
        }
        if (this::favoritesViewModel.isInitialized) {
            favoritesViewModel.getWallpapers()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so the first caller sees false and continues, and
        // every later caller returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) {}
    }

    private fun requestAdsConsent() {
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) { consentError ->
            if (consentError != null) {
                Log.d(TAG, "${consentError.errorCode}: ${consentError.message}")
            }
            // Consent may allow ads here even if the direct check below did not; the flag stops a
            // second initialization.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Asks the framework to rebuild the options menu once privacy options are
                // required.
                invalidateOptionsMenu()
            }
        }

        // Checked immediately as well, so the SDK starts without waiting for the gatherConsent
        // callback when requests are already allowed.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }

        // Registers the listed device ID as a test device for later ad requests.
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("BC101DBFE895190A69E7BB7FBB21F8EF"))
            .build()

        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    private fun setContent() {
        setContent {
            // viewModel returns the same activity-scoped instance on every recomposition, so
            // reassigning these fields keeps them pointing at one view model each.
            homeViewModel = viewModel(factory = factory)
            favoritesViewModel =
                viewModel(factory = factory)

            ApplicationTheme {
                Surface(
                    modifier = Modifier.fillMaxSize()
                ) {
                    MainScreen(
                        homeViewModel = homeViewModel,
                        homeCallbacks = HomeCallbacks(
                            onWallpaperClicked = homeViewModel::wallpaperClicked,
                            onSearchWallpapers = homeViewModel::getWallpapersByQuery,
                            onSearchClosed = homeViewModel::closeSearchClicked,
                            onGetMoreWallpapers = homeViewModel::getMoreWallpapers
                        ),
                        favoritesViewModel = favoritesViewModel,
                        favoritesCallbacks = FavoritesCallbacks(
                            onWallpaperClicked = favoritesViewModel::wallpaperClicked
                        ),
                        canRequestAds = googleMobileAdsConsentManager.canRequestAds
                    )
                }
            }
        }
    }
}
