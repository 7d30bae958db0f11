/*
 * Implements the checklist binding: it maps the inflated layout's views into an index array, hands
 * them to the parent constructor, and keeps a dirty-flag bitmask that decides what executeBindings
 * refreshes. Only isLoading reaches the layout: setIsLoading sets bit 0x1, invalidateAll sets 0x8,
 * and when either bit is set executeBindings passes !isLoading to CustomBindingAdapter.showHide
 * for the inner LinearLayout. setVariable lets generic code set the three properties by numeric
 * id. Every read and write of the mask is done while synchronized on the instance.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

public class FragmentSiteActivityChecklistBindingImpl extends FragmentSiteActivityChecklistBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; slots 0 and 1 are missing
     * because the root FrameLayout and the LinearLayout are found by their binding tags instead of
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run without gaps from 2 to 88, giving 87 entries; together with slots 0 and 1
        // this makes the array size of 89 used in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_survet, 2);
        sViewsWithIds.put(R.id.tv_site_info, 3);
        sViewsWithIds.put(R.id.tv_asp_name, 4);
        sViewsWithIds.put(R.id.et_asp_name, 5);
        sViewsWithIds.put(R.id.tv_mobile_no, 6);
        sViewsWithIds.put(R.id.et_mobile_no, 7);
        sViewsWithIds.put(R.id.title_1, 8);
        sViewsWithIds.put(R.id.tv_cp_1, 9);
        sViewsWithIds.put(R.id.et_cp_1, 10);
        sViewsWithIds.put(R.id.tv_cp_2, 11);
        sViewsWithIds.put(R.id.et_cp_2, 12);
        sViewsWithIds.put(R.id.tv_cp_3, 13);
        sViewsWithIds.put(R.id.spinner_cp_3, 14);
        sViewsWithIds.put(R.id.tv_cp_4, 15);
        sViewsWithIds.put(R.id.spinner_cp_4, 16);
        sViewsWithIds.put(R.id.tv_cp_5, 17);
        sViewsWithIds.put(R.id.et_cp_5, 18);
        sViewsWithIds.put(R.id.tv_cp_6, 19);
        sViewsWithIds.put(R.id.et_cp_6, 20);
        sViewsWithIds.put(R.id.title_2, 21);
        sViewsWithIds.put(R.id.tv_cp_7, 22);
        sViewsWithIds.put(R.id.et_cp_7, 23);
        sViewsWithIds.put(R.id.tv_cp_8, 24);
        sViewsWithIds.put(R.id.et_cp_8, 25);
        sViewsWithIds.put(R.id.tv_cp_9, 26);
        sViewsWithIds.put(R.id.spinner_cp_9, 27);
        sViewsWithIds.put(R.id.tv_cp_10, 28);
        sViewsWithIds.put(R.id.spinner_cp_10, 29);
        sViewsWithIds.put(R.id.tv_cp_11, 30);
        sViewsWithIds.put(R.id.et_cp_11, 31);
        sViewsWithIds.put(R.id.tv_cp_12, 32);
        sViewsWithIds.put(R.id.et_cp_12, 33);
        sViewsWithIds.put(R.id.title_3, 34);
        sViewsWithIds.put(R.id.tv_cp_13, 35);
        sViewsWithIds.put(R.id.et_cp_13, 36);
        sViewsWithIds.put(R.id.tv_cp_14, 37);
        sViewsWithIds.put(R.id.et_cp_14, 38);
        sViewsWithIds.put(R.id.tv_cp_15, 39);
        sViewsWithIds.put(R.id.spinner_cp_15, 40);
        sViewsWithIds.put(R.id.tv_cp_16, 41);
        sViewsWithIds.put(R.id.spinner_cp_16, 42);
        sViewsWithIds.put(R.id.tv_cp_17, 43);
        sViewsWithIds.put(R.id.et_cp_17, 44);
        sViewsWithIds.put(R.id.tv_cp_18, 45);
        sViewsWithIds.put(R.id.et_cp_18, 46);
        sViewsWithIds.put(R.id.title_4, 47);
        sViewsWithIds.put(R.id.tv_cp_19, 48);
        sViewsWithIds.put(R.id.et_cp_19, 49);
        sViewsWithIds.put(R.id.tv_cp_20, 50);
        sViewsWithIds.put(R.id.et_cp_20, 51);
        sViewsWithIds.put(R.id.tv_cp_21, 52);
        sViewsWithIds.put(R.id.spinner_cp_21, 53);
        sViewsWithIds.put(R.id.tv_cp_22, 54);
        sViewsWithIds.put(R.id.spinner_cp_22, 55);
        sViewsWithIds.put(R.id.tv_cp_23, 56);
        sViewsWithIds.put(R.id.et_cp_23, 57);
        sViewsWithIds.put(R.id.tv_cp_24, 58);
        sViewsWithIds.put(R.id.et_cp_24, 59);
        sViewsWithIds.put(R.id.title_5, 60);
        sViewsWithIds.put(R.id.tv_cp_25, 61);
        sViewsWithIds.put(R.id.et_cp_25, 62);
        sViewsWithIds.put(R.id.tv_cp_26, 63);
        sViewsWithIds.put(R.id.et_cp_26, 64);
        sViewsWithIds.put(R.id.tv_cp_27, 65);
        sViewsWithIds.put(R.id.et_cp_27, 66);
        sViewsWithIds.put(R.id.tv_cp_28, 67);
        sViewsWithIds.put(R.id.spinner_cp_28, 68);
        sViewsWithIds.put(R.id.et_cp_28, 69);
        sViewsWithIds.put(R.id.tv_cp_29, 70);
        sViewsWithIds.put(R.id.spinner_cp_29, 71);
        sViewsWithIds.put(R.id.et_cp_29, 72);
        sViewsWithIds.put(R.id.title_6, 73);
        sViewsWithIds.put(R.id.tv_cp_30, 74);
        sViewsWithIds.put(R.id.et_cp_30, 75);
        sViewsWithIds.put(R.id.tv_cp_31, 76);
        sViewsWithIds.put(R.id.et_cp_31, 77);
        sViewsWithIds.put(R.id.tv_cp_32, 78);
        sViewsWithIds.put(R.id.et_cp_32, 79);
        sViewsWithIds.put(R.id.tv_cp_33, 80);
        sViewsWithIds.put(R.id.spinner_cp_33, 81);
        sViewsWithIds.put(R.id.et_cp_33, 82);
        sViewsWithIds.put(R.id.tv_cp_34, 83);
        sViewsWithIds.put(R.id.spinner_cp_34, 84);
        sViewsWithIds.put(R.id.et_cp_34, 85);
        sViewsWithIds.put(R.id.imageView1, 86);
        sViewsWithIds.put(R.id.btn_add_photo, 87);
        sViewsWithIds.put(R.id.btn_submit, 88);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inner LinearLayout at slot 1, the only view whose state executeBindings changes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root tree once and fills one array entry per slot; the count 89 must
     * be the highest index plus one, or the index reads below would go past the array.
     */
    public FragmentSiteActivityChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type, so a layout change that alters a view's class makes that
     * cast throw ClassCastException here. The 0 for the local field count means no observable
     * objects are tracked.
     */
    private FragmentSiteActivityChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[87]
            , (android.widget.Button) bindings[88]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[79]
            , (android.widget.EditText) bindings[82]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.Spinner) bindings[55]
            , (android.widget.Spinner) bindings[68]
            , (android.widget.Spinner) bindings[71]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[81]
            , (android.widget.Spinner) bindings[84]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers used to find these two views, which leaves their
        // tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Sets the first dirty state, so the first executeBindings applies isLoading; at that
        // point it is false, so showHide receives true.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with 0x8; since 0x8 & 0x9 is nonzero, the next
     * executeBindings rereads isLoading. Before this first call the mask still holds its all-ones
     * start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. After executeBindings clears the mask this returns false
     * until a setter or invalidateAll sets a bit again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (71 == variableId) {
            setLoadingMsg((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field, sets bit 0x1 under the lock, then notifies observers of property 22 and
     * schedules a rebind. Example: setIsLoading(true) leaves the mask at 0x1, and 0x1 & 0x9 = 0x1,
     * so the next pass calls showHide with false.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notification and no rebind, so this call alone does
     * not refresh the layout.
     */
    @Override
    public void setLoadingMsg(@Nullable String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
    }
    /**
     * Stores the value only, like setLoadingMsg; executeBindings never reads it.
     */
    @Override
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
    }

    /**
     * With no observable fields registered there is never a change to handle, and false means
     * nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never used: both values are read only inside the branches guarded by
        // the same bit test.
        boolean isLoadingBoolean0 = false;
        boolean isLoadingBoolean1 = false;

        // 0x9 combines 0x1 from setIsLoading and 0x8 from invalidateAll; either bit alone is
        // enough to reread the field.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read isLoading
                    isLoadingBoolean0 = this.mIsLoading;

                // read !isLoading
                isLoadingBoolean1 = !isLoadingBoolean0;
        }
        // The view update runs only when the value was just recomputed; showHide receives the
        // inverse of isLoading, so false gives true and true gives false.
        if ((dirtyFlags & 0x9L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView1, isLoadingBoolean1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
