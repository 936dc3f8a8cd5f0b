/*
 * Assembles a WallpaperDetailViewModel from four collaborators: GetCurrentWallpaperUseCase,
 * SaveFavoriteWallpaperUseCase, DeleteFavoriteWallpaperUseCase and an AnalyticsManager. Each is
 * held as a provider and resolved only inside get(), which forwards the results through
 * newInstance to the constructor. Every get() therefore builds a new view model from freshly
 * requested dependencies.
 */
package com.dravoto.app.presentation.features.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.manager.AnalyticsManager;
import com.dravoto.app.domain.usecase.DeleteFavoriteWallpaperUseCase;
import com.dravoto.app.domain.usecase.GetCurrentWallpaperUseCase;
import com.dravoto.app.domain.usecase.SaveFavoriteWallpaperUseCase;

public final class WallpaperDetailViewModel_Factory implements Factory<WallpaperDetailViewModel> {
  private final Provider<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider;

  private final Provider<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider;

  private final Provider<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WallpaperDetailViewModel_Factory(
      Provider<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider,
      Provider<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider,
      Provider<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getCurrentWallpaperUseCaseProvider = getCurrentWallpaperUseCaseProvider;
    this.saveFavoriteWallpaperUseCaseProvider = saveFavoriteWallpaperUseCaseProvider;
    this.deleteFavoriteWallpaperUseCaseProvider = deleteFavoriteWallpaperUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WallpaperDetailViewModel get() {
    // The providers are called left to right in constructor order; if any of them throws,
    // construction stops before the view model exists and later providers are not called.
    return newInstance(getCurrentWallpaperUseCaseProvider.get(), saveFavoriteWallpaperUseCaseProvider.get(), deleteFavoriteWallpaperUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that builds this factory from the same four providers,
   * in the same order.
   */
  public static WallpaperDetailViewModel_Factory create(
      Provider<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider,
      Provider<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider,
      Provider<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WallpaperDetailViewModel_Factory(getCurrentWallpaperUseCaseProvider, saveFavoriteWallpaperUseCaseProvider, deleteFavoriteWallpaperUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding them can build a view model with no
   * providers. get() ends here as well, which keeps the constructor call in one place.
   */
  public static WallpaperDetailViewModel newInstance(GetCurrentWallpaperUseCase getCurrentWallpaperUseCase,
      SaveFavoriteWallpaperUseCase saveFavoriteWallpaperUseCase,
      DeleteFavoriteWallpaperUseCase deleteFavoriteWallpaperUseCase,
      AnalyticsManager analyticsManager) {
    return new WallpaperDetailViewModel(getCurrentWallpaperUseCase, saveFavoriteWallpaperUseCase, deleteFavoriteWallpaperUseCase, analyticsManager);
  }
}
