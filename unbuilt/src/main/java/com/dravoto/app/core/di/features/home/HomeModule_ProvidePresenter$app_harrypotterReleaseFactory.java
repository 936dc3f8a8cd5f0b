/*
 * Exposes HomeModule's presenter method as a Provider of WallpaperPresenter. It keeps the module
 * and four providers: the HomeFragment used as view, an AsynchronyManager, and the use cases for
 * fetching wallpapers by query and saving the current wallpaper. Each get resolves them in that
 * order and hands them to the static helper, which calls the module and rejects a null result. No
 * presenter is held here, so each get builds one through the module again.
 */
package com.dravoto.app.core.di.features.home;

import com.dravoto.app.features.home.HomeFragment;

import shared.wallpapers.domain.usecases.GetWallpapersByQueryUseCase;
import shared.wallpapers.domain.usecases.SaveCurrentWallpaperUseCase;
import shared.wallpapers.presentation.asynchrony.AsynchronyManager;
import shared.wallpapers.presentation.features.home.WallpaperPresenter;

import javax.inject.Provider;

import java.util.Objects;

public final class HomeModule_ProvidePresenter$app_harrypotterReleaseFactory implements Provider<WallpaperPresenter> {
  private final HomeModule module;

  /**
   * Read on every get, so each presenter is built around the HomeFragment this provider returns at
   * that time.
   */
  private final Provider<HomeFragment> viewProvider;

  private final Provider<AsynchronyManager> asynchronyManagerProvider;

  private final Provider<GetWallpapersByQueryUseCase> getWallpapersByQueryUseCaseProvider;

  private final Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider;

  public HomeModule_ProvidePresenter$app_harrypotterReleaseFactory(HomeModule module,
      Provider<HomeFragment> viewProvider,
      Provider<AsynchronyManager> asynchronyManagerProvider,
      Provider<GetWallpapersByQueryUseCase> getWallpapersByQueryUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.asynchronyManagerProvider = asynchronyManagerProvider;
    this.getWallpapersByQueryUseCaseProvider = getWallpapersByQueryUseCaseProvider;
    this.saveCurrentWallpaperUseCaseProvider = saveCurrentWallpaperUseCaseProvider;
  }

  @Override
  public WallpaperPresenter get() {
    // The four values are passed by position, so their order must match the helper and the module
    // method.
    return providePresenter$app_harrypotterRelease(module, viewProvider.get(), asynchronyManagerProvider.get(), getWallpapersByQueryUseCaseProvider.get(), saveCurrentWallpaperUseCaseProvider.get());
  }

  public static HomeModule_ProvidePresenter$app_harrypotterReleaseFactory create(HomeModule module,
      Provider<HomeFragment> viewProvider,
      Provider<AsynchronyManager> asynchronyManagerProvider,
      Provider<GetWallpapersByQueryUseCase> getWallpapersByQueryUseCaseProvider,
      Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider) {
    // Equivalent to the constructor, taking the same arguments in the same order.
    return new HomeModule_ProvidePresenter$app_harrypotterReleaseFactory(module, viewProvider, asynchronyManagerProvider, getWallpapersByQueryUseCaseProvider, saveCurrentWallpaperUseCaseProvider);
  }

  public static WallpaperPresenter providePresenter$app_harrypotterRelease(HomeModule instance,
      HomeFragment view, AsynchronyManager asynchronyManager,
      GetWallpapersByQueryUseCase getWallpapersByQueryUseCase,
      SaveCurrentWallpaperUseCase saveCurrentWallpaperUseCase) {
    // A null WallpaperPresenter from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.providePresenter$app_harrypotterRelease(view, asynchronyManager, getWallpapersByQueryUseCase, saveCurrentWallpaperUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
