/*
 * Tells Dagger how to build the home screen's WallpaperPresenter around HomeFragment as its view,
 * with the query lookup and save use cases.
 */
package com.dravoto.app.core.di.features.home

import com.dravoto.app.features.home.HomeFragment
import com.wallpapers.domain.usecases.GetWallpapersByQueryUseCase
import com.wallpapers.domain.usecases.SaveCurrentWallpaperUseCase
import com.wallpapers.presentation.asynchrony.AsynchronyManager
import com.wallpapers.presentation.features.home.WallpaperPresenter
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @Provides
    internal fun providePresenter(
            view: HomeFragment,
            asynchronyManager: AsynchronyManager,
            getWallpapersByQueryUseCase: GetWallpapersByQueryUseCase,
            saveCurrentWallpaperUseCase: SaveCurrentWallpaperUseCase
    ): WallpaperPresenter {
        // Arguments follow the presenter's constructor order, and Dagger resolves each parameter
        // by type.
        return WallpaperPresenter(view, asynchronyManager, getWallpapersByQueryUseCase, saveCurrentWallpaperUseCase)
    }

}
