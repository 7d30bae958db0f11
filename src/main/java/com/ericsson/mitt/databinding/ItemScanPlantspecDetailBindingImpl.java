/*
 * Binds one detail row held in a PSDetail: it pushes the detail's fields and several flags into
 * the row's views, and writes edits of three text fields back into the same PSDetail. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose mask matches. The
 * PSDetail is also observed, and onChangeDetail turns its property notifications into narrower
 * bits that refresh a single field. Clicks on btnScan reach _internalCallbackOnClick, which passes
 * the current ids to the callback.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;
import com.ericsson.mitt.view_utility.CustomBindingAdapter;

public class ItemScanPlantspecDetailBindingImpl extends ItemScanPlantspecDetailBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built for this row.
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here, and they fill
        // slots 9 to 12 of the bindings array. Slots 0 to 8 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_id, 9);
        sViewsWithIds.put(R.id.txt_mat_type, 10);
        sViewsWithIds.put(R.id.txt_scanned_material_by_dsp, 11);
        sViewsWithIds.put(R.id.sn_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only click listener in this binding. It is created once in the constructor and attached
     * to btnScan only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSerialNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the serial number field back into detail.sr_detail_no
            String text = TextViewBindingAdapter.getTextString(etSerialNum);
            // mDetail is read when the event fires, so the text goes to whichever detail is
            // current. If no detail is set yet, the typed text is dropped rather than stored.
            PSDetail detail = mDetail;
            if (detail != null) {
                detail.setSr_detail_no(text);
            }
        }
    };
    /**
     * Like the other two listeners, this one is attached through a text watcher in the full-rebind
     * branch of executeBindings and runs on each text change of its view.
     */
    private InverseBindingListener qtyScannedMaterialByDspandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the DSP quantity field back into detail.qty_scanned_dsp_string
            String text = TextViewBindingAdapter.getTextString(qtyScannedMaterialByDsp);
            PSDetail detail = mDetail;
            if (detail != null) {
                detail.setQty_scanned_dsp_string(text);
            }
        }
    };
    private InverseBindingListener txtQtyLomandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the manual quantity field back into detail.qty_scanString
            String text = TextViewBindingAdapter.getTextString(txtQtyLom);
            PSDetail detail = mDetail;
            if (detail != null) {
                detail.setQty_scanString(text);
            }
        }
    };

    public ItemScanPlantspecDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, indices 0 to 12, which matches the highest index read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemScanPlantspecDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; setDetail uses slot 0 of them for the
        // PSDetail. The casts must stay in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of the views that were found through binding tags. The id-only views in
        // slots 9 to 12 keep their tags.
        this.btnScan.setTag(null);
        this.etSerialNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qtyScannedMaterialByDsp.setTag(null);
        this.txtDescription.setTag(null);
        this.txtQty.setTag(null);
        this.txtQtyLom.setTag(null);
        this.txtSerialNum.setTag(null);
        this.txtSnRemarks.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-rebind bit, and every mask in executeBindings includes it.
                // Because of that, assigning it outright, instead of OR-ing, still refreshes all
                // views.
                mDirtyFlags = 0x2000L;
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
        // Each known id is routed to one setter, and an unknown id returns false so the caller
        // knows the value was not taken. Ids 5, 26, 52, 15 and 16 unbox into primitive parameters,
        // so a null value for any of them throws NullPointerException.
        boolean variableSet = true;
        if (5 == variableId) {
            setHasSubmitted((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setIsSN((boolean) variable);
        }
        else if (4 == variableId) {
            setDetailId((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setDetail((com.ericsson.mitt.role_warehouse.entity.PSDetail) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_warehouse.listener.OnClickCallback) variable);
        }
        else if (66 == variableId) {
            setParentId((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setIsSetSO((boolean) variable);
        }
        else if (12 == variableId) {
            setMrId((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setIsManualInput((boolean) variable);
        }
        else if (16 == variableId) {
            setIsActiveMaterial((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSubmitted(boolean HasSubmitted) {
        // Bit 0x2 drives the enable state of five views through the 0x2002 mask in
        // executeBindings.
        this.mHasSubmitted = HasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsSN(boolean IsSN) {
        // Bit 0x4 only affects whether btnScan is shown (mask 0x2004).
        this.mIsSN = IsSN;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDetailId(@Nullable java.lang.Integer DetailId) {
        // detailId, parentId, mrId and callback are not shown in any view. Their bits (0x8, 0x20,
        // 0x80, 0x10) request a rebind, but no mask in executeBindings tests them. The click
        // handler reads these fields directly instead.
        this.mDetailId = DetailId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.ericsson.mitt.role_warehouse.entity.PSDetail Detail) {
        // Moves the observation in local slot 0 from the previous PSDetail to this one. From then
        // on, property changes of the new object reach onFieldChange and those of the old object
        // no longer do.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
    public void setParentId(@Nullable java.lang.Integer ParentId) {
        this.mParentId = ParentId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsSetSO(boolean IsSetSO) {
        this.mIsSetSO = IsSetSO;
    }
    @Override
    public void setMrId(@Nullable java.lang.String MrId) {
        this.mMrId = MrId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsManualInput(boolean IsManualInput) {
        // Bit 0x100 controls only whether txtQtyLom is shown (mask 0x2100).
        this.mIsManualInput = IsManualInput;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsActiveMaterial(boolean IsActiveMaterial) {
        this.mIsActiveMaterial = IsActiveMaterial;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the PSDetail registered in setDetail.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.ericsson.mitt.role_warehouse.entity.PSDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(com.ericsson.mitt.role_warehouse.entity.PSDetail Detail, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0x1 refreshes every view that depends
        // on the detail. Each other id sets one bit that, traced through the masks, refreshes one
        // view: 13 sets 0x400 for txtQtyLom, 62 sets 0x800 for qtyScannedMaterialByDsp, and 39
        // sets 0x1000 for etSerialNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Returning true asks for a rebind. Any other fieldId returns false, and nothing is
        // refreshed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works on one consistent set of
        // values.
        boolean hasSubmitted = mHasSubmitted;
        boolean isSN = mIsSN;
        java.lang.Integer detailId = mDetailId;
        PSDetail detail = mDetail;
        OnClickCallback callback = mCallback;
        java.lang.Integer parentId = mParentId;
        java.lang.String mrId = mMrId;
        boolean isManualInput = mIsManualInput;
        // These defaults remain when a branch is skipped or detail is null, and they are only
        // written to views whose mask matched.
        boolean hasSubmittedJavaLangBooleanFalse = false;
        java.lang.String detailSrDetailNo = null;
        java.lang.String detailUom = null;
        java.lang.String detailProductDescription = null;
        int detailQty = 0;
        int detailQtyScan = 0;
        java.lang.String detailQtyUomSlashQtyScanUom = null;
        java.lang.String detailQtyScannedDspString = null;
        java.lang.String detailQtyScanString = null;

        if ((dirtyFlags & 0x2002L) != 0) {
            // The first group of inputs receives the negation of hasSubmitted; see the enableView
            // calls below.
            hasSubmittedJavaLangBooleanFalse = !hasSubmitted;
        }
        // 0x3c01 is the union of the four detail masks below, so this test skips every detail read
        // when none of them is dirty.
        if ((dirtyFlags & 0x3c01L) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                if (detail != null) {
                    // read detail.sr_detail_no
                    detailSrDetailNo = detail.getSr_detail_no();
                }
            }
            // The text is built even when detail is null, which gives "0 null / 0 null". With qty
            // 5, qty_scan 3 and uom "PC" it reads "5 PC / 3 PC". Only bit 0x1 or a full rebind
            // refreshes it; the per-field bits 0x400, 0x800 and 0x1000 do not.
            if ((dirtyFlags & 0x2001L) != 0) {
                if (detail != null) {
                    // read detail.uom
                    detailUom = detail.getUom();
                    // read detail.product_description
                    detailProductDescription = detail.getProduct_description();
                    // read detail.qty
                    detailQty = detail.getQty();
                    // read detail.qty_scan
                    detailQtyScan = detail.getQty_scan();
                }
                // "<qty> <uom> / <qty_scan> <uom>"
                detailQtyUomSlashQtyScanUom = detailQty + " " + detailUom + " / " + detailQtyScan + " " + detailUom;
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                if (detail != null) {
                    // read detail.qty_scanned_dsp_string
                    detailQtyScannedDspString = detail.getQty_scanned_dsp_string();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                if (detail != null) {
                    // read detail.qty_scanString
                    detailQtyScanString = detail.getQty_scanString();
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Listeners never change, so they are attached only on a full rebind. Each text
            // watcher calls one of the inverse listeners above.
            this.btnScan.setOnClickListener(mCallback35);
            TextViewBindingAdapter.setTextWatcher(this.etSerialNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etSerialNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.qtyScannedMaterialByDsp, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, qtyScannedMaterialByDspandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtQtyLom, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, txtQtyLomandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // btnScan, etSerialNum and txtQtyLom get the negated flag, while txtSerialNum and
            // txtSnRemarks get the flag itself, so the two groups always receive opposite values.
            CustomBindingAdapter.enableView(this.btnScan, hasSubmittedJavaLangBooleanFalse);
            CustomBindingAdapter.enableView(this.etSerialNum, hasSubmittedJavaLangBooleanFalse);
            CustomBindingAdapter.enableView(this.txtQtyLom, hasSubmittedJavaLangBooleanFalse);
            CustomBindingAdapter.enableView(this.txtSerialNum, hasSubmitted);
            CustomBindingAdapter.enableView(this.txtSnRemarks, hasSubmitted);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            CustomBindingAdapter.showHide(this.btnScan, isSN);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The watchers are attached earlier in this same pass, so a text change made here also
            // runs the matching inverse listener, which writes the value back into detail.
            TextViewBindingAdapter.setText(this.etSerialNum, detailSrDetailNo);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.qtyScannedMaterialByDsp, detailQtyScannedDspString);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextViewBindingAdapter.setText(this.txtDescription, detailProductDescription);
            TextViewBindingAdapter.setText(this.txtQty, detailQtyUomSlashQtyScanUom);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.txtQtyLom, detailQtyScanString);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            CustomBindingAdapter.showHide(this.txtQtyLom, isManualInput);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailId
        java.lang.Integer detailId = mDetailId;
        // mrId
        java.lang.String mrId = mMrId;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback callback = mCallback;
        // parentId
        java.lang.Integer parentId = mParentId;



        // Fields are read at click time, so the callback gets the latest values even if no rebind
        // has run since they were set. sourceId is not checked because btnScan is the only source.
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, the click is dropped.
        if (callbackJavaLangObjectNull) {




            callback.openSerialScanner(callbackArg_0, mrId, parentId, detailId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
