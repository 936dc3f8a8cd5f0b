/*
 * Reports errors as snackbars on this activity: each method hands errorSnackbar either a fixed
 * string resource or text from the caller.
 */
package com.dravoto.app.base

import com.dravoto.app.R
import com.dravoto.app.core.platform.errorSnackbar
import i.b.e.a
import lib.common.core.view.ErrorView

/**
 * Base Activity class with helper methods for handling views.
 */
open class BaseActivity(layout: Int) : a(layout), ErrorView {

    open fun showConnectionError() {
        errorSnackbar(this, getString(R.string.error_connection))
    }

    override fun showServerError() {
        errorSnackbar(this, getString(R.string.error_server))
    }

    override fun showCacheError() {
        errorSnackbar(this, getString(R.string.error_cache))
    }

    /**
     * Unlike the other three, shows the caller's text as given rather than a string resource.
     */
    open fun showCustomError(text: String) {
        errorSnackbar(this, text)
    }

}
