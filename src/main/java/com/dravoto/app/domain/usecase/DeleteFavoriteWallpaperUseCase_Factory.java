/*
 * Builds DeleteFavoriteWallpaperUseCase objects for the dependency graph. get() asks the stored
 * provider for a WallpaperRepository and hands it to newInstance, which calls the constructor, so
 * each get() call yields a new use case.
 */
package com.dravoto.app.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.repository.WallpaperRepository;

public final class DeleteFavoriteWallpaperUseCase_Factory implements Factory<DeleteFavoriteWallpaperUseCase> {
  private final Provider<WallpaperRepository> repositoryProvider;

  public DeleteFavoriteWallpaperUseCase_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFavoriteWallpaperUseCase get() {
    // The repository is fetched from the provider on each call, not cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFavoriteWallpaperUseCase_Factory create(
      Provider<WallpaperRepository> repositoryProvider) {
    return new DeleteFavoriteWallpaperUseCase_Factory(repositoryProvider);
  }

  public static DeleteFavoriteWallpaperUseCase newInstance(WallpaperRepository repository) {
    return new DeleteFavoriteWallpaperUseCase(repository);
  }
}
