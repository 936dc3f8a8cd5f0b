/*
 * Supplies a WallpaperLocalDataSource by taking a WallpaperDatabase from dbProvider and handing it
 * to the LocalDataModule's data-source method. The database provider is called inside get(), so it
 * is only used when a data source is requested. get() and the static entry point share one path
 * and one null check. create is a static shortcut for the constructor.
 */
package com.dravoto.app.core.di.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.data.source.local.WallpaperDatabase;
import com.dravoto.app.data.source.local.WallpaperLocalDataSource;

import dagger.internal.Preconditions;

public final class LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory implements Factory<WallpaperLocalDataSource> {
    private final LocalDataModule module;
    private final Provider<WallpaperDatabase> dbProvider;

    public LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory(
            LocalDataModule module,
            Provider<WallpaperDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public WallpaperLocalDataSource get() {
        // The database is requested again on each get(), so whether instances are shared depends
        // on dbProvider, not on this class.
        return provideLocalDataSource$app_harrypotterRelease(module, dbProvider.get());
    }

    public static LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory create(LocalDataModule module, Provider<WallpaperDatabase> dbProvider) {
        return new LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory(module, dbProvider);
    }

    /**
     * Static entry point; the module's data source goes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static WallpaperLocalDataSource provideLocalDataSource$app_harrypotterRelease(LocalDataModule instance, WallpaperDatabase db) {
        WallpaperLocalDataSource source = instance.provideLocalDataSource$app_harrypotterRelease(db);
        // A null data source from the module throws NullPointerException here, so callers never
        // receive null.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
