/*
 * Pairs a label with an int index. The no-argument constructor lets a reflective mapper rebuild
 * saved entries, while the two-argument one builds them in code.
 */
package com.sysavex.rnting.bean;

/**
 * One entry of the "find" grids: its label and the index that selects its icon and action. Lists
 * of these are saved as JSON with Gson to remember the recently used entries.
 */
public class GridViewItem {

    private String itemText;
    /**
     * Also 0 when a saved entry lacks the key, so a missing index cannot be told from a real index
     * 0.
     */
    private int index;

    public GridViewItem() {
    }

    public GridViewItem(String itemText, int index) {
        this.itemText = itemText;
        this.index = index;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
