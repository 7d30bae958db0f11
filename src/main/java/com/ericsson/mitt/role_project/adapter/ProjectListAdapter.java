/*
 * Backs a list that shows either project records or issue records, chosen once by the isIssue flag
 * at construction. getCount, getItem and getView each branch on that flag and read only the
 * selected list. getView reuses row views through a holder kept in the view tag and fills four
 * text labels. For project rows it decides whether to show the confirm button from the logged-in
 * user's country id, the role string, the row's status and its rtd_confirmed text. A tap on a
 * "Ready To Deliver" button calls confirmRTD on the hosting Context when it implements
 * IProjectActivityListener, then marks the row confirmed in memory so later rebinds show it
 * disabled.
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.ProjectDetail;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.Objects;

public class ProjectListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProjectDetail> list;
    private ArrayList<ProjectIssueDetail> issueList;
    /**
     * Fixed for the adapter's lifetime, so every row in one adapter comes from the same list.
     */
    private boolean isIssue;
    private String mRole;

    public ProjectListAdapter(Context mContext, ArrayList<ProjectDetail> list, ArrayList<ProjectIssueDetail> issueList, boolean isIssue, String role) {
        this.mContext = mContext;
        this.issueList = issueList;
        this.list = list;
        this.isIssue = isIssue;
        this.mRole = role;
    }

    @Override
    public int getCount() {
        // Only the list chosen by isIssue is read here, so the other list is never touched by the
        // count.
        if (isIssue) {
            return issueList.size();
        } else {
            return list.size();
        }

    }

    @Override
    public Object getItem(int position) {
        if (isIssue) {
            return issueList.get(position);
        } else {
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so an id names an item only while the list keeps its order.
        return position;
    }

    /**
     * Reads list whatever isIssue says, so it only returns project rows when the adapter was built
     * for projects; getIssue below works the same way for issueList.
     */
    public ProjectDetail getProject(int position) {
        return list.get(position);
    }

    public ProjectIssueDetail getIssue(int position) {
        return issueList.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The session user is fetched on every bind but only dereferenced in the project branch,
        // at the country check.
        final User user = UserSessionManager.getInstance(parent.getContext()).getUser();

        // A new row is inflated once and its views are cached in a holder stored as the tag.
        // Recycled rows come back with the holder and whatever state the previous row left, so
        // every bind must reset what it changes.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = Objects.requireNonNull(inflater).inflate(R.layout.item_project_list, null);

            viewHolder.first_data = view.findViewById(R.id.lbl_first_data);
            viewHolder.second_data = view.findViewById(R.id.lbl_second_data);
            viewHolder.third_data = view.findViewById(R.id.lbl_third_data);
            viewHolder.fourth_data = view.findViewById(R.id.lbl_fourth_data);
            viewHolder.btn_confirm = view.findViewById(R.id.btn_confirm);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Hides the button first because a recycled row may still show the previous row's button;
        // only the matching status branches below make it visible again.
        viewHolder.btn_confirm.setVisibility(View.INVISIBLE);

        // The click lambdas read viewHolder.position when tapped rather than capturing position,
        // so a tap acts on whichever row the holder is showing at that moment.
        viewHolder.position = position;

        if (isIssue) {
            // second_data is rebuilt and written into the issue object on every bind.
            // TextUtils.isEmpty treats null and "" alike: issue_id 12, empty assignment id and
            // mr_id 5 give "#12 for MR #5", while assignment id 7 gives "#12 for Assignment #7".
            if (TextUtils.isEmpty(issueList.get(viewHolder.position).getAssignment_id()))
                issueList.get(viewHolder.position).setSecond_data("#" + issueList.get(viewHolder.position).getIssue_id() +
                        " for MR #" + issueList.get(viewHolder.position).getMr_id());
            else {
                issueList.get(viewHolder.position).setSecond_data("#" + issueList.get(viewHolder.position).getIssue_id() +
                        " for Assignment #" + issueList.get(viewHolder.position).getAssignment_id());
            }

            viewHolder.first_data.setText(issueList.get(viewHolder.position).getFirst_data());
            viewHolder.second_data.setText(issueList.get(viewHolder.position).getSecond_data());
            viewHolder.third_data.setText(issueList.get(viewHolder.position).getThird_data());
            viewHolder.fourth_data.setText(issueList.get(viewHolder.position).getFourth_data());
        } else {
            viewHolder.first_data.setText(list.get(viewHolder.position).getFirst_data());
            viewHolder.second_data.setText(list.get(viewHolder.position).getSecond_data());
            viewHolder.third_data.setText(list.get(viewHolder.position).getThird_data());
            viewHolder.fourth_data.setText(list.get(viewHolder.position).getFourth_data());

            // With country id 1 any role sees the confirm button on "Ready To Deliver" rows; other
            // countries only handle the ADMIN role, and other roles keep the button hidden from
            // the earlier reset.
            if (user.getCountryId() == 1) {
                if(!TextUtils.isEmpty(list.get(viewHolder.position).getStatus())) {
                    if(list.get(viewHolder.position).getStatus().equalsIgnoreCase("Ready To Deliver")) {
                        viewHolder.btn_confirm.setVisibility(View.VISIBLE);

                        // The listener is replaced on each bind. When the Context implements the
                        // listener interface, the row is reported through confirmRTD and its
                        // rtd_confirmed is set to "Proceed To Deliver", which the check below
                        // turns into a disabled gray button on the next bind. Otherwise the tap
                        // changes nothing.
                        viewHolder.btn_confirm.setOnClickListener(v -> {
                            if (mContext instanceof IProjectActivityListener) {
                                ((IProjectActivityListener) mContext).confirmRTD(list.get(viewHolder.position));

                                list.get(viewHolder.position).setRtd_confirmed("Proceed To Deliver");
                                viewHolder.btn_confirm.setText(R.string.confirmed);
                                viewHolder.btn_confirm.setEnabled(false);
                                viewHolder.btn_confirm.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                            }
                        });

                        // Text, enabled state and color are all set on every bind so a recycled
                        // row cannot keep a gray disabled look. Only "Proceed To Deliver" (any
                        // case) disables the button; an empty value or any other text leaves it
                        // enabled.
                        if (TextUtils.isEmpty(list.get(position).getRtd_confirmed())) {
                            viewHolder.btn_confirm.setText(R.string.confirm_go);
                            viewHolder.btn_confirm.setEnabled(true);
                            viewHolder.btn_confirm.setTextColor(mContext.getResources().getColor(R.color.colorDarkBlue));
                        } else if (list.get(position).getRtd_confirmed().equalsIgnoreCase("Proceed To Deliver")) {
                            viewHolder.btn_confirm.setText(R.string.confirmed);
                            viewHolder.btn_confirm.setEnabled(false);
                            viewHolder.btn_confirm.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                        } else {
                            viewHolder.btn_confirm.setText(R.string.confirm_go);
                            viewHolder.btn_confirm.setEnabled(true);
                            viewHolder.btn_confirm.setTextColor(mContext.getResources().getColor(R.color.colorDarkBlue));
                        }
                    }
                }
            } else {
                // mRole is dereferenced here, so a null role throws for project rows outside
                // country 1.
                if (mRole.equalsIgnoreCase("ADMIN")) {
                    if (!TextUtils.isEmpty(list.get(viewHolder.position).getStatus())) {
                        if (list.get(viewHolder.position).getStatus().equalsIgnoreCase("Ready To Deliver")) {
                            // An admin sees a "Ready To Deliver" row's button only as a disabled
                            // confirmed badge once rtd_confirmed is "Proceed To Deliver";
                            // otherwise it is GONE, which unlike INVISIBLE frees its layout space.
                            if (!TextUtils.isEmpty(list.get(position).getRtd_confirmed()) && list.get(position).getRtd_confirmed().equalsIgnoreCase("Proceed To Deliver")) {
                                viewHolder.btn_confirm.setText(R.string.confirmed);
                                viewHolder.btn_confirm.setVisibility(View.VISIBLE);
                                viewHolder.btn_confirm.setEnabled(false);
                                viewHolder.btn_confirm.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                            } else {
                                viewHolder.btn_confirm.setVisibility(View.GONE);
                            }
                        } else if (list.get(viewHolder.position).getStatus().equalsIgnoreCase("Dispatch")) {
                            // For "Dispatch" rows, a null ho_status shows an enabled
                            // receive-material button. Its tap only restyles the button to the
                            // received state; it calls no listener method and does not change the
                            // item.
                            if (list.get(viewHolder.position).getHo_status() == null) {
                                viewHolder.btn_confirm.setText(R.string.receive_material);
                                viewHolder.btn_confirm.setVisibility(View.VISIBLE);
                                viewHolder.btn_confirm.setEnabled(true);

                                viewHolder.btn_confirm.setOnClickListener(v -> {
                                    if (mContext instanceof IProjectActivityListener) {
                                        viewHolder.btn_confirm.setText(R.string.material_received);
                                        viewHolder.btn_confirm.setEnabled(false);
                                        viewHolder.btn_confirm.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                                    }
                                });
                            } else {
                                // Any non-null ho_status shows the received state as a disabled
                                // gray button.
                                viewHolder.btn_confirm.setVisibility(View.VISIBLE);
                                viewHolder.btn_confirm.setText(R.string.material_received);
                                viewHolder.btn_confirm.setEnabled(false);
                                viewHolder.btn_confirm.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                            }
                        }
                    }
                }
            }
        }

        return view;
    }

    /**
     * Caches the row's views so they are not looked up on every bind. position is rewritten on
     * each bind and read by the click lambdas.
     */
    private class ViewHolder {
        TextView first_data;
        TextView second_data;
        TextView third_data;
        TextView fourth_data;
        Button btn_confirm;
        int position;
    }
}
