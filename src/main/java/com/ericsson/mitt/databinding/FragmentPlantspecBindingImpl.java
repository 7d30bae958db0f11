/*
 * Binds the fragment_plantspec layout by mapping ten view slots and, on each pass, turning six
 * variables into visibility and text updates. Five setters store a value, OR a dirty bit into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings copies and clears
 * those bits, computes derived values only for the dirty groups, and then applies them. The
 * buttons are split by isSerialNumber, the loading label and inner LinearLayout by isLoading, and
 * another TextView shows the site id and site name joined by " : ".
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

public class FragmentPlantspecBindingImpl extends FragmentPlantspecBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 8 and 9 are found by view id. Slots 0 to 7 are located by their layout tags,
     * which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.list_plantspec, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentPlantspecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlantspecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the real view classes and the parent constructor's parameter
        // order, e.g. slot 4 is passed as btnSubmitLom and slot 5 as btnAddPhoto.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ExpandableListView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.btnAddPhoto.setTag(null);
        this.btnComplete.setTag(null);
        this.btnIncomplete.setTag(null);
        this.btnSubmitLom.setTag(null);
        this.layoutPlantspec.setTag(null);
        this.loadingProjects.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 belongs to every mask in executeBindings (0x41, 0x42, 0x44, 0x50, 0x60), so this single
     * bit refreshes all five groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Routes the numeric ids 64, 71, 32, 35, 57 and 22 to their setters and returns false for any
     * other id. The boolean casts unbox, so passing null for a boolean id throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setIsAddPhoto((boolean) variable);
        }
        else if (71 == variableId) {
            setLoadingMsg((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setIsSerialNumber((boolean) variable);
        }
        else if (35 == variableId) {
            setIsLom((boolean) variable);
        }
        else if (57 == variableId) {
            setPlantspec((com.ericsson.mitt.role_warehouse.entity.PlantSpec) variable);
        }
        else if (22 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAddPhoto(boolean IsAddPhoto) {
        this.mIsAddPhoto = IsAddPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setLoadingMsg(@Nullable java.lang.String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsSerialNumber(boolean IsSerialNumber) {
        this.mIsSerialNumber = IsSerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read it, so bit 0x8 has no mapping.
     */
    @Override
    public void setIsLom(boolean IsLom) {
        this.mIsLom = IsLom;
    }
    @Override
    public void setPlantspec(@Nullable com.ericsson.mitt.role_warehouse.entity.PlantSpec Plantspec) {
        this.mPlantspec = Plantspec;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAddPhoto = mIsAddPhoto;
        java.lang.String loadingMsg = mLoadingMsg;
        boolean isSerialNumber = mIsSerialNumber;
        // Fields are copied into locals once, so each pass works from one set of values even while
        // setters keep writing.
        com.ericsson.mitt.role_warehouse.entity.PlantSpec plantspec = mPlantspec;
        boolean isLoading = mIsLoading;
        java.lang.String plantspecSiteIdPlantspecSiteName = null;
        boolean isSerialNumberMboundView21 = false;
        boolean isLoadingMboundView23 = false;

        // 0x44 is the isSerialNumber bit plus the full-refresh bit.
        if ((dirtyFlags & 0x44L) != 0) {
                // read !isSerialNumber
                isSerialNumberMboundView21 = !isSerialNumber;
        }
        // 0x50 is the plantspec bit plus the full-refresh bit. With a null plantspec both parts
        // stay null, and Java string concatenation yields "null : null". A site id of "S1" and a
        // site name of "Main" give "S1 : Main".
        if ((dirtyFlags & 0x50L) != 0) {
                java.lang.String plantspecSiteId = null;
                java.lang.String plantspecSiteName = null;
                if (plantspec != null) {
                    plantspecSiteId = plantspec.getSite_id();
                    plantspecSiteName = plantspec.getSite_name();
                }

                // read (plantspec.site_id) + ( " : ")
                plantspecSiteIdPlantspecSiteName = plantspecSiteId + " : ";
                // read ((plantspec.site_id) + ( " : ")) + (plantspec.site_name)
                plantspecSiteIdPlantspecSiteName = plantspecSiteIdPlantspecSiteName + plantspecSiteName;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read !isLoading
                isLoadingMboundView23 = !isLoading;
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs when bit 0x1 or 0x40 is set, and hands isAddPhoto to showHide unchanged.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.btnAddPhoto, isAddPhoto);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The two groups get opposite values. For example, isSerialNumber true passes false
            // for btnComplete and btnIncomplete and true for btnSubmitLom.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.btnComplete, isSerialNumberMboundView21);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.btnIncomplete, isSerialNumberMboundView21);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.btnSubmitLom, isSerialNumber);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Runs when bit 0x2 or 0x40 is set, so the label text follows every setLoadingMsg
            // call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingProjects, loadingMsg);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The loading label gets isLoading and the inner LinearLayout gets its negation, so a
            // value of true passes true for the label and false for the container.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loadingProjects, isLoading);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView2, isLoadingMboundView23);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Writes the joined site text only when plantspec changed or a full refresh is
            // pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, plantspecSiteIdPlantspecSiteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAddPhoto
        flag 1 (0x2L): loadingMsg
        flag 2 (0x4L): isSerialNumber
        flag 4 (0x10L): plantspec
        flag 5 (0x20L): isLoading
        flag 6 (0x40L): null
    flag mapping end*/
}
