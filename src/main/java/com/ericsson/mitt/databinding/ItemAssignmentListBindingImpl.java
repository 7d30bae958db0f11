/*
 * Fills one assignment row. The setters store the assignment or the click callback, set a dirty
 * bit and ask for a rebind. executeBindings later builds the label strings and pushes them into
 * the text views. Dirty bits follow the flag map at the bottom: 0x1 is the assignment, 0x2 the
 * callback, and 0x4 is set only by invalidateAll for one-time wiring. A row click goes through
 * mCallback26 into _internalCallbackOnClick, which reads the current assignment and callback at
 * click time rather than at bind time.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

public class ItemAssignmentListBindingImpl extends ItemAssignmentListBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 4);
    }
    /**
     * One listener for the whole row; the id 1 given at construction comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemAssignmentListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: indexes 0 to 3 for the bound views plus layout_info
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssignmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order is fixed by mapBindings: 0 is the row, 1 the assignment id, 3 site FE
        // and 2 site NE. Zero observed fields, because neither variable is registered for change
        // events.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers once the views are resolved; setRootTag
        // then ties the root to this binding.
        this.layoutAssignment.setTag(null);
        this.txtAssignmentId.setTag(null);
        this.txtSiteFe.setTag(null);
        this.txtSiteNe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the click listener and the texts are set even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, yet both the listener block (mask 0x4) and the text block
                // (mask 0x5) run, because 0x5 includes bit 0x4.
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
        // 58 and 73 are the same ids the setters report through notifyPropertyChanged. Any other
        // id returns false, so the caller can tell that this layout lacks that variable.
        if (58 == variableId) {
            setAssignment((com.ericsson.mitt.role_asp.entity.Assignment) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_asp.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssignment(@Nullable com.ericsson.mitt.role_asp.entity.Assignment Assignment) {
        this.mAssignment = Assignment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row yield a single pass.
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ericsson.mitt.role_asp.listener.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is tested by no block in executeBindings, so changing the callback redraws
            // nothing; the new value is read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running at the same time leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtSiteFeJavaLangStringSiteFeNameTxtSiteNeAndroidStringSiteNeTxtSiteNeTxtTxtSiteFeAndroidStringSiteFeTxtTxtAssignmentIdAndroidStringAssignmentIdJavaLangStringAssignmentIdTxtAssignmentId = null;
        java.lang.String txtSiteFeAndroidStringSiteFeTxtSiteFe = null;
        com.ericsson.mitt.role_asp.entity.Assignment Assignment = mAssignment;
        java.lang.String txtSiteNeAndroidStringSiteNeTxtSiteNe = null;
        com.ericsson.mitt.role_asp.listener.OnClickListener Callback = mCallback;
        java.lang.String androidStringAssignmentIdTxtAssignmentId = null;
        java.lang.String javaLangStringSiteFe = null;
        java.lang.String javaLangStringSiteFeName = null;
        java.lang.String javaLangStringSiteNe = null;
        java.lang.String javaLangStringAssignmentId = null;
        java.lang.String javaLangStringSiteNeName2 = null;
        java.lang.String txtSiteNeJavaLangStringSiteNeName = null;

        // Mask 0x5: either the assignment changed or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null assignment every field stays null, and string concatenation renders
                // each one as the text "null", for example "Assignment #null".
                if (Assignment != null) {
                    // read Assignment.site_fe
                    javaLangStringSiteFe = Assignment.getSite_fe();
                    // read Assignment.site_fe_name
                    javaLangStringSiteFeName = Assignment.getSite_fe_name();
                    // read Assignment.site_ne_name
                    javaLangStringSiteNeName2 = Assignment.getSite_ne_name();
                    // read Assignment.assignment_id
                    javaLangStringAssignmentId = Assignment.getAssignment_id();
                    // read Assignment.site_ne
                    javaLangStringSiteNe = Assignment.getSite_ne();
                }


                // read ("Site FE: ") + (Assignment.site_fe)
                txtSiteFeAndroidStringSiteFeTxtSiteFe = ("Site FE: ") + (javaLangStringSiteFe);
                // read ("Assignment #") + (Assignment.assignment_id)
                androidStringAssignmentIdTxtAssignmentId = ("Assignment #") + (javaLangStringAssignmentId);
                // read ("Site NE: ") + (Assignment.site_ne)
                txtSiteNeAndroidStringSiteNeTxtSiteNe = ("Site NE: ") + (javaLangStringSiteNe);


                // read ((("Site FE: ") + (Assignment.site_fe)) + (" - ")) + (Assignment.site_fe_name)
                txtSiteFeJavaLangStringSiteFeNameTxtSiteNeAndroidStringSiteNeTxtSiteNeTxtTxtSiteFeAndroidStringSiteFeTxtTxtAssignmentIdAndroidStringAssignmentIdJavaLangStringAssignmentIdTxtAssignmentId = ((txtSiteFeAndroidStringSiteFeTxtSiteFe) + (" - ")) + (javaLangStringSiteFeName);
                // read ((("Site NE: ") + (Assignment.site_ne)) + (" - ")) + (Assignment.site_ne_name)
                txtSiteNeJavaLangStringSiteNeName = ((txtSiteNeAndroidStringSiteNeTxtSiteNe) + (" - ")) + (javaLangStringSiteNeName2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation; the listener itself never changes and reads the
            // current values on each click.
            this.layoutAssignment.setOnClickListener(mCallback26);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssignmentId, androidStringAssignmentIdTxtAssignmentId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteFe, txtSiteFeJavaLangStringSiteFeNameTxtSiteNeAndroidStringSiteNeTxtSiteNeTxtTxtSiteFeAndroidStringSiteFeTxtTxtAssignmentIdAndroidStringAssignmentIdJavaLangStringAssignmentIdTxtAssignmentId);
            // showHide2 receives the raw site_fe value, not the composed label, so
            // CustomBindingAdapter decides visibility from site_fe alone.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide2(this.txtSiteFe, javaLangStringSiteFe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteNe, txtSiteNeJavaLangStringSiteNeName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Assignment
        com.ericsson.mitt.role_asp.entity.Assignment Assignment = mAssignment;
        // Callback
        com.ericsson.mitt.role_asp.listener.OnClickListener Callback = mCallback;
        // Callback != null
        boolean CallbackJavaLangObjectNull = false;



        // Clicks before a callback is set are dropped; the assignment passed on may still be null.
        CallbackJavaLangObjectNull = (Callback) != (null);
        if (CallbackJavaLangObjectNull) {


            Callback.onClickAssignment(callbackArg_0, Assignment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignment
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
