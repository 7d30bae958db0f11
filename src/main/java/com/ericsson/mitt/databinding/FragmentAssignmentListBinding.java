/*
 * Declares the binding type for the fragment_assignment_list layout. It exposes its views as final
 * public fields: a button row, two buttons, a progress bar, a page bar, a loading label, a
 * RecyclerView, and page and status texts. It also has two bindable values, isLoading and status,
 * whose setters are left to a subclass. The constructor receives the views in a fixed order and
 * stores them, and the static inflate and bind overloads create or attach an instance for that
 * layout id.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;

public abstract class FragmentAssignmentListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnList;
    @NonNull
    public final Button btnNoMr;
    @NonNull
    public final Button btnOpenChecklist;
    @NonNull
    public final ProgressBar itemProgressBar;
    @NonNull
    public final RelativeLayout layoutButtonPage;
    @NonNull
    public final TextView loading;
    @NonNull
    public final RecyclerView lstDeinstall;
    @NonNull
    public final TextView txtPage;
    @NonNull
    public final TextView txtStatus;
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected String mStatus;

    /**
     * The view parameters are assigned by position, so a subclass must pass them in exactly this
     * order; _localFieldCount is the number of observable local fields the subclass tracks.
     */
    protected FragmentAssignmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnList, Button btnNoMr, Button btnOpenChecklist, ProgressBar itemProgressBar,
        RelativeLayout layoutButtonPage, TextView loading, RecyclerView lstDeinstall, TextView txtPage,
        TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnList = btnList;
        this.btnNoMr = btnNoMr;
        this.btnOpenChecklist = btnOpenChecklist;
        this.itemProgressBar = itemProgressBar;
        this.layoutButtonPage = layoutButtonPage;
        this.loading = loading;
        this.lstDeinstall = lstDeinstall;
        this.txtPage = txtPage;
        this.txtStatus = txtStatus;
    }
    /**
     * Abstract, so the subclass can mark its own dirty bit and request a rebind when the flag
     * changes.
     */
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setStatus(String Status);
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @NonNull
    public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as do the other component-less overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the layout to root and using root only for layout
        // parameters.
        return ViewDataBinding.<FragmentAssignmentListBinding>inflateInternal(inflater, R.layout.fragment_assignment_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FragmentAssignmentListBinding>inflateInternal(inflater, R.layout.fragment_assignment_list, null, false, component);
    }
    @NonNull
    public static FragmentAssignmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssignmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_assignment_list layout for the cast to succeed.
        return (FragmentAssignmentListBinding)bind(component, view, R.layout.fragment_assignment_list);
    }
}
