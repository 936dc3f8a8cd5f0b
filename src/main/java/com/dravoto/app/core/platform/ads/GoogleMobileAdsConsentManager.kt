package com.dravoto.app.core.platform.ads

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Uses the User Messaging Platform of the Google Mobile Ads SDK to capture the user's consent
 * before ads are requested. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    /**
     * Consent state is cached by UMP, so canRequestAds may be true from a previous session before
     * gathering finishes.
     */
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** Helper variable to determine if the app can request ads. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Helper variable to determine if the privacy options form is required. */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** Helper method to call the UMP SDK methods to request consent information and load/show a consent
     * form if necessary. */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {

        // Registers a test device for consent debugging.
        val debugSettings = ConsentDebugSettings
            .Builder(activity)
            .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
            .build()

        // The debug settings only affect devices whose hashed ID is registered.
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        // Requests an update of the consent information, then loads and shows the form if required.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The form is shown only when consent is required; the listener gets null on
                // success.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { formError ->
                    onConsentGatheringCompleteListener.consentGatheringComplete(formError)
                }
            }
        ) { requestConsentError ->
            onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)
        }
    }

    /**
     * Process-wide singleton, created lazily with double-checked locking.
     */
    companion object {

        /**
         * Volatile makes the published instance visible to other threads without locking.
         */
        @Volatile private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Only the first context is kept; later calls ignore their argument. Passing an activity
         * keeps it alive for the process.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) { instance ?: GoogleMobileAdsConsentManager(context).also { instance = it } }
    }
}
