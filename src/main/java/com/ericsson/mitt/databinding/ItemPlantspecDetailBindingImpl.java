/*
 * Binds the plant-spec detail row by keeping a set of dirty bits. Each setter or detail field
 * notification sets a bit and requests a rebind; executeBindings then copies only the affected
 * values into the views. Three EditText watchers write user edits back into the current PSDetail,
 * so the object and the fields track each other in both directions. A click on the add-photo
 * button goes through _internalCallbackOnClick to the OnClickCallback, along with the current
 * mrId, assignmentId and detail ids. The dirty bits are shared by the setters, onChangeDetail and
 * executeBindings, and every access is synchronized on the instance.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;
import com.ericsson.mitt.view_utility.CustomBindingAdapter;

public class ItemPlantspecDetailBindingImpl extends ItemPlantspecDetailBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only txt_id is located by resource id, at index 8 of the bindings array; the other views
        // are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_id, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The one click listener for btnAddPhotoMaterial; it forwards to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // listeners
    private InverseBindingListener etSoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetail.getSo()
            //         is mDetail.setSo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSo);
            // localize variables for thread safety
            // mDetail
            PSDetail mDetail = ItemPlantspecDetailBindingImpl.this.mDetail;
            // mDetail != null
            boolean mDetailJavaLangObjectNull = false;



            mDetailJavaLangObjectNull = (mDetail) != (null);
            if (mDetailJavaLangObjectNull) {




                mDetail.setSo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for txtQtyLom, stored through setQty_lomString.
     */
    private InverseBindingListener txtQtyLomandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetail.getQty_lomString()
            //         is mDetail.setQty_lomString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtQtyLom);
            // localize variables for thread safety
            // mDetail != null
            boolean mDetailJavaLangObjectNull = false;
            // mDetail
            PSDetail mDetail = ItemPlantspecDetailBindingImpl.this.mDetail;



            mDetailJavaLangObjectNull = (mDetail) != (null);
            if (mDetailJavaLangObjectNull) {




                mDetail.setQty_lomString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for txtSerialNum, stored through setSr_detail_no.
     */
    private InverseBindingListener txtSerialNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetail.getSr_detail_no()
            //         is mDetail.setSr_detail_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtSerialNum);
            // localize variables for thread safety
            // mDetail
            PSDetail mDetail = ItemPlantspecDetailBindingImpl.this.mDetail;
            // mDetail != null
            boolean mDetailJavaLangObjectNull = false;



            mDetailJavaLangObjectNull = (mDetail) != (null);
            if (mDetailJavaLangObjectNull) {




                mDetail.setSr_detail_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects nine views in the layout, which mapBindings places in bindings[0] to bindings[8]
     * from tags and from sViewsWithIds.
     */
    public ItemPlantspecDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPlantspecDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which setDetail uses for the PSDetail.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are cleared once the views are mapped. txtId is skipped because it was
        // located by id, not by a tag.
        this.btnAddPhotoMaterial.setTag(null);
        this.etSo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtQty.setTag(null);
        this.txtQtyLom.setTag(null);
        this.txtSerialNum.setTag(null);
        this.txtSo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first binding pass also attaches the watchers and the
        // click listener.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 detail, 0x2 isAddPhoto, 0x4 hasSubmitted, 0x8 isSerialNumber, 0x10 isLom,
     * 0x20 callback, 0x40 mrId, 0x80 assignmentId, 0x100 and 0x200 for detail field ids 38 and 39,
     * and 0x400 for a full refresh. Setting 0x400 alone is enough because every mask tested in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x20, 0x40 and 0x80, which no view depends on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each binding variable id to its setter. An unknown id changes nothing and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setIsAddPhoto((boolean) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else if (32 == variableId) {
            setIsSerialNumber((boolean) variable);
        }
        else if (33 == variableId) {
            setDetail((PSDetail) variable);
        }
        else if (35 == variableId) {
            setIsLom((boolean) variable);
        }
        else if (73 == variableId) {
            setCallback((OnClickCallback) variable);
        }
        else if (12 == variableId) {
            setMrId((String) variable);
        }
        else if (21 == variableId) {
            setAssignmentId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before marking its bit, so executeBindings, which reads the
     * fields after taking the bits, sees the new value. notifyPropertyChanged then informs anyone
     * observing this binding.
     */
    @Override
    public void setIsAddPhoto(boolean IsAddPhoto) {
        this.mIsAddPhoto = IsAddPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsSerialNumber(boolean IsSerialNumber) {
        this.mIsSerialNumber = IsSerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observable slot 0 to the new detail, so later changes on it arrive
     * through onFieldChange; passing null clears the slot.
     */
    @Override
    public void setDetail(@Nullable PSDetail Detail) {
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsLom(boolean IsLom) {
        this.mIsLom = IsLom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x20, nor 0x40 for mrId or 0x80 for assignmentId.
     * These values are read only when the button is clicked.
     */
    @Override
    public void setCallback(@Nullable OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setMrId(@Nullable String MrId) {
        this.mMrId = MrId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAssignmentId(@Nullable String AssignmentId) {
        this.mAssignmentId = AssignmentId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Only slot 0, the detail, is registered, so any other slot returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((PSDetail) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole detail changed, so it sets 0x1 and refreshes every detail-bound
     * view. Ids 38 and 39 set 0x100 and 0x200, which refresh only txtQtyLom and txtSerialNum
     * respectively. Any other field id is ignored and returns false.
     */
    private boolean onChangeDetail(PSDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then reads each field once into a local.
     * Only views whose mask shares a bit with the snapshot are updated; a change that arrives
     * mid-pass sets new bits and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAddPhoto = mIsAddPhoto;
        boolean hasSubmitted = mHasSubmitted;
        boolean isSerialNumber = mIsSerialNumber;
        PSDetail detail = mDetail;
        boolean isLom = mIsLom;
        OnClickCallback callback = mCallback;
        String mrId = mMrId;
        int detailQty = 0;
        java.lang.String detailQty_lomString = null;
        java.lang.String assignmentId = mAssignmentId;
        java.lang.String detailProduct_description = null;
        boolean hasSubmittedEnable = false;
        int qtyScanInt = 0;
        java.lang.String detailUom = null;
        java.lang.String detailSr_detail_no = null;
        java.lang.String detailQtyString = null;
        java.lang.String detailSo = null;

        // Example: after a detail change with field id 38, the snapshot is 0x100. That matches
        // 0x501 but not 0x401 or 0x601, so only this read and the txtQtyLom update below run.
        if ((dirtyFlags & 0x501L) != 0) {



                if (detail != null) {
                    // read detail.qty_lomString
                    detailQty_lomString = detail.getQty_lomString();
                }
        }
        // The inputs are editable only before submission; hasSubmitted true makes this false.
        if ((dirtyFlags & 0x404L) != 0) {
            // read !hasSubmitted
            hasSubmittedEnable = !hasSubmitted;
        }
        // Builds the quantity label: with qty 5, uom "pcs" and qty_scan 2 the result is "5 pcs / 2
        // pcs".
        if ((dirtyFlags & 0x401L) != 0) {



                if (detail != null) {
                    // read detail.uom
                    detailUom = detail.getUom();
                    // read detail.product_description
                    detailProduct_description = detail.getProduct_description();
                    // read detail.qty
                    detailQty = detail.getQty();
                    // read detail.qty_scan
                    qtyScanInt = detail.getQty_scan();
                    // read detail.so
                    detailSo = detail.getSo();
                }


                // read (detail.qty) + (" ")
                detailQtyString = (detailQty) + (" ");


                // read ((detail.qty) + (" ")) + (detail.uom)
                detailQtyString = ((detailQtyString) + (detailUom));


                // read (((detail.qty) + (" ")) + (detail.uom)) + (" / ")
                detailQtyString = ((detailQtyString) + (" / "));


                // read ((((detail.qty) + (" ")) + (detail.uom)) + (" / ")) + (detail.qty_scan)
                detailQtyString = ((detailQtyString) + (qtyScanInt));


                // read (((((detail.qty) + (" ")) + (detail.uom)) + (" / ")) + (detail.qty_scan)) + (" ")
                detailQtyString = ((detailQtyString) + (" "));


                // read ((((((detail.qty) + (" ")) + (detail.uom)) + (" / ")) + (detail.qty_scan)) + (" ")) + (detail.uom)
                detailQtyString = ((detailQtyString) + (detailUom));
        }
        if ((dirtyFlags & 0x601L) != 0) {



                if (detail != null) {
                    // read detail.sr_detail_no
                    detailSr_detail_no = detail.getSr_detail_no();
                }
        }
        // Runs only on a full refresh. It attaches the click listener and the three text watchers
        // and writes the fixed "SO: " label.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnAddPhotoMaterial.setOnClickListener(mCallback13);
            TextViewBindingAdapter.setTextWatcher(this.etSo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtQtyLom, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtQtyLomandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtSerialNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtSerialNumandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.txtSo, "SO: ");
        }
        // The same enable flag goes to all four input views, so they are enabled or disabled
        // together.
        if ((dirtyFlags & 0x404L) != 0) {

            CustomBindingAdapter.enableView(this.btnAddPhotoMaterial, hasSubmittedEnable);
            CustomBindingAdapter.enableView(this.etSo, hasSubmittedEnable);
            CustomBindingAdapter.enableView(this.txtQtyLom, hasSubmittedEnable);
            CustomBindingAdapter.enableView(this.txtSerialNum, hasSubmittedEnable);
        }
        // Only the add-photo button depends on isAddPhoto.
        if ((dirtyFlags & 0x402L) != 0) {

            CustomBindingAdapter.showHide(this.btnAddPhotoMaterial, isAddPhoto);
        }
        // When the new text differs, setting etSo fires the watcher attached above, which stores
        // the same value back into the detail.
        if ((dirtyFlags & 0x401L) != 0) {

            TextViewBindingAdapter.setText(this.etSo, detailSo);
            TextViewBindingAdapter.setText(this.txtDescription, detailProduct_description);
            TextViewBindingAdapter.setText(this.txtQty, detailQtyString);
        }
        // isSerialNumber controls three views together: etSo, txtSerialNum and the txtSo label.
        if ((dirtyFlags & 0x408L) != 0) {

            CustomBindingAdapter.showHide(this.etSo, isSerialNumber);
            CustomBindingAdapter.showHide(this.txtSerialNum, isSerialNumber);
            CustomBindingAdapter.showHide(this.txtSo, isSerialNumber);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.txtQtyLom, detailQty_lomString);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            CustomBindingAdapter.showHide(this.txtQtyLom, isLom);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.txtSerialNum, detailSr_detail_no);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mCallback != null
        boolean mCallbackJavaLangObjectNull = false;
        // assignmentId
        java.lang.String assignmentId = mAssignmentId;
        // mDetail
        PSDetail mDetail = this.mDetail;
        // callback
        OnClickCallback callback = mCallback;
        // mrId
        java.lang.String mrId = mMrId;



        // A click does nothing unless both a callback and a detail are set. sourceId is not
        // checked because this binding has only one click listener, and the last argument passed
        // is always false.
        mCallbackJavaLangObjectNull = (callback) != (null);
        if (mCallbackJavaLangObjectNull && mDetail != null) {


            callback.openCameraforeachMaterial(callbackArg_0, mrId, assignmentId, mDetail.getPs_id(), mDetail.getPs_detail_ai(), false);
        }
    }
}
