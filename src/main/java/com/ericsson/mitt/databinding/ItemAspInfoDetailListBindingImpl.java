package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAspInfoDetailListBindingImpl extends ItemAspInfoDetailListBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAspInfoDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAspInfoDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (6 == variableId) {
            setAspInfo((com.ericsson.mitt.role_dsp.entity.ASPInfo) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.ericsson.mitt.role_dsp.viewmodel.ASPInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAspInfo(@Nullable com.ericsson.mitt.role_dsp.entity.ASPInfo AspInfo) {
        this.mAspInfo = AspInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ericsson.mitt.role_dsp.viewmodel.ASPInfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
        com.ericsson.mitt.role_dsp.entity.ASPInfo aspInfo = mAspInfo;
        com.ericsson.mitt.role_dsp.viewmodel.ASPInfoDetailViewModel viewModel = mViewModel;
        int aspInfoMrId = 0;
        java.lang.String aspInfoAspPersonName = null;
        java.lang.String aspInfoAspPersonEmail = null;
        java.lang.String aspInfoAspPersonPhone = null;
        java.lang.String mrIdText = null;
        java.lang.String nameText = null;
        java.lang.String emailText = null;
        java.lang.String phoneText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (aspInfo != null) {
                // read aspInfo.mr_id
                aspInfoMrId = aspInfo.getMr_id();
                // read aspInfo.asp_person_name
                aspInfoAspPersonName = aspInfo.getAsp_person_name();
                // read aspInfo.asp_person_email
                aspInfoAspPersonEmail = aspInfo.getAsp_person_email();
                // read aspInfo.asp_person_phone
                aspInfoAspPersonPhone = aspInfo.getAsp_person_phone();
            }
            mrIdText = ("MR Number: ") + (aspInfoMrId);
            nameText = ("Name: ") + (aspInfoAspPersonName);
            emailText = ("Email: ") + (aspInfoAspPersonEmail);
            phoneText = ("Phone Number: ") + (aspInfoAspPersonPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mrIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phoneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aspInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
