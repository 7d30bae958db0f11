/*
 * Shows one site in a list. It writes the site number and site name as labelled text, and sends
 * taps on the assignment area to a callback together with the site's details and three extra
 * values. Setters store a value, set one dirty bit and request a rebind. executeBindings clears
 * the bits under the lock and only redraws text when the site bit or the full-rebind bit is set.
 * Circle, checklist type, the Philippines flag and the callback are never drawn;
 * _internalCallbackOnClick reads them directly when a tap arrives.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

public class ItemSiteListBindingImpl extends ItemSiteListBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions fill slots 4 to 6 of the bindings array. Slots 0 to 3
        // come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.image_logo, 5);
        sViewsWithIds.put(R.id.layout_text, 6);
    }
    /**
     * Created once in the constructor and attached to layoutAssignment only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes inside the Site are not watched. The site must
        // be set again for the labels to redraw. cardMilestone is the root view, in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags of the root and of the three views that carry bindings; the id-only
        // views keep their tags.
        this.cardMilestone.setTag(null);
        this.layoutAssignment.setTag(null);
        this.txtSiteId.setTag(null);
        this.txtSiteName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills both labels and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and it is part of every mask in executeBindings.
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
        // Each known id is routed to one setter, and an unknown id returns false so the caller
        // knows the value was not taken. No parameter is primitive, so null is accepted for every
        // id.
        boolean variableSet = true;
        if (68 == variableId) {
            setSite((com.ericsson.mitt.role_fme.entity.Site) variable);
        }
        else if (34 == variableId) {
            setCircle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setChecklistType((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setIsPhilippines((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_fme.service.OnClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.ericsson.mitt.role_fme.entity.Site Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setCircle(@Nullable java.lang.String Circle) {
        this.mCircle = Circle;
        // Bits 0x2, 0x4, 0x8 and 0x10 request a rebind, yet no mask in executeBindings tests them,
        // so the pass that follows changes no view.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setChecklistType(@Nullable java.lang.String ChecklistType) {
        this.mChecklistType = ChecklistType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsPhilippines(@Nullable java.lang.Boolean IsPhilippines) {
        this.mIsPhilippines = IsPhilippines;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_fme.service.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ericsson.mitt.role_fme.entity.Site site = mSite;
        java.lang.String circle = mCircle;
        java.lang.String checklistType = mChecklistType;
        java.lang.Boolean isPhilippines = mIsPhilippines;
        com.ericsson.mitt.role_fme.service.OnClickCallback callback = mCallback;
        java.lang.String siteSiteName = null;
        java.lang.String siteS = null;
        java.lang.String siteIdSite = null;

        // 0x21 is the site bit 0x1 or the full-rebind bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {


                // A null site leaves both parts null, and string concatenation then shows "Site
                // Name: null" and "Site #null". With site_id "S12" the id label reads "Site #S12".
                if (site != null) {
                    // read site.site_name
                    siteSiteName = site.getSite_name();
                    // read site.site_id
                    siteIdSite = site.getSite_id();
                }


                // read (java.lang.String.valueOf(("Site Name: ")) + java.lang.String.valueOf(site.site_name))
                siteSiteName = "Site Name: " + siteSiteName;


                // read (java.lang.String.valueOf(("Site #")) + java.lang.String.valueOf(site.site_id))
                siteS = "Site #" + siteIdSite;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.layoutAssignment.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteId, siteS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteName, siteSiteName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // site
        com.ericsson.mitt.role_fme.entity.Site site = mSite;
        // circle
        java.lang.String circle = mCircle;
        // checklistType
        java.lang.String checklistType = mChecklistType;
        // isPhilippines
        java.lang.Boolean isPhilippines = mIsPhilippines;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // site != null
        boolean siteJavaLangObjectNull = false;
        // callback
        com.ericsson.mitt.role_fme.service.OnClickCallback callback = mCallback;



        // Fields are read at tap time, so the newest values are passed even before a pending
        // rebind runs.
        callbackJavaLangObjectNull = (callback) != (null);
        siteJavaLangObjectNull = (site) != (null);
        // Both the callback and the site are required, because the site's getters supply five of
        // the nine arguments; otherwise the tap does nothing. isPhilippines, circle and
        // checklistType can still be null when they are passed.
        if ((callbackJavaLangObjectNull) && (siteJavaLangObjectNull)) {




            callback.onClickSite(callbackArg_0, site.getSite_id(), site.getSite_name(), site.getSite_circle(), site.getActivity_id(), isPhilippines, circle, checklistType, site.getIp_name());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
