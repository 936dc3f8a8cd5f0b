/*
 * Supplies FavoritesViewModel instances to Dagger: create or the constructor keeps three
 * providers, and get asks each provider for a value and passes the three to newInstance, which
 * calls the constructor. Nothing is cached here, so whether view models share their use cases and
 * page depends only on the providers passed in.
 */
package com.dravoto.app.presentation.features.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.usecase.GetFavoriteWallpapersUseCase;
import com.dravoto.app.domain.usecase.SaveCurrentWallpaperUseCase;
import com.dravoto.app.presentation.features.detail.WallpaperDetailPage;

/**
 * Builds a new FavoritesViewModel on each get call; the constructor order is the wallpapers use case, the
 * save-current use case, then the detail page.
 */
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Providers are kept rather than their values, so a value is fetched on each get call, not when
   * the factory is built.
   */
  private final Provider<GetFavoriteWallpapersUseCase> getFavoriteWallpapersUseCaseProvider;

  private final Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider;

  private final Provider<WallpaperDetailPage> wallpaperDetailPageProvider;

  public FavoritesViewModel_Factory(
      Provider<GetFavoriteWallpapersUseCase> getFavoriteWallpapersUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider,
      Provider<WallpaperDetailPage> wallpaperDetailPageProvider) {
    this.getFavoriteWallpapersUseCaseProvider = getFavoriteWallpapersUseCaseProvider;
    this.saveCurrentWallpaperUseCaseProvider = saveCurrentWallpaperUseCaseProvider;
    this.wallpaperDetailPageProvider = wallpaperDetailPageProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(getFavoriteWallpapersUseCaseProvider.get(), saveCurrentWallpaperUseCaseProvider.get(), wallpaperDetailPageProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static FavoritesViewModel_Factory create(
      Provider<GetFavoriteWallpapersUseCase> getFavoriteWallpapersUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider,
      Provider<WallpaperDetailPage> wallpaperDetailPageProvider) {
    return new FavoritesViewModel_Factory(getFavoriteWallpapersUseCaseProvider, saveCurrentWallpaperUseCaseProvider, wallpaperDetailPageProvider);
  }

  /**
   * Builds the view model from values already at hand, without going through any provider.
   */
  public static FavoritesViewModel newInstance(GetFavoriteWallpapersUseCase getFavoriteWallpapersUseCase,
      SaveCurrentWallpaperUseCase saveCurrentWallpaperUseCase,
      WallpaperDetailPage wallpaperDetailPage) {
    return new FavoritesViewModel(getFavoriteWallpapersUseCase, saveCurrentWallpaperUseCase, wallpaperDetailPage);
  }
}
