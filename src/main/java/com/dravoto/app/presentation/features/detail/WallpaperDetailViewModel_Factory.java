package com.dravoto.app.presentation.features.detail;

import bb.b_2;

import cb.a_2;

import com.dravoto.app.domain.manager.AnalyticsManager;
import com.dravoto.app.domain.usecase.DeleteFavoriteWallpaperUseCase;
import com.dravoto.app.domain.usecase.GetCurrentWallpaperUseCase;
import com.dravoto.app.domain.usecase.SaveFavoriteWallpaperUseCase;

/**
 * Builds a new WallpaperDetailViewModel on each get call, pulling all four dependencies from their
 * providers each time; the constructor order is get-current, save-favorite, delete-favorite, then
 * analytics.
 */
public final class WallpaperDetailViewModel_Factory implements b_2<WallpaperDetailViewModel> {
  private final a_2<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider;

  private final a_2<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider;

  private final a_2<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider;

  private final a_2<AnalyticsManager> analyticsManagerProvider;

  public WallpaperDetailViewModel_Factory(
      a_2<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider,
      a_2<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider,
      a_2<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider,
      a_2<AnalyticsManager> analyticsManagerProvider) {
    this.getCurrentWallpaperUseCaseProvider = getCurrentWallpaperUseCaseProvider;
    this.saveFavoriteWallpaperUseCaseProvider = saveFavoriteWallpaperUseCaseProvider;
    this.deleteFavoriteWallpaperUseCaseProvider = deleteFavoriteWallpaperUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WallpaperDetailViewModel get() {
    // Argument order must match the constructor; the save and delete use cases share the same
    // shape, so swapping them would compile but mix up favorite handling.
    return newInstance(getCurrentWallpaperUseCaseProvider.get(), saveFavoriteWallpaperUseCaseProvider.get(), deleteFavoriteWallpaperUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static WallpaperDetailViewModel_Factory create(
      a_2<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider,
      a_2<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider,
      a_2<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider,
      a_2<AnalyticsManager> analyticsManagerProvider) {
    return new WallpaperDetailViewModel_Factory(getCurrentWallpaperUseCaseProvider, saveFavoriteWallpaperUseCaseProvider, deleteFavoriteWallpaperUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static WallpaperDetailViewModel newInstance(GetCurrentWallpaperUseCase getCurrentWallpaperUseCase,
      SaveFavoriteWallpaperUseCase saveFavoriteWallpaperUseCase,
      DeleteFavoriteWallpaperUseCase deleteFavoriteWallpaperUseCase,
      AnalyticsManager analyticsManager) {
    return new WallpaperDetailViewModel(getCurrentWallpaperUseCase, saveFavoriteWallpaperUseCase, deleteFavoriteWallpaperUseCase, analyticsManager);
  }
}
