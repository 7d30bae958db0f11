/*
 * Binds a checklist form layout to three variables (a loading flag, a loading message and a
 * submitted flag) and pushes derived values onto a few of its views. The constructor maps 136
 * views into an array, hands the form's inputs, labels, spinners, buttons and containers to the
 * superclass, then invalidates everything so the first binding pass runs. Setters store a value,
 * set a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The two buttons
 * follow the negated submitted flag, and the inner layout in slot 1 follows the negated loading
 * flag.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;
import com.ericsson.mitt.view_utility.CustomBindingAdapter;

/**
 * Keeps the dirty-bit bookkeeping and the binding pass for the checklist layout, while the view
 * fields and the mIsLoading, mLoadingMsg and mHasSubmitted variables it writes are inherited from
 * FragmentPostRfiChecklistBinding.
 */
public class FragmentPostRfiChecklistBindingImpl extends FragmentPostRfiChecklistBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 4 to 135
     * come from this table; slots 0 to 3 have no entry here and are located by mapBindings through
     * the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Labels and inputs sit in adjacent slots, for example tv_asp_name in slot 4 and
        // et_asp_name in slot 5. The constructor reads these exact slot numbers, so changing a
        // number here means changing the matching cast there as well.
        sViewsWithIds.put(R.id.tv_asp_name, 4);
        sViewsWithIds.put(R.id.et_asp_name, 5);
        sViewsWithIds.put(R.id.tv_company_asp_name, 6);
        sViewsWithIds.put(R.id.et_company_asp_name, 7);
        sViewsWithIds.put(R.id.tv_mobile_no, 8);
        sViewsWithIds.put(R.id.et_mobile_no, 9);
        sViewsWithIds.put(R.id.tv_site_id, 10);
        sViewsWithIds.put(R.id.et_site_id, 11);
        sViewsWithIds.put(R.id.tv_site_name, 12);
        sViewsWithIds.put(R.id.et_site_name, 13);
        sViewsWithIds.put(R.id.tv_plan, 14);
        sViewsWithIds.put(R.id.et_plan, 15);
        sViewsWithIds.put(R.id.tv_ip_name, 16);
        sViewsWithIds.put(R.id.et_ip_name, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.et_date, 19);
        sViewsWithIds.put(R.id.spinner_site_type, 20);
        sViewsWithIds.put(R.id.et_site_type, 21);
        sViewsWithIds.put(R.id.spinner_choose, 22);
        sViewsWithIds.put(R.id.tv_s_9, 23);
        sViewsWithIds.put(R.id.et_s_9, 24);
        sViewsWithIds.put(R.id.tv_s_10, 25);
        sViewsWithIds.put(R.id.et_s_10, 26);
        sViewsWithIds.put(R.id.tv_s_11, 27);
        sViewsWithIds.put(R.id.et_s_11, 28);
        sViewsWithIds.put(R.id.tv_s_12, 29);
        sViewsWithIds.put(R.id.et_s_12, 30);
        sViewsWithIds.put(R.id.tv_s_13, 31);
        sViewsWithIds.put(R.id.et_s_13, 32);
        sViewsWithIds.put(R.id.tv_s_14, 33);
        sViewsWithIds.put(R.id.spinner_s_14, 34);
        sViewsWithIds.put(R.id.tv_s_15, 35);
        sViewsWithIds.put(R.id.spinner_s_15, 36);
        sViewsWithIds.put(R.id.tv_s_16, 37);
        sViewsWithIds.put(R.id.spinner_s_16, 38);
        sViewsWithIds.put(R.id.tv_s_17, 39);
        sViewsWithIds.put(R.id.spinner_s_17, 40);
        sViewsWithIds.put(R.id.tv_s_18, 41);
        sViewsWithIds.put(R.id.spinner_s_18, 42);
        sViewsWithIds.put(R.id.tv_s_19, 43);
        sViewsWithIds.put(R.id.et_s_19, 44);
        sViewsWithIds.put(R.id.tv_s_20, 45);
        sViewsWithIds.put(R.id.spinner_s_20, 46);
        sViewsWithIds.put(R.id.tv_s_21, 47);
        sViewsWithIds.put(R.id.spinner_s_21, 48);
        sViewsWithIds.put(R.id.tv_s_22, 49);
        sViewsWithIds.put(R.id.et_s_22, 50);
        sViewsWithIds.put(R.id.tv_s_23, 51);
        sViewsWithIds.put(R.id.et_s_23, 52);
        sViewsWithIds.put(R.id.tv_s_24, 53);
        sViewsWithIds.put(R.id.et_s_24, 54);
        sViewsWithIds.put(R.id.tv_s_25, 55);
        sViewsWithIds.put(R.id.et_s_25, 56);
        sViewsWithIds.put(R.id.tv_s_26, 57);
        sViewsWithIds.put(R.id.et_s_26, 58);
        sViewsWithIds.put(R.id.tv_s_27, 59);
        sViewsWithIds.put(R.id.et_s_27, 60);
        sViewsWithIds.put(R.id.tv_s_28, 61);
        sViewsWithIds.put(R.id.et_s_28, 62);
        sViewsWithIds.put(R.id.tv_s_29, 63);
        sViewsWithIds.put(R.id.et_s_29, 64);
        sViewsWithIds.put(R.id.tv_s_30, 65);
        sViewsWithIds.put(R.id.et_s_30, 66);
        sViewsWithIds.put(R.id.tv_s_31, 67);
        sViewsWithIds.put(R.id.et_s_31, 68);
        sViewsWithIds.put(R.id.tv_s_32, 69);
        sViewsWithIds.put(R.id.et_s_32, 70);
        sViewsWithIds.put(R.id.tv_s_32_a, 71);
        sViewsWithIds.put(R.id.et_s_32_a, 72);
        sViewsWithIds.put(R.id.tv_s_32_b, 73);
        sViewsWithIds.put(R.id.et_s_32_b, 74);
        sViewsWithIds.put(R.id.tv_s_32_c, 75);
        sViewsWithIds.put(R.id.et_s_32_c, 76);
        sViewsWithIds.put(R.id.tv_s_33, 77);
        sViewsWithIds.put(R.id.et_s_33, 78);
        sViewsWithIds.put(R.id.tv_s_34, 79);
        sViewsWithIds.put(R.id.spinner_s_34, 80);
        sViewsWithIds.put(R.id.tv_s_35, 81);
        sViewsWithIds.put(R.id.spinner_s_35, 82);
        sViewsWithIds.put(R.id.tv_s_36, 83);
        sViewsWithIds.put(R.id.spinner_s_36, 84);
        sViewsWithIds.put(R.id.tv_s_37, 85);
        sViewsWithIds.put(R.id.spinner_s_37, 86);
        sViewsWithIds.put(R.id.tv_s_38, 87);
        sViewsWithIds.put(R.id.et_s_38, 88);
        sViewsWithIds.put(R.id.tv_s_39, 89);
        sViewsWithIds.put(R.id.et_s_39, 90);
        sViewsWithIds.put(R.id.tv_s_40, 91);
        sViewsWithIds.put(R.id.et_s_40, 92);
        sViewsWithIds.put(R.id.tv_s_41, 93);
        sViewsWithIds.put(R.id.et_s_41, 94);
        sViewsWithIds.put(R.id.tv_s_42, 95);
        sViewsWithIds.put(R.id.et_s_42, 96);
        sViewsWithIds.put(R.id.tv_s_43, 97);
        sViewsWithIds.put(R.id.et_s_43, 98);
        sViewsWithIds.put(R.id.tv_s_44, 99);
        sViewsWithIds.put(R.id.et_s_44, 100);
        sViewsWithIds.put(R.id.tv_s_45, 101);
        sViewsWithIds.put(R.id.spinner_s_45, 102);
        sViewsWithIds.put(R.id.tv_s_46, 103);
        sViewsWithIds.put(R.id.spinner_s_46, 104);
        sViewsWithIds.put(R.id.tv_s_47, 105);
        sViewsWithIds.put(R.id.spinner_s_47, 106);
        sViewsWithIds.put(R.id.tv_s_48, 107);
        sViewsWithIds.put(R.id.et_s_48, 108);
        sViewsWithIds.put(R.id.tv_s_49, 109);
        sViewsWithIds.put(R.id.et_s_49, 110);
        sViewsWithIds.put(R.id.tv_s_50, 111);
        sViewsWithIds.put(R.id.et_s_50, 112);
        sViewsWithIds.put(R.id.tv_s_51, 113);
        sViewsWithIds.put(R.id.et_s_51, 114);
        sViewsWithIds.put(R.id.tv_s_52, 115);
        sViewsWithIds.put(R.id.et_s_52, 116);
        sViewsWithIds.put(R.id.tv_s_53, 117);
        sViewsWithIds.put(R.id.et_s_53, 118);
        sViewsWithIds.put(R.id.tv_s_54, 119);
        sViewsWithIds.put(R.id.et_s_54, 120);
        sViewsWithIds.put(R.id.tv_s_55, 121);
        sViewsWithIds.put(R.id.et_s_55, 122);
        sViewsWithIds.put(R.id.tv_s_56, 123);
        sViewsWithIds.put(R.id.et_s_56, 124);
        sViewsWithIds.put(R.id.tv_s_57, 125);
        sViewsWithIds.put(R.id.et_s_57, 126);
        sViewsWithIds.put(R.id.tv_s_58, 127);
        sViewsWithIds.put(R.id.spinner_s_58, 128);
        sViewsWithIds.put(R.id.tv_s_59, 129);
        sViewsWithIds.put(R.id.spinner_s_59, 130);
        sViewsWithIds.put(R.id.tv_s_60, 131);
        sViewsWithIds.put(R.id.spinner_s_60, 132);
        sViewsWithIds.put(R.id.tv_s_61, 133);
        sViewsWithIds.put(R.id.et_s_61, 134);
        // Slot 135 is the highest index used, which is why the array size passed to mapBindings is
        // 136.
        sViewsWithIds.put(R.id.imageView1, 135);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point: it builds the bindings array from the inflated root and forwards it to
     * the private constructor.
     */
    public FragmentPostRfiChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 136 must exceed every slot number used, both those in sViewsWithIds and the
        // tag-located slots 0 to 3; a smaller size would leave higher slots with nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 136, sIncludes, sViewsWithIds));
    }
    private FragmentPostRfiChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, so onFieldChange never has
        // work. The casts follow the parameter order of the superclass constructor, not slot
        // order, which is why slots appear shuffled (19 before 17, for example). A cast to the
        // wrong widget type fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[68]
            , (android.widget.EditText) bindings[70]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[88]
            , (android.widget.EditText) bindings[90]
            , (android.widget.EditText) bindings[92]
            , (android.widget.EditText) bindings[94]
            , (android.widget.EditText) bindings[96]
            , (android.widget.EditText) bindings[98]
            , (android.widget.EditText) bindings[100]
            , (android.widget.EditText) bindings[108]
            , (android.widget.EditText) bindings[110]
            , (android.widget.EditText) bindings[112]
            , (android.widget.EditText) bindings[114]
            , (android.widget.EditText) bindings[116]
            , (android.widget.EditText) bindings[118]
            , (android.widget.EditText) bindings[120]
            , (android.widget.EditText) bindings[122]
            , (android.widget.EditText) bindings[124]
            , (android.widget.EditText) bindings[126]
            , (android.widget.EditText) bindings[134]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[46]
            , (android.widget.Spinner) bindings[48]
            , (android.widget.Spinner) bindings[80]
            , (android.widget.Spinner) bindings[82]
            , (android.widget.Spinner) bindings[84]
            , (android.widget.Spinner) bindings[86]
            , (android.widget.Spinner) bindings[102]
            , (android.widget.Spinner) bindings[104]
            , (android.widget.Spinner) bindings[106]
            , (android.widget.Spinner) bindings[128]
            , (android.widget.Spinner) bindings[130]
            , (android.widget.Spinner) bindings[132]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Views located through binding tags have those tags cleared here once they are held in
        // fields.
        this.btnAddPhoto.setTag(null);
        this.btnSubmit.setTag(null);
        this.layoutSurvet.setTag(null);
        // Slot 1 is the LinearLayout whose visibility input executeBindings derives from the
        // loading flag; this class holds it in its own field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view's tag.
        setRootTag(root);
        // Forces a first binding pass, so the buttons and the inner layout get their initial state
        // even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the dirty bits with flag 3 (0x8). Both masks in
     * executeBindings include that flag, so the next pass reapplies every binding. The
     * constructor's call here overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Asks the library to run executeBindings later instead of updating views inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 1, which no setter here raises. After
            // executeBindings clears the field, this returns false until a setter or invalidateAll
            // marks something again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its setter by numeric id and reports whether the id belongs to this
     * layout. Ids 22, 71 and 5 are the only ones accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            // The cast unboxes the Object, so null throws NullPointerException and a non-Boolean
            // throws ClassCastException; the hasSubmitted branch behaves the same way.
            setIsLoading((boolean) variable);
        }
        else if (71 == variableId) {
            setLoadingMsg((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else {
            // An unknown id is not an error; returning false lets the caller tell that the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting flag 0 (0x1), so the scheduled pass reads the new value.
     * That flag is tested only by the 0x9 mask, so the pass touches the inner layout but not the
     * buttons.
     */
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable uses for this
        // property, before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Only stores the message: it sets no dirty bit, sends no change notice and requests no
     * rebind. executeBindings does not read mLoadingMsg, so calling this changes no view by
     * itself.
     */
    public void setLoadingMsg(@Nullable java.lang.String loadingMsg) {
        this.mLoadingMsg = loadingMsg;
    }
    /**
     * Sets flag 2 (0x4), which only the 0xc mask in executeBindings tests. A change here therefore
     * re-evaluates the two buttons and leaves the inner layout alone.
     */
    public void setHasSubmitted(boolean hasSubmitted) {
        this.mHasSubmitted = hasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false for every field because the constructor declared zero observable fields, so no
     * field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the dirty bits, derives each negated flag only when its inputs changed, and passes
     * it to CustomBindingAdapter for the views concerned. Example: after setHasSubmitted(true)
     * alone the snapshot is 0x4. Since 0x4 & 0xc is nonzero, both buttons are passed false; since
     * 0x4 & 0x9 is zero, the inner layout is not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a bit set by another
        // thread during this pass survives for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each negation keeps its false default only when its mask misses, and it is then never
        // handed to a view, because every use sits under the same mask that computes it.
        boolean isLoading = mIsLoading;
        boolean hasSubmitted = mHasSubmitted;
        boolean notIsLoading = false;
        boolean notHasSubmitted = false;

        // 0x9 combines flag 0 (isLoading) with flag 3 (full invalidation).
        if ((dirtyFlags & 0x9L) != 0) {
            // read !isLoading
            notIsLoading = !(isLoading);
        }

        // 0xc combines flag 2 (hasSubmitted) with flag 3 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {
            // read !hasSubmitted
            notHasSubmitted = !(hasSubmitted);
        }
        // Both buttons receive the inverse of hasSubmitted: with hasSubmitted true they are passed
        // false, and with it false they are passed true.
        if ((dirtyFlags & 0xcL) != 0) {
            CustomBindingAdapter.enableView(this.btnAddPhoto, notHasSubmitted);
            CustomBindingAdapter.enableView(this.btnSubmit, notHasSubmitted);
        }
        // The inner layout receives the inverse of isLoading: while loading is true it is passed
        // false, and once loading is false it is passed true.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.showHide(this.mboundView1, notIsLoading);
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
