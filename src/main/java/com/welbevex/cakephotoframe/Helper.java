/*
 * Holds app-wide static constants and shared mutable fields that screens read and write: font
 * asset names, save names, the share text, store URLs and the background drawable array.
 */
package com.welbevex.cakephotoframe;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

@SuppressWarnings("unused")
public class Helper {

    protected static int mode = 1;
    public static Uri uri;
    /**
     * Static bitmaps stay reachable while the class is loaded, until some screen replaces them.
     */
    public static Bitmap bitmap, bmp, bmpedit;

    /**
     * Passed to Typeface.createFromAsset, so it must match an asset file name exactly.
     */
    public static String FontStylsh = "FallingSky.otf";
    public static String FontStyle ="FontRobotoRegular.ttf";

    public static String savename = "cake";
    public static String Edit_Folder_name = "Cake Photo Frame";

    public static String app_name = "Cake Photo Frame";
    public static String share_string = "Hey! Check Out Cake Photo Frame;" +
            "Create Cake With birthday boy/girl photo." +
            " Cake Photo Frame are many lovely cakes with you can decorate it with your photo.!";

    /**
     * Used both as the tail of the share text and as the rating page URL.
     */
    public static String package_name = "https://play.google.com/store/apps/details?id=com.example.cakephotoframe";
    public static String account_string = "https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en";

    protected static int selectedIndex;

    /**
     * Same 17 drawables, in the same order, as GridView_Activity_Photo's item list.
     */
    public static Integer[] nature = {
            R.drawable.picproicon,
            R.drawable.bg11,
            R.drawable.bg12,
            R.drawable.bg13,
            R.drawable.bg14,
            R.drawable.bg15,
            R.drawable.bg16,
            R.drawable.bg17,
            R.drawable.bg18,
            R.drawable.bg1,
            R.drawable.bg2,
            R.drawable.bg3,
            R.drawable.bg4,
            R.drawable.bg5,
            R.drawable.bg6,
            R.drawable.bg7,
            R.drawable.bg8,
    };

    public static Typeface txtface;

}
