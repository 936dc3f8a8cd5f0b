package com.dravoto.app.core.platform

sealed class WallpaperSelection(val id: Int)
