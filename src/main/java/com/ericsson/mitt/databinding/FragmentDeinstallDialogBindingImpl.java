package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

public class FragmentDeinstallDialogBindingImpl extends FragmentDeinstallDialogBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lst_check, 8);
        sViewsWithIds.put(R.id.btn_submit_check, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentDeinstallDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeinstallDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnLocation.setTag(null);
        this.btnOpenPlantspec.setTag(null);
        this.layoutCheck.setTag(null);
        this.layoutInfo.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSiteId.setTag(null);
        this.txtSiteName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_asp.listener.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setSiteType((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setIsInfo((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setDeinstallation((com.ericsson.mitt.role_asp.entity.Deinstallation) variable);
        }
        else if (75 == variableId) {
            setRefId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_asp.listener.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSiteType(@Nullable java.lang.String SiteType) {
        this.mSiteType = SiteType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsInfo(boolean IsInfo) {
        this.mIsInfo = IsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setDeinstallation(@Nullable com.ericsson.mitt.role_asp.entity.Deinstallation Deinstallation) {
        this.mDeinstallation = Deinstallation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setRefId(@Nullable java.lang.String RefId) {
        this.mRefId = RefId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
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
        boolean isLoading = mIsLoading;
        com.ericsson.mitt.role_asp.listener.OnClickListener callback = mCallback;
        java.lang.String siteType = mSiteType;
        boolean isInfo = mIsInfo;
        com.ericsson.mitt.role_asp.entity.Deinstallation deinstallation = mDeinstallation;
        java.lang.String refId = mRefId;
        boolean isInfoLayoutCheck = false;
        java.lang.String deinstallationSiteId = null;
        java.lang.String deinstallationSiteName = null;
        java.lang.String siteIdText = null;
        java.lang.String siteNameText = null;

        if ((dirtyFlags & 0x48L) != 0) {
            // read !isInfo
            isInfoLayoutCheck = !isInfo;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (deinstallation != null) {
                // read deinstallation.site_id
                deinstallationSiteId = deinstallation.getSite_id();
                // read deinstallation.site_name
                deinstallationSiteName = deinstallation.getSite_name();
            }
            // read ("Site ID : ") + (deinstallation.site_id)
            siteIdText = ("Site ID : ") + (deinstallationSiteId);
            // read ("Site Name : ") + (deinstallation.site_name)
            siteNameText = ("Site Name : ") + (deinstallationSiteName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnLocation.setOnClickListener(mCallback31);
            this.btnOpenPlantspec.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.layoutCheck, isInfoLayoutCheck);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.layoutInfo, isInfo);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loading, isLoading);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteId, siteIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteName, siteNameText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // deinstallation
                com.ericsson.mitt.role_asp.entity.Deinstallation deinstallation = mDeinstallation;
                // callback
                com.ericsson.mitt.role_asp.listener.OnClickListener callback = mCallback;

                if ((callback) != (null) && (deinstallation) != (null)) {
                    callback.onClickLocationOnMap(callbackArg_0, deinstallation.getSite_lat(), deinstallation.getSite_lng());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // refId
                java.lang.String refId = mRefId;
                // siteType
                java.lang.String siteType = mSiteType;
                // callback
                com.ericsson.mitt.role_asp.listener.OnClickListener callback = mCallback;

                if ((callback) != (null)) {
                    callback.onClickOpenPlantspec(callbackArg_0, refId, siteType);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): callback
        flag 2 (0x4L): siteType
        flag 3 (0x8L): isInfo
        flag 4 (0x10L): deinstallation
        flag 5 (0x20L): refId
        flag 6 (0x40L): null
    flag mapping end*/
}
