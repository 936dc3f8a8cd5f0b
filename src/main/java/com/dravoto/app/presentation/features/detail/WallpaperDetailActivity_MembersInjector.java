/*
 * Injects a WallpaperDetailActivity's fields from two providers captured at construction or
 * through create. injectMembers sets the Android injector via the DaggerAppCompatActivity helper,
 * then writes a ViewModelProvider.Factory into the activity's factory field. Each call fetches
 * fresh values from both providers.
 */
package com.dravoto.app.presentation.features.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class WallpaperDetailActivity_MembersInjector implements MembersInjector<WallpaperDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WallpaperDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WallpaperDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WallpaperDetailActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  public void injectMembers(WallpaperDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The superclass member is set first and the activity's own field second, matching the order
    // in which the two providers are read.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so the field can be set on an existing activity without going through the
   * providers.
   */
  public static void injectFactory(WallpaperDetailActivity instance,
      ViewModelProvider.Factory factory) {
    // Direct assignment requires the factory field to be visible within this package.
    instance.factory = factory;
  }
}
