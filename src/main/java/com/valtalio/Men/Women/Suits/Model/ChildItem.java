package com.valtalio.Men.Women.Suits.Model;

/**
 * One thumbnail of a category row: its drawable resource id.
 */
public class ChildItem {
    private int ChildItemTitle;

    public ChildItem(int ChildItemTitle) {
        this.ChildItemTitle = ChildItemTitle;
    }

    public int getChildItemTitle() {
        return ChildItemTitle;
    }
}
