/*
 * Binds one MR entry to a list row: it shows the MR number and the site NE text, and it routes
 * clicks on the row and on its two buttons to a shared OnClickCallback. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes those bits and
 * updates only the views they cover. The click listeners are attached once, on a full
 * invalidation, and they read the current MR and callback only when a click happens, so replacing
 * the callback needs no view update.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

/**
 * Implementing the click Listener lets all three click sources arrive in _internalCallbackOnClick,
 * told apart by ids 1 to 3.
 */
public class ItemMrListBindingImpl extends ItemMrListBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by resource id. The value is their slot
        // in the bindings array (5 and 6); slot 0 holds the RelativeLayout and slots 1 to 4 hold
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.layout_button, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Together with mCallback17 (id 1, the whole row), id 3 goes to btnFinish and id 2 to
     * btnStart, matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMrListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 7-slot array, filling in the tagged views and the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMrListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so neither variable is observed and only the setters trigger
        // rebinds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnFinish.setTag(null);
        this.btnStart.setTag(null);
        this.layoutAssignment.setTag(null);
        this.txtAssignmentId.setTag(null);
        this.txtSiteNe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit so that the first executeBindings both attaches the
        // listeners and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It replaces the all-ones start value, and both
                // masks tested in executeBindings (0x5 and 0x4) include it.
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
        // 18 and 73 are the ids this binding uses for mr and callback. Any other id returns false,
        // telling the caller that the variable is not handled here.
        if (18 == variableId) {
            setMr((com.ericsson.mitt.role_warehouse.entity.MR) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_warehouse.listener.OnClickCallback) variable);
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
            // Bit 0x1 marks the MR as changed; only the two text views depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_warehouse.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is set, but no branch of executeBindings tests it. The callback is read at
            // click time inside _internalCallbackOnClick, so nothing on screen has to be redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding records its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteNeName = null;
        java.lang.String siteNe = null;
        com.ericsson.mitt.role_warehouse.entity.MR mr = mMr;
        java.lang.String assignmentId = null;
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback callback = mCallback;
        int mrId = 0;

        // Mask 0x5 is true for an MR change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: an MR with id 42, site_ne A1 and site_ne_name North gives "MR #42" and
                // "Site NE: A1 - North". With a null MR the defaults remain, giving "MR #0" and
                // "Site NE: null - null", because string concatenation writes null as the word
                // null.
                if (mr != null) {
                    // read mr.mr_id
                    mrId = mr.getMr_id();
                    // read mr.site_ne_name
                    siteNeName = mr.getSite_ne_name();
                    // read mr.site_ne
                    siteNe = mr.getSite_ne();
                }


                // read ("MR #") + (Integer.toString(mr.mr_id))
                assignmentId = ("MR #") + (java.lang.Integer.toString(mrId));


                // read ((("Site NE: ") + (mr.site_ne)) + (" - ")) + (mr.site_ne_name)
                siteNeName = ((("Site NE: ") + (siteNe)) + (" - ")) + (siteNeName);
        }
        // Listeners are set only on a full invalidation; they never need changing because each one
        // dispatches by id.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFinish.setOnClickListener(mCallback19);
            this.btnStart.setOnClickListener(mCallback18);
            this.layoutAssignment.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssignmentId, assignmentId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteNe, siteNeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback callback = mCallback;
        // mr
        com.ericsson.mitt.role_warehouse.entity.MR mr = mMr;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // mr != null
        boolean mrJavaLangObjectNull = false;



        // A row click (1) is forwarded even when the MR is null. The Start (2) and Finish (3)
        // buttons need both the callback and the MR, and they differ only in the last argument,
        // which is true for Start.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickMR(callbackArg_0, mr);
                }
                break;
            }
            case 2: {
                // mr != null
                mrJavaLangObjectNull = (mr) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if ((callbackJavaLangObjectNull) && (mrJavaLangObjectNull)) {


                    // The MR id is passed as text, so 42 becomes "42".
                    callback.startAssignment(callbackArg_0, java.lang.Integer.toString(mr.getMr_id()), mr.getSite_id(), true);
                }
                break;
            }
            case 3: {
                // mr != null
                mrJavaLangObjectNull = (mr) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if ((callbackJavaLangObjectNull) && (mrJavaLangObjectNull)) {


                    callback.startAssignment(callbackArg_0, java.lang.Integer.toString(mr.getMr_id()), mr.getSite_id(), false);
                }
                break;
            }
        }
    }
}
