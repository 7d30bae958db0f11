/*
 * Concrete binding for R.layout.dialog_faq. A static table gives each view id a slot number, the
 * public constructor has mapBindings walk the view tree into a 28-slot array, and the private
 * constructor passes those slots to the parent in its fixed argument order. The layout has no
 * variables and no observed fields. So the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears a flag and writes nothing to the views.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

public class DialogFaqBindingImpl extends DialogFaqBinding  {

    /**
     * Null, since the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root ScrollView, which has no entry, and ids take slots 1 to 27.
        // Each tv_numb view sits just before its child: tv_numb_1_1 is at 3 and tv_child_1 is at
        // 4. Adding a view means a new slot here, a larger count in mapBindings, and a new
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_parent_1, 2);
        sViewsWithIds.put(R.id.tv_numb_1_1, 3);
        sViewsWithIds.put(R.id.tv_child_1, 4);
        sViewsWithIds.put(R.id.tv_numb_1_2, 5);
        sViewsWithIds.put(R.id.tv_child_2, 6);
        sViewsWithIds.put(R.id.tv_parent_2, 7);
        sViewsWithIds.put(R.id.tv_numb_2_1, 8);
        sViewsWithIds.put(R.id.tv_child_2_1, 9);
        sViewsWithIds.put(R.id.tv_numb_2_2, 10);
        sViewsWithIds.put(R.id.tv_child_2_2, 11);
        sViewsWithIds.put(R.id.tv_numb_2_3, 12);
        sViewsWithIds.put(R.id.tv_child_2_3, 13);
        sViewsWithIds.put(R.id.tv_numb_2_4, 14);
        sViewsWithIds.put(R.id.tv_child_2_4, 15);
        sViewsWithIds.put(R.id.tv_parent_3, 16);
        sViewsWithIds.put(R.id.tv_numb_3_1, 17);
        sViewsWithIds.put(R.id.tv_child_3_1, 18);
        sViewsWithIds.put(R.id.tv_numb_3_2, 19);
        sViewsWithIds.put(R.id.tv_child_3_2, 20);
        sViewsWithIds.put(R.id.tv_parent_4, 21);
        sViewsWithIds.put(R.id.tv_numb_4_1, 22);
        sViewsWithIds.put(R.id.tv_child_4_1, 23);
        sViewsWithIds.put(R.id.tv_numb_4_2, 24);
        sViewsWithIds.put(R.id.tv_child_4_2, 25);
        sViewsWithIds.put(R.id.tv_numb_4_3, 26);
        sViewsWithIds.put(R.id.tv_child_4_3, 27);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public DialogFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is slot 0 plus the 27 id slots, so every index read in the private constructor is
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the slot table, not the argument order. tvChild1 reads bindings[4]
        // because R.id.tv_child_1 was put at 4, and the parents come last from slots 2, 7, 16 and
        // 21. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on root so a later bind
        // of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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
            // With no variables declared, nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so that a concurrent invalidateAll is not
            // lost. The copy is never used afterwards because there are no expressions to
            // evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
