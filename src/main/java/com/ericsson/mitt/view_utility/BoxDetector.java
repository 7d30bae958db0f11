package com.ericsson.mitt.view_utility;

import android.graphics.ImageFormat;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Barcode detector that looks only at a box in the middle of the camera frame, so that
 * only the code under the scanner's frame is read. The detection itself is left to the given detector.
 */
public class BoxDetector extends Detector<Barcode> {
    private final Detector<Barcode> delegate;
    private final int boxWidth, boxHeight;

    public BoxDetector(Detector<Barcode> delegate, int boxWidth, int boxHeight) {
        this.delegate = delegate;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        Frame.Metadata metadata = frame.getMetadata();
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        int cropWidth = Math.min(boxWidth, width);
        int cropHeight = Math.min(boxHeight, height);
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;

        // copy the luminance rows of the box; the detector reads grey values only, the colour part stays neutral
        ByteBuffer grey = frame.getGrayscaleImageData();
        byte[] box = new byte[cropWidth * cropHeight * 3 / 2];
        Arrays.fill(box, cropWidth * cropHeight, box.length, (byte) 128);
        for (int row = 0; row < cropHeight; row++) {
            grey.position((top + row) * width + left);
            grey.get(box, row * cropWidth, cropWidth);
        }
        grey.rewind();

        Frame croppedFrame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(box), cropWidth, cropHeight, ImageFormat.NV21)
                .setId(metadata.getId())
                .setTimestampMillis(metadata.getTimestampMillis())
                .setRotation(metadata.getRotation())
                .build();
        return delegate.detect(croppedFrame);
    }

    @Override
    public boolean isOperational() {
        return delegate.isOperational();
    }

    @Override
    public boolean setFocus(int id) {
        return delegate.setFocus(id);
    }

    @Override
    public void release() {
        delegate.release();
        super.release();
    }
}
