/*
 * Shows a list of CapturedImage entries as item_project_image rows, loading each image URL into
 * the row's ImageView with Picasso. The context for Picasso is held weakly and read again on every
 * bind.
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProjectImageAdapter extends RecyclerView.Adapter<ProjectImageAdapter.ViewHolder> {

    private ArrayList<CapturedImage> images;
    private WeakReference<Context> mContextWeakReference;

    /**
     * The list is stored by reference, so once notified the adapter shows later changes to it.
     */
    public ProjectImageAdapter(ArrayList<CapturedImage> images, Context mContext) {
        this.images = images;
        mContextWeakReference = new WeakReference<>(mContext);
    }

    @Override
    public ProjectImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_project_image, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProjectImageAdapter.ViewHolder holder, int position) {
        CapturedImage image = images.get(position);

        // Evicts this URL from Picasso's memory cache so the load below does not reuse an
        // in-memory bitmap for it.
        Picasso.with(mContextWeakReference.get()).invalidate(image.getImage_url());

        Picasso.with(mContextWeakReference.get())
                .load(image.getImage_url())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE);

        // into() loads asynchronously and cancels any earlier request for this ImageView, so a
        // recycled row does not end up showing the previous row's image.
        Picasso.with(mContextWeakReference.get())
                .load(image.getImage_url())
                .into(holder.imageView);

        Picasso.with(mContextWeakReference.get()).invalidate(image.getImage_url());

        Picasso.with(mContextWeakReference.get())
                .load(image.getImage_url())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img_project);
        }
    }
}
