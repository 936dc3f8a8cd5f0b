/*
 * Tells Dagger how to build the favorites screen's FavoritesPresenter, using FavoritesFragment as
 * its view plus three dependencies from the graph.
 */
package com.dravoto.app.core.di.features.favorites

import com.dravoto.app.features.favorites.FavoritesFragment
import com.wallpapers.domain.usecases.GetFavoriteWallpapersUseCase
import com.wallpapers.domain.usecases.SaveCurrentWallpaperUseCase
import com.wallpapers.presentation.asynchrony.AsynchronyManager
import com.wallpapers.presentation.features.favorites.FavoritesPresenter
import dagger.Module
import dagger.Provides

@Module
class FavoritesModule {

    /**
     * Unscoped, so Dagger runs this for each injection and every fragment gets its own presenter.
     */
    @Provides
    internal fun providePresenter(
            view: FavoritesFragment,
            asynchronyManager: AsynchronyManager,
            getFavoriteWallpapersUseCase: GetFavoriteWallpapersUseCase,
            saveCurrentWallpaperUseCase: SaveCurrentWallpaperUseCase
    ): FavoritesPresenter {
        return FavoritesPresenter(view, asynchronyManager, getFavoriteWallpapersUseCase, saveCurrentWallpaperUseCase)
    }

}
