/*
 * Exposes WallpaperDetailModule's presenter method as a Provider of WallpaperDetailPresenter. It
 * keeps the module and six providers: the WallpaperDetailActivity as view, an AsynchronyManager,
 * use cases that save a favorite, delete a favorite and read the current wallpaper, and an
 * AnalyticsManager. Each get resolves all six in that order and passes them through the static
 * helper to the module, which must not return null. Nothing is cached, so repeated get calls
 * produce presenters from fresh module calls.
 */
package com.dravoto.app.core.di.features.wallpaperdetail;

import com.dravoto.app.features.wallpaperdetail.WallpaperDetailActivity;

import shared.wallpapers.domain.analytics.AnalyticsManager;
import shared.wallpapers.domain.usecases.DeleteFavoriteWallpaperUseCase;
import shared.wallpapers.domain.usecases.GetCurrentWallpaperUseCase;
import shared.wallpapers.domain.usecases.SaveFavoriteWallpaperUseCase;
import shared.wallpapers.presentation.asynchrony.AsynchronyManager;
import shared.wallpapers.presentation.features.wallpaperdetail.WallpaperDetailPresenter;

import javax.inject.Provider;

import java.util.Objects;

public final class WallpaperDetailModule_ProvidePresenter$app_harrypotterReleaseFactory implements Provider<WallpaperDetailPresenter> {
  private final WallpaperDetailModule module;

  /**
   * Here an activity, not a fragment, serves as the presenter's view, and it is fetched anew on
   * each get.
   */
  private final Provider<WallpaperDetailActivity> viewProvider;

  private final Provider<AsynchronyManager> asynchronyManagerProvider;

  private final Provider<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider;

  private final Provider<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider;

  private final Provider<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider;

  /**
   * Always the last argument in the constructor, create and the helper; their parameter lists
   * share one order.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WallpaperDetailModule_ProvidePresenter$app_harrypotterReleaseFactory(
      WallpaperDetailModule module, Provider<WallpaperDetailActivity> viewProvider,
      Provider<AsynchronyManager> asynchronyManagerProvider,
      Provider<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider,
      Provider<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider,
      Provider<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The constructor only stores references; no provider is resolved until get.
    this.module = module;
    this.viewProvider = viewProvider;
    this.asynchronyManagerProvider = asynchronyManagerProvider;
    this.saveFavoriteWallpaperUseCaseProvider = saveFavoriteWallpaperUseCaseProvider;
    this.deleteFavoriteWallpaperUseCaseProvider = deleteFavoriteWallpaperUseCaseProvider;
    this.getCurrentWallpaperUseCaseProvider = getCurrentWallpaperUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WallpaperDetailPresenter get() {
    // Resolves the six providers left to right. The save and delete use cases have distinct types,
    // so mixing them up is caught at compile time.
    return providePresenter$app_harrypotterRelease(module, viewProvider.get(), asynchronyManagerProvider.get(), saveFavoriteWallpaperUseCaseProvider.get(), deleteFavoriteWallpaperUseCaseProvider.get(), getCurrentWallpaperUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static WallpaperDetailModule_ProvidePresenter$app_harrypotterReleaseFactory create(
      WallpaperDetailModule module, Provider<WallpaperDetailActivity> viewProvider,
      Provider<AsynchronyManager> asynchronyManagerProvider,
      Provider<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider,
      Provider<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider,
      Provider<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Same result as the constructor, with the arguments in identical order.
    return new WallpaperDetailModule_ProvidePresenter$app_harrypotterReleaseFactory(module, viewProvider, asynchronyManagerProvider, saveFavoriteWallpaperUseCaseProvider, deleteFavoriteWallpaperUseCaseProvider, getCurrentWallpaperUseCaseProvider, analyticsManagerProvider);
  }

  public static WallpaperDetailPresenter providePresenter$app_harrypotterRelease(
      WallpaperDetailModule instance, WallpaperDetailActivity view,
      AsynchronyManager asynchronyManager,
      SaveFavoriteWallpaperUseCase saveFavoriteWallpaperUseCase,
      DeleteFavoriteWallpaperUseCase deleteFavoriteWallpaperUseCase,
      GetCurrentWallpaperUseCase getCurrentWallpaperUseCase, AnalyticsManager analyticsManager) {
    // requireNonNull turns a null presenter from the module into a NullPointerException with this
    // message rather than returning it.
    return Objects.requireNonNull(instance.providePresenter$app_harrypotterRelease(view, asynchronyManager, saveFavoriteWallpaperUseCase, deleteFavoriteWallpaperUseCase, getCurrentWallpaperUseCase, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
