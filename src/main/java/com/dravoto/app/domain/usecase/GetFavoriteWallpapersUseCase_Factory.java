package com.dravoto.app.domain.usecase;

import bb.b_2;

import cb.a_2;

import com.dravoto.app.domain.repository.WallpaperRepository;

/**
 * Builds a new GetFavoriteWallpapersUseCase on each get call; no instance is cached, so sharing
 * depends on the supplied provider.
 */
public final class GetFavoriteWallpapersUseCase_Factory implements b_2<GetFavoriteWallpapersUseCase> {
  private final a_2<WallpaperRepository> repositoryProvider;

  public GetFavoriteWallpapersUseCase_Factory(a_2<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoriteWallpapersUseCase get() {
    // The repository is read from the provider on every call, never held between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetFavoriteWallpapersUseCase_Factory create(
      a_2<WallpaperRepository> repositoryProvider) {
    return new GetFavoriteWallpapersUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider and wraps the repository passed in.
   */
  public static GetFavoriteWallpapersUseCase newInstance(WallpaperRepository repository) {
    return new GetFavoriteWallpapersUseCase(repository);
  }
}
