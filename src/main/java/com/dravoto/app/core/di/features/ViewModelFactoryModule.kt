package com.dravoto.app.core.di.features

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

/**
 * A module used for binding the [DaggerViewModelFactory] with [ViewModelProvider.Factory].
 */
@Suppress("unused")
@Module
abstract class ViewModelFactoryModule {

    /**
     * Lets screens ask for ViewModelProvider.Factory and receive the map-backed
     * DaggerViewModelFactory.
     */
    @Binds
    internal abstract fun bindsViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
