package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCustpoListBindingImpl extends ItemCustpoListBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemCustpoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustpoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setCustpo((com.ericsson.mitt.role_customer.entity.CustPO) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_customer.listener.OnClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustpo(@Nullable com.ericsson.mitt.role_customer.entity.CustPO Custpo) {
        this.mCustpo = Custpo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_customer.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        com.ericsson.mitt.role_customer.entity.CustPO custpo = mCustpo;
        com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel viewModel = mViewModel;
        com.ericsson.mitt.role_customer.listener.OnClickCallback callback = mCallback;
        java.lang.String custpoPoNo = null;
        java.lang.String custpoProjectName = null;
        java.lang.String custpoOrderStatus = null;
        java.lang.String poNoText = null;
        java.lang.String projectNameText = null;
        java.lang.String orderStatusText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if (custpo != null) {
                // read custpo.po_no
                custpoPoNo = custpo.getPo_no();
                // read custpo.project_name
                custpoProjectName = custpo.getProject_name();
                // read custpo.order_status
                custpoOrderStatus = custpo.getOrder_status();
            }
            poNoText = ("PO # ") + (custpoPoNo);
            projectNameText = ("Project Name : ") + (custpoProjectName);
            orderStatusText = ("Order Status : ") + (custpoOrderStatus);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, poNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, projectNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderStatusText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // custpo
        com.ericsson.mitt.role_customer.entity.CustPO custpo = mCustpo;
        // callback
        com.ericsson.mitt.role_customer.listener.OnClickCallback callback = mCallback;

        if ((callback) != (null)) {
            callback.onClickedCustPO(callbackArg_0, custpo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): custpo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
