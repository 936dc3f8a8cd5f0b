/*
 * Shared Compose pieces for the screens: a centered red spinner for loading, a full-screen message
 * with an optional looping Lottie animation, red and green snackbars built on one private helper,
 * and the clickable thumbnail cell of the wallpaper grid. Colours come from the theme constants.
 * SnackbarState is a two-value shown-or-hidden flag.
 */
package com.dravoto.app.presentation.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dravoto.app.core.platform.toColor
import com.dravoto.app.presentation.ui.theme.BrokenWhite
import com.dravoto.app.presentation.ui.theme.Green
import com.dravoto.app.presentation.ui.theme.Red

enum class SnackbarState { SHOWN, HIDDEN }

@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Red)
    }
}

/**
 * A centered message, with the animation above it when one is given.
 */
@Composable
fun ErrorScreen(message: String, lottieCompositionSpec: LottieCompositionSpec? = null) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (lottieCompositionSpec != null) {
            // Remembered per spec, so recomposition doesn't load the animation again; its value
            // stays null until loading finishes.
            val composition = rememberLottieComposition(lottieCompositionSpec)
            LottieAnimation(
                composition = composition.value,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier.size(200.dp)
            )
        }
        Text(text = message, color = BrokenWhite, textAlign = TextAlign.Center)
    }
}

@Composable
fun ErrorSnackbar(message: String, modifier: Modifier = Modifier, action: (() -> Unit)? = null) =
    MessageSnackbar(message, Red, modifier, action)

@Composable
fun SuccessSnackbar(message: String, modifier: Modifier = Modifier, action: (() -> Unit)? = null) =
    MessageSnackbar(message, Green, modifier, action)

/**
 * With an action, the snackbar gets a close button that runs it.
 */
@Composable
private fun MessageSnackbar(message: String, color: Color, modifier: Modifier, action: (() -> Unit)?) {
    // The 8 dp padding is added to whatever the caller's modifier already sets.
    Snackbar(
        modifier = modifier.padding(8.dp),
        containerColor = color,
        contentColor = Color.White,
        dismissAction = action?.let {
            {
                IconButton(onClick = it) {
                    Icon(Icons.Filled.Close, contentDescription = "Dismiss", tint = Color.White)
                }
            }
        }
    ) {
        Text(text = message)
    }
}

/**
 * A grid cell: the wallpaper's thumbnail over its background colour; a tap reports its id.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun WallpaperView(
    wallpaper: com.dravoto.app.presentation.features.WallpaperView,
    onWallpaperClicked: (String) -> Unit
) {
    GlideImage(
        model = wallpaper.thumbs.small,
        contentDescription = wallpaper.id,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f)
            .padding(2.dp)
            .background(wallpaper.backgroundColor.toColor())
            .clickable { onWallpaperClicked(wallpaper.id) }
    )
}
