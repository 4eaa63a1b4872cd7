// Stand-in for Zomato's PhotoFilters (not served from Maven Central): a photo filter made of
// pixel steps, run in Java over bands of rows.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * A photo filter: an ordered list of steps, each of which rewrites a band of ARGB pixels in
 * place. FilterPack builds the app's named filters from them.
 */
public class Filter {
    /** Rows read, processed and written back at a time, so large photos need no full copy. */
    private static final int BAND_ROWS = 64;

    /** One stage of a filter. */
    public interface Step {
        /**
         * Rewrites the pixels of a band in place. The band holds {@code rows} rows of
         * {@code width} unpremultiplied ARGB pixels, starting at row {@code top} of a picture
         * {@code height} rows high.
         */
        void apply(int[] argb, int width, int rows, int top, int height);
    }

    private final Step[] steps;

    public Filter(Step... steps) {
        this.steps = steps.clone();
    }

    /**
     * Runs the steps over the bitmap. A mutable bitmap is changed in place and returned; an
     * immutable one is copied to a mutable ARGB_8888 bitmap first and the copy is returned.
     */
    public Bitmap processFilter(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap target = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = target.getWidth();
        int height = target.getHeight();
        if (width == 0 || height == 0) {
            return target;
        }
        int[] band = new int[width * Math.min(BAND_ROWS, height)];
        for (int top = 0; top < height; top += BAND_ROWS) {
            int rows = Math.min(BAND_ROWS, height - top);
            target.getPixels(band, 0, width, 0, top, width, rows);
            for (Step step : steps) {
                step.apply(band, width, rows, top, height);
            }
            target.setPixels(band, 0, width, 0, top, width, rows);
        }
        return target;
    }
}
