/*
 * Writes the ad id personalization flag into a Bundle as the string "1" when personalized and "0"
 * otherwise.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class AdIdBundleWriter implements ParameterWriter {
    public final boolean adidPersonalized;

    public AdIdBundleWriter(boolean adidPersonalized) {
        this.adidPersonalized = adidPersonalized;
    }

    /**
     * A non-Bundle argument fails with ClassCastException.
     */
    @Override
    public final void writeTo(Object obj) {
        ((Bundle) obj).putString("adid_p", true != this.adidPersonalized ? "0" : "1");
    }
}
