/*
 * Supplies SaveFavoriteWallpaperUseCase objects. Each get() call obtains a WallpaperRepository
 * from the provider given to the constructor or to create, and builds a new use case around it.
 */
package com.dravoto.app.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.repository.WallpaperRepository;

public final class SaveFavoriteWallpaperUseCase_Factory implements Factory<SaveFavoriteWallpaperUseCase> {
  private final Provider<WallpaperRepository> repositoryProvider;

  public SaveFavoriteWallpaperUseCase_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFavoriteWallpaperUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveFavoriteWallpaperUseCase_Factory create(
      Provider<WallpaperRepository> repositoryProvider) {
    return new SaveFavoriteWallpaperUseCase_Factory(repositoryProvider);
  }

  /**
   * Callable without a factory instance when a repository is already at hand.
   */
  public static SaveFavoriteWallpaperUseCase newInstance(WallpaperRepository repository) {
    return new SaveFavoriteWallpaperUseCase(repository);
  }
}
