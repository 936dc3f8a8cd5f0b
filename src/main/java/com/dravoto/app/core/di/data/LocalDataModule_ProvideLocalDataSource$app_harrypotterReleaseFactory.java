package com.dravoto.app.core.di.data;

import factory.InstanceFactory;

import provider.InstanceProvider;

import com.dravoto.app.data.source.local.WallpaperDatabase;
import com.dravoto.app.data.source.local.WallpaperLocalDataSource;

import util.SharedUtils;

/**
 * Builds a WallpaperLocalDataSource from the WallpaperDatabase that dbProvider yields.
 */
public final class LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory implements InstanceFactory<WallpaperLocalDataSource> {
    private final LocalDataModule module;
    private final InstanceProvider<WallpaperDatabase> dbProvider;

    public LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory(
            LocalDataModule module,
            InstanceProvider<WallpaperDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public WallpaperLocalDataSource get() {
        // The database is taken from dbProvider on every call, so how often it is created depends
        // on that provider.
        return provideLocalDataSource$app_harrypotterRelease(module, dbProvider.get());
    }

    public static LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory create(LocalDataModule module, InstanceProvider<WallpaperDatabase> dbProvider) {
        return new LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory(module, dbProvider);
    }

    /**
     * Static entry point; the module's data source goes through SharedUtils.checkProvided before
     * it is returned.
     */
    public static WallpaperLocalDataSource provideLocalDataSource$app_harrypotterRelease(LocalDataModule instance, WallpaperDatabase db) {
        WallpaperLocalDataSource source = instance.provideLocalDataSource$app_harrypotterRelease(db);
        SharedUtils.checkProvided(source);
        return source;
    }
}
