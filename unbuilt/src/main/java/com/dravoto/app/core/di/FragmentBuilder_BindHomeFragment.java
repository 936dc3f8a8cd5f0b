/*
 * Declares a @PerFragment subcomponent that injects HomeFragment, with an abstract method binding
 * its Factory as a wildcard AndroidInjector.Factory. The private constructor prevents
 * instantiation.
 */
package com.dravoto.app.core.di;

import com.dravoto.app.features.home.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindHomeFragment {
  private FragmentBuilder_BindHomeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @PerFragment
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
