/*
 * Supplies Dagger with the WallpaperDetailPresenter for the detail screen, with
 * WallpaperDetailActivity as its view. The async manager, three favorite and current-wallpaper use
 * cases and the analytics manager all come from the graph, so each needs a binding there.
 */
package com.dravoto.app.core.di.features.wallpaperdetail

import com.dravoto.app.features.wallpaperdetail.WallpaperDetailActivity
import com.wallpapers.domain.analytics.AnalyticsManager
import com.wallpapers.domain.usecases.DeleteFavoriteWallpaperUseCase
import com.wallpapers.domain.usecases.GetCurrentWallpaperUseCase
import com.wallpapers.domain.usecases.SaveFavoriteWallpaperUseCase
import com.wallpapers.presentation.asynchrony.AsynchronyManager
import com.wallpapers.presentation.features.wallpaperdetail.WallpaperDetailPresenter
import dagger.Module
import dagger.Provides

@Module
class WallpaperDetailModule {

    @Provides
    internal fun providePresenter(
            view: WallpaperDetailActivity,
            asynchronyManager: AsynchronyManager,
            saveFavoriteWallpaperUseCase: SaveFavoriteWallpaperUseCase,
            deleteFavoriteWallpaperUseCase: DeleteFavoriteWallpaperUseCase,
            getCurrentWallpaperUseCase: GetCurrentWallpaperUseCase,
            analyticsManager: AnalyticsManager
    ): WallpaperDetailPresenter {
        // Dagger matches the provider's parameters by type, so their order need not follow the
        // constructor, which takes the current-wallpaper use case first.
        return WallpaperDetailPresenter(view, asynchronyManager, getCurrentWallpaperUseCase, saveFavoriteWallpaperUseCase, deleteFavoriteWallpaperUseCase, analyticsManager)
    }

}
