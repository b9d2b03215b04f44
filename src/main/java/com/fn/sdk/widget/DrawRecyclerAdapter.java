/*
 * RecyclerView adapter with one page per FnDrawData. Each holder is an empty match-parent
 * FrameLayout, and binding moves the ad's view out of wherever it sits and into that page. The
 * adapter keeps the caller's list by reference, so the item count and contents follow that list.
 * After the list changes, the adapter has to be notified in the usual RecyclerView way.
 */
package com.fn.sdk.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.sdk.api.draw.FnDrawData;

import java.util.List;

/**
 * One full-screen page per draw ad, holding the ad's view.
 */
public class DrawRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<FnDrawData> list;

    public DrawRecyclerAdapter(Context context, List<FnDrawData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(context);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Subclassed anonymously because RecyclerView.ViewHolder is abstract; the holder needs no
        // fields beyond itemView.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout page = (FrameLayout) holder.itemView;
        // A recycled page can still hold an earlier ad's view, so the page is emptied before
        // binding.
        page.removeAllViews();
        View item = list.get(position).getItem();
        // A released FnDrawData returns null here, and its page is left blank.
        if (item != null) {
            // A view can have only one parent, and adding it while it is attached elsewhere throws
            // IllegalStateException. The view is therefore detached from its old page first.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            page.addView(item, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
