/*
 * LinearLayoutManager paired with a PagerSnapHelper, so each fling or drag comes to rest on a
 * single page. After every completed layout, and whenever scrolling turns idle, pageSettled asks
 * the snap helper which view is centred. When that position differs from the stored one, it
 * reports the old page as released and the new page as selected. The only state is selected, the
 * last reported position. It starts at NO_POSITION, and that value is also what lets
 * onInitComplete fire.
 */
package com.fn.sdk.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages one item at a time and tells the listener when the first page is laid out, and when a
 * page comes to rest in view (the one it leaves is released).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private int selected = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper needs the RecyclerView to snap flings and, later, to find the centred
        // view in pageSettled.
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (listener != null && getChildCount() > 0) {
            // Fires while no page has been selected yet. pageSettled usually sets selected right
            // after, so later layouts skip this call.
            if (selected == RecyclerView.NO_POSITION) {
                listener.onInitComplete();
            }
            pageSettled();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            pageSettled();
        }
    }

    private void pageSettled() {
        View page = snapHelper.findSnapView(this);
        int position = page == null ? RecyclerView.NO_POSITION : getPosition(page);
        // Returns without a callback when there is no listener, no snap view, or the centred page
        // has not changed. Repeated layout or idle events for the same page therefore report
        // nothing.
        if (listener == null || position == RecyclerView.NO_POSITION || position == selected) {
            return;
        }
        if (selected != RecyclerView.NO_POSITION) {
            // isNext is true when moving to a higher position. Going from 2 to 3 releases page 2
            // with isNext true; going from 3 to 2 releases page 3 with false.
            listener.onPageRelease(position > selected, selected);
        }
        selected = position;
        // isBottom marks the last item: with 5 items, only position 4 gives true.
        listener.onPageSelected(position, position == getItemCount() - 1);
    }
}
