/*
 * Creates GetFavoriteWallpapersUseCase objects on demand. The only state is the
 * WallpaperRepository provider given at construction, which is read afresh on every get().
 */
package com.dravoto.app.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.repository.WallpaperRepository;

public final class GetFavoriteWallpapersUseCase_Factory implements Factory<GetFavoriteWallpapersUseCase> {
  private final Provider<WallpaperRepository> repositoryProvider;

  public GetFavoriteWallpapersUseCase_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoriteWallpapersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFavoriteWallpapersUseCase_Factory create(
      Provider<WallpaperRepository> repositoryProvider) {
    return new GetFavoriteWallpapersUseCase_Factory(repositoryProvider);
  }

  /**
   * Both get() and outside callers end here, so a change to the use case's constructor needs only
   * this call and the provider type to change.
   */
  public static GetFavoriteWallpapersUseCase newInstance(WallpaperRepository repository) {
    return new GetFavoriteWallpapersUseCase(repository);
  }
}
