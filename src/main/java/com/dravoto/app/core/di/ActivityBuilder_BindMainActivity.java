/*
 * Declares the Dagger subcomponent and factory types that inject MainActivity; DaggerAppComponent
 * implements both and registers the factory under MainActivity.class so activity injection can be
 * dispatched by class.
 */
package com.dravoto.app.core.di;

import com.dravoto.app.presentation.features.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMainActivity {

    @PerActivity
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        public interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    private ActivityBuilder_BindMainActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);
}
