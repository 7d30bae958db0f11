/*
 * Binds the new-build checklist layout by mapping its inflated views into a 116-slot array and
 * passing most of them to the parent constructor, while it keeps the outer FrameLayout and inner
 * LinearLayout itself. Of the three variables, only isLoading drives a view. setIsLoading records
 * a dirty bit and requests a rebind, and executeBindings later consumes the bits and passes the
 * negated flag for the inner LinearLayout to CustomBindingAdapter.showHide. The dirty-flag word is
 * shared between the setters and executeBindings and is read and written under the instance lock.
 * The constructor ends with invalidateAll, which schedules the first binding pass.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

public class FragmentNewBuildChecklistBindingImpl extends FragmentNewBuildChecklistBinding  {

    /**
     * Null because no included layouts are bound; mapBindings receives this value unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slots 0 and 1 are absent here
     * because the root and inner containers are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Each slot number must match the index the constructor
        // reads and casts, e.g. btn_submit goes to slot 115, which the constructor casts to
        // Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_survet, 2);
        sViewsWithIds.put(R.id.tv_site_info, 3);
        sViewsWithIds.put(R.id.tv_asp_name, 4);
        sViewsWithIds.put(R.id.et_asp_name, 5);
        sViewsWithIds.put(R.id.tv_mobile_no, 6);
        sViewsWithIds.put(R.id.et_mobile_no, 7);
        sViewsWithIds.put(R.id.tv_tehsil, 8);
        sViewsWithIds.put(R.id.et_tehsil, 9);
        sViewsWithIds.put(R.id.tv_ip_name, 10);
        sViewsWithIds.put(R.id.et_ip_name, 11);
        sViewsWithIds.put(R.id.tv_site_type, 12);
        sViewsWithIds.put(R.id.spinner_site_type, 13);
        sViewsWithIds.put(R.id.tv_rfai_location, 14);
        sViewsWithIds.put(R.id.spinner_rfai_location, 15);
        sViewsWithIds.put(R.id.tv_tower_height, 16);
        sViewsWithIds.put(R.id.et_tower_height, 17);
        sViewsWithIds.put(R.id.tv_building_height, 18);
        sViewsWithIds.put(R.id.et_building_height, 19);
        sViewsWithIds.put(R.id.tv_cp_1, 20);
        sViewsWithIds.put(R.id.et_cp_1, 21);
        sViewsWithIds.put(R.id.tv_cp_2, 22);
        sViewsWithIds.put(R.id.et_cp_2, 23);
        sViewsWithIds.put(R.id.tv_cp_3, 24);
        sViewsWithIds.put(R.id.et_cp_3, 25);
        sViewsWithIds.put(R.id.tv_cp_4, 26);
        sViewsWithIds.put(R.id.et_cp_4, 27);
        sViewsWithIds.put(R.id.tv_cp_5, 28);
        sViewsWithIds.put(R.id.et_cp_5, 29);
        sViewsWithIds.put(R.id.tv_cp_6, 30);
        sViewsWithIds.put(R.id.et_cp_6, 31);
        sViewsWithIds.put(R.id.tv_cp_7, 32);
        sViewsWithIds.put(R.id.spinner_cp_7, 33);
        sViewsWithIds.put(R.id.et_cp_7, 34);
        sViewsWithIds.put(R.id.tv_cp_8, 35);
        sViewsWithIds.put(R.id.spinner_cp_8, 36);
        sViewsWithIds.put(R.id.et_cp_8, 37);
        sViewsWithIds.put(R.id.tv_cp_9, 38);
        sViewsWithIds.put(R.id.et_cp_9, 39);
        sViewsWithIds.put(R.id.tv_cp_10, 40);
        sViewsWithIds.put(R.id.spinner_cp_10, 41);
        sViewsWithIds.put(R.id.et_cp_10, 42);
        sViewsWithIds.put(R.id.tv_cp_11, 43);
        sViewsWithIds.put(R.id.spinner_cp_11, 44);
        sViewsWithIds.put(R.id.et_cp_11, 45);
        sViewsWithIds.put(R.id.tv_cp_12, 46);
        sViewsWithIds.put(R.id.et_cp_12, 47);
        sViewsWithIds.put(R.id.tv_cp_13, 48);
        sViewsWithIds.put(R.id.et_cp_13, 49);
        sViewsWithIds.put(R.id.tv_cp_14, 50);
        sViewsWithIds.put(R.id.et_cp_14, 51);
        sViewsWithIds.put(R.id.tv_cp_15, 52);
        sViewsWithIds.put(R.id.et_cp_15, 53);
        sViewsWithIds.put(R.id.tv_cp_16, 54);
        sViewsWithIds.put(R.id.spinner_cp_16, 55);
        sViewsWithIds.put(R.id.et_cp_16, 56);
        sViewsWithIds.put(R.id.tv_cp_17, 57);
        sViewsWithIds.put(R.id.spinner_cp_17, 58);
        sViewsWithIds.put(R.id.et_cp_17, 59);
        sViewsWithIds.put(R.id.tv_cp_18, 60);
        sViewsWithIds.put(R.id.et_cp_18, 61);
        sViewsWithIds.put(R.id.tv_cp_19, 62);
        sViewsWithIds.put(R.id.et_cp_19, 63);
        sViewsWithIds.put(R.id.tv_cp_20, 64);
        sViewsWithIds.put(R.id.et_cp_20, 65);
        sViewsWithIds.put(R.id.tv_cp_21, 66);
        sViewsWithIds.put(R.id.et_cp_21, 67);
        sViewsWithIds.put(R.id.tv_cp_22, 68);
        sViewsWithIds.put(R.id.et_cp_22, 69);
        sViewsWithIds.put(R.id.tv_cp_23, 70);
        sViewsWithIds.put(R.id.spinner_cp_23, 71);
        sViewsWithIds.put(R.id.et_cp_23, 72);
        sViewsWithIds.put(R.id.tv_cp_24, 73);
        sViewsWithIds.put(R.id.et_cp_24, 74);
        sViewsWithIds.put(R.id.tv_cp_25, 75);
        sViewsWithIds.put(R.id.spinner_cp_25, 76);
        sViewsWithIds.put(R.id.et_cp_25, 77);
        sViewsWithIds.put(R.id.tv_cp_26, 78);
        sViewsWithIds.put(R.id.et_cp_26, 79);
        sViewsWithIds.put(R.id.tv_cp_27, 80);
        sViewsWithIds.put(R.id.spinner_cp_27, 81);
        sViewsWithIds.put(R.id.et_cp_27, 82);
        sViewsWithIds.put(R.id.tv_cp_28, 83);
        sViewsWithIds.put(R.id.spinner_cp_28, 84);
        sViewsWithIds.put(R.id.et_cp_28, 85);
        sViewsWithIds.put(R.id.tv_cp_29, 86);
        sViewsWithIds.put(R.id.spinner_cp_29, 87);
        sViewsWithIds.put(R.id.et_cp_29, 88);
        sViewsWithIds.put(R.id.tv_cp_30, 89);
        sViewsWithIds.put(R.id.spinner_cp_30, 90);
        sViewsWithIds.put(R.id.et_cp_30, 91);
        sViewsWithIds.put(R.id.tv_cp_30_1, 92);
        sViewsWithIds.put(R.id.et_cp_30_1, 93);
        sViewsWithIds.put(R.id.tv_cp_31, 94);
        sViewsWithIds.put(R.id.spinner_cp_31, 95);
        sViewsWithIds.put(R.id.et_cp_31, 96);
        sViewsWithIds.put(R.id.tv_cp_32, 97);
        sViewsWithIds.put(R.id.et_cp_32, 98);
        sViewsWithIds.put(R.id.tv_cp_33, 99);
        sViewsWithIds.put(R.id.spinner_cp_33, 100);
        sViewsWithIds.put(R.id.et_cp_33, 101);
        sViewsWithIds.put(R.id.tv_cp_34, 102);
        sViewsWithIds.put(R.id.spinner_cp_34, 103);
        sViewsWithIds.put(R.id.et_cp_34, 104);
        sViewsWithIds.put(R.id.tv_cp_35, 105);
        sViewsWithIds.put(R.id.spinner_cp_35, 106);
        sViewsWithIds.put(R.id.et_cp_35, 107);
        sViewsWithIds.put(R.id.tv_cp_36, 108);
        sViewsWithIds.put(R.id.et_cp_36, 109);
        sViewsWithIds.put(R.id.tv_cp_37, 110);
        sViewsWithIds.put(R.id.spinner_cp_37, 111);
        sViewsWithIds.put(R.id.et_cp_37, 112);
        sViewsWithIds.put(R.id.imageView1, 113);
        sViewsWithIds.put(R.id.btn_add_photo, 114);
        sViewsWithIds.put(R.id.btn_submit, 115);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The 116 passed to mapBindings is the array length, one more than the highest slot 115. A
     * smaller size would leave no room for the last mapped views.
     */
    public FragmentNewBuildChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The argument order must follow the parent constructor's
     * parameter order, and each cast must match the real view class or construction throws
     * ClassCastException. The 0 is the count of observable local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentNewBuildChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[114]
            , (android.widget.Button) bindings[115]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[79]
            , (android.widget.EditText) bindings[82]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[88]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[93]
            , (android.widget.EditText) bindings[96]
            , (android.widget.EditText) bindings[98]
            , (android.widget.EditText) bindings[101]
            , (android.widget.EditText) bindings[104]
            , (android.widget.EditText) bindings[107]
            , (android.widget.EditText) bindings[109]
            , (android.widget.EditText) bindings[112]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.Spinner) bindings[44]
            , (android.widget.Spinner) bindings[55]
            , (android.widget.Spinner) bindings[58]
            , (android.widget.Spinner) bindings[71]
            , (android.widget.Spinner) bindings[76]
            , (android.widget.Spinner) bindings[81]
            , (android.widget.Spinner) bindings[84]
            , (android.widget.Spinner) bindings[87]
            , (android.widget.Spinner) bindings[90]
            , (android.widget.Spinner) bindings[95]
            , (android.widget.Spinner) bindings[100]
            , (android.widget.Spinner) bindings[103]
            , (android.widget.Spinner) bindings[106]
            , (android.widget.Spinner) bindings[111]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // The tags on slots 0 and 1 only served to locate them during mapping, so they are cleared
        // to null once the views are held in fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Comes last so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the word with the full-refresh bit 0x8 instead of OR-ing it in, since that bit
     * alone satisfies the 0x9 mask in executeBindings: 0x8 & 0x9 = 0x8, which is non-zero, so the
     * container is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. Once executeBindings clears the word, this returns false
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

    /**
     * Routes numeric variable ids to setters: 22 to isLoading, 71 to loadingMsg and 5 to
     * hasSubmitted. Any other id returns false so the caller knows this layout lacks that
     * variable. The boolean casts unbox, so null for id 22 or 5 throws NullPointerException, and a
     * non-Boolean value throws ClassCastException.
     */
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
     * Stores the flag, sets bit 0x1 under the lock, notifies listeners of property 22 and requests
     * a rebind. For example, true leads the next pass to hand false to showHide for the inner
     * LinearLayout.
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
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read this field, so the change alters no view.
     */
    @Override
    public void setLoadingMsg(@Nullable java.lang.String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
    }
    /**
     * Like setLoadingMsg, this only stores the value, which no binding in this class reads.
     */
    @Override
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to and no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty word in one locked step. A setter that runs after the clear sets
     * its bit for the next pass, so its update is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingMboundView11 = false;

        // 0x9 is the isLoading bit 0x1 together with the full-refresh bit 0x8. A dirty word of 0x1
        // enters this branch, and a word of 0 skips it.
        if ((dirtyFlags & 0x9L) != 0) {



                // read !isLoading
                isLoadingMboundView11 = !isLoading;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The inner container receives the opposite of isLoading: true when not loading and
            // false while loading.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView1, isLoadingMboundView11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
