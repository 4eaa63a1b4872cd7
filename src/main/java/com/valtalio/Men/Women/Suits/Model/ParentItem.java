package com.valtalio.Men.Women.Suits.Model;

import java.util.List;

/**
 * One category row: its title and its child items.
 */
public class ParentItem {
    private String ParentItemTitle;
    private List<ChildItem> ChildItemList;

    /**
     * Both values are kept as given, so the caller's list is shared, not copied.
     */
    public ParentItem(String ParentItemTitle, List<ChildItem> ChildItemList) {
        this.ParentItemTitle = ParentItemTitle;
        this.ChildItemList = ChildItemList;
    }

    public String getParentItemTitle() {
        return ParentItemTitle;
    }
}
