/*
 * Generates an injector subcomponent for MainActivity and WallpaperDetailActivity, each scoped
 * with PerActivity so its per-activity bindings live as long as that activity.
 */
package com.dravoto.app.core.di

import com.dravoto.app.presentation.features.MainActivity
import com.dravoto.app.presentation.features.detail.WallpaperDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
abstract class ActivityBuilder {

    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindWallpaperDetailActivity(): WallpaperDetailActivity

}
