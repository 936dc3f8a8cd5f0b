/*
 * Supplies a WallpaperService by calling the held RemoteDataModule's no-argument provide method.
 * get() and the static entry point share one path and one null check, and create is a static
 * shortcut for the constructor.
 */
package com.dravoto.app.core.di.data;

import dagger.internal.Factory;

import com.dravoto.app.data.source.remote.WallpaperService;

import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideService$app_harrypotterReleaseFactory implements Factory<WallpaperService> {
    private final RemoteDataModule module;

    public RemoteDataModule_ProvideService$app_harrypotterReleaseFactory(RemoteDataModule module) {
        this.module = module;
    }

    @Override
    public WallpaperService get() {
        // Each get() asks the module for a service again, because this class keeps nothing between
        // calls.
        return provideService$app_harrypotterRelease(module);
    }

    public static RemoteDataModule_ProvideService$app_harrypotterReleaseFactory create(
            RemoteDataModule module) {
        return new RemoteDataModule_ProvideService$app_harrypotterReleaseFactory(module);
    }

    /**
     * Static entry point; the module's service goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static WallpaperService provideService$app_harrypotterRelease(RemoteDataModule instance) {
        WallpaperService service = instance.provideService$app_harrypotterRelease();
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
