/*
 * Supplies a WallpaperDatabase to the dependency graph by taking an Application from
 * contextProvider and passing it, with the held LocalDataModule, to the module's database method.
 * get() and the static provideDatabase follow the same path, so both go through one null check.
 * create is a static shortcut for the constructor.
 */
package com.dravoto.app.core.di.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravoto.app.data.source.local.WallpaperDatabase;

import dagger.internal.Preconditions;

public final class LocalDataModule_ProvideDatabaseFactory implements Factory<WallpaperDatabase> {
    private final LocalDataModule module;
    private final Provider<Application> contextProvider;

    public LocalDataModule_ProvideDatabaseFactory(LocalDataModule module, Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WallpaperDatabase get() {
        // Nothing is cached here: each get() asks contextProvider for an Application and asks the
        // module for a database again.
        return provideDatabase(module, contextProvider.get());
    }

    public static LocalDataModule_ProvideDatabaseFactory create(LocalDataModule module, Provider<Application> contextProvider) {
        return new LocalDataModule_ProvideDatabaseFactory(module, contextProvider);
    }

    /**
     * Static entry point; the module's result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static WallpaperDatabase provideDatabase(LocalDataModule instance, Application context) {
        WallpaperDatabase database = instance.provideDatabase$app_harrypotterRelease(context);
        // If the module returns null, this throws NullPointerException instead of passing null on
        // to the caller.
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
