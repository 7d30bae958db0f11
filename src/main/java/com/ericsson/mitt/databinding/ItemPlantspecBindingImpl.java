/*
 * Binds one ParentPlantspec to an editable list row. It fills the description, type, quantity
 * summary, SO and serial fields, enables or hides inputs according to the boolean flags, and
 * writes three edit fields back into the parent as the user types. Every setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind; the parent is also observed, so its property
 * changes set bits through onFieldChange. executeBindings then snapshots the bits and updates only
 * the views whose masks match. The add-photo button sends the current ids and the parent's
 * plant-spec ids to the callback.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

/**
 * Implementing the click Listener lets the add-photo button, source id 1, arrive in
 * _internalCallbackOnClick.
 */
public class ItemPlantspecBindingImpl extends ItemPlantspecBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_id has no binding expression, so it is found by id and placed in slot 9. It is also
        // left out of the tag clearing in the constructor.
        sViewsWithIds.put(R.id.txt_id, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etSo and copies the text into the parent's so. With no
        // parent set, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mParent.so
            //         is mParent.setSo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSo);
            // mParent
            com.ericsson.mitt.role_warehouse.entity.ParentPlantspec mParent = ItemPlantspecBindingImpl.this.mParent;
            // mParent != null
            boolean mParentJavaLangObjectNull = false;



            mParentJavaLangObjectNull = (mParent) != (null);
            if (mParentJavaLangObjectNull) {




                mParent.setSo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtQtyLomandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for txtQtyLom, writing to the parent's qty_lomString.
        @Override
        public void onChange() {
            // Inverse of mParent.qty_lomString
            //         is mParent.setQty_lomString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtQtyLom);
            // mParent
            com.ericsson.mitt.role_warehouse.entity.ParentPlantspec mParent = ItemPlantspecBindingImpl.this.mParent;
            // mParent != null
            boolean mParentJavaLangObjectNull = false;



            mParentJavaLangObjectNull = (mParent) != (null);
            if (mParentJavaLangObjectNull) {




                mParent.setQty_lomString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtSerialNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for txtSerialNum, writing to the parent's sr_no.
        @Override
        public void onChange() {
            // Inverse of mParent.sr_no
            //         is mParent.setSr_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSerialNum);
            // mParent
            com.ericsson.mitt.role_warehouse.entity.ParentPlantspec mParent = ItemPlantspecBindingImpl.this.mParent;
            // mParent != null
            boolean mParentJavaLangObjectNull = false;



            mParentJavaLangObjectNull = (mParent) != (null);
            if (mParentJavaLangObjectNull) {




                mParent.setSr_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlantspecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root RelativeLayout at 0, the bound views at 1 to 8, and txt_id at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPlantspecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the parent item, which
        // setParent fills.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnAddPhotoMaterial.setTag(null);
        this.etSo.setTag(null);
        this.rlPsParent.setTag(null);
        this.txtDescription.setTag(null);
        this.txtQty.setTag(null);
        this.txtQtyLom.setTag(null);
        this.txtSerialNum.setTag(null);
        this.txtSo.setTag(null);
        this.txtType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so that the first pass sets every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so the text watchers, the click listener and the constant SO label are set on
                // this pass.
                mDirtyFlags = 0x400L;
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
        // Unknown ids return false. The boolean ids are unboxed by their casts, so passing null
        // for one of them throws NullPointerException.
        if (64 == variableId) {
            setIsAddPhoto((boolean) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else if (32 == variableId) {
            setIsSerialNumber((boolean) variable);
        }
        else if (35 == variableId) {
            setIsLom((boolean) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_warehouse.listener.OnClickCallback) variable);
        }
        else if (12 == variableId) {
            setMrId((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setAssignmentId((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setParent((com.ericsson.mitt.role_warehouse.entity.ParentPlantspec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAddPhoto(boolean IsAddPhoto) {
        this.mIsAddPhoto = IsAddPhoto;
        synchronized(this) {
            // Bit layout: 0x1 parent, 0x2 isAddPhoto, 0x4 hasSubmitted, 0x8 isSerialNumber, 0x10
            // isLom, 0x20 callback, 0x40 mrId, 0x80 assignmentId, 0x100 and 0x200 two parent
            // properties, 0x400 everything.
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
    @Override
    public void setIsLom(boolean IsLom) {
        this.mIsLom = IsLom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_warehouse.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bits 0x20, 0x40 and 0x80 are not tested anywhere in executeBindings, because the
            // callback, mrId and assignmentId are read only when the button is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setMrId(@Nullable java.lang.String MrId) {
        this.mMrId = MrId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAssignmentId(@Nullable java.lang.String AssignmentId) {
        this.mAssignmentId = AssignmentId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable com.ericsson.mitt.role_warehouse.entity.ParentPlantspec Parent) {
        // updateRegistration moves the observation in slot 0 from the old parent to the new one,
        // or drops it for null. Later property changes of this object then reach onFieldChange.
        updateRegistration(0, Parent);
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the parent, and no other slot is registered.
                return onChangeParent((com.ericsson.mitt.role_warehouse.entity.ParentPlantspec) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParent(com.ericsson.mitt.role_warehouse.entity.ParentPlantspec Parent, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like setting a new parent.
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
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // binding records its change for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String parent_ps_type = null;
        boolean isAddPhoto = mIsAddPhoto;
        boolean isLom = mIsLom;
        java.lang.String msg = null;
        boolean hasSubmitted = mHasSubmitted;
        java.lang.String mrId = mMrId;
        java.lang.String parent_qty_lomString = null;
        boolean isSerialNumber = mIsSerialNumber;
        com.ericsson.mitt.role_warehouse.entity.ParentPlantspec parent = mParent;
        int parent_qty_scan = 0;
        java.lang.String parent_sr_no = null;
        java.lang.String denomination = null;
        java.lang.String parent_uom = null;
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback callback = mCallback;
        java.lang.String assignmentId = mAssignmentId;
        java.lang.String parent_so = null;
        int parent_qty = 0;
        boolean hasSubmittednot = false;

        // Mask 0x404 means hasSubmitted changed or a full rebind is due. The four inputs are
        // enabled only while the item is not submitted.
        if ((dirtyFlags & 0x404L) != 0) {

                // read !hasSubmitted
                hasSubmittednot = !hasSubmitted;
        }
        // Mask 0x701 covers every reason to read the parent: it was replaced (0x1), one of its two
        // watched properties changed (0x100, 0x200), or a full rebind is due. Example: if only
        // property 19 changes, dirty is 0x200; this test passes, the 0x401 and 0x501 tests fail,
        // and 0x601 passes, so only sr_no is read and set.
        if ((dirtyFlags & 0x701L) != 0) {


            if((dirtyFlags & 0x401L) != 0) {
                    // Example: qty 5, uom pcs and qty_scan 3 give "5 pcs / 3 pcs". A null parent
                    // leaves the defaults and gives "0 null / 0 null".
                    if(parent != null) {
                        // read parent.denomination
                        denomination = parent.getDenomination();
                        // read parent.qty
                        parent_qty = parent.getQty();
                        // read parent.ps_type
                        parent_ps_type = parent.getPs_type();
                        // read parent.qty_scan
                        parent_qty_scan = parent.getQty_scan();
                        // read parent.uom
                        parent_uom = parent.getUom();
                        // read parent.so
                        parent_so = parent.getSo();
                    }


                    // read parent.qty + " " + parent.uom + " / " + parent.qty_scan + " " + parent.uom
                    msg = ((((((parent_qty) + (" ")) + (parent_uom)) + (" / ")) + (parent_qty_scan)) + (" ")) + (parent_uom);
            }
            if((dirtyFlags & 0x501L) != 0) {



                    if(parent != null) {
                        // read parent.qty_lomString
                        parent_qty_lomString = parent.getQty_lomString();
                    }
            }
            if((dirtyFlags & 0x601L) != 0) {

                    if(parent != null) {
                        // read parent.sr_no
                        parent_sr_no = parent.getSr_no();
                    }
            }

        }

        // The watchers pass only the inverse listener, which the adapter calls on each text
        // change. Like the click listener, they are attached just once.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnAddPhotoMaterial.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtQtyLom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtQtyLomandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSerialNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSerialNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSo, "SO: ");
        }
        if ((dirtyFlags & 0x404L) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnAddPhotoMaterial, hasSubmittednot);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.etSo, hasSubmittednot);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtQtyLom, hasSubmittednot);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSerialNum, hasSubmittednot);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.btnAddPhotoMaterial, isAddPhoto);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the contents are unchanged, so
            // text that the inverse listeners wrote back into the parent is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSo, parent_so);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, denomination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, msg);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.setSiteName(this.txtType, parent_ps_type);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // etSo, txtSerialNum and the SO label share isSerialNumber, so the SO and serial
            // inputs show and hide together.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.etSo, isSerialNumber);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.txtSerialNum, isSerialNumber);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.txtSo, isSerialNumber);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQtyLom, parent_qty_lomString);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.txtQtyLom, isLom);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSerialNum, parent_sr_no);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMrId
        java.lang.String mrId = mMrId;
        // mAssignmentId
        java.lang.String assignId = mAssignmentId;
        // callback
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback callback = mCallback;
        // parent
        com.ericsson.mitt.role_warehouse.entity.ParentPlantspec parent = mParent;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // parent != null
        boolean parentJavaLangObjectNull = false;



        // Nothing happens unless both the parent and the callback are set. mrId and assignId may
        // still be null and are passed as they are, together with the parent's ps_id and
        // ps_parent_ai and a fixed true.
        parentJavaLangObjectNull = (parent) != (null);
        if (parentJavaLangObjectNull) {


            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {





                callback.openCameraforeachMaterial(callbackArg_0, mrId, assignId, parent.getPs_id(), parent.getPs_parent_ai(), true);
            }
        }
    }
}
