/*
 * Turns a WallpaperRepository provider into GetWallpapersByQueryUseCase objects. get() resolves
 * the repository and newInstance constructs the use case, so every call returns a separate
 * instance.
 */
package com.dravoto.app.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.domain.repository.WallpaperRepository;

public final class GetWallpapersByQueryUseCase_Factory implements Factory<GetWallpapersByQueryUseCase> {
  private final Provider<WallpaperRepository> repositoryProvider;

  public GetWallpapersByQueryUseCase_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWallpapersByQueryUseCase get() {
    // Whether successive calls share one repository depends on how the provider is bound, not on
    // this class.
    return newInstance(repositoryProvider.get());
  }

  public static GetWallpapersByQueryUseCase_Factory create(
      Provider<WallpaperRepository> repositoryProvider) {
    return new GetWallpapersByQueryUseCase_Factory(repositoryProvider);
  }

  public static GetWallpapersByQueryUseCase newInstance(WallpaperRepository repository) {
    return new GetWallpapersByQueryUseCase(repository);
  }
}
