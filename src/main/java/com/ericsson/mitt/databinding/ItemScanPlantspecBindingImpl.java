package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

public class ItemScanPlantspecBindingImpl extends ItemScanPlantspecBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_id, 8);
        sViewsWithIds.put(R.id.sn_layout, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSerialNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parent.sr_no
            //         is parent.setSr_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSerialNum);
            // localize variables for thread safety
            // parent
            com.ericsson.mitt.role_warehouse.entity.ParentPlantspec parent = mParent;

            if ((parent) != (null)) {
                parent.setSr_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtQtyScanandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parent.qty_scanString
            //         is parent.setQty_scanString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtQtyScan);
            // localize variables for thread safety
            // parent
            com.ericsson.mitt.role_warehouse.entity.ParentPlantspec parent = mParent;

            if ((parent) != (null)) {
                parent.setQty_scanString(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemScanPlantspecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemScanPlantspecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnScan.setTag(null);
        this.etSerialNum.setTag(null);
        this.rlPsParent.setTag(null);
        this.txtDescription.setTag(null);
        this.txtQty.setTag(null);
        this.txtQtyScan.setTag(null);
        this.txtSerialNum.setTag(null);
        this.txtType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (12 == variableId) {
            setMrId((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setParentId((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setIsSetSO((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setPlantspec((com.ericsson.mitt.role_warehouse.entity.PlantSpec) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_warehouse.listener.OnClickCallback) variable);
        }
        else if (15 == variableId) {
            setIsManualInput((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setParent((com.ericsson.mitt.role_warehouse.entity.ParentPlantspec) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setIsSN((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMrId(@Nullable java.lang.String MrId) {
        this.mMrId = MrId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setParentId(@Nullable java.lang.Integer ParentId) {
        this.mParentId = ParentId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsSetSO(boolean IsSetSO) {
        this.mIsSetSO = IsSetSO;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPlantspec(@Nullable com.ericsson.mitt.role_warehouse.entity.PlantSpec Plantspec) {
        this.mPlantspec = Plantspec;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_warehouse.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsManualInput(boolean IsManualInput) {
        this.mIsManualInput = IsManualInput;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable com.ericsson.mitt.role_warehouse.entity.ParentPlantspec Parent) {
        updateRegistration(0, Parent);
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsSN(boolean IsSN) {
        this.mIsSN = IsSN;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParent((com.ericsson.mitt.role_warehouse.entity.ParentPlantspec) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParent(com.ericsson.mitt.role_warehouse.entity.ParentPlantspec Parent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
        java.lang.String mrId = mMrId;
        java.lang.Integer parentId = mParentId;
        boolean isSetSO = mIsSetSO;
        com.ericsson.mitt.role_warehouse.entity.PlantSpec plantspec = mPlantspec;
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback callback = mCallback;
        boolean isManualInput = mIsManualInput;
        com.ericsson.mitt.role_warehouse.entity.ParentPlantspec parent = mParent;
        boolean hasSubmitted = mHasSubmitted;
        boolean isSN = mIsSN;
        java.lang.String parentDenomination = null;
        java.lang.String parentPsType = null;
        java.lang.String parentUom = null;
        int parentQty = 0;
        int parentQtyScan = 0;
        java.lang.String qtyText = null;
        java.lang.String parentQtyScanStringGet = null;
        java.lang.String parentSrNoGet = null;
        boolean hasSubmittedNot = false;

        if ((dirtyFlags & 0x840L) != 0) {
            if (parent != null) {
                // read parent.denomination
                parentDenomination = parent.getDenomination();
                // read parent.ps_type
                parentPsType = parent.getPs_type();
                // read parent.uom
                parentUom = parent.getUom();
                // read parent.qty
                parentQty = parent.getQty();
                // read parent.qty_scan
                parentQtyScan = parent.getQty_scan();
            }
            // read parent.qty + " " + parent.uom + " / " + parent.qty_scan + " " + parent.uom
            qtyText = parentQty + " " + parentUom + " / " + parentQtyScan + " " + parentUom;
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            if (parent != null) {
                // read parent.qty_scanString
                parentQtyScanStringGet = parent.getQty_scanString();
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            if (parent != null) {
                // read parent.sr_no
                parentSrNoGet = parent.getSr_no();
            }
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // read !hasSubmitted
            hasSubmittedNot = !hasSubmitted;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnScan.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSerialNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSerialNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtQtyScan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtQtyScanandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnScan, hasSubmittedNot);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.etSerialNum, hasSubmittedNot);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtQtyScan, hasSubmittedNot);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.btnScan, isSN);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.txtSerialNum, isSN);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, parentDenomination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, qtyText);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.setSiteName(this.txtType, parentPsType);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQtyScan, parentQtyScanStringGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSerialNum, parentSrNoGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.txtQtyScan, isManualInput);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mrId
        java.lang.String mrId = mMrId;
        // parentId
        java.lang.Integer parentId = mParentId;
        // callback
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback callback = mCallback;

        if ((callback) != (null)) {
            callback.openSerialScanner(callbackArg_0, mrId, androidx.databinding.ViewDataBinding.safeUnbox(parentId), -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mrId
        flag 1 (0x2L): parentId
        flag 2 (0x4L): isSetSO
        flag 3 (0x8L): plantspec
        flag 4 (0x10L): callback
        flag 5 (0x20L): isManualInput
        flag 6 (0x40L): parent
        flag 7 (0x80L): hasSubmitted
        flag 8 (0x100L): isSN
        flag 9 (0x200L): parentQtyScanString
        flag 10 (0x400L): parentSrNo
        flag 11 (0x800L): null
    flag mapping end*/
}
