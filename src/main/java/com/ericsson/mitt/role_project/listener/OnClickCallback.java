/*
 * Opens date-picker dialogs on a clicked TextView, each starting on today's date and writing into
 * a Calendar captured when the dialog is built. showCalender picks a full date no later than now
 * and writes it back formatted by ConstantUtil.df. showCalenderMonth picks a month and year, shows
 * the month name and year, and stores that month's first and last day as yyyy-MM-dd strings in the
 * given SiteFilter.
 */
package com.ericsson.mitt.role_project.listener;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.ericsson.mitt.role_project.entity.SiteFilter;
import com.ericsson.mitt.utils.ConstantUtil;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class OnClickCallback {

    /**
     * The view must be a TextView or the cast throws ClassCastException; the one Calendar is
     * overwritten by the chosen date before formatting.
     */
    public void showCalender(View viewDatePicker) {
        final Calendar c = Calendar.getInstance();
        TextView textView = (TextView) viewDatePicker;

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year1, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year1);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            textView.setText(ConstantUtil.df.format(c.getTime()));
        };

        DatePickerDialog dpDialog = new DatePickerDialog(viewDatePicker.getContext(), dateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Capping at the current time blocks picking any future date.
        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpDialog.show();
    }

    public void showCalenderMonth(View viewDatePicker, SiteFilter siteFilter) {
        final Calendar c = Calendar.getInstance();
        TextView textView = (TextView) viewDatePicker;
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year1, monthOfYear, dayOfMonth) -> {
            // The day is reset to 1 so a long current day cannot roll the month over: on the 31st,
            // picking February would otherwise give 31 February, which the lenient Calendar turns
            // into early March.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.YEAR, year1);
            textView.setText(c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + c.get(Calendar.YEAR));

            // Months below 10 get a zero pad: March 2024 has month index 2, so the start becomes
            // 2024-03-01.
            if(c.get(Calendar.MONTH)+1 < 10) {
                siteFilter.setStart_date(c.get(Calendar.YEAR) + "-0"+ (c.get(Calendar.MONTH) + 1) + "-01");

                // The month length modulo 30 picks the last day: 30 gives 0, 31 gives 1, 28 stays
                // 28 and 29 stays 29, so February 2024 ends on 2024-02-29.
                if (c.getActualMaximum(Calendar.DAY_OF_MONTH) % 30 == 0) { /*30*/
                    siteFilter.setEnd_date(c.get(Calendar.YEAR) + "-0" + (c.get(Calendar.MONTH) + 1) + "-30");
                } else if (c.getActualMaximum(Calendar.DAY_OF_MONTH) % 30 == 1) { /*31*/
                    siteFilter.setEnd_date(c.get(Calendar.YEAR) + "-0" + (c.get(Calendar.MONTH) + 1) + "-31");
                } else if (c.getActualMaximum(Calendar.DAY_OF_MONTH) % 30 == 28) { /*28*/
                    siteFilter.setEnd_date(c.get(Calendar.YEAR) + "-0" + (c.get(Calendar.MONTH) + 1) + "-28");
                } else if (c.getActualMaximum(Calendar.DAY_OF_MONTH) % 30 == 29) { /*29*/
                    siteFilter.setEnd_date(c.get(Calendar.YEAR) + "-0" +  (c.get(Calendar.MONTH) + 1) + "-29");
                }

            } else {
                // October to December need no padding; their lengths are 31, 30 and 31, so only
                // remainders 0 and 1 are tested below.
                siteFilter.setStart_date(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-01");


                if (c.getActualMaximum(Calendar.DAY_OF_MONTH) % 30 == 0) { /*30*/
                    siteFilter.setEnd_date(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-30");
                } else if (c.getActualMaximum(Calendar.DAY_OF_MONTH) % 30 == 1) { /*31*/
                    siteFilter.setEnd_date(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-31");
                }
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(viewDatePicker.getContext(), android.R.style.Theme_Holo_Light_Dialog,
                dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Hide the day spinner so only month and year can be picked
        dialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
        // requireNonNull throws if the dialog has no window; otherwise the window background is
        // made transparent.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
