/*
 * Declares the typed handle to the site activity checklist layout: one final field per view that
 * has an id, plus three bindable values, isLoading, loadingMsg and hasSubmitted. The static
 * inflate and bind methods go through ViewDataBinding, which builds the concrete subclass for
 * R.layout.fragment_site_activity_checklist. That subclass finds each view and passes it into the
 * protected constructor, which only stores the references. Callers read the view fields directly
 * and change state through the abstract setters, whose implementation decides which changes cause
 * the layout to be rebound.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

/**
 * Abstract so that the implementation class supplies the setters and the binding logic; every view
 * field is public final and set once in the constructor, so it never changes for a given inflated
 * view tree.
 */
public abstract class FragmentSiteActivityChecklistBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddPhoto;

    @NonNull
    public final Button btnSubmit;

    /**
     * Declared as TextView although its prefix matches the etCp EditText fields, so it exposes no
     * EditText-specific methods; the same holds for etMobileNo.
     */
    @NonNull
    public final TextView etAspName;

    /**
     * Free-text answers for the checklist items; the numbers have gaps (no 3, 4, 9, 10, 15, 16, 21
     * or 22), and items 28, 29, 33 and 34 have both an EditText and a Spinner.
     */
    @NonNull
    public final EditText etCp1;

    @NonNull
    public final EditText etCp11;

    @NonNull
    public final EditText etCp12;

    @NonNull
    public final EditText etCp13;

    @NonNull
    public final EditText etCp14;

    @NonNull
    public final EditText etCp17;

    @NonNull
    public final EditText etCp18;

    @NonNull
    public final EditText etCp19;

    @NonNull
    public final EditText etCp2;

    @NonNull
    public final EditText etCp20;

    @NonNull
    public final EditText etCp23;

    @NonNull
    public final EditText etCp24;

    @NonNull
    public final EditText etCp25;

    @NonNull
    public final EditText etCp26;

    @NonNull
    public final EditText etCp27;

    @NonNull
    public final EditText etCp28;

    @NonNull
    public final EditText etCp29;

    @NonNull
    public final EditText etCp30;

    @NonNull
    public final EditText etCp31;

    @NonNull
    public final EditText etCp32;

    @NonNull
    public final EditText etCp33;

    @NonNull
    public final EditText etCp34;

    @NonNull
    public final EditText etCp5;

    @NonNull
    public final EditText etCp6;

    @NonNull
    public final EditText etCp7;

    @NonNull
    public final EditText etCp8;

    @NonNull
    public final TextView etMobileNo;

    @NonNull
    public final ImageView imageView1;

    /**
     * Scrolling container for the form; the field name follows the layout id layout_survet, so
     * renaming one means renaming the other.
     */
    @NonNull
    public final ScrollView layoutSurvet;

    /**
     * Choice-based items; these twelve numbers fill the etCp gaps and add second inputs for items
     * 28, 29, 33 and 34.
     */
    @NonNull
    public final Spinner spinnerCp10;

    @NonNull
    public final Spinner spinnerCp15;

    @NonNull
    public final Spinner spinnerCp16;

    @NonNull
    public final Spinner spinnerCp21;

    @NonNull
    public final Spinner spinnerCp22;

    @NonNull
    public final Spinner spinnerCp28;

    @NonNull
    public final Spinner spinnerCp29;

    @NonNull
    public final Spinner spinnerCp3;

    @NonNull
    public final Spinner spinnerCp33;

    @NonNull
    public final Spinner spinnerCp34;

    @NonNull
    public final Spinner spinnerCp4;

    @NonNull
    public final Spinner spinnerCp9;

    /**
     * Section headings title1 to title6; in the implementation's index table each one comes just
     * before its group: title2 before item 7, title3 before 13, title4 before 19, title5 before 25
     * and title6 before 30.
     */
    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    @NonNull
    public final TextView tvAspName;

    /**
     * One label for each item number from 1 to 34, unlike the input fields, which skip numbers.
     */
    @NonNull
    public final TextView tvCp1;

    @NonNull
    public final TextView tvCp10;

    @NonNull
    public final TextView tvCp11;

    @NonNull
    public final TextView tvCp12;

    @NonNull
    public final TextView tvCp13;

    @NonNull
    public final TextView tvCp14;

    @NonNull
    public final TextView tvCp15;

    @NonNull
    public final TextView tvCp16;

    @NonNull
    public final TextView tvCp17;

    @NonNull
    public final TextView tvCp18;

    @NonNull
    public final TextView tvCp19;

    @NonNull
    public final TextView tvCp2;

    @NonNull
    public final TextView tvCp20;

    @NonNull
    public final TextView tvCp21;

    @NonNull
    public final TextView tvCp22;

    @NonNull
    public final TextView tvCp23;

    @NonNull
    public final TextView tvCp24;

    @NonNull
    public final TextView tvCp25;

    @NonNull
    public final TextView tvCp26;

    @NonNull
    public final TextView tvCp27;

    @NonNull
    public final TextView tvCp28;

    @NonNull
    public final TextView tvCp29;

    @NonNull
    public final TextView tvCp3;

    @NonNull
    public final TextView tvCp30;

    @NonNull
    public final TextView tvCp31;

    @NonNull
    public final TextView tvCp32;

    @NonNull
    public final TextView tvCp33;

    @NonNull
    public final TextView tvCp34;

    @NonNull
    public final TextView tvCp4;

    @NonNull
    public final TextView tvCp5;

    @NonNull
    public final TextView tvCp6;

    @NonNull
    public final TextView tvCp7;

    @NonNull
    public final TextView tvCp8;

    @NonNull
    public final TextView tvCp9;

    @NonNull
    public final TextView tvMobileNo;

    @NonNull
    public final TextView tvSiteInfo;

    /**
     * Backing values for the three bindable properties, written by the setters implemented in the
     * subclass; both booleans start false and the string starts null.
     */
    @Bindable
    protected boolean mIsLoading;

    @Bindable
    protected String mLoadingMsg;

    @Bindable
    protected boolean mHasSubmitted;

    /**
     * Takes the views in alphabetical field order, not layout order, so the implementation must
     * pass its cast array entries in exactly this sequence; swapping two arguments of the same
     * type still compiles and wires the wrong view to a field.
     */
    protected FragmentSiteActivityChecklistBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                                   Button btnAddPhoto, Button btnSubmit, TextView etAspName, EditText etCp1,
                                                   EditText etCp11, EditText etCp12, EditText etCp13, EditText etCp14,
                                                   EditText etCp17, EditText etCp18, EditText etCp19, EditText etCp2,
                                                   EditText etCp20, EditText etCp23, EditText etCp24, EditText etCp25,
                                                   EditText etCp26, EditText etCp27, EditText etCp28, EditText etCp29,
                                                   EditText etCp30, EditText etCp31, EditText etCp32, EditText etCp33,
                                                   EditText etCp34, EditText etCp5, EditText etCp6, EditText etCp7, EditText etCp8,
                                                   TextView etMobileNo, ImageView imageView1, ScrollView layoutSurvet, Spinner spinnerCp10, Spinner spinnerCp15, Spinner spinnerCp16, Spinner spinnerCp21, Spinner spinnerCp22, Spinner spinnerCp28, Spinner spinnerCp29, Spinner spinnerCp3, Spinner spinnerCp33, Spinner spinnerCp34, Spinner spinnerCp4, Spinner spinnerCp9, TextView title1, TextView title2, TextView title3, TextView title4, TextView title5, TextView title6, TextView tvAspName, TextView tvCp1, TextView tvCp10, TextView tvCp11, TextView tvCp12, TextView tvCp13, TextView tvCp14, TextView tvCp15, TextView tvCp16, TextView tvCp17, TextView tvCp18, TextView tvCp19, TextView tvCp2, TextView tvCp20, TextView tvCp21, TextView tvCp22, TextView tvCp23, TextView tvCp24, TextView tvCp25, TextView tvCp26, TextView tvCp27, TextView tvCp28, TextView tvCp29, TextView tvCp3, TextView tvCp30, TextView tvCp31, TextView tvCp32, TextView tvCp33, TextView tvCp34, TextView tvCp4, TextView tvCp5, TextView tvCp6, TextView tvCp7, TextView tvCp8, TextView tvCp9, TextView tvMobileNo, TextView tvSiteInfo) {
        // The root and component go to ViewDataBinding first; the assignments that follow only
        // store references and touch no view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPhoto = btnAddPhoto;
        this.btnSubmit = btnSubmit;
        this.etAspName = etAspName;
        this.etCp1 = etCp1;
        this.etCp11 = etCp11;
        this.etCp12 = etCp12;
        this.etCp13 = etCp13;
        this.etCp14 = etCp14;
        this.etCp17 = etCp17;
        this.etCp18 = etCp18;
        this.etCp19 = etCp19;
        this.etCp2 = etCp2;
        this.etCp20 = etCp20;
        this.etCp23 = etCp23;
        this.etCp24 = etCp24;
        this.etCp25 = etCp25;
        this.etCp26 = etCp26;
        this.etCp27 = etCp27;
        this.etCp28 = etCp28;
        this.etCp29 = etCp29;
        this.etCp30 = etCp30;
        this.etCp31 = etCp31;
        this.etCp32 = etCp32;
        this.etCp33 = etCp33;
        this.etCp34 = etCp34;
        this.etCp5 = etCp5;
        this.etCp6 = etCp6;
        this.etCp7 = etCp7;
        this.etCp8 = etCp8;
        this.etMobileNo = etMobileNo;
        this.imageView1 = imageView1;
        this.layoutSurvet = layoutSurvet;
        this.spinnerCp10 = spinnerCp10;
        this.spinnerCp15 = spinnerCp15;
        this.spinnerCp16 = spinnerCp16;
        this.spinnerCp21 = spinnerCp21;
        this.spinnerCp22 = spinnerCp22;
        this.spinnerCp28 = spinnerCp28;
        this.spinnerCp29 = spinnerCp29;
        this.spinnerCp3 = spinnerCp3;
        this.spinnerCp33 = spinnerCp33;
        this.spinnerCp34 = spinnerCp34;
        this.spinnerCp4 = spinnerCp4;
        this.spinnerCp9 = spinnerCp9;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.tvAspName = tvAspName;
        this.tvCp1 = tvCp1;
        this.tvCp10 = tvCp10;
        this.tvCp11 = tvCp11;
        this.tvCp12 = tvCp12;
        this.tvCp13 = tvCp13;
        this.tvCp14 = tvCp14;
        this.tvCp15 = tvCp15;
        this.tvCp16 = tvCp16;
        this.tvCp17 = tvCp17;
        this.tvCp18 = tvCp18;
        this.tvCp19 = tvCp19;
        this.tvCp2 = tvCp2;
        this.tvCp20 = tvCp20;
        this.tvCp21 = tvCp21;
        this.tvCp22 = tvCp22;
        this.tvCp23 = tvCp23;
        this.tvCp24 = tvCp24;
        this.tvCp25 = tvCp25;
        this.tvCp26 = tvCp26;
        this.tvCp27 = tvCp27;
        this.tvCp28 = tvCp28;
        this.tvCp29 = tvCp29;
        this.tvCp3 = tvCp3;
        this.tvCp30 = tvCp30;
        this.tvCp31 = tvCp31;
        this.tvCp32 = tvCp32;
        this.tvCp33 = tvCp33;
        this.tvCp34 = tvCp34;
        this.tvCp4 = tvCp4;
        this.tvCp5 = tvCp5;
        this.tvCp6 = tvCp6;
        this.tvCp7 = tvCp7;
        this.tvCp8 = tvCp8;
        this.tvCp9 = tvCp9;
        this.tvMobileNo = tvMobileNo;
        this.tvSiteInfo = tvSiteInfo;
    }

    /**
     * Returns the value as last set; the same applies to the other two getters.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Implemented in the subclass, where it is the only one of the three setters that marks the
     * binding dirty and requests a rebind.
     */
    public abstract void setIsLoading(boolean IsLoading);

    public String getLoadingMsg() {
        return mLoadingMsg;
    }

    /**
     * The implementation stores this value without setting a dirty bit or requesting a rebind.
     */
    public abstract void setLoadingMsg(String LoadingMsg);

    public boolean getHasSubmitted() {
        return mHasSubmitted;
    }

    public abstract void setHasSubmitted(boolean HasSubmitted);

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
     * to root; with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSiteActivityChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own component instead of the default; inflateInternal inflates this
     * layout and binds the result, and the type argument fixes the return type without a cast.
     */
    @Deprecated
    @NonNull
    public static FragmentSiteActivityChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteActivityChecklistBinding>inflateInternal(inflater, R.layout.fragment_site_activity_checklist, root, attachToRoot, component);
    }

    /**
     * Same as inflating with no parent and attachToRoot false, so the caller must add getRoot() to
     * a hierarchy itself.
     */
    @NonNull
    public static FragmentSiteActivityChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSiteActivityChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteActivityChecklistBinding>inflateInternal(inflater, R.layout.fragment_site_activity_checklist, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSiteActivityChecklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the inherited bind returns a plain ViewDataBinding; the layout id
     * tells data binding which binding class to build for the view.
     */
    @Deprecated
    public static FragmentSiteActivityChecklistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSiteActivityChecklistBinding)bind(component, view, R.layout.fragment_site_activity_checklist);
    }
}
