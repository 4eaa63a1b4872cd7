// Stand-in for Zomato's PhotoFilters (not served from Maven Central): the named filters the
// effect strip offers, each an own recipe of colour matrices, tone curves, tints and vignettes.
package com.zomato.photofilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * The named filters. Each getter builds a new Filter; the context is not needed by these
 * recipes and may be null.
 */
public final class FilterPack {
    private FilterPack() {
    }

    /** Vivid colours with a pink-magenta lift in the reds and blues. */
    public static Filter getAweStruckVibeFilter(Context context) {
        return new Filter(saturation(1.35f),
                lut(curve(0, 0, 128, 150, 255, 255), curve(0, 0, 128, 120, 255, 240),
                        curve(0, 20, 128, 140, 255, 255)),
                tone(levels(1.1f, 0)));
    }

    /** Strong contrast, blue shadows and warm highlights, richer colour. */
    public static Filter getClarendon(Context context) {
        return new Filter(tone(levels(1.3f, 0)), splitTone(0x1E3C78, 0xFFF0D0, 0.15f),
                saturation(1.2f));
    }

    /** Sepia print with faded blacks and dark corners. */
    public static Filter getOldManFilter(Context context) {
        return new Filter(matrix(0.393f, 0.769f, 0.189f, 0f,
                        0.349f, 0.686f, 0.168f, 0f,
                        0.272f, 0.534f, 0.131f, 0f),
                tone(curve(0, 40, 255, 225)), vignette(0.55f));
    }

    /** Red-orange cast: more red, less green and much less blue, a little contrast. */
    public static Filter getMarsFilter(Context context) {
        return new Filter(scale(1.25f, 0.85f, 0.6f), tone(levels(1.15f, -5)));
    }

    /** Brighter, lifted shadows under a golden glow, slightly muted colour. */
    public static Filter getRiseFilter(Context context) {
        return new Filter(tone(curve(0, 30, 128, 150, 255, 255)), tint(0xFFD580, 0.12f),
                saturation(0.9f));
    }

    /** Pastel: less colour, a pink veil, low contrast and brighter. */
    public static Filter getAprilFilter(Context context) {
        return new Filter(saturation(0.75f), tint(0xFFC0CB, 0.15f), tone(levels(0.85f, 18)));
    }

    /** Jungle greens: green midtones lifted, reds and blues held back, richer colour. */
    public static Filter getAmazonFilter(Context context) {
        return new Filter(lut(curve(0, 0, 255, 235), curve(0, 10, 128, 150, 255, 255),
                curve(0, 0, 255, 220)), saturation(1.25f));
    }

    /** Night scene: darker and contrasty under deep blue, with a vignette. */
    public static Filter getStarLitFilter(Context context) {
        return new Filter(tone(levels(1.3f, -30)), tint(0x1A2A6C, 0.25f), vignette(0.6f));
    }

    /** Nearly colourless, a violet tint, soft blacks and whites, light vignette. */
    public static Filter getNightWhisperFilter(Context context) {
        return new Filter(saturation(0.4f), tint(0x6A5ACD, 0.18f), tone(curve(0, 15, 255, 235)),
                vignette(0.35f));
    }

    /** Acid yellow-green: green up, blue down, saturated, a lime tint. */
    public static Filter getLimeStutterFilter(Context context) {
        return new Filter(scale(1.05f, 1.2f, 0.7f), saturation(1.3f), tint(0xC0FF00, 0.1f));
    }

    /** S-shaped tone curve with teal shadows and cream highlights. */
    public static Filter getHaanFilter(Context context) {
        return new Filter(tone(curve(0, 0, 64, 35, 192, 220, 255, 255)),
                splitTone(0x0A5040, 0xFFF5E0, 0.25f), saturation(1.1f));
    }

    /** Blue flood: the blue curve lifted from the blacks, reds pulled down. */
    public static Filter getBlueMessFilter(Context context) {
        return new Filter(lut(curve(0, 0, 255, 210), curve(0, 0, 255, 255),
                curve(0, 40, 128, 170, 255, 255)), tone(levels(1.1f, 0)));
    }

    /** Hard black and white. */
    public static Filter getAdeleFilter(Context context) {
        return new Filter(grey(0.3f, 0.59f, 0.11f), tone(levels(1.35f, 0)));
    }

    /** Faded film: flat curve with lifted blacks, teal shadows and orange highlights. */
    public static Filter getCruzFilter(Context context) {
        return new Filter(tone(curve(0, 35, 64, 80, 192, 180, 255, 235)),
                splitTone(0x007080, 0xFF9040, 0.2f), saturation(1.1f));
    }

    /** Cold silver city look: almost no colour, bluish, very contrasty, with a vignette. */
    public static Filter getMetropolis(Context context) {
        return new Filter(saturation(0.2f), scale(0.95f, 1f, 1.08f), tone(levels(1.4f, 5)),
                vignette(0.4f));
    }

    /** Soft portrait monochrome through a red filter, toned rose and a little brighter. */
    public static Filter getAudreyFilter(Context context) {
        return new Filter(grey(0.6f, 0.3f, 0.1f), tint(0xE8B4A0, 0.2f), tone(levels(1.05f, 12)));
    }

    // ---- Steps ----

    /**
     * A 3x4 colour matrix: each output channel is a weighted sum of r, g and b plus an offset
     * (rows r, g, b; each row r-weight, g-weight, b-weight, offset in 0..255 units).
     */
    private static Filter.Step matrix(final float... m) {
        return new Filter.Step() {
            @Override
            public void apply(int[] argb, int width, int rows, int top, int height) {
                int n = width * rows;
                for (int i = 0; i < n; i++) {
                    int c = argb[i];
                    int r = (c >> 16) & 0xFF;
                    int g = (c >> 8) & 0xFF;
                    int b = c & 0xFF;
                    int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3]);
                    int ng = clamp(m[4] * r + m[5] * g + m[6] * b + m[7]);
                    int nb = clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
                    argb[i] = (c & 0xFF000000) | (nr << 16) | (ng << 8) | nb;
                }
            }
        };
    }

    /** Moves each pixel away from (s > 1) or towards (s < 1) its own grey. */
    private static Filter.Step saturation(float s) {
        float lr = 0.2126f * (1 - s);
        float lg = 0.7152f * (1 - s);
        float lb = 0.0722f * (1 - s);
        return matrix(lr + s, lg, lb, 0f,
                lr, lg + s, lb, 0f,
                lr, lg, lb + s, 0f);
    }

    /** Greyscale from the given channel weights. */
    private static Filter.Step grey(float wr, float wg, float wb) {
        return matrix(wr, wg, wb, 0f, wr, wg, wb, 0f, wr, wg, wb, 0f);
    }

    /** Multiplies each channel by its own factor. */
    private static Filter.Step scale(float r, float g, float b) {
        return matrix(r, 0f, 0f, 0f, 0f, g, 0f, 0f, 0f, 0f, b, 0f);
    }

    /** Blends every pixel towards an RGB colour by the given amount (0..1). */
    private static Filter.Step tint(int rgb, float amount) {
        float keep = 1 - amount;
        return matrix(keep, 0f, 0f, amount * ((rgb >> 16) & 0xFF),
                0f, keep, 0f, amount * ((rgb >> 8) & 0xFF),
                0f, 0f, keep, amount * (rgb & 0xFF));
    }

    /**
     * Blends dark pixels towards one colour and light pixels towards another, each weighted by
     * how dark or light the pixel is.
     */
    private static Filter.Step splitTone(final int shadowRgb, final int highlightRgb,
                                         final float amount) {
        return new Filter.Step() {
            @Override
            public void apply(int[] argb, int width, int rows, int top, int height) {
                int n = width * rows;
                for (int i = 0; i < n; i++) {
                    int c = argb[i];
                    int r = (c >> 16) & 0xFF;
                    int g = (c >> 8) & 0xFF;
                    int b = c & 0xFF;
                    float light = (0.2126f * r + 0.7152f * g + 0.0722f * b) / 255f;
                    float ws = amount * (1 - light);
                    float wh = amount * light;
                    float keep = 1 - ws - wh;
                    int nr = clamp(keep * r + ws * ((shadowRgb >> 16) & 0xFF)
                            + wh * ((highlightRgb >> 16) & 0xFF));
                    int ng = clamp(keep * g + ws * ((shadowRgb >> 8) & 0xFF)
                            + wh * ((highlightRgb >> 8) & 0xFF));
                    int nb = clamp(keep * b + ws * (shadowRgb & 0xFF) + wh * (highlightRgb & 0xFF));
                    argb[i] = (c & 0xFF000000) | (nr << 16) | (ng << 8) | nb;
                }
            }
        };
    }

    /** Darkens towards the corners: strength is the darkening at the corners (0..1). */
    private static Filter.Step vignette(final float strength) {
        return new Filter.Step() {
            @Override
            public void apply(int[] argb, int width, int rows, int top, int height) {
                float cx = (width - 1) / 2f;
                float cy = (height - 1) / 2f;
                float corner = cx * cx + cy * cy;
                if (corner == 0) {
                    return;
                }
                for (int y = 0; y < rows; y++) {
                    float dy = top + y - cy;
                    for (int x = 0; x < width; x++) {
                        float dx = x - cx;
                        // 0 at the centre, 1 at the corners; the darkening starts softly.
                        float d = (dx * dx + dy * dy) / corner;
                        float f = 1 - strength * d * d;
                        int i = y * width + x;
                        int c = argb[i];
                        int r = clamp(((c >> 16) & 0xFF) * f);
                        int g = clamp(((c >> 8) & 0xFF) * f);
                        int b = clamp((c & 0xFF) * f);
                        argb[i] = (c & 0xFF000000) | (r << 16) | (g << 8) | b;
                    }
                }
            }
        };
    }

    /** Looks each channel up in its own 256-entry table. */
    private static Filter.Step lut(final int[] red, final int[] green, final int[] blue) {
        return new Filter.Step() {
            @Override
            public void apply(int[] argb, int width, int rows, int top, int height) {
                int n = width * rows;
                for (int i = 0; i < n; i++) {
                    int c = argb[i];
                    argb[i] = (c & 0xFF000000) | (red[(c >> 16) & 0xFF] << 16)
                            | (green[(c >> 8) & 0xFF] << 8) | blue[c & 0xFF];
                }
            }
        };
    }

    /** The same table for all three channels. */
    private static Filter.Step tone(int[] table) {
        return lut(table, table, table);
    }

    // ---- Tables ----

    /**
     * A tone curve through the points (x0, y0, x1, y1, ...), x rising from 0 to 255, straight
     * between the points.
     */
    private static int[] curve(int... points) {
        int[] table = new int[256];
        for (int p = 0; p + 3 < points.length; p += 2) {
            int x0 = points[p];
            int y0 = points[p + 1];
            int x1 = points[p + 2];
            int y1 = points[p + 3];
            for (int x = x0; x <= x1; x++) {
                table[x] = clamp(y0 + (y1 - y0) * (float) (x - x0) / (x1 - x0));
            }
        }
        return table;
    }

    /** Contrast around mid-grey (1 keeps it) followed by a brightness shift. */
    private static int[] levels(float contrast, int brightness) {
        int[] table = new int[256];
        for (int x = 0; x < 256; x++) {
            table[x] = clamp((x - 127.5f) * contrast + 127.5f + brightness);
        }
        return table;
    }

    private static int clamp(float v) {
        return v <= 0 ? 0 : v >= 255 ? 255 : (int) (v + 0.5f);
    }
}
