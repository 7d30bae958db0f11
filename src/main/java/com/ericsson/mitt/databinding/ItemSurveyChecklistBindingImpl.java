/*
 * Concrete row binding that copies the parent checkpoint name of a ParentSurveyChecklist into
 * txtId. A long dirty mask guarded by the instance lock records what changed: 0x1 means a new
 * parent or a change inside it, and 0x2 means a full invalidation. Setters and change callbacks
 * set bits and request a rebind, and executeBindings later takes the mask and clears it, touching
 * the view only when a relevant bit is set.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSurveyChecklistBindingImpl extends ItemSurveyChecklistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSurveyChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root layout at 0 and the text view at 1, with no
        // id-only views to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSurveyChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlPsParent.setTag(null);
        this.txtId.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so txtId is written even if setParent is never called; with no
        // parent it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable this layout takes; any other id returns false so callers can
        // see that it was ignored.
        if (1 == variableId) {
            setParent((com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParent(@Nullable com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist Parent) {
        // Observes the new parent in slot 0, so its change notifications reach onFieldChange and
        // mark the row dirty.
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
                return onChangeParent((com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParent(com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist Parent, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist parent = mParent;
        java.lang.String parentParent_checkpoint_name = null;

        // Mask 0x3 covers both bits: after setParent the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (parent != null) {
                    // read parent.parent_checkpoint_name
                    parentParent_checkpoint_name = parent.getParent_checkpoint_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtId, parentParent_checkpoint_name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): parent
        flag 1 (0x2L): null
    flag mapping end*/
}
