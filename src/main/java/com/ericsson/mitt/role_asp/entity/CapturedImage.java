/*
 * Holds one captured image: its name, URL, base64 text, material type, caption, an in-memory
 * Bitmap, its own id and a parent id. It has only getters and setters.
 */
package com.ericsson.mitt.role_asp.entity;

import android.graphics.Bitmap;

public class CapturedImage {
    private String image_name, image_url, image_base64, material_type, caption;
    /**
     * Only the reference is stored and returned, so every holder of this object shares the same
     * Bitmap.
     */
    private Bitmap image_bmp;
    /**
     * Both ids are 0 until set, so a 0 here cannot be told apart from an unset value.
     */
    private int image_id, parent_id;

    public Bitmap getImage_bmp() {
        return image_bmp;
    }

    public void setImage_bmp(Bitmap image_bmp) {
        this.image_bmp = image_bmp;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_base64() {
        return image_base64;
    }

    public void setImage_base64(String image_base64) {
        this.image_base64 = image_base64;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
