/*
 * Declares the singleton root component that joins the app-wide modules, from storage and
 * networking through repositories to the activity injectors and the ViewModel map, and injects the
 * AndroidApp instance. The Application comes in through the builder rather than from a module, so
 * AppModule and LocalDataModule can depend on it.
 */
package com.dravoto.app.core.di.app

import android.app.Application

import com.dravoto.app.AndroidApp
import com.dravoto.app.core.di.ActivityBuilder
import com.dravoto.app.core.di.data.LocalDataModule
import com.dravoto.app.core.di.data.ManagerModule
import com.dravoto.app.core.di.data.RemoteDataModule
import com.dravoto.app.core.di.data.RepositoryModule
import com.dravoto.app.core.di.features.ViewModelFactoryModule
import com.dravoto.app.core.di.features.ViewModelModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * A component whose lifetime is the life of the application. In this component are inject the
 * modules exposed in the application level.
 */
@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ManagerModule::class,
        LocalDataModule::class,
        RemoteDataModule::class,
        RepositoryModule::class,
        ActivityBuilder::class,
        ViewModelModule::class,
        ViewModelFactoryModule::class
    ]
)
interface AppComponent : AndroidInjector<AndroidApp> {

    /**
     * The Builder of this component.
     */
    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(); this instance becomes AppModule's Context and the
         * Application that Room opens its database with.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    override fun inject(app: AndroidApp)
}
