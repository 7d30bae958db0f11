package com.ericsson.mitt.role_asp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.fragment.ASPIssueDetailFragment;
import com.ericsson.mitt.role_asp.fragment.ASPProgressDetailFragment;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;

import java.util.List;

public class ImageGridViewAdapter extends BaseAdapter {

    private Fragment fragment;
    private List<CapturedImage> imageList;
    private boolean canDelete;
    private boolean canAddCaption;

    public ImageGridViewAdapter(Fragment fragment, List<CapturedImage> imageList, boolean canDelete) {
        this.fragment = fragment;
        this.imageList = imageList;
        this.canDelete = canDelete;
    }

    public void setCanAddCaption(boolean canAddCaption) {
        this.canAddCaption = canAddCaption;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
        CapturedImage image = imageList.get(position);

        ImageView imgCaptured = view.findViewById(R.id.img_captured);
        imgCaptured.setImageBitmap(image.getImage_bmp());

        // Tap an image to delete it
        if (canDelete) {
            imgCaptured.setOnClickListener(v -> showDeleteImageDialog(position));
        }

        EditText etCaption = view.findViewById(R.id.et_caption);
        if (canAddCaption) {
            etCaption.setVisibility(View.VISIBLE);
            etCaption.setText(image.getCaption());
            etCaption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    image.setCaption(s.toString());
                }
            });
        }

        return view;
    }

    private void showDeleteImageDialog(int position) {
        if (fragment instanceof HandOverFragment) {
            ((HandOverFragment) fragment).showDeleteImageDialog(position);
        } else if (fragment instanceof ASPIssueDetailFragment) {
            ((ASPIssueDetailFragment) fragment).showDeleteImageDialog();
        } else if (fragment instanceof ASPProgressDetailFragment) {
            ((ASPProgressDetailFragment) fragment).showDeleteImageDialog();
        }
    }
}
