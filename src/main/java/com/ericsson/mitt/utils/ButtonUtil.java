/*
 * Switches buttons between enabled and disabled looks by setting the enabled flag and the colours
 * in one call. The plain variants give an enabled button the button_border drawable, and the
 * underscore variants give a solid dark blue background. Every disable variant clears the
 * background to transparent.
 */
package com.ericsson.mitt.utils;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;

import com.ericsson.mitt.R;

public class ButtonUtil {

    /* Normal Button */
    public static void enable(Context context, Button button) {
        button.setEnabled(true);
        button.setBackground(context.getResources().getDrawable(R.drawable.button_border));
        button.setTextColor(context.getResources().getColor(android.R.color.white));
    }

    /**
     * The ImageButton overloads change only the enabled flag and the background, since an
     * ImageButton has no text colour to set.
     */
    public static void enable(Context context, ImageButton button) {
        button.setEnabled(true);
        button.setBackground(context.getResources().getDrawable(R.drawable.button_border));
    }

    public static void disable(Context context, ImageButton button) {
        button.setEnabled(false);
        button.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
    }

    public static void disable(Context context, Button button) {
        button.setEnabled(false);
        button.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // The plain disable switches the text to black, while the enable above sets it back to
        // white.
        button.setTextColor(context.getResources().getColor(android.R.color.black));
    }

    /* Solid Button */
    public static void enable_(Context context, Button button) {
        button.setEnabled(true);
        button.setBackgroundColor(context.getResources().getColor(R.color.colorDarkBlue));
        button.setTextColor(context.getResources().getColor(android.R.color.white));
    }

    public static void disable_(Context context, Button button) {
        button.setEnabled(false);
        button.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // Unlike the plain disable, the solid disable keeps the text white, so only the background
        // and the enabled flag change.
        button.setTextColor(context.getResources().getColor(android.R.color.white));
    }

}
