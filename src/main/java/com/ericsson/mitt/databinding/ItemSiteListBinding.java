/*
 * Declares the view references and bindable variables of the item_site_list layout, together with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The setters are abstract, so the concrete binding decides how a new value reaches the views. The
 * getters only return the last value stored.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_fme.entity.Site;
import com.ericsson.mitt.role_fme.service.OnClickCallback;

public abstract class ItemSiteListBinding extends ViewDataBinding {
    /**
     * View fields are final and are filled once by the constructor from the views the subclass
     * located.
     */
    @NonNull
    public final LinearLayout cardMilestone;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final RelativeLayout layoutAssignment;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutText;
    @NonNull
    public final TextView txtSiteId;
    @NonNull
    public final TextView txtSiteName;
    /**
     * Protected backing fields written by the subclass setters. Each getter below returns null
     * until its setter has been called.
     */
    @Bindable
    protected String mChecklistType;
    @Bindable
    protected String mCircle;
    @Bindable
    protected OnClickCallback mCallback;
    @Bindable
    protected Site mSite;
    @Bindable
    protected Boolean mIsPhilippines;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected ItemSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardMilestone
        , ImageView imageLogo
        , RelativeLayout layoutAssignment
        , LinearLayout layoutInfo
        , LinearLayout layoutText
        , TextView txtSiteId
        , TextView txtSiteName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMilestone = cardMilestone;
        this.imageLogo = imageLogo;
        this.layoutAssignment = layoutAssignment;
        this.layoutInfo = layoutInfo;
        this.layoutText = layoutText;
        this.txtSiteId = txtSiteId;
        this.txtSiteName = txtSiteName;
    }

    public abstract void setChecklistType(@Nullable String ChecklistType);
    @Nullable
    public String getChecklistType() {
        return mChecklistType;
    }

    public abstract void setCircle(@Nullable String Circle);
    @Nullable
    public String getCircle() {
        return mCircle;
    }

    public abstract void setSite(@Nullable Site Site);
    @Nullable
    public Site getSite() {
        return mSite;
    }

    public abstract void setCallback(@Nullable OnClickCallback Callback);
    @Nullable
    public OnClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setIsPhilippines(@Nullable Boolean IsPhilippines);
    @Nullable
    public Boolean getIsPhilippines() {
        return mIsPhilippines;
    }

    /**
     * Uses the default binding component and passes it through to the four-argument overload.
     */
    @NonNull
    public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_site_list being bound to this class.
        return (ItemSiteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_site_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so no parent supplies layout parameters for
        // the inflated root.
        return (ItemSiteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_site_list, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemSiteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSiteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSiteListBinding)bind(component, view, R.layout.item_site_list);
    }
}
