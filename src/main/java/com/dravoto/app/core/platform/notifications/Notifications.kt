/*
 * Registers one notification channel with the id NOTIFICATION_CHANNEL_ID, named after the app and
 * set to default importance; on versions before API 26 channels don't exist, so the function does
 * nothing there.
 */
package com.dravoto.app.core.platform.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dravoto.app.R

const val NOTIFICATION_CHANNEL_ID = "wallpapers"

/**
 * Creates the app's notification channel (API 26+); creating an existing channel again does
 * nothing.
 */
fun createNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }
}
