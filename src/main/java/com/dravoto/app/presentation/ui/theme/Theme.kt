/*
 * Defines the app's colour constants, the Raleway font family in regular and semibold weights, and
 * ApplicationTheme, which applies a dark Material 3 scheme with Red as primary and BlackGrey
 * surfaces regardless of the system setting. Any colour not set here keeps the darkColorScheme
 * default.
 */
package com.dravoto.app.presentation.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dravoto.app.R

val BlackGrey = Color(0xFF191114)
val BrokenWhite = Color(0xFFF4F1EC)
val Grey = Color(0xFF8A8A8A)
val Red = Color(0xFFE53935)
val Green = Color(0xFF2E7D32)
val White20 = Color(0x33FFFFFF)

val RalewayFontFamily = FontFamily(
    Font(R.font.raleway_regular),
    Font(R.font.raleway_semibold, FontWeight.SemiBold)
)

@Composable
fun ApplicationTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = Red,
            background = BlackGrey,
            surface = BlackGrey,
            onBackground = BrokenWhite,
            onSurface = BrokenWhite
        ),
        content = content
    )
}
