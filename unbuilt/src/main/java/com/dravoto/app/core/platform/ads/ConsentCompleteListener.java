package com.dravoto.app.core.platform.ads;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentForm;

/**
 * Bridges the consent form's dismiss callback to the consent-gathering listener.
 */
public final class ConsentCompleteListener implements ConsentForm.OnConsentFormDismissedListener {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentCompleteListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.listener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // Both a null and a non-null error go to the listener, as in the manager's gatherConsent.
        this.listener.consentGatheringComplete(error);
    }
}
