package com.dravoto.app.core.di.features;

import androidx.lifecycle.ViewModel;

import factory.InstanceFactory;

import provider.InstanceProvider;

import java.util.Map;

/**
 * Builds a DaggerViewModelFactory from a map of ViewModel classes to their providers.
 */
public final class DaggerViewModelFactory_Factory implements InstanceFactory<DaggerViewModelFactory> {
    private final InstanceProvider<Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>>> creatorsProvider;

    public DaggerViewModelFactory_Factory(InstanceProvider<Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public DaggerViewModelFactory get() {
        // The creators map is read from its provider at the moment of each get() call.
        return newInstance(creatorsProvider.get());
    }

    public static DaggerViewModelFactory_Factory create(InstanceProvider<Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>>> creatorsProvider) {
        return new DaggerViewModelFactory_Factory(creatorsProvider);
    }

    /**
     * Passes the map straight through; each map value is a provider, so ViewModels are built when
     * asked for, not when the map is built.
     */
    public static DaggerViewModelFactory newInstance(Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> creators) {
        return new DaggerViewModelFactory(creators);
    }
}
