/*
 * Singleton selection labelled by its string resource; updateWallpaper sets it with no screen
 * flag.
 */
package com.dravoto.app.core.platform

import com.dravoto.app.R

object BothScreens : WallpaperSelection(R.string.selection_both_screens)
