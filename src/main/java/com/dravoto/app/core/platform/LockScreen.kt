package com.dravoto.app.core.platform

import com.dravoto.app.R

object LockScreen : WallpaperSelection(R.string.selection_lock_screen)
