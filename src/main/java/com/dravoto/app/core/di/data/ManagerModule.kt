package com.dravoto.app.core.di.data

import com.dravoto.app.data.manager.AnalyticsManagerImpl
import com.dravoto.app.domain.manager.AnalyticsManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * A module that exposes classes related to managers in the application level.
 */
@Module
class ManagerModule {

    /**
     * Singleton, so every consumer of AnalyticsManager shares one AnalyticsManagerImpl instance.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsManagerImpl(): AnalyticsManager =
        AnalyticsManagerImpl()

}
