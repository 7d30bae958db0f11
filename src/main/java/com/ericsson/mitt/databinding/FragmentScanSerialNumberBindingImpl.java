/*
 * Keeps the serial-number scan screen's views in step with a loading flag, a loading message and a
 * PlantSpec. setLoadingMsg, setPlantspec and setIsLoading each set a bit in mDirtyFlags under the
 * object lock, notify observers and request a rebind. executeBindings then takes and clears all
 * bits at once and updates only the views whose inputs changed. The constructor starts with the
 * invalidate-all bit 0x20, so the first pass writes every view.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;

public class FragmentScanSerialNumberBindingImpl extends FragmentScanSerialNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are filled by id lookup for the list and the submit layout and button,
        // which executeBindings never writes to.
        sViewsWithIds.put(R.id.list_plantspec, 5);
        sViewsWithIds.put(R.id.layout_submit, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentScanSerialNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8-slot array covers indices 0 to 7, and each one is passed to super or kept as a
        // private field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScanSerialNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ExpandableListView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only views written by executeBindings have their tags cleared; the list and the submit
        // views are not cleared.
        this.layoutPlantspec.setTag(null);
        this.loadingProjects.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones initializer; every mask in
        // executeBindings includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (26 == variableId) {
            setIsSN((boolean) variable);
        }
        else if (71 == variableId) {
            setLoadingMsg((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else if (57 == variableId) {
            setPlantspec((PlantSpec) variable);
        }
        else if (22 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: executeBindings never reads mIsSN or mHasSubmitted, so this setter
     * and setHasSubmitted request no rebind.
     */
    public void setIsSN(boolean IsSN) {
        this.mIsSN = IsSN;
    }
    public void setLoadingMsg(@Nullable java.lang.String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
    }
    public void setPlantspec(@Nullable PlantSpec Plantspec) {
        this.mPlantspec = Plantspec;
        synchronized(this) {
            // Bit 0x8 selects mask 0x28, which rebuilds both PlantSpec labels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the setters' lock, so a change arriving mid-pass sets
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LoadingMsg = mLoadingMsg;
        PlantSpec Plantspec = mPlantspec;
        boolean IsLoading = mIsLoading;

        java.lang.String java_lang_String_MR_MrId = null;
        java.lang.String mboundView4MrJavaLangStringValue = null;
        java.lang.String java_lang_String_S_Site_id = null;
        java.lang.String plantspecGetMr_id = null;
        java.lang.String plantspecGetSite_name = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // Example: after setPlantspec alone, dirtyFlags is 0x8, and 0x8 & 0x28 is nonzero, so both
        // labels are recomputed. A new loading message alone (0x2) skips this block.
        if ((dirtyFlags & 0x28L) != 0) {



                // java_lang_String_S_Site_id first holds the raw site id and is later overwritten
                // with the full label. With MR id 42, site S1 and name Depot, mboundView3 gets MR#
                // 42 and mboundView4 gets S1 : Depot. With no PlantSpec, the nulls concatenate to
                // MR# null and null : null.
                if (Plantspec != null) {
                    // read Plantspec.getMr_id()
                    plantspecGetMr_id = Plantspec.getMr_id();
                    // read Plantspec.getSite_id()
                    java_lang_String_S_Site_id = Plantspec.getSite_id();
                    // read Plantspec.getSite_name()
                    plantspecGetSite_name = Plantspec.getSite_name();
                }


                // read "MR# " + (Plantspec.getMr_id())
                java_lang_String_MR_MrId = "MR# "
                    + plantspecGetMr_id;


                // read (Plantspec.getSite_id()) + (" : ")
                mboundView4MrJavaLangStringValue = java_lang_String_S_Site_id
                    + " : "

                    ;


                // read ((Plantspec.getSite_id()) + (" : ")) + (Plantspec.getSite_name())
                java_lang_String_S_Site_id = mboundView4MrJavaLangStringValue
                    + plantspecGetSite_name;
        }
        // The negation is computed only when the loading flag or a full invalidation is pending.
        if ((dirtyFlags & 0x30L) != 0) {

                // read !IsLoading
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = !(IsLoading);
        }
        // Mask 0x22 covers a new loading message or a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingProjects, LoadingMsg);
        }
        // loadingProjects receives IsLoading and mboundView2 receives its negation, so showHide
        // always gets opposite flags for the two.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loadingProjects, IsLoading);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java_lang_String_MR_MrId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java_lang_String_S_Site_id);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): loadingMsg
        flag 3 (0x8L): plantspec
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
