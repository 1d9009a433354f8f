/*
 * Callback for a click on a child item; it reports that item's position as an int.
 */
package com.lanberel.beautytreasure.mvp.ui.interfaces;

public interface OnChildItemClickListener {
    void onItemClick(int posion);
}
