/*
 * Reports errors as snackbars on the host activity, which requireActivity() looks up on every
 * call, so these methods throw if the fragment is not attached.
 */
package com.dravoto.app.base

import com.dravoto.app.R
import com.dravoto.app.core.platform.errorSnackbar
import i.b.e.b_2
import lib.common.core.view.ErrorView

/**
 * Base Fragment class with helper methods for handling views.
 */
open class BaseFragment(layout: Int) : b_2(layout), ErrorView {

    open fun showConnectionError() {
        errorSnackbar(requireActivity(), getString(R.string.error_connection))
    }

    override fun showServerError() {
        errorSnackbar(requireActivity(), getString(R.string.error_server))
    }

    override fun showCacheError() {
        errorSnackbar(requireActivity(), getString(R.string.error_cache))
    }

    /**
     * Shows the caller's text unchanged, with no string resource lookup.
     */
    open fun showCustomError(text: String) {
        errorSnackbar(requireActivity(), text)
    }

}
