/*
 * Sets a View's background from a hex string, optionally prefixing two alpha digits.
 */
package com.dravoto.app.core.extensions

import android.graphics.Color
import android.view.View

interface ColorOperations {

    fun View.setBackgroundFromHex(color: String, opacity: Int? = null) {
        var colorAux = color
        // Only opacities written with two characters apply: 80 turns "#FF0000" into "#80FF0000"; 5
        // or 100 leave it unchanged.
        val isOpacityValid = opacity?.toString()?.length == 2
        if (opacity != null && isOpacityValid) {
            colorAux = color.setOpacityToHex(opacity) ?: colorAux
        }
        setBackgroundColor(Color.parseColor(colorAux))
    }

    // Puts the opacity digits right after the leading '#'
    private fun String.setOpacityToHex(opacity: Int): String {
        return replace("#", "#$opacity")
    }

}
