/*
 * Drives the customer PO list screen from an isLoading flag and a CustPOViewModel, and forwards
 * pull-to-refresh gestures to the view model. Setters mark bit 0x1 for the view model and 0x2 for
 * isLoading, and invalidateAll sets 0x4, the only bit that installs the refresh listener. On each
 * pass the flag sets the refresh indicator and the loading label together. A view model change
 * triggers a pass but updates no view, because the refresh callback reads the current view model
 * only when a refresh happens.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel;

public class FragmentCustPoListBindingImpl extends FragmentCustPoListBinding implements com.ericsson.mitt.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id without a bound value. Slot 0 is the refresh layout, which is
        // also the root, and slot 1 is the loading label.
        sViewsWithIds.put(R.id.lst_custpo, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback28;

    public FragmentCustPoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustPoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutRefresh.setTag(null);
        this.loadingPO.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.ericsson.mitt.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks used in executeBindings, 0x4 for the listener and
                // 0x6 for isLoading.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of "viewModel", 22 the id of "isLoading"
        if (30 == variableId) {
            setViewModel((CustPOViewModel) variable);
        }
        else if (22 == variableId) {
            // For id 22 the value must be a non-null Boolean, because it is unboxed for
            // setIsLoading.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustPOViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is installed only on a full refresh, which the constructor requests
            // once.
            this.layoutRefresh.setOnRefreshListener(mCallback28);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs whenever isLoading or a full refresh is pending. The refresh indicator follows
            // only isLoading, so after a pull gesture it is turned off by a later
            // setIsLoading(false).
            this.layoutRefresh.setRefreshing(isLoading);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loadingPO, isLoading);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // sourceId is not consulted. If no view model has been set, the gesture ends here
            // without effect.
            viewModel.onRefresh();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so there are no observed fields to react to.
        return false;
    }
}
