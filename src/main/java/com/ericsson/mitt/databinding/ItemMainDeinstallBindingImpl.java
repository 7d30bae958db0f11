/*
 * Binds a deinstallation card. It shows a Deinstallation's status as an icon and as text, shows
 * its total as text, and forwards a tap on the card to a role_asp OnClickListener together with
 * the current Deinstallation. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The card's click listener is attached on the pass started by invalidateAll
 * in the constructor, and it reads mDeinstallation and mCallback when the tap happens, not when
 * binding runs.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMainDeinstallBindingImpl extends ItemMainDeinstallBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so no included layouts or id-only views are mapped, and every bound
     * view comes from the tag-indexed array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemMainDeinstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views into an array; the casts below fix the order as 0 card, 1 icon,
        // 2 txtTotal, 3 txtStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainDeinstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's lookup tag once the view has been captured in a field.
        this.iconDeinstallation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTotal.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback27, because the first bind attaches that listener
        // to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4 alone, and that one bit still refreshes every
                // view: the text branch tests 0x5, and 0x4 & 0x5 = 0x4 is nonzero.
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
        // Id 74 routes to the deinstallation and 73 to the callback; any other id returns false,
        // so the caller learns that this layout has no such variable.
        if (74 == variableId) {
            setDeinstallation((com.ericsson.mitt.role_asp.entity.Deinstallation) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_asp.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeinstallation(@Nullable com.ericsson.mitt.role_asp.entity.Deinstallation Deinstallation) {
        this.mDeinstallation = Deinstallation;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the icon and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ericsson.mitt.role_asp.listener.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; a new callback takes effect because the
            // click handler reads mCallback at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDeinstallationTotal = 0;
        java.lang.String deinstallationTotalString = null;
        com.ericsson.mitt.role_asp.entity.Deinstallation Deinstallation = mDeinstallation;
        java.lang.String deinstallationStatus = null;
        com.ericsson.mitt.role_asp.listener.OnClickListener Callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Deinstallation the status stays null and the total stays 0, so
                // txtTotal shows "0".
                if (Deinstallation != null) {
                    // read deinstallation.status
                    deinstallationStatus = Deinstallation.getStatus();
                    // read deinstallation.total
                    androidxDatabindingViewDataBindingSafeUnboxDeinstallationTotal = Deinstallation.getTotal();
                }


                // read String.valueOf(deinstallation.total)
                deinstallationTotalString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDeinstallationTotal);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The status string also chooses the icon, through
            // CustomBindingAdapter.setImageSource.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.setImageSource(this.iconDeinstallation, deinstallationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, deinstallationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotal, deinstallationTotalString);
        }
        // Only the 0x4 bit from invalidateAll attaches the click listener, so later data changes
        // do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // deinstallation
        com.ericsson.mitt.role_asp.entity.Deinstallation deinstallation = mDeinstallation;
        // callback
        com.ericsson.mitt.role_asp.listener.OnClickListener callback = mCallback;



        // With a null callback, a tap on the card does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClickedGridAt(callbackArg_0, deinstallation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deinstallation
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
