/*
 * Binds a milestone card. It shows the Milestone's status and update time as text, lets those two
 * values decide how btnCheck looks and whether it is enabled, and sends a tap on btnCheck to a
 * role_asp OnClickListener with the milestone and the isCheckable flag. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears the bits and reruns only the affected groups. The click listener is attached once, on the
 * pass started by invalidateAll, and it reads the current values at tap time.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMilestoneV2BindingImpl extends ItemMilestoneV2Binding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views; all four views come from the tag-indexed array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemMilestoneV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 tagged views; the casts put the card at 0, txtStatus at 1, txtTimestamp at 2 and
        // btnCheck at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMilestoneV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCheck.setTag(null);
        this.cardMilestone.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which still refreshes everything: the text and button-state
                // branch tests 0xa, and 0x8 & 0xa = 0x8.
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
        // Id 56 sets isCheckable, 70 the milestone and 73 the callback, and other ids return
        // false; the value for id 56 must be a non-null Boolean, because it is unboxed.
        if (56 == variableId) {
            setIsCheckable((boolean) variable);
        }
        else if (70 == variableId) {
            setMilestone((com.ericsson.mitt.role_asp.entity.Milestone) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_asp.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCheckable(boolean IsCheckable) {
        this.mIsCheckable = IsCheckable;
        synchronized(this) {
            // No branch tests bit 0x1; isCheckable only matters when btnCheck is tapped, and it is
            // read fresh at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setMilestone(@Nullable com.ericsson.mitt.role_asp.entity.Milestone Milestone) {
        this.mMilestone = Milestone;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh both texts and btnCheck's look and enabled
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ericsson.mitt.role_asp.listener.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 drives no view update, because the click handler reads mCallback when the
            // tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs mid-pass queues its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ericsson.mitt.role_asp.entity.Milestone milestone = mMilestone;
        java.lang.String milestoneUpdateOn = null;
        java.lang.String milestoneStatus = null;
        boolean isCheckable = mIsCheckable;
        com.ericsson.mitt.role_asp.listener.OnClickListener callback = mCallback;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null milestone leaves both status and update time null, and those nulls go to
                // the adapters and text views.
                if (milestone != null) {
                    // read milestone.status
                    milestoneStatus = milestone.getStatus();
                    // read milestone.update_on
                    milestoneUpdateOn = milestone.getUpdate_on();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the 0x8 pass from invalidateAll, so later milestone changes do not
            // reattach it.
            this.btnCheck.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both adapters get the same status value; enableButton also gets update_on, so a
            // change to either value re-evaluates the button.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.setDeinstallationButton(this.btnCheck, milestoneStatus);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableButton(this.btnCheck, milestoneUpdateOn, milestoneStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, milestoneStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimestamp, milestoneUpdateOn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // isCheckable
        boolean isCheckable = mIsCheckable;
        // milestone
        com.ericsson.mitt.role_asp.entity.Milestone milestone = mMilestone;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ericsson.mitt.role_asp.listener.OnClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes the tapped view, the milestone and isCheckable as they stand at tap time;
            // with a null callback the tap does nothing.
            callback.onClickMilestone(callbackArg_0, milestone, isCheckable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheckable
        flag 1 (0x2L): milestone
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
