package com.dravoto.app.core.platform.ads;

import consent.ConsentError;
import consent.FormDismissListener;

/**
 * Bridges the consent form's dismiss callback to the consent-gathering listener.
 */
public final class ConsentCompleteListener implements FormDismissListener {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentCompleteListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.listener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void onDismissed(ConsentError error) {
        // Both a null and a non-null error go to the manager's handler, so completion logic lives
        // in one place.
        GoogleMobileAdsConsentManager.handleConsentFormDismissed(this.listener, error);
    }
}
