package com.welbevex.cakephotoframe;

/**
 * One store listing of the exit screen: its image id, title and link.
 */
public class MoreAppItemObject {
    private int photo;
    private String name;
    private String link;

    public MoreAppItemObject(int photo, String name, String link) {
        this.photo = photo;
        this.name = name;
        this.link = link;
    }

    public int getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
