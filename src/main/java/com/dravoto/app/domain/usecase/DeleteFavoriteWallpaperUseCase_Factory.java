package com.dravoto.app.domain.usecase;

import bb.b_2;

import cb.a_2;

import com.dravoto.app.domain.repository.WallpaperRepository;

/**
 * Builds a new DeleteFavoriteWallpaperUseCase on every get call; nothing is cached here, so any
 * sharing of instances depends on the provider passed in.
 */
public final class DeleteFavoriteWallpaperUseCase_Factory implements b_2<DeleteFavoriteWallpaperUseCase> {
  private final a_2<WallpaperRepository> repositoryProvider;

  public DeleteFavoriteWallpaperUseCase_Factory(a_2<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFavoriteWallpaperUseCase get() {
    // The repository is fetched from the provider at each call, not once at construction.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFavoriteWallpaperUseCase_Factory create(
      a_2<WallpaperRepository> repositoryProvider) {
    return new DeleteFavoriteWallpaperUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, letting callers supply a repository directly.
   */
  public static DeleteFavoriteWallpaperUseCase newInstance(WallpaperRepository repository) {
    return new DeleteFavoriteWallpaperUseCase(repository);
  }
}
