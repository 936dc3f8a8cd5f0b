package com.dravoto.app.presentation.features.detail;

import ab.a_2;

import androidx.lifecycle.i0_2;

import dagger.android.d_2;
import dagger.android.support.b_2;

/**
 * Fills the fields of an already created WallpaperDetailActivity, which is not constructed through
 * this class.
 */
public final class WallpaperDetailActivity_MembersInjector implements a_2<WallpaperDetailActivity> {
  private final cb.a_2<d_2<Object>> androidInjectorProvider;

  private final cb.a_2<i0_2.b_2> factoryProvider;

  public WallpaperDetailActivity_MembersInjector(
      cb.a_2<d_2<Object>> androidInjectorProvider,
      cb.a_2<i0_2.b_2> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static a_2<WallpaperDetailActivity> create(
      cb.a_2<d_2<Object>> androidInjectorProvider,
      cb.a_2<i0_2.b_2> factoryProvider) {
    return new WallpaperDetailActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  public void injectMembers(WallpaperDetailActivity instance) {
    // The android injector goes in before the factory, and each value is read from its provider
    // only when injection runs.
    b_2.a(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain non-private and reachable from this package.
   */
  public static void injectFactory(WallpaperDetailActivity instance,
      i0_2.b_2 factory) {
    instance.factory = factory;
  }
}
