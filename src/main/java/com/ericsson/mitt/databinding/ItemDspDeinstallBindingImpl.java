package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDspDeinstallBindingImpl extends ItemDspDeinstallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDspDeinstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDspDeinstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconDeinstallation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (74 == variableId) {
            setDeinstallation((com.ericsson.mitt.role_asp.entity.Deinstallation) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_dsp.listener.OnClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeinstallation(@Nullable com.ericsson.mitt.role_asp.entity.Deinstallation Deinstallation) {
        this.mDeinstallation = Deinstallation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_dsp.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ericsson.mitt.role_asp.entity.Deinstallation deinstallation = mDeinstallation;
        com.ericsson.mitt.role_dsp.listener.OnClickCallback callback = mCallback;
        java.lang.String deinstallationStatus = null;
        int deinstallationTotal = 0;
        java.lang.String deinstallationTotalString = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (deinstallation != null) {
                // read deinstallation.status
                deinstallationStatus = deinstallation.getStatus();
                // read deinstallation.total
                deinstallationTotal = deinstallation.getTotal();
            }
            // read String.valueOf(deinstallation.total)
            deinstallationTotalString = java.lang.String.valueOf(deinstallationTotal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.setImageSource(this.iconDeinstallation, deinstallationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, deinstallationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotal, deinstallationTotalString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deinstallation
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
