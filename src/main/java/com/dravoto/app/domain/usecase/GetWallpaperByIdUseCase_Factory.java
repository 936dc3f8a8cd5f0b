package com.dravoto.app.domain.usecase;

import bb.b_2;

import cb.a_2;

import com.dravoto.app.domain.repository.WallpaperRepository;

/**
 * Builds a new GetWallpaperByIdUseCase on each get call; nothing is cached, so reuse comes only
 * from the provider.
 */
public final class GetWallpaperByIdUseCase_Factory implements b_2<GetWallpaperByIdUseCase> {
  private final a_2<WallpaperRepository> repositoryProvider;

  public GetWallpaperByIdUseCase_Factory(a_2<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWallpaperByIdUseCase get() {
    // The repository is pulled from the provider at call time, not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static GetWallpaperByIdUseCase_Factory create(
      a_2<WallpaperRepository> repositoryProvider) {
    return new GetWallpaperByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that bypasses the provider for a directly supplied repository.
   */
  public static GetWallpaperByIdUseCase newInstance(WallpaperRepository repository) {
    return new GetWallpaperByIdUseCase(repository);
  }
}
