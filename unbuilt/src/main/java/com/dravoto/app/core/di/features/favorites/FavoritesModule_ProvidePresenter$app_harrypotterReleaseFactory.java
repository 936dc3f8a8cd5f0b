/*
 * Exposes FavoritesModule's presenter method as a Provider of FavoritesPresenter. The instance
 * keeps the module and four providers: the FavoritesFragment used as view, an AsynchronyManager,
 * and the use cases for reading favorite wallpapers and saving the current wallpaper. Each get
 * resolves the four providers in that order, then calls the static helper, which passes them to
 * the module and rejects a null result. Nothing is cached here, so every get call asks the module
 * for a presenter again.
 */
package com.dravoto.app.core.di.features.favorites;

import com.dravoto.app.features.favorites.FavoritesFragment;

import shared.wallpapers.domain.usecases.GetFavoriteWallpapersUseCase;
import shared.wallpapers.domain.usecases.SaveCurrentWallpaperUseCase;
import shared.wallpapers.presentation.asynchrony.AsynchronyManager;
import shared.wallpapers.presentation.features.favorites.FavoritesPresenter;

import javax.inject.Provider;

import java.util.Objects;

public final class FavoritesModule_ProvidePresenter$app_harrypotterReleaseFactory implements Provider<FavoritesPresenter> {
  private final FavoritesModule module;

  /**
   * Resolved on every get, so the presenter receives whatever FavoritesFragment this provider
   * yields at that moment.
   */
  private final Provider<FavoritesFragment> viewProvider;

  private final Provider<AsynchronyManager> asynchronyManagerProvider;

  private final Provider<GetFavoriteWallpapersUseCase> getFavoriteWallpapersUseCaseProvider;

  private final Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider;

  public FavoritesModule_ProvidePresenter$app_harrypotterReleaseFactory(FavoritesModule module,
      Provider<FavoritesFragment> viewProvider,
      Provider<AsynchronyManager> asynchronyManagerProvider,
      Provider<GetFavoriteWallpapersUseCase> getFavoriteWallpapersUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.asynchronyManagerProvider = asynchronyManagerProvider;
    this.getFavoriteWallpapersUseCaseProvider = getFavoriteWallpapersUseCaseProvider;
    this.saveCurrentWallpaperUseCaseProvider = saveCurrentWallpaperUseCaseProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // Argument order follows the helper's parameters. Adding a dependency means changing the
    // fields, constructor, create and helper together.
    return providePresenter$app_harrypotterRelease(module, viewProvider.get(), asynchronyManagerProvider.get(), getFavoriteWallpapersUseCaseProvider.get(), saveCurrentWallpaperUseCaseProvider.get());
  }

  public static FavoritesModule_ProvidePresenter$app_harrypotterReleaseFactory create(
      FavoritesModule module, Provider<FavoritesFragment> viewProvider,
      Provider<AsynchronyManager> asynchronyManagerProvider,
      Provider<GetFavoriteWallpapersUseCase> getFavoriteWallpapersUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider) {
    // Same as calling the constructor; the argument order is identical.
    return new FavoritesModule_ProvidePresenter$app_harrypotterReleaseFactory(module, viewProvider, asynchronyManagerProvider, getFavoriteWallpapersUseCaseProvider, saveCurrentWallpaperUseCaseProvider);
  }

  public static FavoritesPresenter providePresenter$app_harrypotterRelease(FavoritesModule instance,
      FavoritesFragment view, AsynchronyManager asynchronyManager,
      GetFavoriteWallpapersUseCase getFavoriteWallpapersUseCase,
      SaveCurrentWallpaperUseCase saveCurrentWallpaperUseCase) {
    // requireNonNull turns a null presenter from the module into a NullPointerException carrying
    // this message.
    return Objects.requireNonNull(instance.providePresenter$app_harrypotterRelease(view, asynchronyManager, getFavoriteWallpapersUseCase, saveCurrentWallpaperUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
