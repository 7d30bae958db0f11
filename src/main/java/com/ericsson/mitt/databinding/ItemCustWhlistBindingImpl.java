package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCustWhlistBindingImpl extends ItemCustWhlistBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mr.mo_no.get()
            //         is mr.mo_no.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mr
            com.ericsson.mitt.role_warehouse.entity.MR mr = mMr;
            // mr.mo_no
            androidx.databinding.ObservableField<java.lang.String> mrMo_no = null;

            if ((mr) != (null)) {
                // read mr.mo_no
                mrMo_no = mr.getMo_no();
                if ((mrMo_no) != (null)) {
                    mrMo_no.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mr.ip_remarks.get()
            //         is mr.ip_remarks.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mr
            com.ericsson.mitt.role_warehouse.entity.MR mr = mMr;
            // mr.ip_remarks
            androidx.databinding.ObservableField<java.lang.String> mrIp_remarks = null;

            if ((mr) != (null)) {
                // read mr.ip_remarks
                mrIp_remarks = mr.getIp_remarks();
                if ((mrIp_remarks) != (null)) {
                    mrIp_remarks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemCustWhlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCustWhlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (18 == variableId) {
            setMr((com.ericsson.mitt.role_warehouse.entity.MR) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_custwh.listener.OnClickCallback) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel) variable);
        }
        else if (28 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIsCustWh((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMr(@Nullable com.ericsson.mitt.role_warehouse.entity.MR Mr) {
        this.mMr = Mr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_custwh.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsCustWh(boolean IsCustWh) {
        this.mIsCustWh = IsCustWh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMrMoNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMrIpRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMrMoNo(androidx.databinding.ObservableField<java.lang.String> MrMoNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMrIpRemarks(androidx.databinding.ObservableField<java.lang.String> MrIpRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ericsson.mitt.role_warehouse.entity.MR mr = mMr;
        com.ericsson.mitt.role_custwh.listener.OnClickCallback callback = mCallback;
        com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel viewModel = mViewModel;
        boolean isEnabled = mIsEnabled;
        boolean isCustWh = mIsCustWh;
        androidx.databinding.ObservableField<java.lang.String> mrMoNo = null;
        java.lang.String mrMoNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> mrIpRemarks = null;
        java.lang.String mrIpRemarksGet = null;
        int mrMrId = 0;
        java.lang.String mrSiteName = null;
        java.lang.String mrMrStatus = null;
        java.lang.String mrIdText = null;
        java.lang.String statusText = null;
        boolean isCustWhNot = false;

        if ((dirtyFlags & 0xa1L) != 0) {
            if (mr != null) {
                // read mr.mo_no
                mrMoNo = mr.getMo_no();
            }
            updateRegistration(0, mrMoNo);
            if (mrMoNo != null) {
                // read mr.mo_no.get()
                mrMoNoGet = mrMoNo.get();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (mr != null) {
                // read mr.ip_remarks
                mrIpRemarks = mr.getIp_remarks();
            }
            updateRegistration(1, mrIpRemarks);
            if (mrIpRemarks != null) {
                // read mr.ip_remarks.get()
                mrIpRemarksGet = mrIpRemarks.get();
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            if (mr != null) {
                // read mr.mr_id
                mrMrId = mr.getMr_id();
                // read mr.site_name
                mrSiteName = mr.getSite_name();
                // read mr.mr_status
                mrMrStatus = mr.getMr_status();
            }
            mrIdText = ("MR # ") + (mrMrId);
            statusText = ("Status : ") + (mrMrStatus);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read !isCustWh
            isCustWhNot = !isCustWh;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mrIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mrSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mrMoNoGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mrIpRemarksGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.mboundView4, isEnabled);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.mboundView5, isEnabled);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.mboundView6, isEnabled);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView4, isCustWh);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView5, isCustWhNot);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.ericsson.mitt.role_custwh.listener.OnClickCallback callback = mCallback;

                if ((callback) != (null)) {
                    callback.onClickedCellAt(callbackArg_0, mMr);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mr
                com.ericsson.mitt.role_warehouse.entity.MR mr = mMr;
                // viewModel
                com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    viewModel.doNetworkCall(mr);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mr
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): isEnabled
        flag 4 (0x10L): isCustWh
        flag 5 (0x20L): mrMoNo
        flag 6 (0x40L): mrIpRemarks
        flag 7 (0x80L): null
    flag mapping end*/
}
