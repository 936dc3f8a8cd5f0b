/*
 * Builds a Retrofit WallpaperService with a Moshi JSON converter and a default OkHttp client, then
 * wraps it in the remote data source; both are app-wide singletons.
 */
package com.dravoto.app.core.di.data

import com.dravoto.app.data.source.remote.WallpaperRemoteDataSource
import com.dravoto.app.data.source.remote.WallpaperRemoteDataSourceImpl
import com.dravoto.app.data.source.remote.WallpaperService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A module that exposes classes related to remote data in the application level.
 */
@Module
class RemoteDataModule {

    /**
     * Plain OkHttp client with default settings; it is created only once because provideService is
     * Singleton.
     */
    private fun createClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The base URL comes from the JVM system property wallpapers.api.url when set, otherwise
     * BASE_URL; Retrofit rejects a base URL that does not end with a slash.
     */
    @Provides
    @Singleton
    internal fun provideService(): WallpaperService =
        Retrofit
            .Builder()
            .baseUrl(System.getProperty("wallpapers.api.url", BASE_URL))
            .addConverterFactory(MoshiConverterFactory.create())
            .client(createClient())
            .build()
            .create(WallpaperService::class.java)

    @Provides
    @Singleton
    internal fun provideRemoteDataSource(service: WallpaperService): WallpaperRemoteDataSource =
        WallpaperRemoteDataSourceImpl(service)

    companion object {

        private const val BASE_URL: String = "https://wallhaven.cc/"
    }
}
