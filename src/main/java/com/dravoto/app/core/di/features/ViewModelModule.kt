/*
 * Fills the map from ViewModel class to provider that DaggerViewModelFactory reads, keyed by
 * ViewModelKey.
 */
package com.dravoto.app.core.di.features

import androidx.lifecycle.ViewModel

import com.dravoto.app.presentation.features.detail.WallpaperDetailViewModel
import com.dravoto.app.presentation.features.favorites.FavoritesViewModel
import com.dravoto.app.presentation.features.home.HomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * A module with all [ViewModel] injected in this project.
 */
@Suppress("unused")
@Module
abstract class ViewModelModule {

    /**
     * Each entry adds one key; asking the factory for a ViewModel not listed here throws
     * IllegalArgumentException, unless some listed class is a subtype of the requested one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindsHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel::class)
    internal abstract fun bindsFavoritesViewModel(viewModel: FavoritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WallpaperDetailViewModel::class)
    internal abstract fun bindsWallpaperDetailViewModel(viewModel: WallpaperDetailViewModel): ViewModel

}
