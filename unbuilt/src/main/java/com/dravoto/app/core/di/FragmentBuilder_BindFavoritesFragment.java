/*
 * Declares a @PerFragment injector subcomponent for FavoritesFragment and an abstract method that
 * exposes its Factory as a wildcard AndroidInjector.Factory. The private constructor blocks
 * instances and outside subclasses.
 */
package com.dravoto.app.core.di;

import com.dravoto.app.features.favorites.FavoritesFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindFavoritesFragment {
  private FragmentBuilder_BindFavoritesFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesFragmentSubcomponent.Factory builder);

  @PerFragment
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
