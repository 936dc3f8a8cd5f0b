/*
 * Builds a DaggerViewModelFactory from a map that links each ViewModel class to a Provider of that
 * ViewModel. The map is read from creatorsProvider inside get(), so a new factory is built from
 * the map supplied at that call. newInstance lets callers that already hold the map skip the
 * provider.
 */
package com.dravoto.app.core.di.features;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public DaggerViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public DaggerViewModelFactory get() {
        // Each call builds a new DaggerViewModelFactory; this class keeps no instance between
        // calls.
        return newInstance(creatorsProvider.get());
    }

    public static DaggerViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new DaggerViewModelFactory_Factory(creatorsProvider);
    }

    public static DaggerViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new DaggerViewModelFactory(creators);
    }
}
