package com.ericsson.mitt.utils;

import android.graphics.Bitmap;

public class ImageUtil {

    /**
     * Scale a bitmap down so that its longer side is at most maxImageSize, keeping its aspect ratio
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());

        if (ratio >= 1) {
            return realImage;
        }

        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width, height, true);
    }
}
