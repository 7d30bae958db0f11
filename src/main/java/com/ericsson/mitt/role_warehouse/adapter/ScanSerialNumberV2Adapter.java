/*
 * Declares a FastAdapter item typed on itself and its nested ViewHolder, which only wraps the item
 * view handed to RecyclerView.ViewHolder.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

public class ScanSerialNumberV2Adapter extends AbstractItem<ScanSerialNumberV2Adapter, ScanSerialNumberV2Adapter.ViewHolder> {


    protected static class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return null;
    }
}
