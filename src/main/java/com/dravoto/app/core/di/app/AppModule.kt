package com.dravoto.app.core.di.app

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * A module that exposes classes in the application level.
 */
@Module
class AppModule {

    /**
     * Exposes the application as Context, so anything needing Context gets the application-wide
     * one.
     */
    @Provides
    @Singleton
    internal fun bindContext(application: Application): Context = application

}
