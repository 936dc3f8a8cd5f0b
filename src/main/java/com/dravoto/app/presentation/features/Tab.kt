/*
 * Defines the app's two tabs as singleton objects, each fixing its icon, content description and
 * position index, with Home at 0 and Favorites at 1.
 */
package com.dravoto.app.presentation.features

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector

sealed class Tab(
    val icon: ImageVector,
    val contentDescription: String,
    val position: Int
) {
    object Home : Tab(
        icon = Icons.Filled.Home,
        contentDescription = "Home",
        position = 0
    )

    object Favorites : Tab(icon = Icons.Filled.Favorite, contentDescription = "Favorites", 1)
}
