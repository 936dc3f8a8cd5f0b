/*
 * Parses a color string such as "#RRGGBB" into a Compose Color, replacing its alpha only when an
 * opacity is given.
 */
package com.dravoto.app.core.platform

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

fun String.toColor(
    opacity: Float? = null
) = ComposeColor(Color.parseColor(this)).run { opacity?.let { this.copy(alpha = it) } ?: this }
