/*
 * RecyclerView that adds a PagingScrollListener, given this view, when constructed.
 * thresholdToTrigger (default 5) and pagingListener are public fields for other code to read or
 * set.
 */
package com.dornelia.foody.nowmerchant.core.view.paging;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Navigable;
import unnamed.PagingScrollListener;

public class PagingRecyclerView extends RecyclerView {

    public int thresholdToTrigger = 5;
    public Navigable pagingListener;

    public PagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new PagingScrollListener(this));
    }

    public void setThresholdToTrigger(int thresholdToTrigger) {
        this.thresholdToTrigger = thresholdToTrigger;
    }
}
