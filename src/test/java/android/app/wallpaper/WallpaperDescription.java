package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this class of a later Android than its SDK 35
 * runtime holds, so WallpaperManager fails to load without it. Test host only.
 */
public final class WallpaperDescription {
}
