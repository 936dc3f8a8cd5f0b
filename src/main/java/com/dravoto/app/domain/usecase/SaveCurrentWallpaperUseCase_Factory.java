package com.dravoto.app.domain.usecase;

import bb.b_2;

import cb.a_2;

import com.dravoto.app.domain.repository.WallpaperRepository;

/**
 * Builds a new SaveCurrentWallpaperUseCase on each get call; nothing is cached, so instance reuse
 * depends on the provider passed in.
 */
public final class SaveCurrentWallpaperUseCase_Factory implements b_2<SaveCurrentWallpaperUseCase> {
  private final a_2<WallpaperRepository> repositoryProvider;

  public SaveCurrentWallpaperUseCase_Factory(a_2<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCurrentWallpaperUseCase get() {
    // The repository is taken from the provider each time, never held here.
    return newInstance(repositoryProvider.get());
  }

  public static SaveCurrentWallpaperUseCase_Factory create(
      a_2<WallpaperRepository> repositoryProvider) {
    return new SaveCurrentWallpaperUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that bypasses the provider and wraps a supplied repository.
   */
  public static SaveCurrentWallpaperUseCase newInstance(WallpaperRepository repository) {
    return new SaveCurrentWallpaperUseCase(repository);
  }
}
