package com.dravoto.app.presentation.features;

import ab.a_2;

import androidx.lifecycle.i0_2;

import dagger.android.d_2;
import dagger.android.support.b_2;

/**
 * Fills the fields of an already created MainActivity, since the activity itself is not built
 * through a constructor here.
 */
public final class MainActivity_MembersInjector implements a_2<MainActivity> {
  private final cb.a_2<d_2<Object>> androidInjectorProvider;

  private final cb.a_2<i0_2.b_2> factoryProvider;

  public MainActivity_MembersInjector(
      cb.a_2<d_2<Object>> androidInjectorProvider,
      cb.a_2<i0_2.b_2> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static a_2<MainActivity> create(
      cb.a_2<d_2<Object>> androidInjectorProvider,
      cb.a_2<i0_2.b_2> factoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  public void injectMembers(MainActivity instance) {
    // The android injector is set first, then the factory; both values are read from their
    // providers at injection time.
    b_2.a(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible to this package.
   */
  public static void injectFactory(MainActivity instance,
      i0_2.b_2 factory) {
    instance.factory = factory;
  }
}
