/*
 * Singleton selection labelled by its string resource; updateWallpaper applies it with
 * FLAG_SYSTEM.
 */
package com.dravoto.app.core.platform

import com.dravoto.app.R

object HomeScreen : WallpaperSelection(R.string.selection_home_screen)
