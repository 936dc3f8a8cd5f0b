/*
 * Dagger factory that supplies the app's Context by passing the Application from its provider to
 * the AppModule binding method and rejecting a null result.
 */
package com.dravoto.app.core.di.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_BindContext$app_harrypotterReleaseFactory implements Factory<Context> {
    private final Provider<Application> applicationProvider;
    private final AppModule module;

    public AppModule_BindContext$app_harrypotterReleaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AppModule_BindContext$app_harrypotterReleaseFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_BindContext$app_harrypotterReleaseFactory(module, applicationProvider);
    }

    /**
     * Static so the binding can run without a factory instance; get() delegates here.
     */
    public static Context bindContext$app_harrypotterRelease(AppModule instance, Application application) {
        Context bindContext$app_harrypotterRelease = instance.bindContext$app_harrypotterRelease(application);
        // Throws NullPointerException if the module method returned null, so no null Context
        // reaches dependants.
        Preconditions.checkNotNullFromProvides(bindContext$app_harrypotterRelease);
        return bindContext$app_harrypotterRelease;
    }

    @Override
    public Context get() {
        // Calls the module on every get; DaggerAppComponent wraps this factory in DoubleCheck,
        // which makes the Context a single cached instance.
        return bindContext$app_harrypotterRelease(this.module, this.applicationProvider.get());
    }
}
