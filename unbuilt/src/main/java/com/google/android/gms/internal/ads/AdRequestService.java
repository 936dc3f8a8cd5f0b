/*
 * Binder interface that starts an ad request with a handle, parameters and a callback.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface AdRequestService extends IInterface {
    void startAdRequest(wrapper.ObjectHandle objectHandle, AdRequestParams params, AdRequestCallback callback);
}
