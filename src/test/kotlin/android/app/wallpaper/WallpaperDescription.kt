// Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the SDK 35
// android-all lacks; without it WallpaperManager can't be loaded under Robolectric at all.
package android.app.wallpaper

/**
 * Needs no members: loading only has to resolve the class name.
 */
class WallpaperDescription
