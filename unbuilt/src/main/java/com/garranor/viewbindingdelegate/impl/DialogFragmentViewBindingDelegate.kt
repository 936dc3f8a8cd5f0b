package com.garranor.viewbindingdelegate.impl

import f.p.d_2
import f.p.k_2
import java.util.Objects

private class DialogFragmentViewBindingDelegate {

  /**
   * Both callbacks end by throwing, so registering this observer fails at the first lifecycle
   * event it receives.
   */
  class FragmentLifecycleObserver : d_2 {

    override fun b(owner: k_2) {
      // Always fails with a NullPointerException.
      Objects.requireNonNull<Any?>(null)
      // Not reached, because the call above already throws for null.
      throw NullPointerException()
    }

    override fun c(owner: k_2) {
      // Always fails with a NullPointerException.
      Objects.requireNonNull<Any?>(null)
      throw NullPointerException()
    }
  }
}
