/*
 * Shows a single-choice dialog of the three wallpaper targets with the first preselected, and
 * passes the chosen target to onSelected only when the done button is pressed.
 */
package com.dravoto.app.core.platform

import android.content.Context
import androidx.appcompat.app.AlertDialog

import com.dravoto.app.R

fun Context.showWallpaperSelector(onSelected: (WallpaperSelection) -> Unit) {
    val screens = arrayOf(HomeScreen, LockScreen, BothScreens)
    val keys = screens.map { getString(it.id) }
    var selectedItem = screens.indices.first()

    AlertDialog.Builder(this).apply {
        setTitle(getString(R.string.crop_title))
        // The tapped position indexes screens directly, because keys was mapped from screens in
        // the same order.
        setSingleChoiceItems(keys.toTypedArray(), selectedItem) { _, position -> selectedItem = position }
        setPositiveButton(getString(R.string.crop_done)) { _, _ -> onSelected(screens[selectedItem]) }
    }.create().show()
}
