/*
 * Reads the activity's visible window area, the decor view's display frame, into a new Rect.
 */
package com.dravoto.app.core.platform

import android.app.Activity
import android.graphics.Rect

fun Activity.getCurrentWindowRect() : Rect {
    val rect = Rect()
    this.window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect
}
