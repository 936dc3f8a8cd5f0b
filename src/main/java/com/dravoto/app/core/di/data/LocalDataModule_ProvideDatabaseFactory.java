package com.dravoto.app.core.di.data;

import android.app.Application;

import factory.InstanceFactory;

import provider.InstanceProvider;

import com.dravoto.app.data.source.local.WallpaperDatabase;

import util.SharedUtils;

/**
 * Builds the WallpaperDatabase from the Application that contextProvider yields on each call.
 */
public final class LocalDataModule_ProvideDatabaseFactory implements InstanceFactory<WallpaperDatabase> {
    private final LocalDataModule module;
    private final InstanceProvider<Application> contextProvider;

    public LocalDataModule_ProvideDatabaseFactory(LocalDataModule module, InstanceProvider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WallpaperDatabase get() {
        // The context is fetched from the provider on every get(), so each call asks the module
        // again.
        return provideDatabase(module, contextProvider.get());
    }

    public static LocalDataModule_ProvideDatabaseFactory create(LocalDataModule module, InstanceProvider<Application> contextProvider) {
        return new LocalDataModule_ProvideDatabaseFactory(module, contextProvider);
    }

    /**
     * Static entry point; the module's result goes through SharedUtils.checkProvided before it is
     * returned.
     */
    public static WallpaperDatabase provideDatabase(LocalDataModule instance, Application context) {
        WallpaperDatabase database = instance.provideDatabase(context);
        SharedUtils.checkProvided(database);
        return database;
    }
}
