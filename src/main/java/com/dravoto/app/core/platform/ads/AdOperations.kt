/*
 * Keeps one interstitial ad in process-wide state: prepareInterstitialAd starts a load only when
 * no ad is cached and none is loading, and showInterstitial shows the cached ad or, if none is
 * ready, starts a load and runs the dismiss action at once. The cached ad is cleared once it is
 * dismissed or fails to show, so each loaded ad is shown at most once.
 */
package com.dravoto.app.core.platform.ads

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dravoto.app.R

/**
 * Null until a load succeeds, and null again after dismissal or a failed show.
 */
private var mInterstitialAd: InterstitialAd? = null
private var mAdIsLoading: Boolean = false

private fun loadInterstitialAd(activity: Activity) {
    InterstitialAd.load(
        activity,
        activity.getString(R.string.admob_interstitial_id),
        AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                mAdIsLoading = false
            }

            // Clearing the loading flag on failure lets a later prepare call retry.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
                mAdIsLoading = false
            }
        })
}

fun Activity.prepareInterstitialAd() {
    if (!mAdIsLoading && mInterstitialAd == null) {
        mAdIsLoading = true
        loadInterstitialAd(this)
    }
}

fun Activity.showInterstitial(dismissAction: () -> Unit = {}) {
    if (mInterstitialAd != null) {
        mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                // Reloads through prepare, which sets mAdIsLoading, so one request runs at a time.
                prepareInterstitialAd()
                dismissAction()
            }

            // A failed show starts no new load; the next prepare or showInterstitial call does.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                dismissAction()
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
            }
        })
        mInterstitialAd?.show(this)
    } else {
        prepareInterstitialAd()
        // Runs the action immediately so the caller's flow never waits for an ad.
        dismissAction()
    }
}
