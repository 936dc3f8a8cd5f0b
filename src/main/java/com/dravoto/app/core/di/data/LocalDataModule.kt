/*
 * Provides a single Room database and the local data source built on it, shared across the app.
 */
package com.dravoto.app.core.di.data

import android.app.Application

import androidx.room.Room

import com.dravoto.app.data.source.local.WallpaperDatabase
import com.dravoto.app.data.source.local.WallpaperLocalDataSource
import com.dravoto.app.data.source.local.WallpaperLocalDataSourceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * A module that exposes classes related to local data in the application level.
 */
@Module
class LocalDataModule {

    /**
     * With destructive fallback, a schema version change that has no matching migration drops and
     * recreates the tables, losing stored wallpapers, instead of failing.
     */
    @Provides
    @Singleton
    internal fun provideDatabase(context: Application): WallpaperDatabase =
        Room
            .databaseBuilder(context, WallpaperDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    internal fun provideLocalDataSource(db: WallpaperDatabase): WallpaperLocalDataSource =
        WallpaperLocalDataSourceImpl(db)

    companion object {

        // File name of the database; changing it opens a new empty database.
        private const val DATABASE_NAME: String = "wallpapers-db"
    }
}
