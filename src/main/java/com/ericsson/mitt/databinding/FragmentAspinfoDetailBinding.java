/*
 * Declares the binding type for the fragment_aspinfo_detail layout: a loading TextView, a
 * RecyclerView for the details, and an isLoading flag. Its static inflate and bind overloads all
 * end in inflateInternal or bind with that layout id. A subclass supplies setIsLoading and the
 * view updates.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;

public abstract class FragmentAspinfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingList;
    @NonNull
    public final RecyclerView lstAspDetails;
    @Bindable
    protected boolean mIsLoading;

    protected FragmentAspinfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView loadingList, RecyclerView lstAspDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingList = loadingList;
        this.lstAspDetails = lstAspDetails;
    }
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static FragmentAspinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component to their
        // deprecated counterparts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAspinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentAspinfoDetailBinding>inflateInternal(inflater, R.layout.fragment_aspinfo_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAspinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAspinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentAspinfoDetailBinding>inflateInternal(inflater, R.layout.fragment_aspinfo_detail, null, false, component);
    }
    @NonNull
    public static FragmentAspinfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAspinfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_aspinfo_detail layout for the cast to hold.
        return (FragmentAspinfoDetailBinding)bind(component, view, R.layout.fragment_aspinfo_detail);
    }
}
