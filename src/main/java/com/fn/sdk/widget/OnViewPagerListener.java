/*
 * Page events from ViewPagerLayoutManager: first layout, page released and page selected.
 */
package com.fn.sdk.widget;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
