/*
 * Supplies GetCurrentWallpaperUseCase instances. create wraps a WallpaperRepository provider in
 * this factory, and each get() pulls a repository from it and passes it through newInstance to the
 * constructor.
 */
package com.dravoto.app.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.repository.WallpaperRepository;

public final class GetCurrentWallpaperUseCase_Factory implements Factory<GetCurrentWallpaperUseCase> {
  private final Provider<WallpaperRepository> repositoryProvider;

  public GetCurrentWallpaperUseCase_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentWallpaperUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentWallpaperUseCase_Factory create(
      Provider<WallpaperRepository> repositoryProvider) {
    return new GetCurrentWallpaperUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, without a provider;
   * get() routes through here too.
   */
  public static GetCurrentWallpaperUseCase newInstance(WallpaperRepository repository) {
    return new GetCurrentWallpaperUseCase(repository);
  }
}
