package com.ericsson.mitt.view_utility;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ericsson.mitt.R;
import com.ericsson.mitt.utils.ButtonUtil;
import com.ericsson.mitt.utils.ConstantUtil;

public class CustomBindingAdapter {

    /** Deinstallation milestones that open an info view instead of a checklist. */
    private static final String[] INFO_STATUSES = {"ASP Allocation", "LSP Allocation", "Request Access", ConstantUtil.DEINSTALL_CREATED};

    @BindingAdapter("showHide")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /* Shown only when there is a value */
    @BindingAdapter("showHide2")
    public static void showHide2(View view, String value) {
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("enableView")
    public static void enableView(View view, boolean enable) {
        view.setEnabled(enable);
    }

    /* Survey level 1 fields: locked while level 1 is not enabled */
    @BindingAdapter("enableL1")
    public static void enableL1(View view, boolean enable) {
        if (!enable) {
            view.setEnabled(false);
        }
    }

    /* Survey level 2 fields: locked while level 2 is not enabled */
    @BindingAdapter("enableL2")
    public static void enableL2(View view, boolean enable) {
        if (!enable) {
            view.setEnabled(false);
        }
    }

    @BindingAdapter({"isInterval", "intervalText", "dateText"})
    public static void changeDateText(TextView view, boolean isInterval, String intervalText, String dateText) {
        view.setText(isInterval ? intervalText : dateText);
    }

    @BindingAdapter("siteName")
    public static void setSiteName(TextView view, String name) {
        view.setText(name);
    }

    /* Icon of a deinstallation status card */
    @BindingAdapter("imageSource")
    public static void setImageSource(ImageView view, String status) {
        String s = status == null ? "" : status.toLowerCase();
        int icon = R.mipmap.ic_list_72dp;
        if (s.contains("allocation")) {
            icon = R.mipmap.ic_asp_assigned_72p;
        } else if (s.contains("access") || s.contains("permission")) {
            icon = R.mipmap.ic_order_received_72p;
        } else if (s.contains("packing")) {
            icon = R.mipmap.ic_material_preparation_72p;
        } else if (s.contains("to site")) {
            icon = R.mipmap.ic_asp_dispatch_72dp;
        } else if (s.contains("start")) {
            icon = R.mipmap.ic_installation_start_72dp;
        } else if (s.contains("finish")) {
            icon = R.mipmap.ic_installation_finish_72dp;
        } else if (s.contains("verification")) {
            icon = R.mipmap.ic_wh_check;
        } else if (s.contains("material")) {
            icon = R.mipmap.ic_material_received_72dp;
        }
        view.setImageResource(icon);
    }

    /* Info for the milestones that only show information, Check for the checklists */
    @BindingAdapter("deinstallationButton")
    public static void setDeinstallationButton(Button button, String status) {
        button.setText(isInfoStatus(status) ? R.string.info : R.string.check);
    }

    /* A checklist milestone that has its timestamp is done */
    @BindingAdapter({"updateOn", "status"})
    public static void enableButton(Button button, String updateOn, String status) {
        if (TextUtils.isEmpty(updateOn) || isInfoStatus(status)) {
            ButtonUtil.enable(button.getContext(), button);
        } else {
            button.setText(R.string.checked);
            ButtonUtil.disable(button.getContext(), button);
        }
    }

    /* A sub-check that has its timestamp cannot be changed */
    @BindingAdapter("enableSubCheckMilestone")
    public static void enableSubCheckMilestone(CompoundButton view, String chkTsUpon) {
        view.setEnabled(TextUtils.isEmpty(chkTsUpon));
    }

    private static boolean isInfoStatus(String status) {
        for (String info : INFO_STATUSES) {
            if (info.equalsIgnoreCase(status)) {
                return true;
            }
        }
        return false;
    }
}
