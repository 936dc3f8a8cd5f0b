/*
 * Supplies a WallpaperRepository by taking a local and a remote data source from their providers
 * and passing both to the RepositoryModule's repository method. get() and the static entry point
 * share one path and one null check, so no caller receives a null repository. The two data sources
 * are requested fresh on every get(). create is a static shortcut for the constructor.
 */
package com.dravoto.app.core.di.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.data.source.local.WallpaperLocalDataSource;
import com.dravoto.app.data.source.remote.WallpaperRemoteDataSource;
import com.dravoto.app.domain.repository.WallpaperRepository;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory implements Factory<WallpaperRepository> {

    private final RepositoryModule module;
    private final Provider<WallpaperLocalDataSource> localDataSourceProvider;
    private final Provider<WallpaperRemoteDataSource> remoteDataSourceProvider;

    public RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory(RepositoryModule module, Provider<WallpaperLocalDataSource> localDataSourceProvider, Provider<WallpaperRemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public WallpaperRepository get() {
        // Java evaluates arguments left to right, so the local source is requested before the
        // remote one. If localDataSourceProvider throws, the remote provider is never called.
        return provideRepository$app_harrypotterRelease(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }

    public static RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory create(RepositoryModule module, Provider<WallpaperLocalDataSource> localDataSourceProvider, Provider<WallpaperRemoteDataSource> remoteDataSourceProvider) {
        return new RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory(module, localDataSourceProvider, remoteDataSourceProvider);
    }

    public static WallpaperRepository provideRepository$app_harrypotterRelease(RepositoryModule instance, WallpaperLocalDataSource localDataSource, WallpaperRemoteDataSource remoteDataSource) {
        WallpaperRepository result = instance.provideRepository$app_harrypotterRelease(localDataSource, remoteDataSource);
        // A null repository from the module throws NullPointerException here rather than being
        // returned.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
