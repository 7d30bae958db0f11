/*
 * Lists milestones from two parallel arrays, a name and a date per position, where an empty date
 * means the milestone is not done yet. getView picks each row button's label and enabled state
 * from the row's date, its neighbouring dates and cu_id. The click handler uses the same dates and
 * the can* checks to do one of three things: open the fragment's pop-up for that position, call
 * one of the fragment's actions, or show an error dialog. The count comes from the names array, so
 * dates must be at least as long.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.utils.ButtonUtil;

import java.util.Objects;

public class MilestoneViewAdapter extends BaseAdapter {

    private String[] name;
    private String[] date;
    private ListOfStatusFragment container;
    private int cu_id;
    private User user;
    private String role;

    public MilestoneViewAdapter(ListOfStatusFragment container, String[] names, String[] dates, String role, int cu_id) {
        this.container = container;
        this.name = names;
        this.date = dates;
        this.role = role;
        this.cu_id = cu_id;
    }

    @Override
    public int getCount() {
        return name.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the date, not the name, for a position.
        return date[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(container.getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = Objects.requireNonNull(inflater).inflate(R.layout.item_milestone, null);
        }

        TextView name_tv = (TextView) view.findViewById(R.id.status_name);
        TextView date_tv = (TextView) view.findViewById(R.id.status_update);
        Button aspCheck = (Button) view.findViewById(R.id.status_button);

        name_tv.setText(name[i]);
        date_tv.setText(date[i]);
        // With cu_id 3 or 5, an empty "Serial Number" row is also disabled once the date four
        // positions back is set. A done "Order Processing" row whose next date is empty also gets
        // an enabled process button; for other cu_id values that row shows as checked.
        if (cu_id == 3 || cu_id == 5) {
            if (TextUtils.isEmpty(date[i])) {
                // Because && binds tighter than ||, each name is paired only with its own
                // earlier-date check. For example, an empty "Issue" row whose previous date is set
                // gets a disabled check button.
                if (name[i].equalsIgnoreCase("Issue") && !TextUtils.isEmpty(date[i - 1]) || name[i].equalsIgnoreCase("Additional MR") && !TextUtils.isEmpty(date[i - 2]) || (name[i].equalsIgnoreCase("View Plantspec") && !TextUtils.isEmpty(date[i - 2])) || name[i].equalsIgnoreCase("Serial Number") && !TextUtils.isEmpty(date[i - 4])) {
                    aspCheck.setText(R.string.check);
                    ButtonUtil.disable(container.getActivity(), aspCheck);
                } else if (name[i].equalsIgnoreCase("Reached on Site")) {
                    aspCheck.setText(R.string.check_in);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else {
                    aspCheck.setText(R.string.check);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                }
            } else {
                // Example: with dates ["a", "b", ""], an "Assignment Start" row at position 1
                // shows an enabled info button because its own date is set and the next one is
                // empty; tapping it calls getDSPDeliveryInfo.
                if (name[i].equalsIgnoreCase("Assignment Start") && TextUtils.isEmpty(date[i + 1])) {
                    aspCheck.setText(R.string.info);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else if (name[i].equalsIgnoreCase("Reached on Site")) {
                    aspCheck.setText(R.string.check_in);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else if ((cu_id == 3 || cu_id == 5) && name[i].equalsIgnoreCase("Order Processing") && !TextUtils.isEmpty(date[i]) && TextUtils.isEmpty(date[i + 1])) {
                    aspCheck.setText(R.string.process);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else {
                    aspCheck.setText(R.string.checked);
                    ButtonUtil.disable(container.getActivity(), aspCheck);
                }
            }
        } else {
            if (TextUtils.isEmpty(date[i])) {
                if (name[i].equalsIgnoreCase("Issue") && !TextUtils.isEmpty(date[i - 1]) || name[i].equalsIgnoreCase("Additional MR") && !TextUtils.isEmpty(date[i - 2]) || name[i].equalsIgnoreCase("View Plantspec") && !TextUtils.isEmpty(date[i - 2])) {
                    aspCheck.setText(R.string.check);
                    ButtonUtil.disable(container.getActivity(), aspCheck);
                } else if (name[i].equalsIgnoreCase("Reached on Site")) {
                    aspCheck.setText(R.string.check_in);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else {
                    aspCheck.setText(R.string.check);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                }
            } else {
                if (name[i].equalsIgnoreCase("Assignment Start") && TextUtils.isEmpty(date[i + 1])) {
                    aspCheck.setText(R.string.info);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else if (name[i].equalsIgnoreCase("Reached on Site")) {
                    aspCheck.setText(R.string.check_in);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else if ((cu_id == 3 || cu_id == 5) && name[i].equalsIgnoreCase("Order Processing") && !TextUtils.isEmpty(date[i]) && TextUtils.isEmpty(date[i + 1])) {
                    aspCheck.setText(R.string.process);
                    ButtonUtil.enable(container.getActivity(), aspCheck);
                } else {
                    aspCheck.setText(R.string.checked);
                    ButtonUtil.disable(container.getActivity(), aspCheck);
                }
            }
        }

        // The listener is set on every bind and replaces the one from the view's previous
        // position, so the lambda always captures this row's index.
        aspCheck.setOnClickListener(view1 -> {

            if (name[i].equalsIgnoreCase("Reached on Site")) {
                container.showPopUpDialog(i);
            } else {
                // Any one of these checks passing opens the fragment's pop-up for this position;
                // each leads to the same call.
                if (isNextMRStatus(i) || canAddIssue(i) || canReceiveAdditional(i) || canAddSN(i) || canAddSNASP(i) || canViewPlantspec(i)) {
                    container.showPopUpDialog(i);
                } else {
                    // Reached only when no check passed. If this date and the previous one are
                    // both set, only "Assignment Start" and, for cu_id 3 or 5, "Order Processing"
                    // trigger an action, and other names do nothing. Otherwise the error dialog
                    // appears.
                    if (!TextUtils.isEmpty(date[i]) && !TextUtils.isEmpty(date[i - 1])) {
                        if (name[i].equalsIgnoreCase("Assignment Start")) {
                            container.getDSPDeliveryInfo();
                        } else if ((cu_id == 3 || cu_id == 5) && name[i].equalsIgnoreCase("Order Processing")) {
                            container.openPlantspec();
                        }
                    } else {
                        showPopUpDialog();
                    }
                }
            }
        });

        return view;
    }

    /**
     * True for the first empty milestone right after a completed one, except a row named "Issue";
     * position 0 never qualifies.
     */
    private Boolean isNextMRStatus(int i) {
        if (i > 0 && TextUtils.isEmpty(date[i]) && !TextUtils.isEmpty(date[i - 1])) {
            return !name[i].equalsIgnoreCase("Issue");
        } else {
            return false;
        }
    }

    /**
     * Unlike isNextMRStatus, passes while the previous date is still empty.
     */
    private Boolean canAddIssue(int i) {
        return name[i].equalsIgnoreCase("Issue") && TextUtils.isEmpty(date[i - 1]);

    }

    private Boolean canAddSN(int i) {
        return name[i].equalsIgnoreCase("Serial Number") && TextUtils.isEmpty(date[i - 1]);

    }

    private Boolean canAddSNforPH(int i) {
        return name[i].equalsIgnoreCase("Serial Number") && TextUtils.isEmpty(date[i - 4]);
    }

    private Boolean canAddSNASP(int i) {
        return name[i].equalsIgnoreCase("Input Serial Number") && TextUtils.isEmpty(date[i - 3]);
    }

    private boolean canReceiveAdditional(int i) {
        // Also requires the date at fixed position 2 to be set, whatever this row's position.
        return name[i].equalsIgnoreCase("Additional MR") && TextUtils.isEmpty(date[i - 2]) && !TextUtils.isEmpty(date[2]);
    }

    private boolean canViewPlantspec(int i) {
        return name[i].equalsIgnoreCase("View Plantspec") && TextUtils.isEmpty(date[i - 2]);
    }

    private void showPopUpDialog() {
        AlertDialog.Builder alertDialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the dialog uses the Material alert theme; older devices get the
            // default dialog theme.
            alertDialog = new AlertDialog.Builder(container.getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            alertDialog = new AlertDialog.Builder(container.getActivity());
        }

        // The OK button has no listener and only dismisses the dialog.
        alertDialog.setTitle(R.string.error)
                .setMessage(R.string.cannot_update_milestone)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
