/*
 * Binds a DeliveryInfo card. Five text views each show a fixed label followed by one DeliveryInfo
 * value: MR number, assignment id, company id, name and phone. Two buttons report taps to a
 * role_dsp OnClickCallback, as a DSP-location or site-location click, together with the current
 * DeliveryInfo. Setters mark bits in mDirtyFlags and request a rebind; executeBindings takes the
 * bits and updates only the groups they select. Both buttons share one click handler and are told
 * apart by the source id given to their listener wrappers.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMrDetailListBindingImpl extends ItemMrDetailListBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts or id-only views; all eight views come from the tag-indexed array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMrDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 tagged views: the card at 0, the five texts at 1 to 5, btnDspLoc at 6 and
        // btnSiteLoc at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMrDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Clears the lookup tag on each view once it has been captured.
        this.btnDspLoc.setTag(null);
        this.btnSiteLoc.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, and that refreshes the texts too: the text branch tests 0x9,
                // and 0x8 & 0x9 = 0x8.
                mDirtyFlags = 0x8L;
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
        // Id 40 sets delivInfo, 73 the callback and 30 the view model; any other id returns false.
        if (40 == variableId) {
            setDelivInfo((com.ericsson.mitt.role_dsp.entity.DeliveryInfo) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_dsp.listener.OnClickCallback) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.ericsson.mitt.role_dsp.viewmodel.MRDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelivInfo(@Nullable com.ericsson.mitt.role_dsp.entity.DeliveryInfo DelivInfo) {
        this.mDelivInfo = DelivInfo;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild all five labelled texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ericsson.mitt.role_dsp.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch tests bit 0x2; the click handler reads mCallback when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ericsson.mitt.role_dsp.viewmodel.MRDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this method never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter that runs mid-pass queues its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String delivInfoAssignment_id = null;
        java.lang.String delivInfoCompany_id = null;
        com.ericsson.mitt.role_dsp.entity.DeliveryInfo delivInfo = mDelivInfo;
        java.lang.String stringValueOfDelivInfoCompany_id = null;
        java.lang.String delivInfoPhone = null;
        java.lang.String stringValueOfDelivInfoPhone = null;
        java.lang.String stringValueOfDelivInfoAssignment_id = null;
        java.lang.String stringValueOfDelivInfoMr_id = null;
        java.lang.String delivInfoMr_id = null;
        com.ericsson.mitt.role_dsp.listener.OnClickCallback callback = mCallback;
        java.lang.String delivInfoName = null;
        java.lang.String stringValueOfDelivInfoName = null;

        // Runs when the delivInfo bit or the initial 0x8 bit is set.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null delivInfo every value stays null, and Java string concatenation
                // turns each null into "null", so the texts read like "Name: null".
                if (delivInfo != null) {
                    // read delivInfo.company_id
                    delivInfoCompany_id = delivInfo.getCompany_id();
                    // read delivInfo.assignment_id
                    delivInfoAssignment_id = delivInfo.getAssignment_id();
                    // read delivInfo.mr_id
                    delivInfoMr_id = delivInfo.getMr_id();
                    // read delivInfo.name
                    delivInfoName = delivInfo.getName();
                    // read delivInfo.phone
                    delivInfoPhone = delivInfo.getPhone();
                }


                // read ("Company ID: ") + (delivInfo.company_id)
                stringValueOfDelivInfoCompany_id = ("Company ID: ") + (delivInfoCompany_id);
                // read ("Assignment ID: ") + (delivInfo.assignment_id)
                stringValueOfDelivInfoAssignment_id = ("Assignment ID: ") + (delivInfoAssignment_id);
                // read ("MR Number: ") + (delivInfo.mr_id)
                stringValueOfDelivInfoMr_id = ("MR Number: ") + (delivInfoMr_id);
                // read ("Name: ") + (delivInfo.name)
                stringValueOfDelivInfoName = ("Name: ") + (delivInfoName);
                // read ("Phone Number: ") + (delivInfo.phone)
                stringValueOfDelivInfoPhone = ("Phone Number: ") + (delivInfoPhone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both listeners are attached only on the 0x8 pass, so later delivInfo changes do not
            // reattach them.
            this.btnDspLoc.setOnClickListener(mCallback2);
            this.btnSiteLoc.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The text views receive, in order from 1 to 5, the MR number, assignment id, company
            // id, name and phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDelivInfoMr_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDelivInfoAssignment_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDelivInfoCompany_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDelivInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDelivInfoPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 is btnDspLoc; the current delivInfo and callback are read at tap time.
            case 1: {
                // delivInfo
                com.ericsson.mitt.role_dsp.entity.DeliveryInfo delivInfo = mDelivInfo;
                // callback
                com.ericsson.mitt.role_dsp.listener.OnClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // With a null callback the tap does nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickedDSPLoc(callbackArg_0, delivInfo);
                }
                break;
            }
            // Source id 2 is btnSiteLoc; any other id matches no case and is ignored.
            case 2: {
                // delivInfo
                com.ericsson.mitt.role_dsp.entity.DeliveryInfo delivInfo = mDelivInfo;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ericsson.mitt.role_dsp.listener.OnClickCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // Reports a site-location tap with the view and the current delivInfo, which
                    // may be null.
                    callback.onClickedSiteLoc(callbackArg_0, delivInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delivInfo
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
