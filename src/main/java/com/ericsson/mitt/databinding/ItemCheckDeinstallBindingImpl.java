/*
 * Binds one sub-check milestone to a check box and a label in both directions. setCheckmilestone
 * registers the milestone in observer slot 0, so the milestone's own change notifications reach
 * onFieldChange and set dirty bits. executeBindings then pushes the checked state, the label and
 * the enabled state to the views. When the user toggles the box, the inverse listener writes
 * isChecked back into the milestone.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemCheckDeinstallBindingImpl extends ItemCheckDeinstallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxFilterandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCheckmilestone.is_checked
            //         is mCheckmilestone.setIs_checked((boolean) callbackSetValue)
            boolean callbackSetValue = checkboxFilter.isChecked();
            // mCheckmilestone != null
            boolean mCheckmilestoneJavaLangObjectNull = false;
            // mCheckmilestone
            com.ericsson.mitt.role_asp.entity.SubCheckMilestone mCheckmilestone = ItemCheckDeinstallBindingImpl.this.mCheckmilestone;



            mCheckmilestoneJavaLangObjectNull = (mCheckmilestone) != (null);
            if (mCheckmilestoneJavaLangObjectNull) {




                mCheckmilestone.setIs_checked(callbackSetValue);
            }
        }
    };

    public ItemCheckDeinstallBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the check box at 1 and the label at 2; no view needs an extra id
        // lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckDeinstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed milestone.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkboxFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFilter.setTag(null);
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
        if (51 == variableId) {
            setCheckmilestone((com.ericsson.mitt.role_asp.entity.SubCheckMilestone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckmilestone(@Nullable com.ericsson.mitt.role_asp.entity.SubCheckMilestone Checkmilestone) {
        // Moves the observer from the previous milestone to this one, or drops it for null, so
        // only the current milestone can mark this row dirty.
        updateRegistration(0, Checkmilestone);
        this.mCheckmilestone = Checkmilestone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one observed; any other id returns false and causes no
                // rebind.
                return onChangeCheckmilestone((com.ericsson.mitt.role_asp.entity.SubCheckMilestone) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckmilestone(com.ericsson.mitt.role_asp.entity.SubCheckMilestone CheckmilestoneObj, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new milestone (0x1); id
        // 31 sets only 0x2, the bit the flag map ties to is_checked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.ericsson.mitt.role_asp.entity.SubCheckMilestone Checkmilestone = mCheckmilestone;
        java.lang.String checkmilestoneChkTsUpon = null;
        java.lang.String checkmilestoneMsChkName = null;
        boolean checkmilestoneIsChecked = false;



        // The outer mask 0x7 covers every bit. The label and chk_ts_upon are read only on 0x1 or
        // 0x4, while is_checked is read on any bit, so a checked-state change alone re-reads only
        // that property.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Checkmilestone != null) {
                        // read Checkmilestone.chk_ts_upon
                        checkmilestoneChkTsUpon = Checkmilestone.getChk_ts_upon();
                        // read Checkmilestone.ms_chk_name
                        checkmilestoneMsChkName = Checkmilestone.getMs_chk_name();
                    }
            }

            if (Checkmilestone != null) {
                // read Checkmilestone.is_checked
                checkmilestoneIsChecked = Checkmilestone.getIs_checked();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // An is_checked notification sets only 0x2, so this block runs while the label and
            // enable calls below are skipped; setChecked changes the box only when the value
            // differs, which stops the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFilter, checkmilestoneIsChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // CustomBindingAdapter decides the box's enabled state from chk_ts_upon.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableSubCheckMilestone(this.checkboxFilter, checkmilestoneChkTsUpon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilter, checkmilestoneMsChkName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on a full invalidation. The inverse listener is the only one passed,
            // with no separate checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxFilter, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxFilterandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkmilestone
        flag 1 (0x2L): checkmilestone.is_checked
        flag 2 (0x4L): null
    flag mapping end*/
}
