package com.dravoto.app.core.di.data;

import factory.InstanceFactory;

import provider.InstanceProvider;

import com.dravoto.app.data.source.remote.WallpaperRemoteDataSource;
import com.dravoto.app.data.source.remote.WallpaperService;

import util.SharedUtils;

/**
 * Builds a WallpaperRemoteDataSource on top of the WallpaperService that serviceProvider yields.
 */
public final class RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory implements InstanceFactory<WallpaperRemoteDataSource> {
    private final RemoteDataModule module;
    private final InstanceProvider<WallpaperService> serviceProvider;

    public RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory(
            RemoteDataModule module,
            InstanceProvider<WallpaperService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public WallpaperRemoteDataSource get() {
        // The service is pulled from serviceProvider on each get(), so reuse across calls depends
        // on that provider.
        return provideRemoteDataSource$app_harrypotterRelease(module, serviceProvider.get());
    }

    public static RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory create(RemoteDataModule module, InstanceProvider<WallpaperService> serviceProvider) {
        return new RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory(module, serviceProvider);
    }

    /**
     * Static entry point; the module's data source goes through SharedUtils.checkProvided before
     * it is returned.
     */
    public static WallpaperRemoteDataSource provideRemoteDataSource$app_harrypotterRelease(RemoteDataModule instance, WallpaperService service) {
        WallpaperRemoteDataSource source = instance.provideRemoteDataSource$app_harrypotterRelease(service);
        SharedUtils.checkProvided(source);
        return source;
    }
}
