/*
 * Supplies an AnalyticsManager by calling the held ManagerModule's no-argument provide method. No
 * other provider is needed. get() and the static entry point share one path and one null check,
 * and create is a static shortcut for the constructor.
 */
package com.dravoto.app.core.di.data;

import dagger.internal.Factory;

import com.dravoto.app.domain.manager.AnalyticsManager;

import dagger.internal.Preconditions;

public final class ManagerModule_ProvideAnalyticsManagerImpl$app_harrypotterReleaseFactory implements Factory<AnalyticsManager> {
    private final ManagerModule module;

    public ManagerModule_ProvideAnalyticsManagerImpl$app_harrypotterReleaseFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsManager get() {
        // There is no caching, so each get() asks the module for a manager again.
        return provideAnalyticsManagerImpl$app_harrypotterRelease(module);
    }

    public static ManagerModule_ProvideAnalyticsManagerImpl$app_harrypotterReleaseFactory create(ManagerModule module) {
        return new ManagerModule_ProvideAnalyticsManagerImpl$app_harrypotterReleaseFactory(module);
    }

    /**
     * Static entry point; the module's manager goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static AnalyticsManager provideAnalyticsManagerImpl$app_harrypotterRelease(ManagerModule instance) {
        AnalyticsManager manager = instance.provideAnalyticsManagerImpl$app_harrypotterRelease();
        // A null manager makes this throw NullPointerException instead of returning null.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
