package com.dravoto.app

import com.dravoto.app.core.di.app.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * The Application: builds the app-wide Dagger component, which injects the activities.
 */
class AndroidApp : DaggerApplication() {
    /**
     * Binds this Application instance into the component, so the graph can provide it to what it
     * injects.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()
}
