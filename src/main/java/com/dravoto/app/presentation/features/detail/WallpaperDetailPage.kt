/*
 * Launches the wallpaper detail activity from whatever Context this holds.
 */
package com.dravoto.app.presentation.features.detail

import android.content.Context
import android.content.Intent

class WallpaperDetailPage(private val context: Context) {
    fun go() {
        context.startActivity(
            WallpaperDetailActivity.Builder.create(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
