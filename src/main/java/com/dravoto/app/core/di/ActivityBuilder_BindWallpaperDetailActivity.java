/*
 * Declares the Dagger subcomponent and factory types that inject WallpaperDetailActivity;
 * DaggerAppComponent implements both and registers the factory under
 * WallpaperDetailActivity.class, matching the MainActivity binding.
 */
package com.dravoto.app.core.di;

import com.dravoto.app.presentation.features.detail.WallpaperDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWallpaperDetailActivity {

    @PerActivity
    public interface WallpaperDetailActivitySubcomponent extends AndroidInjector<WallpaperDetailActivity> {

        public interface Factory extends AndroidInjector.Factory<WallpaperDetailActivity> {
        }
    }

    private ActivityBuilder_BindWallpaperDetailActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WallpaperDetailActivitySubcomponent.Factory factory);
}
