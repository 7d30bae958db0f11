/*
 * Implements the site-visit item binding by mapping the layout into 21 binding slots and keeping a
 * bit mask of pending changes. On each executeBindings it writes labelled text from the current
 * SiteVisit into twelve text views. Setting the callback or the site visit marks a bit and
 * requests a rebind; the framework then runs executeBindings, which snapshots and clears the mask
 * under the object lock and refreshes only the groups whose bits are set. Four click listeners are
 * created once and attached on the first full bind, and each click forwards to OnClickCallback
 * using the callback and site visit current at click time.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ericsson.mitt.R;
import com.ericsson.mitt.generated.callback.OnClickListener;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_fme.service.OnClickCallback;
import com.ericsson.mitt.role_fme.viewmodel.SiteVisitViewModel;

public class ItemSiteVisitInfoBindingImpl extends ItemSiteVisitInfoBinding implements OnClickListener.Listener {

    /**
     * sIncludes is null because there are no included layouts. sViewsWithIds maps views that have
     * no binding expression to slots 17 to 20, which the constructor casts to layoutInfo,
     * imageLogo, layoutText and tvStatus.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 17);
        sViewsWithIds.put(R.id.image_logo, 18);
        sViewsWithIds.put(R.id.layout_text, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
    }

    /**
     * These views are reached only through expressions: mboundView1 to mboundView8 show activity
     * id, project group, ASP company, site id, site name, address, cluster and circle.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * These fields report to _internalCallbackOnClick with source ids 2, 3, 4 and 1 respectively,
     * so the digits in their names are not the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bit 0x1 means the callback changed, 0x4 the site visit changed, and 0x10 a full rebind was
     * requested.
     */
    private long mDirtyFlags;

    public ItemSiteVisitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array from the layout's binding tags and sViewsWithIds
        // before the private constructor sorts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemSiteVisitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the parent's parameter order; for example, slot 14
        // becomes btnAddPhoto and slot 13 becomes btnStart.
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (Button) bindings[16]
                , (Button) bindings[13]
                , (Button) bindings[15]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
        );
        this.mDirtyFlags = -1L;
        this.btnAddPhoto.setTag(null);
        this.btnFinish.setTag(null);
        this.btnStart.setTag(null);
        this.btnWait.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBand.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMilestone.setTag(null);
        this.tvPmName.setTag(null);
        // Registers this binding on the root view so that binding that same view again finds this
        // instance.
        setRootTag(root);
        // listeners
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback24 = new OnClickListener(this, 3);
        this.mCallback25 = new OnClickListener(this, 4);
        this.mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the mask with only 0x10. That one bit is enough because executeBindings
                // uses it to attach listeners and, through the 0x14 test, to refresh all text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask counts as pending, including 0x1 on its own, even though the
            // callback bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 73 is the callback, 47 the description, 53 the site
     * visit and 30 the view model. Any other id returns false, and a value of the wrong type for a
     * known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setCallback((OnClickCallback) variable);
        }
        else if (47 == variableId) {
            setDescription((String) variable);
        }
        else if (53 == variableId) {
            setSiteVisitInfo((SiteVisit) variable);
        }
        else if (30 == variableId) {
            setViewModel((SiteVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }
    @Override
    public void setSiteVisitInfo(@Nullable SiteVisit SiteVisitInfo) {
        this.mSiteVisitInfo = SiteVisitInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SiteVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the mask under the lock means a setter that runs during this pass marks
     * a fresh bit and schedules another pass. Text is refreshed on bit 0x4 or 0x10; listeners are
     * attached only on 0x10.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickCallback callback = mCallback;
        SiteVisit siteVisitInfo = mSiteVisitInfo;
        String siteVisitInfoPmName = null;
        String siteVisitInfoDescription = null;
        String siteVisitInfoAspCompanyId = null;
        String siteVisitInfoMilestone = null;
        String siteVisitInfoSiteId = null;
        String siteVisitInfoProjectGroup = null;
        String siteVisitInfoSiteCircle = null;
        String siteVisitInfoActivityId = null;
        String siteVisitInfoSiteCluster = null;
        String siteVisitInfoBand = null;
        String siteVisitInfoSiteName = null;
        String siteVisitInfoSiteAddress = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null site visit every value stays null, and string concatenation turns
                // each null into the text null, so the label reads "Band: null".
                if (siteVisitInfo != null) {

                    siteVisitInfoPmName = siteVisitInfo.getPm_name();
                    siteVisitInfoDescription = siteVisitInfo.getDescription();
                    siteVisitInfoAspCompanyId = siteVisitInfo.getAsp_company_id();
                    siteVisitInfoMilestone = siteVisitInfo.getMilestone();
                    siteVisitInfoSiteId = siteVisitInfo.getSite_id();
                    siteVisitInfoProjectGroup = siteVisitInfo.getProject_group();
                    siteVisitInfoSiteCircle = siteVisitInfo.getSite_circle();
                    siteVisitInfoActivityId = siteVisitInfo.getActivity_id();
                    siteVisitInfoSiteCluster = siteVisitInfo.getSite_cluster();
                    siteVisitInfoBand = siteVisitInfo.getBand();
                    siteVisitInfoSiteName = siteVisitInfo.getSite_name();
                    siteVisitInfoSiteAddress = siteVisitInfo.getSite_address();
            }

            // Each label is prefixed to its raw value; for example, a band of "B3" below becomes
            // "Band: B3".
            siteVisitInfoPmName = "Project Manager: " + siteVisitInfoPmName;



            siteVisitInfoDescription = "Description: " + siteVisitInfoDescription;



            siteVisitInfoAspCompanyId = "ASP Company: " + siteVisitInfoAspCompanyId;



            siteVisitInfoMilestone = "Milestone: " + siteVisitInfoMilestone;



            siteVisitInfoSiteId = "Site ID: " + siteVisitInfoSiteId;



            siteVisitInfoProjectGroup = "Project Group: " + siteVisitInfoProjectGroup;



            siteVisitInfoSiteCircle = "Site Circle: " + siteVisitInfoSiteCircle;



            siteVisitInfoActivityId = "Activity ID: " + siteVisitInfoActivityId;



            siteVisitInfoSiteCluster = "Site Cluster: " + siteVisitInfoSiteCluster;



            siteVisitInfoBand = "Band: " + siteVisitInfoBand;



            siteVisitInfoSiteName = "Site Name: " + siteVisitInfoSiteName;



            siteVisitInfoSiteAddress = "Site Address: " + siteVisitInfoSiteAddress;
        }
        // Listeners are attached only on a full rebind because the listener objects never change;
        // they look up the current callback and site visit themselves.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAddPhoto.setOnClickListener(mCallback23);
            this.btnFinish.setOnClickListener(mCallback25);
            this.btnStart.setOnClickListener(mCallback22);
            this.btnWait.setOnClickListener(mCallback24);
        }
        // This uses the same mask as the computation above, so only strings built in this pass are
        // written; with neither bit set, the views keep their old text.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, siteVisitInfoActivityId);
            TextViewBindingAdapter.setText(this.mboundView2, siteVisitInfoProjectGroup);
            TextViewBindingAdapter.setText(this.mboundView3, siteVisitInfoAspCompanyId);
            TextViewBindingAdapter.setText(this.mboundView4, siteVisitInfoSiteId);
            TextViewBindingAdapter.setText(this.mboundView5, siteVisitInfoSiteName);
            TextViewBindingAdapter.setText(this.mboundView6, siteVisitInfoSiteAddress);
            TextViewBindingAdapter.setText(this.mboundView7, siteVisitInfoSiteCluster);
            TextViewBindingAdapter.setText(this.mboundView8, siteVisitInfoSiteCircle);
            TextViewBindingAdapter.setText(this.tvBand, siteVisitInfoBand);
            TextViewBindingAdapter.setText(this.tvDescription, siteVisitInfoDescription);
            TextViewBindingAdapter.setText(this.tvMilestone, siteVisitInfoMilestone);
            TextViewBindingAdapter.setText(this.tvPmName, siteVisitInfoPmName);

        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        OnClickCallback callback = mCallback;
        // siteVisitInfo != null
        boolean siteVisitInfoJavaLangObjectNull = false;
        // siteVisitInfo
        SiteVisit siteVisitInfo = mSiteVisitInfo;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Every case checks first for a callback and then for a site visit, and does nothing if
        // either is null, so clicks made before both are set have no effect.
        switch(sourceId) {
            // Id 1 comes from btnStart and calls startAssignment with the flags true, false.
            case 1: {
                // siteVisitInfo != null
                siteVisitInfoJavaLangObjectNull = (siteVisitInfo) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {
                    if(siteVisitInfoJavaLangObjectNull) {
                        callback.startAssignment(callbackArg_0, siteVisitInfo.getActivity_id(), siteVisitInfo.getSite_id(), true, false);
                    }
                }
                break;
            }
            // Id 2 comes from btnAddPhoto; openCamera takes the site id before the activity id,
            // the reverse of startAssignment.
            case 2: {
                // siteVisitInfo != null
                siteVisitInfoJavaLangObjectNull = (siteVisitInfo) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {
                    if(siteVisitInfoJavaLangObjectNull) {
                        callback.openCamera(callbackArg_0, siteVisitInfo.getSite_id(), siteVisitInfo.getActivity_id());
                    }
                }
                break;
            }
            // Id 3 comes from btnWait and passes the flags false, true.
            case 3: {
                // siteVisitInfo != null
                siteVisitInfoJavaLangObjectNull = (siteVisitInfo) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {
                    if(siteVisitInfoJavaLangObjectNull) {
                        callback.startAssignment(callbackArg_0, siteVisitInfo.getActivity_id(), siteVisitInfo.getSite_id(), false, true);
                    }
                }
                break;
            }
            // Id 4 comes from btnFinish and passes both flags false.
            case 4: {
                // siteVisitInfo != null
                siteVisitInfoJavaLangObjectNull = (siteVisitInfo) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {
                    if(siteVisitInfoJavaLangObjectNull) {
                        callback.startAssignment(callbackArg_0, siteVisitInfo.getActivity_id(), siteVisitInfo.getSite_id(), false, false);
                    }
                }
                break;
            }
        }
    }

}
