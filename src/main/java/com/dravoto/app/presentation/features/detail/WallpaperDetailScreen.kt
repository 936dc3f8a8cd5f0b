/*
 * Renders a wallpaper's detail screen from a view model's UI state. The public
 * WallpaperDetailScreen collects that state, picks the top bar and background colour from the
 * wallpaper once content is present, and passes the state to a private overload that shows a
 * loading, content or error layout. The content layout loads the image with Glide and keeps the
 * loaded Drawable in remembered state for the share and set-wallpaper callbacks. Snackbars appear
 * only when a SnackbarState field in the state is SHOWN, and dismissing one goes back through a
 * callback, so showing and hiding them is decided outside this file.
 */
package com.dravoto.app.presentation.features.detail

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dravoto.app.R
import com.dravoto.app.core.platform.toColor
import com.dravoto.app.presentation.ui.composables.ErrorScreen
import com.dravoto.app.presentation.ui.composables.ErrorSnackbar
import com.dravoto.app.presentation.ui.composables.LoadingScreen
import com.dravoto.app.presentation.ui.composables.SnackbarState
import com.dravoto.app.presentation.ui.composables.SuccessSnackbar
import com.dravoto.app.presentation.ui.theme.BlackGrey
import com.dravoto.app.presentation.ui.theme.BrokenWhite
import com.dravoto.app.presentation.ui.theme.Red
import com.dravoto.app.presentation.ui.theme.White20

/**
 * A 64dp square tap target with an icon above a text label. The ripple is turned off with
 * indication = null, so the only press feedback is the background switching from White20 to Red.
 */
@Composable
private fun ButtonImageText(
  icon: ImageVector,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  iconColor: Color = BrokenWhite
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Remembered so that clickable and collectIsPressedAsState share one source across
    // recompositions. A new source on each recomposition would drop the pressed state the
    // background depends on.
    val interactionSource = remember { MutableInteractionSource() }
    // Highlights the button background while it is pressed.
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(
      modifier = Modifier
        .size(64.dp)
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = onClick
        )
        .background(
          color = if (isPressed) Red else White20,
          shape = RoundedCornerShape(10.dp)
        )
    ) {
      // matchParentSize followed by padding(10.dp) leaves a 44dp icon centred in the 64dp box.
      Icon(
        modifier = Modifier
          .matchParentSize()
          .padding(10.dp)
          .align(Alignment.Center),
        imageVector = icon,
        contentDescription = null,
        tint = iconColor
      )
    }
    Spacer(modifier = Modifier.height(10.dp))
    Text(text = text, color = BrokenWhite)
  }
}

/**
 * Chooses one layout for each state. It takes the state directly rather than a view model, so the
 * preview can call it.
 */
@Composable
private fun WallpaperDetailScreen(
  state: WallpaperDetailUIState,
  callbacks: WallpaperDetailCallbacks
) {
  when (state) {
    is WallpaperDetailUIState.Loading -> {
      LoadingScreen()
    }

    is WallpaperDetailUIState.Content -> {
      WallpaperDetailScreenContent(content = state, callbacks = callbacks)
    }

    is WallpaperDetailUIState.Error -> {
      WallpaperDetailScreenError(state = state, callbacks = callbacks)
    }
  }
}

/**
 * Stacks the image area, a progress line and the button row in a Column, then draws any snackbars
 * on top of it at the bottom of the outer Box.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun WallpaperDetailScreenContent(
  content: WallpaperDetailUIState.Content,
  callbacks: WallpaperDetailCallbacks,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current

  Box(modifier = modifier.fillMaxSize()) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // Wallpaper image.
      val wallpaperBackgroundColor = content.wallpaper.backgroundColor.toColor(0.8f)

      // Starts true and is set to false by either listener callback, so the indicator goes away
      // after a failed load as well as after a successful one.
      var progressVisible by remember { mutableStateOf(true) }
      // Stays null until onResourceReady runs. Share or set clicks before that, or after a failed
      // load, pass null to the callbacks.
      var wallpaperDrawable by remember { mutableStateOf<Drawable?>(null) }

      Box(
        modifier = Modifier
          .fillMaxSize()
          .weight(1f)
          .background(
            color = wallpaperBackgroundColor,
            shape = RectangleShape
          )
      ) {
        GlideImage(
          model = content.wallpaper.path,
          contentDescription = null,
          modifier = Modifier.align(Alignment.Center)
        ) {
          it
            .addListener(
              object : RequestListener<Drawable> {
                // Returning false in both callbacks lets Glide carry on with its normal handling,
                // so the target still gets the result. The listener only records it.
                override fun onLoadFailed(
                  e: GlideException?,
                  model: Any?,
                  target: Target<Drawable>,
                  isFirstResource: Boolean
                ): Boolean {
                  progressVisible = false
                  return false
                }

                override fun onResourceReady(
                  resource: Drawable,
                  model: Any,
                  target: Target<Drawable>?,
                  dataSource: DataSource,
                  isFirstResource: Boolean
                ): Boolean {
                  wallpaperDrawable = resource
                  progressVisible = false
                  return false
                }
              }
            )
        }
      }

      // Once loading ends, a 10dp spacer takes the indicator's place above the fixed 10dp gap.
      if (progressVisible) {
        LinearProgressIndicator(
          modifier = Modifier.fillMaxWidth(),
          trackColor = BrokenWhite
        )
      } else {
        Spacer(Modifier.height(10.dp))
      }

      Spacer(Modifier.height(10.dp))

      // Buttons row.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
      ) {
        ButtonImageText(
          icon = Icons.Filled.Share,
          text = stringResource(R.string.button_share),
          onClick = { callbacks.onShareButtonClicked(wallpaperDrawable) }
        )
        ButtonImageText(
          icon = Icons.Filled.Image,
          text = stringResource(R.string.button_set),
          onClick = { callbacks.onSetWallpaperButtonClicked(wallpaperDrawable) }
        )
        // Download passes the file type and path rather than the Drawable, so it does not depend
        // on the image having loaded.
        ButtonImageText(
          icon = Icons.Filled.Download,
          text = stringResource(R.string.button_download),
          onClick = { callbacks.onDownloadButtonClicked(content.wallpaper.fileType, content.wallpaper.path) }
        )
        // The click is forwarded unchanged. The icon turns Red only when a new state arrives with
        // favorite set, so the icon does not change on its own when tapped.
        ButtonImageText(
          icon = Icons.Filled.Favorite,
          text = stringResource(R.string.button_favorite),
          onClick = callbacks.onFavoriteButtonClicked,
          iconColor = if (content.wallpaper.favorite) {
            Red
          } else {
            Color.White
          }
        )
      }

      Spacer(Modifier.height(24.dp))
    }

    // Snackbars.
    if (content.downloadWallpaperErrorSnackbar == SnackbarState.SHOWN) {
      // Both snackbar checks are independent. If both states are SHOWN, the two snackbars are
      // drawn at the same bottom-centre spot, one over the other.
      ErrorSnackbar(
        message = context.getString(R.string.download_error),
        action = callbacks.onDownloadWallpaperErrorSnackbarDismissed,
        modifier = Modifier.align(Alignment.BottomCenter)
      )
    }
    if (content.wallpaperChangedSuccessSnackbar == SnackbarState.SHOWN) {
      SuccessSnackbar(
        message = context.getString(R.string.success_wallpaper_changed),
        action = callbacks.onWallpaperChangedSuccessSnackbarDismissed,
        modifier = Modifier.align(Alignment.BottomCenter)
      )
    }
  }
}

/**
 * Always shows the generic try-again screen. The snackbar message comes from state.messageId, a
 * string resource id resolved through the context.
 */
@Composable
private fun WallpaperDetailScreenError(
  state: WallpaperDetailUIState.Error,
  callbacks: WallpaperDetailCallbacks
) {
  val context = LocalContext.current

  Box(modifier = Modifier.fillMaxWidth()) {
    // Error.
    ErrorScreen(message = context.getString(R.string.error_try_again))

    // Error snackbar.
    if (state.snackbarState == SnackbarState.SHOWN) {
      ErrorSnackbar(
        message = context.getString(state.messageId),
        action = callbacks.onErrorStateSnackbarDismissed,
        modifier = Modifier.align(Alignment.BottomCenter)
      )
    }
  }
}

/**
 * Public entry point that connects the view model's state flow and the callbacks to the scaffolded
 * screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WallpaperDetailScreen(
  viewModel: WallpaperDetailViewModel,
  callbacks: WallpaperDetailCallbacks
) {
  // Lifecycle-aware collection pauses while the owner's lifecycle is below its minimum active
  // state, which is STARTED by default, so no state updates arrive in the background.
  val uiState = viewModel.uiState.collectAsStateWithLifecycle()

  // The explicit cast is needed because uiState.value is a property read on State, which Kotlin
  // cannot smart-cast after the is check. For Loading and Error the bars fall back to BlackGrey.
  val color = if (uiState.value is WallpaperDetailUIState.Content) {
    (uiState.value as WallpaperDetailUIState.Content)
      .wallpaper
      .backgroundColor
      .toColor(0.4f)
  } else {
    BlackGrey
  }

  // The top bar and scaffold container use the same colour, so the bar blends into the page behind
  // it.
  Scaffold(
    topBar = {
      TopAppBar(
        title = {},
        navigationIcon = {
          IconButton(onClick = callbacks.onBackClicked) {
            Icon(
              imageVector = Icons.Filled.ArrowBack,
              contentDescription = null
            )
          }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color)
      )
    },
    containerColor = color
  ) {
    // Applies the scaffold's inner padding so the content starts below the top bar instead of
    // under it.
    Box(
      modifier = Modifier.padding(it)
    ) {
      WallpaperDetailScreen(state = uiState.value, callbacks = callbacks)
    }
  }
}

/**
 * Renders the state-based overload with WallpaperDetailCallbacks.empty(), so no view model is
 * needed to draw a given state.
 */
@Preview(showBackground = true)
@Composable
private fun WallpaperDetailScreenPreview(
  state: WallpaperDetailUIState
) {
  WallpaperDetailScreen(
    state = state,
    callbacks = WallpaperDetailCallbacks.empty()
  )
}
