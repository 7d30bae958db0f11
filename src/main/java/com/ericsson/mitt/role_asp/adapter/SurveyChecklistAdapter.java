/*
 * Feeds an ExpandableListView with survey checklists: each ParentSurveyChecklist is a group row,
 * and the entries of its details list are its child rows. Clicking a group row expands or
 * collapses it on the stored ExpandableListView. A child row binds one DetailSurveyChecklist and
 * picks which inputs to show from its checkpoint id. User input is written straight back into that
 * same detail object: the Ok and Not Ok radio buttons set two selection flags, the status and the
 * remarks, and each remark field saves its trimmed text when it loses focus. The submitted and
 * L1/L2 flags are copied into every child binding when it is drawn.
 */
package com.ericsson.mitt.role_asp.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemDetailSurveyChecklistBinding;
import com.ericsson.mitt.databinding.ItemSurveyChecklistBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist;
import com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurveyChecklistAdapter extends BaseExpandableListAdapter {
    /**
     * Starts empty. setParentList swaps in the caller's list by reference, so the child listeners
     * modify the caller's own detail objects.
     */
    private List<ParentSurveyChecklist> parentList = new ArrayList<>();
    /**
     * Group row clicks expand and collapse groups on this list view directly.
     */
    private ExpandableListView elv;
    private Context context;
    private User user;

    /**
     * These three flags are copied into each child binding at bind time, so a change only shows
     * once rows are redrawn.
     */
    private boolean hasSubmitted;
    private boolean isEnableL1;
    private boolean isEnableL2;

    public SurveyChecklistAdapter(ExpandableListView elv, Context context, User user) {
        this.elv = elv;
        this.context = context;
        this.user = user;
    }

    /**
     * Does not notify; call notifyDataSetChanged afterwards so the list rereads counts and rows.
     */
    public void setParentList(List<ParentSurveyChecklist> parentList) {
        this.parentList = parentList;
    }

    public void setHasSubmitted(boolean hasSubmitted) {
        this.hasSubmitted = hasSubmitted;
    }

    public void setEnableL1(boolean enableL1) {
        isEnableL1 = enableL1;
    }

    public void setEnableL2(boolean enableL2) {
        isEnableL2 = enableL2;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each parent's details list must be non-null; its size is the number of child rows.
        return parentList.get(groupPosition).getDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the live detail object, the same one the row listeners update.
        return parentList.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids come from the checkpoint ids rather than from positions.
        return parentList.get(groupPosition).getParent_checkpoint_id();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getDetails().get(childPosition).getDetail_checkpoint_id();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are declared unstable, so they are not treated as lasting identities across data
        // changes.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        ItemSurveyChecklistBinding binding;
        // Inflates only when no view is being reused; a reused view carries its binding in the tag
        // set just below.
        if(view == null) {
            binding = DataBindingUtil.inflate(Objects.requireNonNull((LayoutInflater) parent.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)),
                    R.layout.item_survey_checklist, parent, false);
            view = binding.getRoot();
        } else {
            binding = (ItemSurveyChecklistBinding) view.getTag();
        }
        view.setTag(binding);

        // Binds the group object so the row's layout shows its values.
        binding.setParent(parentList.get(groupPosition));

        // The listener is replaced on every bind so it acts on the group now at this position. It
        // checks the current state, so one click expands a collapsed group and collapses an
        // expanded one.
        binding.rlPsParent.setOnClickListener(view1 -> {
            if (elv.isGroupExpanded(groupPosition)) {
                elv.collapseGroup(groupPosition);
            } else {
                elv.expandGroup(groupPosition);
            }
        });

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // Final because the radio and focus listeners below use this row's binding.
        final ItemDetailSurveyChecklistBinding binding;
        if(view == null) {
            binding = DataBindingUtil.inflate(Objects.requireNonNull((LayoutInflater) parent.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)),
                    R.layout.item_detail_survey_checklist, parent, false);
            view = binding.getRoot();
        } else {
            // The tag is set at the end of this method on first inflation, so a reused child view
            // always has it.
            binding = (ItemDetailSurveyChecklistBinding) view.getTag();
        }

        // Binds the live detail object, the same instance the listeners below write into.
        binding.setDetail(parentList.get(groupPosition).getDetails().get(childPosition));
        // Pushed on every bind so a recycled row takes the adapter's current flags.
        binding.setHasSubmitted(hasSubmitted);
        binding.setEnableL1(isEnableL1);
        binding.setEnableL2(isEnableL2);

        // A non-empty detail_group becomes a prefix: group "X" and name "Y" show as "X: Y", while
        // an empty group shows only "Y". detail_group must not be null.
        if (!(parentList.get(groupPosition).getDetails().get(childPosition).getDetail_group().isEmpty())) {
            String detail_group = (parentList.get(groupPosition).getDetails().get(childPosition).getDetail_group());
            String detail_checkpoint_name = (parentList.get(groupPosition).getDetails().get(childPosition).getDetail_checkpoint_name());
            binding.txtName.setText(detail_group + ": " + detail_checkpoint_name);
        } else {
            String detail_checkpoint_name = (parentList.get(groupPosition).getDetails().get(childPosition).getDetail_checkpoint_name());
            binding.txtName.setText(detail_checkpoint_name);
        }

        // The checkpoint id picks the input layout: 51 and 52 show the sector B layout, 48 shows
        // the sector A remark layout, and every other id shows the Ok/Not Ok radio buttons. Each
        // branch sets all three views, so a recycled row never keeps the previous row's layout.
        switch (parentList.get(groupPosition).getDetails().get(childPosition).getDetail_checkpoint_id()) {
            case 52:    //Sector B visibility
                binding.layoutSectorB.setVisibility(View.VISIBLE);
                binding.layoutRemarkSectorA.setVisibility(View.GONE);
                binding.radiobutton.setVisibility(View.GONE);
                break;
            case 51:    //Sector B visibility
                binding.layoutSectorB.setVisibility(View.VISIBLE);
                binding.layoutRemarkSectorA.setVisibility(View.GONE);
                binding.radiobutton.setVisibility(View.GONE);
                break;
            case 48:    //Sector A visibility
                binding.layoutSectorB.setVisibility(View.GONE);
                binding.layoutRemarkSectorA.setVisibility(View.VISIBLE);
                binding.radiobutton.setVisibility(View.GONE);
                break;
            default:
                binding.layoutSectorB.setVisibility(View.GONE);
                binding.layoutRemarkSectorA.setVisibility(View.GONE);
                binding.radiobutton.setVisibility(View.VISIBLE);
                break;
        }

        if (!(parentList.get(groupPosition).getDetails().get(childPosition).getDetail_group().isEmpty())) {
            String detail_group = (parentList.get(groupPosition).getDetails().get(childPosition).getDetail_group());
            String detail_checkpoint_name = (parentList.get(groupPosition).getDetails().get(childPosition).getDetail_checkpoint_name());
            binding.txtName.setText(detail_group + ": " + detail_checkpoint_name);
        } else {
            String detail_checkpoint_name = (parentList.get(groupPosition).getDetails().get(childPosition).getDetail_checkpoint_name());
            binding.txtName.setText(detail_checkpoint_name);
        }

        // The listener is installed before setChecked below, so that call fires this row's
        // listener rather than one left over from the row this view showed before.
        binding.rbOk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                // The child comes from the button's tag and the group from the captured
                // groupPosition. The tag is set before setChecked, so it is present when the
                // listener fires during binding.
                int getPosition = (Integer) button.getTag();
                // Only the checked event acts. Unchecking does nothing here, because the Not Ok
                // handler unchecks this button itself.
                if (b) {
                    // Choosing Ok clears the Not Ok flag, sets the status to "Ok" and drops any
                    // remarks.
                    parentList.get(groupPosition).getDetails().get(getPosition).setSelected(button.isChecked());
                    parentList.get(groupPosition).getDetails().get(getPosition).setSelected2(false);
                    parentList.get(groupPosition).getDetails().get(getPosition).setStatus("Ok");
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks(null);
                    binding.rbNotOk.setChecked(false);
                    // Hides the remarks input, since an Ok answer has no remarks.
                    binding.txtLayoutRemarks.setVisibility(View.GONE);
                }
            }
        });

        binding.rbOk.setTag(childPosition);
        // Restores the saved choice. When this turns the button on, the listener above runs and
        // reapplies Ok, clearing the remarks and hiding the remarks field.
        binding.rbOk.setChecked(parentList.get(groupPosition).getDetails().get(childPosition).isSelected());

        // Mirrors the Ok handler: choosing Not Ok sets selected2, clears selected, sets the status
        // to "Not Ok" and shows the remarks field. Remarks already stored are kept.
        binding.rbNotOk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                int getPosition = (Integer) button.getTag();
                if (b) {
                    parentList.get(groupPosition).getDetails().get(getPosition).setSelected2(button.isChecked());
                    parentList.get(groupPosition).getDetails().get(getPosition).setSelected(false);
                    parentList.get(groupPosition).getDetails().get(getPosition).setStatus("Not Ok");
                    binding.rbOk.setChecked(false);
                    binding.txtLayoutRemarks.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.rbNotOk.setTag(childPosition);
        // If both flags were true, the Ok listener fired just above has already cleared selected2,
        // so Not Ok stays unchecked and Ok wins.
        binding.rbNotOk.setChecked(parentList.get(groupPosition).getDetails().get(childPosition).isSelected2());

        // Remarks reach the detail only when the field loses focus. Text in a field that still has
        // focus is not yet written to the model.
        binding.txtRemarks.setTag(childPosition);
        binding.txtRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    // Same tag scheme as the radio buttons: the child position is reset on every
                    // bind, so a recycled field writes to the detail now shown.
                    int getPosition = (Integer) view.getTag();
                    // Trimmed before saving: "  ok " is stored as "ok".
                    String getRemarks = binding.txtRemarks.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks(getRemarks);
                }
            }
        });

        // The sector fields follow the same focus-loss pattern, each saving its trimmed text to
        // its own remarks field of the tagged detail. This field writes remarks_1, and the fields
        // after it write remarks_1A through remarks_1D.
        binding.txtSec1.setTag(childPosition);
        binding.txtSec1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // Group from the captured groupPosition, child from the tag, as in the remarks
                    // field above.
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec1.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_1(getRemarks);
                }
            }
        });

        binding.txtSec1a.setTag(childPosition);
        binding.txtSec1a.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec1a.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_1A(getRemarks);
                }
            }
        });

        binding.txtSec1b.setTag(childPosition);
        binding.txtSec1b.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec1b.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_1B(getRemarks);
                }
            }
        });

        binding.txtSec1c.setTag(childPosition);
        binding.txtSec1c.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec1c.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_1C(getRemarks);
                }
            }
        });

        binding.txtSec1d.setTag(childPosition);
        binding.txtSec1d.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec1d.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_1D(getRemarks);
                }
            }
        });

        // Sector 2 fields save to remarks_2 and then remarks_2A through remarks_2D.
        binding.txtSec2.setTag(childPosition);
        binding.txtSec2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec2.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_2(getRemarks);
                }
            }
        });

        binding.txtSec2a.setTag(childPosition);
        binding.txtSec2a.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec2a.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_2A(getRemarks);
                }
            }
        });

        binding.txtSec2b.setTag(childPosition);
        binding.txtSec2b.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec2b.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_2B(getRemarks);
                }
            }
        });

        binding.txtSec2c.setTag(childPosition);
        binding.txtSec2c.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec2c.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_2C(getRemarks);
                }
            }
        });

        binding.txtSec2d.setTag(childPosition);
        binding.txtSec2d.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec2d.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_2D(getRemarks);
                }
            }
        });

        // Sector 3 fields save to remarks_3 and then remarks_3A through remarks_3D.
        binding.txtSec3.setTag(childPosition);
        binding.txtSec3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec3.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_3(getRemarks);
                }
            }
        });

        binding.txtSec3a.setTag(childPosition);
        binding.txtSec3a.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec3a.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_3A(getRemarks);
                }
            }
        });

        binding.txtSec3b.setTag(childPosition);
        binding.txtSec3b.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec3b.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_3B(getRemarks);
                }
            }
        });

        binding.txtSec3c.setTag(childPosition);
        binding.txtSec3c.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec3c.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_3C(getRemarks);
                }
            }
        });

        binding.txtSec3d.setTag(childPosition);
        binding.txtSec3d.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int getPosition = (Integer) view.getTag();
                    String getRemarks = binding.txtSec3d.getText().toString().trim();
                    parentList.get(groupPosition).getDetails().get(getPosition).setRemarks_3D(getRemarks);
                }
            }
        });

        // Stores the binding so the next reuse of this view skips inflation and finds it in the
        // tag.
        view.setTag(binding);

        return view;
    }

    private void disableEditText(View view) {
        view.setFocusable(false);
        view.setEnabled(false);
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means the list reports no child clicks, so input goes only through each
        // row's own buttons and fields.
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
