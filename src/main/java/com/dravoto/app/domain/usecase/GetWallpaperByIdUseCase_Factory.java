/*
 * Provides GetWallpaperByIdUseCase instances by resolving a WallpaperRepository through the held
 * provider and passing it to the constructor in newInstance, once per get() call.
 */
package com.dravoto.app.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.repository.WallpaperRepository;

public final class GetWallpaperByIdUseCase_Factory implements Factory<GetWallpaperByIdUseCase> {
  private final Provider<WallpaperRepository> repositoryProvider;

  public GetWallpaperByIdUseCase_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWallpaperByIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static way to build this factory
   * from a provider.
   */
  public static GetWallpaperByIdUseCase_Factory create(
      Provider<WallpaperRepository> repositoryProvider) {
    return new GetWallpaperByIdUseCase_Factory(repositoryProvider);
  }

  public static GetWallpaperByIdUseCase newInstance(WallpaperRepository repository) {
    return new GetWallpaperByIdUseCase(repository);
  }
}
