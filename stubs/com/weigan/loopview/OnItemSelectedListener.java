/*
 * Stand-in for com.weigan loopview's OnItemSelectedListener: told the index a user moved the
 * wheel to.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
