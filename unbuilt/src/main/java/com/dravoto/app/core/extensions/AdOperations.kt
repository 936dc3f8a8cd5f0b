/*
 * Keeps at most one interstitial ad for the whole process in two file-level variables shared by
 * every Activity. Callers run prepareInterstitialAd early, then showInterstitial; load callbacks
 * fill or clear the cached ad, and showing it uses it up.
 */
package com.dravoto.app.core.extensions

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dravoto.app.R

/**
 * Set only by a successful load, and cleared when the ad is dismissed or fails to show.
 */
private var mInterstitialAd: InterstitialAd? = null

private var mAdIsLoading: Boolean = false

/**
 * Only reached through prepareInterstitialAd, which has already raised the loading flag; both
 * callbacks lower it so a later call can retry.
 */
private fun Activity.loadInterstitialAd() {
    val adRequest = AdRequest.Builder().build()
    InterstitialAd
        .load(this,
            getString(R.string.admob_interstitial_id), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    mAdIsLoading = false
                }
            })
}

fun Activity.prepareInterstitialAd() {
    // Skips the request while a load is running or an ad is cached, so repeated calls start at
    // most one load.
    if (!mAdIsLoading && mInterstitialAd == null) {
        mAdIsLoading = true
        loadInterstitialAd()
    }
}

fun Activity.showInterstitial(dismissAction: () -> Unit = {}) {
    if (mInterstitialAd != null) {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdShowedFullScreenContent() { }

            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                // Reloads through prepare, which sets the loading flag, so one load runs at a time.
                prepareInterstitialAd()
                dismissAction.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                dismissAction.invoke()
            }
        }
        mInterstitialAd?.show(this)
    } else {
        // With no ad ready nothing is shown and dismissAction is not run; this only starts a load
        // for a later call.
        prepareInterstitialAd()
    }
}
