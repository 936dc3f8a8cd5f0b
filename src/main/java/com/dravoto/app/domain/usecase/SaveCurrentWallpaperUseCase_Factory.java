/*
 * Builds SaveCurrentWallpaperUseCase instances for injection. It fetches the WallpaperRepository
 * from the stored provider inside get() and passes it through newInstance to the constructor.
 */
package com.dravoto.app.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.repository.WallpaperRepository;

public final class SaveCurrentWallpaperUseCase_Factory implements Factory<SaveCurrentWallpaperUseCase> {
  /**
   * A provider is kept instead of a resolved repository, so the lookup waits until a use case is
   * actually requested.
   */
  private final Provider<WallpaperRepository> repositoryProvider;

  public SaveCurrentWallpaperUseCase_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCurrentWallpaperUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveCurrentWallpaperUseCase_Factory create(
      Provider<WallpaperRepository> repositoryProvider) {
    return new SaveCurrentWallpaperUseCase_Factory(repositoryProvider);
  }

  public static SaveCurrentWallpaperUseCase newInstance(WallpaperRepository repository) {
    return new SaveCurrentWallpaperUseCase(repository);
  }
}
