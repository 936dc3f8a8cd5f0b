/*
 * Supplies a WallpaperRemoteDataSource by taking a WallpaperService from serviceProvider and
 * passing it to the RemoteDataModule's data-source method. The service is obtained inside get(),
 * so that provider is only called when a data source is requested. get() and the static entry
 * point share one path and one null check. create is a static shortcut for the constructor.
 */
package com.dravoto.app.core.di.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.data.source.remote.WallpaperRemoteDataSource;
import com.dravoto.app.data.source.remote.WallpaperService;

import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory implements Factory<WallpaperRemoteDataSource> {
    private final RemoteDataModule module;
    private final Provider<WallpaperService> serviceProvider;

    public RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory(
            RemoteDataModule module,
            Provider<WallpaperService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public WallpaperRemoteDataSource get() {
        // The service is fetched again on every call; whether the same service is reused depends
        // on serviceProvider's own behaviour.
        return provideRemoteDataSource$app_harrypotterRelease(module, serviceProvider.get());
    }

    public static RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory create(RemoteDataModule module, Provider<WallpaperService> serviceProvider) {
        return new RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory(module, serviceProvider);
    }

    /**
     * Static entry point; the module's data source goes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static WallpaperRemoteDataSource provideRemoteDataSource$app_harrypotterRelease(RemoteDataModule instance, WallpaperService service) {
        WallpaperRemoteDataSource source = instance.provideRemoteDataSource$app_harrypotterRelease(service);
        // A null data source from the module throws NullPointerException here and never reaches
        // the caller.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
