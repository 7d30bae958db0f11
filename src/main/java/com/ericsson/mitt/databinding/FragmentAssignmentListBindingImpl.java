/*
 * Binds the assignment list screen to two values, a status string and a loading flag. Setters
 * store a value, set a dirty bit and request a rebind, and executeBindings later copies only the
 * changed values into the views. Bit 0x1 tracks status, 0x2 tracks isLoading and 0x4 stands for a
 * full refresh, so a value is pushed when its own bit or 0x4 is set. The status becomes the header
 * text, and the loading flag is handed in opposite forms to the progress view and the list. All
 * flag reads and writes happen inside blocks synchronized on this instance.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;
import com.ericsson.mitt.view_utility.CustomBindingAdapter;

public class FragmentAssignmentListBindingImpl extends FragmentAssignmentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value go into slots 4 to 9 of the bindings array.
        // Slot 0 is the root and slots 1 to 3 are the three views that get bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_no_mr, 4);
        sViewsWithIds.put(R.id.btn_open_checklist, 5);
        sViewsWithIds.put(R.id.layout_button_page, 6);
        sViewsWithIds.put(R.id.txt_page, 7);
        sViewsWithIds.put(R.id.btnList, 8);
        sViewsWithIds.put(R.id.item_progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAssignmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the root and the three bound views once they have been mapped into
        // fields.
        this.loading.setTag(null);
        this.lstDeinstall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so both values are applied even if no setter is ever called:
        // the header reads "List of SRN in: null" and isLoading is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone makes both masks in executeBindings, 0x5 and
                // 0x6, match.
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
        // 36 is the id of "status", 22 the id of "isLoading"
        if (36 == variableId) {
            setStatus((String) variable);
        }
        else if (22 == variableId) {
            // For id 22 the value must be a non-null Boolean, because it is unboxed for
            // setIsLoading.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 36 are told at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the same lock. A setter that runs after this
            // point leaves its bit set for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        String status = mStatus;
        java.lang.String statusText = null;
        boolean isLoading = mIsLoading;
        boolean isNotLoading = false;

        if ((dirtyFlags & 0x5L) != 0) {
                    // For example, a status of "North" gives "List of SRN in: North", and a null
                    // status gives "List of SRN in: null".
                    statusText = "List of SRN in: " + (status);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    isNotLoading = !(isLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.showHide(this.loading, isLoading);
            // Both views are driven by the same isLoading value, the list getting its negation.
            CustomBindingAdapter.showHide(this.lstDeinstall, isNotLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, statusText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so there are no observed fields to react to.
        return false;
    }
}
