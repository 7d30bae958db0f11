/*
 * Binds a long form layout of labels, text fields, spinners, two buttons and an image. Every view
 * of the layout is resolved into one array of 153 slots, and most of them are handed to the
 * superclass as typed fields. setIsLoading and setHasSubmitted each store their value, set a bit
 * in mDirtyFlags under a lock, and request a rebind. executeBindings later takes and clears those
 * bits and reapplies only the bindings whose bits are set. invalidateAll sets a bit that both
 * bindings check, so the constructor's call to it makes the first pass apply everything.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

public class FragmentRotnChecklistBindingImpl extends FragmentRotnChecklistBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slots 0 to 3 do not
        // appear here: those are the root, mboundView1 and the two buttons, which the constructor
        // reads directly from the array and whose tags it then resets.
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_survet takes slot 4, which the constructor casts to ScrollView. A wrong slot or a
        // changed view type would make that cast fail when the binding is built.
        sViewsWithIds.put(R.id.layout_survet, 4);
        sViewsWithIds.put(R.id.tv_site_info, 5);
        sViewsWithIds.put(R.id.tv_asp_name, 6);
        sViewsWithIds.put(R.id.et_asp_name, 7);
        sViewsWithIds.put(R.id.tv_mobile_no, 8);
        sViewsWithIds.put(R.id.et_mobile_no, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.et_date, 11);
        sViewsWithIds.put(R.id.tv_site_type, 12);
        sViewsWithIds.put(R.id.spinner_site_type, 13);
        sViewsWithIds.put(R.id.tv_huawei_2g, 14);
        sViewsWithIds.put(R.id.spinner_huawei_2g, 15);
        sViewsWithIds.put(R.id.tv_huawei_2g_1, 16);
        sViewsWithIds.put(R.id.et_huawei_2g_1, 17);
        sViewsWithIds.put(R.id.tv_huawei_2g_2, 18);
        sViewsWithIds.put(R.id.et_huawei_2g_2, 19);
        sViewsWithIds.put(R.id.tv_huawei_fdd, 20);
        sViewsWithIds.put(R.id.spinner_huawei_fdd, 21);
        sViewsWithIds.put(R.id.tv_huawei_fdd_1, 22);
        sViewsWithIds.put(R.id.et_huawei_fdd_1, 23);
        sViewsWithIds.put(R.id.tv_huawei_fdd_2, 24);
        sViewsWithIds.put(R.id.et_huawei_fdd_2, 25);
        sViewsWithIds.put(R.id.tv_huawei_tdd, 26);
        sViewsWithIds.put(R.id.spinner_huawei_tdd, 27);
        sViewsWithIds.put(R.id.tv_huawei_tdd_1, 28);
        sViewsWithIds.put(R.id.et_huawei_tdd_1, 29);
        sViewsWithIds.put(R.id.tv_huawei_tdd_2, 30);
        sViewsWithIds.put(R.id.et_huawei_tdd_2, 31);
        sViewsWithIds.put(R.id.tv_act, 32);
        sViewsWithIds.put(R.id.spinner_act, 33);
        sViewsWithIds.put(R.id.tv_basebad, 34);
        sViewsWithIds.put(R.id.spinner_baseband, 35);
        sViewsWithIds.put(R.id.tv_boq_shared, 36);
        sViewsWithIds.put(R.id.et_boq_shared, 37);
        sViewsWithIds.put(R.id.tv_mo_no, 38);
        sViewsWithIds.put(R.id.et_mo_no, 39);
        sViewsWithIds.put(R.id.tv_implement, 40);
        sViewsWithIds.put(R.id.et_implement, 41);
        sViewsWithIds.put(R.id.tv_cluster_name, 42);
        sViewsWithIds.put(R.id.et_cluster_name, 43);
        sViewsWithIds.put(R.id.tv_tower_height, 44);
        sViewsWithIds.put(R.id.et_tower_height, 45);
        sViewsWithIds.put(R.id.tv_building_height, 46);
        sViewsWithIds.put(R.id.et_building_height, 47);
        sViewsWithIds.put(R.id.tv_tower_type, 48);
        sViewsWithIds.put(R.id.et_tower_type, 49);
        sViewsWithIds.put(R.id.tv_antenna_height, 50);
        sViewsWithIds.put(R.id.et_antenna_height, 51);
        sViewsWithIds.put(R.id.tv_cluster, 52);
        sViewsWithIds.put(R.id.et_cluster, 53);
        sViewsWithIds.put(R.id.tv_priority, 54);
        sViewsWithIds.put(R.id.et_priority, 55);
        sViewsWithIds.put(R.id.tv_tehsil, 56);
        sViewsWithIds.put(R.id.et_tehsil, 57);
        sViewsWithIds.put(R.id.tv_present_tech, 58);
        sViewsWithIds.put(R.id.et_present_tech, 59);
        sViewsWithIds.put(R.id.tv_cp_1, 60);
        sViewsWithIds.put(R.id.spinner_cp_1, 61);
        sViewsWithIds.put(R.id.et_cp_1, 62);
        sViewsWithIds.put(R.id.tv_cp_2, 63);
        sViewsWithIds.put(R.id.spinner_cp_2, 64);
        sViewsWithIds.put(R.id.et_cp_2, 65);
        sViewsWithIds.put(R.id.tv_cp_5, 66);
        sViewsWithIds.put(R.id.et_cp_5, 67);
        sViewsWithIds.put(R.id.tv_cp_6, 68);
        sViewsWithIds.put(R.id.et_cp_6, 69);
        sViewsWithIds.put(R.id.tv_cp_7, 70);
        sViewsWithIds.put(R.id.spinner_cp_7, 71);
        sViewsWithIds.put(R.id.et_cp_7, 72);
        sViewsWithIds.put(R.id.tv_cp_8, 73);
        sViewsWithIds.put(R.id.et_cp_8, 74);
        sViewsWithIds.put(R.id.tv_cp_8_1, 75);
        sViewsWithIds.put(R.id.spinner_cp_8_1, 76);
        sViewsWithIds.put(R.id.et_cp_8_1, 77);
        sViewsWithIds.put(R.id.tv_cp_8_2, 78);
        sViewsWithIds.put(R.id.spinner_cp_8_2, 79);
        sViewsWithIds.put(R.id.et_cp_8_2, 80);
        sViewsWithIds.put(R.id.tv_cp_9, 81);
        sViewsWithIds.put(R.id.spinner_cp_9, 82);
        sViewsWithIds.put(R.id.et_cp_9, 83);
        sViewsWithIds.put(R.id.tv_cp_10, 84);
        sViewsWithIds.put(R.id.et_cp_10, 85);
        sViewsWithIds.put(R.id.tv_cp_11, 86);
        sViewsWithIds.put(R.id.spinner_cp_11, 87);
        sViewsWithIds.put(R.id.et_cp_11, 88);
        sViewsWithIds.put(R.id.tv_cp_12, 89);
        sViewsWithIds.put(R.id.et_cp_12, 90);
        sViewsWithIds.put(R.id.tv_cp_13, 91);
        sViewsWithIds.put(R.id.spinner_cp_13, 92);
        sViewsWithIds.put(R.id.et_cp_13, 93);
        sViewsWithIds.put(R.id.tv_cp_14, 94);
        sViewsWithIds.put(R.id.et_cp_14, 95);
        sViewsWithIds.put(R.id.tv_cp_15, 96);
        sViewsWithIds.put(R.id.et_cp_15, 97);
        sViewsWithIds.put(R.id.tv_cp_16, 98);
        sViewsWithIds.put(R.id.spinner_cp_16, 99);
        sViewsWithIds.put(R.id.et_cp_16, 100);
        sViewsWithIds.put(R.id.tv_cp_17, 101);
        sViewsWithIds.put(R.id.et_cp_17, 102);
        sViewsWithIds.put(R.id.tv_cp_18, 103);
        sViewsWithIds.put(R.id.et_cp_18, 104);
        sViewsWithIds.put(R.id.tv_cp_19, 105);
        sViewsWithIds.put(R.id.spinner_cp_19, 106);
        sViewsWithIds.put(R.id.et_cp_19, 107);
        sViewsWithIds.put(R.id.tv_cp_20, 108);
        sViewsWithIds.put(R.id.spinner_cp_20, 109);
        sViewsWithIds.put(R.id.et_cp_20, 110);
        sViewsWithIds.put(R.id.tv_cp_21, 111);
        sViewsWithIds.put(R.id.spinner_cp_21, 112);
        sViewsWithIds.put(R.id.et_cp_21, 113);
        sViewsWithIds.put(R.id.tv_cp_22, 114);
        sViewsWithIds.put(R.id.et_cp_22, 115);
        sViewsWithIds.put(R.id.tv_cp_22_1, 116);
        sViewsWithIds.put(R.id.et_cp_22_1, 117);
        sViewsWithIds.put(R.id.tv_cp_23, 118);
        sViewsWithIds.put(R.id.spinner_cp_23, 119);
        sViewsWithIds.put(R.id.et_cp_23, 120);
        sViewsWithIds.put(R.id.tv_cp_23_1, 121);
        sViewsWithIds.put(R.id.et_cp_23_1, 122);
        sViewsWithIds.put(R.id.tv_cp_23_2, 123);
        sViewsWithIds.put(R.id.spinner_cp_23_2, 124);
        sViewsWithIds.put(R.id.et_cp_23_2, 125);
        sViewsWithIds.put(R.id.tv_cp_24, 126);
        sViewsWithIds.put(R.id.spinner_cp_24, 127);
        sViewsWithIds.put(R.id.et_cp_24, 128);
        sViewsWithIds.put(R.id.tv_cp_25, 129);
        sViewsWithIds.put(R.id.et_cp_25, 130);
        sViewsWithIds.put(R.id.tv_cp_26, 131);
        sViewsWithIds.put(R.id.spinner_cp_26, 132);
        sViewsWithIds.put(R.id.et_cp_26, 133);
        sViewsWithIds.put(R.id.tv_cp_27, 134);
        sViewsWithIds.put(R.id.et_cp_27, 135);
        sViewsWithIds.put(R.id.tv_cp_28, 136);
        sViewsWithIds.put(R.id.spinner_cp_28, 137);
        sViewsWithIds.put(R.id.et_cp_28, 138);
        sViewsWithIds.put(R.id.tv_cp_29, 139);
        sViewsWithIds.put(R.id.spinner_cp_29, 140);
        sViewsWithIds.put(R.id.et_cp_29, 141);
        sViewsWithIds.put(R.id.tv_cp_30, 142);
        sViewsWithIds.put(R.id.spinner_cp_30, 143);
        sViewsWithIds.put(R.id.et_cp_30, 144);
        sViewsWithIds.put(R.id.tv_cp_31, 145);
        sViewsWithIds.put(R.id.spinner_cp_31, 146);
        sViewsWithIds.put(R.id.et_cp_31, 147);
        sViewsWithIds.put(R.id.tv_cp_32, 148);
        sViewsWithIds.put(R.id.et_cp_32, 149);
        sViewsWithIds.put(R.id.tv_cp_33, 150);
        sViewsWithIds.put(R.id.et_cp_33, 151);
        // imageView1 takes the highest slot, 152, which is why 153 is passed to mapBindings as the
        // array length.
        sViewsWithIds.put(R.id.imageView1, 152);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 (slot 0) and mboundView1 (slot 1) have no entry in the id map. They are held
     * here because executeBindings passes mboundView1 to showHide.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 153-slot array, putting each view
     * found by id at the slot given in sViewsWithIds. The private constructor then reads every
     * field from that array.
     */
    public FragmentRotnChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 153, sIncludes, sViewsWithIds));
    }
    private FragmentRotnChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view at one fixed slot, cast to the type of the matching superclass
        // parameter. The arguments follow the superclass parameter order, not slot order, so a
        // layout change needs both the id map and this list updated. The 0 tells ViewDataBinding
        // that no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[88]
            , (android.widget.EditText) bindings[90]
            , (android.widget.EditText) bindings[93]
            , (android.widget.EditText) bindings[95]
            , (android.widget.EditText) bindings[97]
            , (android.widget.EditText) bindings[100]
            , (android.widget.EditText) bindings[102]
            , (android.widget.EditText) bindings[104]
            , (android.widget.EditText) bindings[107]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[110]
            , (android.widget.EditText) bindings[113]
            , (android.widget.EditText) bindings[115]
            , (android.widget.EditText) bindings[117]
            , (android.widget.EditText) bindings[120]
            , (android.widget.EditText) bindings[122]
            , (android.widget.EditText) bindings[125]
            , (android.widget.EditText) bindings[128]
            , (android.widget.EditText) bindings[130]
            , (android.widget.EditText) bindings[133]
            , (android.widget.EditText) bindings[135]
            , (android.widget.EditText) bindings[138]
            , (android.widget.EditText) bindings[141]
            , (android.widget.EditText) bindings[144]
            , (android.widget.EditText) bindings[147]
            , (android.widget.EditText) bindings[149]
            , (android.widget.EditText) bindings[151]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[80]
            , (android.widget.EditText) bindings[83]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[49]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[61]
            , (android.widget.Spinner) bindings[87]
            , (android.widget.Spinner) bindings[92]
            , (android.widget.Spinner) bindings[99]
            , (android.widget.Spinner) bindings[106]
            , (android.widget.Spinner) bindings[64]
            , (android.widget.Spinner) bindings[109]
            , (android.widget.Spinner) bindings[112]
            , (android.widget.Spinner) bindings[119]
            , (android.widget.Spinner) bindings[124]
            , (android.widget.Spinner) bindings[127]
            , (android.widget.Spinner) bindings[132]
            , (android.widget.Spinner) bindings[137]
            , (android.widget.Spinner) bindings[140]
            , (android.widget.Spinner) bindings[143]
            , (android.widget.Spinner) bindings[146]
            , (android.widget.Spinner) bindings[71]
            , (android.widget.Spinner) bindings[76]
            , (android.widget.Spinner) bindings[79]
            , (android.widget.Spinner) bindings[82]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            );
        // The four views taken from slots 0 to 3 get their tags reset to null once they are held
        // in fields.
        this.btnAddPhoto.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, which is how the data binding library finds an
        // existing binding for that root view.
        setRootTag(root);
        // Forces the first executeBindings to apply both bindings, because bit 3 (0x8) is part of
        // both masks checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, mDirtyFlags is read and written only inside synchronized(this)
        // blocks. This keeps setters called from other threads and the binding pass consistent
        // with each other.
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits. That loses nothing, because
                // bit 3 alone makes both binding branches run.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views. The flags go back
            // to zero only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the variable ids 22, 71 and 5 are accepted. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout. The boolean casts unbox, so ids 22 and 5 need a non-null Boolean.
        boolean variableSet = true;
        if (22 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (71 == variableId) {
            setLoadingMsg((String) variable);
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
     * Stores the value, marks bit 0 (0x1), notifies listeners of property 22 and schedules a
     * rebind. The view update itself happens later, in executeBindings, not here.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no listener is notified and no rebind is
     * requested.
     */
    public void setLoadingMsg(@Nullable String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
    }
    /**
     * Same sequence as setIsLoading, but with bit 2 (0x4) and property 5.
     */
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsLoadingJavaLangBooleanFalse = false;
        boolean isLoading = mIsLoading;
        boolean HasSubmittedJavaLangBooleanFalse = false;
        boolean hasSubmitted = mHasSubmitted;

        // Mask 0xc is bit 2 (hasSubmitted) plus bit 3 (invalidateAll). For example, after
        // setHasSubmitted(true) alone the flags are 0x4, and 0x4 & 0xc is 0x4, so the negation
        // false is computed here.
        if ((dirtyFlags & 0xcL) != 0) {



                // read !hasSubmitted
                HasSubmittedJavaLangBooleanFalse = (!hasSubmitted);
        }
        // Mask 0x9 is bit 0 (isLoading) plus bit 3. With flags 0x4 from the example above, 0x4 &
        // 0x9 is 0, so this branch and the showHide call below are skipped and mboundView1 keeps
        // what it last received.
        if ((dirtyFlags & 0x9L) != 0) {



                // read !isLoading
                IsLoadingJavaLangBooleanFalse = (!isLoading);
        }
        // Both buttons receive the negation of hasSubmitted: true before submission and false
        // after it. They are only updated when bit 2 or bit 3 was set.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnAddPhoto, HasSubmittedJavaLangBooleanFalse);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnSubmit, HasSubmittedJavaLangBooleanFalse);
        }
        // mboundView1 receives true while not loading and false while loading. It is only updated
        // when bit 0 or bit 3 was set.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView1, IsLoadingJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): loadingMsg
        flag 2 (0x4L): hasSubmitted
        flag 3 (0x8L): null
    flag mapping end*/
}
