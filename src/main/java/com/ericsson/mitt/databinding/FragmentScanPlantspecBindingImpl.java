/*
 * Keeps the plant-spec scan screen's views in step with its bindable values. Most setters store a
 * value, set its bit in mDirtyFlags under the object lock, notify observers and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, derives the negated flags
 * and the site label, and updates only the views whose inputs changed. The constructor sets the
 * invalidate-all bit 0x200, so the first pass writes every view and attaches the scan button's
 * listener. Clicks on that button come back through _internalCallbackOnClick, which hands the
 * current PlantSpec's MR id to the current callback.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.generated.callback.OnClickListener;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

/**
 * Implements the click listener interface so the OnClickListener created in the constructor can
 * hand button clicks back to _internalCallbackOnClick.
 */
public class FragmentScanPlantspecBindingImpl extends FragmentScanPlantspecBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of tv_id and list_plantspec to slots 11 and 12 of the bindings array, so
        // mapBindings finds those two views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_id, 11);
        sViewsWithIds.put(R.id.list_plantspec, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private OnClickListener mCallback1;

    public FragmentScanPlantspecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, and the private
        // constructor below consumes every slot from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScanPlantspecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the base class's parameter order rather than slot order, with a
        // local field count of 0, so this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ExpandableListView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the mapped views that have bound expressions; tv_id and
        // list_plantspec are not cleared.
        this.btnBack.setTag(null);
        this.btnManual.setTag(null);
        this.btnScan.setTag(null);
        this.btnSubmit.setTag(null);
        this.layoutPlantspec.setTag(null);
        this.layoutScan.setTag(null);
        this.layoutSubmit.setTag(null);
        this.loadingProjects.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with just the invalidate-all bit, which every
        // mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so pending bits are dropped; 0x200
                // alone already selects every branch.
                mDirtyFlags = 0x200L;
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
        // Returns false for any id not listed so the caller can tell the value was not applied. A
        // null passed for a boolean id fails the unboxing cast with a NullPointerException.
        boolean variableSet = true;
        if (26 == variableId) {
            setIsSN((boolean) variable);
        }
        else if (3 == variableId) {
            setIsScanable((boolean) variable);
        }
        else if (71 == variableId) {
            setLoadingMsg((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else if (35 == variableId) {
            setIsLom((boolean) variable);
        }
        else if (57 == variableId) {
            setPlantspec((PlantSpec) variable);
        }
        else if (73 == variableId) {
            setCallback((OnClickCallback) variable);
        }
        else if (22 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (15 == variableId) {
            setIsManualInput((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: executeBindings never reads mIsSN, so no dirty bit or rebind is
     * requested. setIsLom follows the same pattern.
     */
    public void setIsSN(boolean IsSN) {
        this.mIsSN = IsSN;
    }
    public void setIsScanable(boolean IsScanable) {
        this.mIsScanable = IsScanable;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x202, which updates mboundView4 alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable routes to this setter, then
        // schedules a rebind. The other flagged setters repeat this lock, notify and rebind
        // sequence with their own bit and id.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setLoadingMsg(@Nullable java.lang.String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsLom(boolean IsLom) {
        this.mIsLom = IsLom;
    }
    public void setPlantspec(@Nullable PlantSpec Plantspec) {
        this.mPlantspec = Plantspec;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setCallback(@Nullable OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x40, because clicks read mCallback when they
            // happen. This bit only makes hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsManualInput(boolean IsManualInput) {
        this.mIsManualInput = IsManualInput;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the setters' lock means a setter running after
            // this point marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once, so every view in this pass is computed from one consistent set
        // of values.
        boolean IsScanable = mIsScanable;
        java.lang.String LoadingMsg = mLoadingMsg;
        boolean HasSubmitted = mHasSubmitted;
        PlantSpec Plantspec = mPlantspec;
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback Callback = mCallback;
        boolean IsLoading = mIsLoading;
        boolean IsManualInput = mIsManualInput;

        // These defaults are only read inside branches guarded by the same mask that computes
        // them.
        boolean androidxDatabindingViewDataBindingSafeUnboxHasSubmitted = false;
        java.lang.String mboundView3MrIdJavaLangStringValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsManualInput = false;

        // Example: after setHasSubmitted alone, dirtyFlags is 0x8, and 0x8 & 0x208 is nonzero, so
        // the negation is computed and the four buttons below are updated.
        if ((dirtyFlags & 0x208L) != 0) {

                // read !HasSubmitted
                androidxDatabindingViewDataBindingSafeUnboxHasSubmitted = !(HasSubmitted);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                java.lang.String plantspecGetSite_id = null;
                java.lang.String plantspecGetSite_name = null;

                // With no PlantSpec, both parts stay null and string concatenation yields the text
                // null : null. With site id S1 and name Depot, the label becomes S1 : Depot.
                if (Plantspec != null) {
                    // read Plantspec.getSite_id()
                    plantspecGetSite_id = Plantspec.getSite_id();
                    // read Plantspec.getSite_name()
                    plantspecGetSite_name = Plantspec.getSite_name();
                }


                // read Plantspec.getSite_id() + " : "
                java.lang.String plantspecGetSite_idJavaLangStringAppInsSpc = plantspecGetSite_id + " : ";


                // read (Plantspec.getSite_id() + " : ") + (Plantspec.getSite_name())
                mboundView3MrIdJavaLangStringValue = plantspecGetSite_idJavaLangStringAppInsSpc + plantspecGetSite_name;
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // read !IsLoading
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = !(IsLoading);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // read !IsManualInput
                androidxDatabindingViewDataBindingSafeUnboxIsManualInput = !(IsManualInput);
        }
        // Back and submit receive HasSubmitted, while manual and scan receive its negation, so the
        // two pairs always get opposite values.
        if ((dirtyFlags & 0x208L) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnBack, HasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnManual, androidxDatabindingViewDataBindingSafeUnboxHasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnScan, androidxDatabindingViewDataBindingSafeUnboxHasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnSubmit, HasSubmitted);
        }
        // Only a full invalidation attaches the listener. mCallback1 is assigned once and reads
        // mCallback at click time, so nothing else needs to reattach it.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnScan.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // layoutScan gets the negation of IsManualInput and layoutSubmit gets the value
            // itself, so showHide is called with opposite flags for the two.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.layoutScan, androidxDatabindingViewDataBindingSafeUnboxIsManualInput);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.layoutSubmit, IsManualInput);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingProjects, LoadingMsg);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // loadingProjects follows IsLoading and mboundView2 follows its negation, so exactly
            // one of the pair is passed true.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loadingProjects, IsLoading);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3MrIdJavaLangStringValue);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView4, IsScanable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PlantSpec Plantspec = mPlantspec;

        // Reads both fields into locals so a concurrent setter cannot change them between the null
        // checks and their use.
        com.ericsson.mitt.role_warehouse.listener.OnClickCallback Callback = mCallback;
        // Callback != null
        boolean CallbackJavaLangObjectNull = false;
        // plantspec != null
        boolean plantspecJavaLangObjectNull = false;
        // plantspec.getMr_id()
        java.lang.String plantspecGetMr_id = null;



        CallbackJavaLangObjectNull = (Callback) != (null);
        plantspecJavaLangObjectNull = (Plantspec) != (null);
        // Does nothing unless both a callback and a PlantSpec are set; otherwise the clicked view
        // and the PlantSpec's MR id are passed to openScanner.
        if (CallbackJavaLangObjectNull) {
            if (plantspecJavaLangObjectNull) {
                plantspecGetMr_id = Plantspec.getMr_id();
                Callback.openScanner(callbackArg_0, plantspecGetMr_id);
            }
        }


    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isScanable
        flag 2 (0x4L): loadingMsg
        flag 3 (0x8L): hasSubmitted
        flag 5 (0x20L): plantspec
        flag 6 (0x40L): Callback
        flag 7 (0x80L): isLoading
        flag 8 (0x100L): isManualInput
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
