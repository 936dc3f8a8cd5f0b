/*
 * Fills the injected fields of an already created MainActivity. injectMembers first sets the
 * Android injector through the DaggerAppCompatActivity helper, then stores a
 * ViewModelProvider.Factory in the activity's factory field. Both values come from providers held
 * since construction and are fetched anew on every injectMembers call.
 */
package com.dravoto.app.presentation.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is resolved only here, so an activity that is never passed to injectMembers
    // keeps whatever its factory field already held.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MainActivity instance,
      ViewModelProvider.Factory factory) {
    // Written straight to the field, which therefore cannot be private to MainActivity.
    instance.factory = factory;
  }
}
