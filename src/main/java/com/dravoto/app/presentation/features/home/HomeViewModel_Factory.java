/*
 * Lets Dagger produce HomeViewModel: the three providers given to the constructor or to create are
 * kept, and get pulls one value from each and hands them to newInstance. Because the HomeViewModel
 * constructor starts loading page 1, every get call also starts a load through the wallpapers use
 * case.
 */
package com.dravoto.app.presentation.features.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.usecase.GetWallpapersByQueryUseCase;
import com.dravoto.app.domain.usecase.SaveCurrentWallpaperUseCase;
import com.dravoto.app.presentation.features.detail.WallpaperDetailPage;

/**
 * Builds a new HomeViewModel on each get call; the constructor order is the wallpapers use case, the
 * save-current use case, then the detail page.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Stored unresolved; each get call resolves all three providers again.
   */
  private final Provider<GetWallpapersByQueryUseCase> getWallpapersByQueryUseCaseProvider;

  private final Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider;

  private final Provider<WallpaperDetailPage> wallpaperDetailPageProvider;

  public HomeViewModel_Factory(
      Provider<GetWallpapersByQueryUseCase> getWallpapersByQueryUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider,
      Provider<WallpaperDetailPage> wallpaperDetailPageProvider) {
    this.getWallpapersByQueryUseCaseProvider = getWallpapersByQueryUseCaseProvider;
    this.saveCurrentWallpaperUseCaseProvider = saveCurrentWallpaperUseCaseProvider;
    this.wallpaperDetailPageProvider = wallpaperDetailPageProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(getWallpapersByQueryUseCaseProvider.get(), saveCurrentWallpaperUseCaseProvider.get(), wallpaperDetailPageProvider.get());
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static HomeViewModel_Factory create(
      Provider<GetWallpapersByQueryUseCase> getWallpapersByQueryUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider,
      Provider<WallpaperDetailPage> wallpaperDetailPageProvider) {
    return new HomeViewModel_Factory(getWallpapersByQueryUseCaseProvider, saveCurrentWallpaperUseCaseProvider, wallpaperDetailPageProvider);
  }

  /**
   * Constructs directly from resolved dependencies, bypassing the providers.
   */
  public static HomeViewModel newInstance(GetWallpapersByQueryUseCase getWallpapersByQueryUseCase,
      SaveCurrentWallpaperUseCase saveCurrentWallpaperUseCase,
      WallpaperDetailPage wallpaperDetailPage) {
    return new HomeViewModel(getWallpapersByQueryUseCase, saveCurrentWallpaperUseCase, wallpaperDetailPage);
  }
}
