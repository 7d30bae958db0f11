/*
 * Infinite-scroll helper for a RecyclerView with a LinearLayoutManager. On each scroll it compares
 * the item count with the count recorded at the last load. It calls onLoadMore once the first
 * visible item comes within itemCount of the end, then waits until the count grows before firing
 * again.
 */
package com.ericsson.mitt.role_asp.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int mPreviousTotal = 0;
    // How many items before the end the next page is requested
    private int itemCount = 15;
    private boolean mLoading = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int mVisibleItemCount = recyclerView.getChildCount();
        int mTotalItemCount = recyclerView.getLayoutManager().getItemCount();
        int mFirstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // A shrinking count, as after a refresh, resets the baseline; an empty list keeps loading
        // true until items arrive.
        if (mTotalItemCount < mPreviousTotal) {
            mPreviousTotal = mTotalItemCount;
            mLoading = mTotalItemCount == 0;
        }

        if (mLoading) {
            if (mTotalItemCount > mPreviousTotal) {
                mLoading = false;
                mPreviousTotal = mTotalItemCount;
            }
        }

        // Example: 40 items, 10 visible and the first visible at 15 give 30 <= 30, so the next
        // page is requested.
        if (!mLoading && mTotalItemCount - mVisibleItemCount <= mFirstVisibleItem + itemCount) {
            onLoadMore();
            mLoading = true;
        }
    }

    public abstract void onLoadMore();
}
