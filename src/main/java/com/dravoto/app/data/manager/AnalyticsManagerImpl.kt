/*
 * Sends each named event to Firebase Analytics without parameters, using the Firebase instance
 * fetched once when the manager is created.
 */
package com.dravoto.app.data.manager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dravoto.app.domain.manager.AnalyticsManager

class AnalyticsManagerImpl : AnalyticsManager {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun sendEvent(name: String) {
        firebaseAnalytics.logEvent(name, null)
    }
}
