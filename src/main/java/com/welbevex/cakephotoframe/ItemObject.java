package com.welbevex.cakephotoframe;

/**
 * One frame of the strip: its drawable id.
 */
public class ItemObject {
    private int photo;

    public ItemObject(int photo) {
        this.photo = photo;
    }

    public int getPhoto() {
        return photo;
    }
}
