package com.valtalio.Men.Women.Suits.Model;

/**
 * One thumbnail of a category row: its drawable resource id.
 */
public class ChildItem {
    /**
     * Set once at construction; there is no setter.
     */
    private int imageResId;

    public ChildItem(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}
