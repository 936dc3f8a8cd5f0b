package com.dravoto.app.presentation.features.detail

// The wallpaper detail screen functions are declared in WallpaperDetailScreen.kt.
