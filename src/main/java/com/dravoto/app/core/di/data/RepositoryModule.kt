/*
 * Supplies the single WallpaperRepository that combines the local and remote data sources from
 * LocalDataModule and RemoteDataModule.
 */
package com.dravoto.app.core.di.data

import com.dravoto.app.data.source.WallpaperRepositoryImpl
import com.dravoto.app.data.source.local.WallpaperLocalDataSource
import com.dravoto.app.data.source.remote.WallpaperRemoteDataSource
import com.dravoto.app.domain.repository.WallpaperRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * A module that exposes classes related to repositories in the application level.
 */
@Module
class RepositoryModule {

    /**
     * Dagger fills both arguments from those modules; callers depend only on the
     * WallpaperRepository interface, not on WallpaperRepositoryImpl.
     */
    @Provides
    @Singleton
    internal fun provideRepository(
        localDataSource: WallpaperLocalDataSource,
        remoteDataSource: WallpaperRemoteDataSource
    ): WallpaperRepository =
        WallpaperRepositoryImpl(localDataSource, remoteDataSource)
}
