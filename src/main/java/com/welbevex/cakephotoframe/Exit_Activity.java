/*
 * Shows an exit screen: a three-column grid of other-app entries built by getAllItemList and drawn
 * by MoreAppViewAdapter, plus a close button and a home button. Close sends a broadcast with the
 * plain action "ACTION_CLOSE" and finishes this activity. Home starts Start_Activity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes. A back press does not leave directly; it opens a dialog
 * whose two buttons repeat those same two paths. onCreate must run before either button works,
 * since it binds both listeners.
 */
package com.welbevex.cakephotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends plain Activity rather than AppCompatActivity, so no support action bar or toolbar is set
 * up on this screen.
 */
public class Exit_Activity extends Activity {
    /**
     * Replaces the default back behaviour: super.onBackPressed is never called, so the activity
     * leaves only through a dialog button. A new dialog is built on every back press.
     */
    @Override
    public void onBackPressed() {
        try {
            final AlertDialog.Builder alert = new AlertDialog.Builder(Exit_Activity.this);
            alert.setTitle("Exit Alert Dialog");
            alert.setMessage("Do You Want to Exit?");
            // The positive slot carries the "No" label, so choosing it returns to Start_Activity
            // instead of exiting. CLEAR_TOP closes any activities above an existing Start_Activity
            // in the task, so the user does not land on a stale screen.
            alert.setPositiveButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent intent = new Intent(getApplicationContext(), Start_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
            // The negative slot carries "Yes". It broadcasts "ACTION_CLOSE" to any receiver
            // registered for that action string, then finishes this screen.
            alert.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    sendBroadcast(new Intent("ACTION_CLOSE"));
                    finish();
                }
            });
            // show() on the builder creates the dialog and displays it in one call.
            alert.show();
        } catch (NumberFormatException e) {
            // Every caught type is only printed. If building or showing the dialog fails, the back
            // press has no visible effect at all.
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid manager with a span count of 3, assigned in onCreate and used only there.
     */
    private GridLayoutManager lLayout;

    /**
     * Both are null until onCreate binds them from close_btn and home_btn.
     */
    Button closeButton, homeButton;

    /**
     * Builds a new raw List of 39 MoreAppItemObject entries on every call. Each entry takes an
     * int, a display title and a store listing URL. List order is grid order: with 3 columns,
     * entries 0 to 2 form the first row, and 39 entries fill 13 rows exactly.
     */
    private List getAllItemList() {

        List allItems = new ArrayList();
        allItems.add(new MoreAppItemObject(2130903046, "Commando Photo Suit", "https://play.google.com/store/apps/details?id=com.example.woomanarmyphotosuit"));
        allItems.add(new MoreAppItemObject(2130903058, "Photo Grid Mixer", "https://play.google.com/store/apps/details?id=com.example.collagephotomixer"));
        allItems.add(new MoreAppItemObject(2130903071, "Police Photo Suit", "https://play.google.com/store/apps/details?id=com.example.policephotosuit"));
        allItems.add(new MoreAppItemObject(2130903075, "Wedding Anniversary Photo Suit", "https://play.google.com/store/apps/details?id=com.example.weddinganniversaryphotosuit"));
        allItems.add(new MoreAppItemObject(2130903064, "Money Photo Frame", "https://play.google.com/store/apps/details?id=com.example.indianmoneyphotoframe"));
        allItems.add(new MoreAppItemObject(2130903045, "Anniversary Photo Frame", "https://play.google.com/store/apps/details?id=com.example.anniversarycelebrate"));
        allItems.add(new MoreAppItemObject(2130903074, "Wedding Anniversary Photo", "https://play.google.com/store/apps/details?id=com.example.weddinganniversary"));
        allItems.add(new MoreAppItemObject(2130903061, "Republic Day Photo Frame", "https://play.google.com/store/apps/details?id=com.example.independacedayphotoframe"));
        allItems.add(new MoreAppItemObject(2130903069, "Natural Dual Photo Frame", "https://play.google.com/store/apps/details?id=com.example.naturedualphoto"));
        allItems.add(new MoreAppItemObject(2130903056, "Garden Photo Frame", "https://play.google.com/store/apps/details?id=com.example.gardenphotoframe"));
        allItems.add(new MoreAppItemObject(2130903049, "Bottle Photo Frame", "https://play.google.com/store/apps/details?id=com.example.bottlephotoframe"));
        allItems.add(new MoreAppItemObject(2130903052, "Couple Fashion Photo Suit", "https://play.google.com/store/apps/details?id=com.example.coupleweddingphotosuit"));
        allItems.add(new MoreAppItemObject(2130903081, "Wooman Shirt Photo Suit", "https://play.google.com/store/apps/details?id=com.example.woomanshirtphotosuit"));
        allItems.add(new MoreAppItemObject(2130903047, "Designer Blouse Photo", "https://play.google.com/store/apps/details?id=com.example.blousedressdesign"));
        allItems.add(new MoreAppItemObject(2130903065, "Jungle Dual Photo Frame", "https://play.google.com/store/apps/details?id=com.example.jungledualphotoframe"));
        allItems.add(new MoreAppItemObject(2130903080, "Designer Saree Photo Suit", "https://play.google.com/store/apps/details?id=com.example.woomansareephotosuit"));
        allItems.add(new MoreAppItemObject(2130903055, "Flash Alert On Call & SMS", "https://play.google.com/store/apps/details?id=com.example.flashoncallsms"));
        allItems.add(new MoreAppItemObject(2130903054, "Flag Face Profile Photo", "https://play.google.com/store/apps/details?id=com.example.flagfaceprofilephoto"));
        allItems.add(new MoreAppItemObject(2130903072, "Wooman Salwar Photo Suit", "https://play.google.com/store/apps/details?id=com.example.salwarphotosuit"));
        allItems.add(new MoreAppItemObject(2130903050, "Cake Photo Frame", "https://play.google.com/store/apps/details?id=com.example.cakephotoframe"));
        allItems.add(new MoreAppItemObject(2130903040, "City Hording Photo Frame", "https://play.google.com/store/apps/details?id=com.example.cityhordingphotoframe"));
        allItems.add(new MoreAppItemObject(2130903051, "Wooman Traditional Choli", "https://play.google.com/store/apps/details?id=com.example.woomantraditionaldresssuit"));
        allItems.add(new MoreAppItemObject(2130903057, "Good Morning Pictures", "https://play.google.com/store/apps/details?id=com.example.goodmorningpictures"));
        allItems.add(new MoreAppItemObject(2130903070, "Photo Blender", "https://play.google.com/store/apps/details?id=com.example.picblendeffect"));
        allItems.add(new MoreAppItemObject(2130903059, "Hijab Photo Frame", "https://play.google.com/store/apps/details?id=com.example.hijabfashionphoto"));
        allItems.add(new MoreAppItemObject(2130903082, "Write Name On Birthday Cake", "https://play.google.com/store/apps/details?id=com.example.nameonbirthdaycake"));
        allItems.add(new MoreAppItemObject(2130903048, "Dual Book Photo Frame", "https://play.google.com/store/apps/details?id=com.example.doublephotobook"));
        allItems.add(new MoreAppItemObject(2130903060, "Holi Photo Frame", "https://play.google.com/store/apps/details?id=com.example.rainbowphotoframe"));
        allItems.add(new MoreAppItemObject(2130903062, "Indian Bridal Photo Suit", "https://play.google.com/store/apps/details?id=com.example.indianbridalphoto"));
        allItems.add(new MoreAppItemObject(2130903063, "Independence Clock Live Wallpaper", "https://play.google.com/store/apps/details?id=com.example.indiansclocklive"));
        allItems.add(new MoreAppItemObject(2130903077, "Best Whatsp Profile Photo 2018", "https://play.google.com/store/apps/details?id=com.example.profilephotomaker"));
        allItems.add(new MoreAppItemObject(2130903053, "Love Dual Photo Frame", "https://play.google.com/store/apps/details?id=com.example.lovedualphoto"));
        allItems.add(new MoreAppItemObject(2130903078, "Wooman Photo Suit", "https://play.google.com/store/apps/details?id=com.example.indianwoomanfashion"));
        allItems.add(new MoreAppItemObject(2130903079, "Wooman Jacket Photo Suit", "https://play.google.com/store/apps/details?id=com.example.woomanjacketphotosuit"));
        allItems.add(new MoreAppItemObject(2130903066, "Kurti Design 2018", "https://play.google.com/store/apps/details?id=com.example.kurtidesignphoto"));
        allItems.add(new MoreAppItemObject(2130903068, "My Name Tattoo Design", "https://play.google.com/store/apps/details?id=com.example.myphotonametattoo"));
        allItems.add(new MoreAppItemObject(2130903076, "Wedding Hair Style Photo Suit", "https://play.google.com/store/apps/details?id=com.example.weddinghairstylephoto"));
        allItems.add(new MoreAppItemObject(2130903073, "Sun Flower Clock Wallpaper", "https://play.google.com/store/apps/details?id=com.example.sunflowerclocklive"));
        allItems.add(new MoreAppItemObject(2130903053, "Couple Photo Frame", "https://play.google.com/store/apps/details?id=com.example.lovecouplephoto"));
        return allItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested on the window before setContentView inflates the layout.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exittt);
        // These lookups and the listeners below need close_btn and home_btn to exist in the exittt
        // layout; if either is missing, the listener call throws.
        closeButton = findViewById(R.id.close_btn);
        homeButton = findViewById(R.id.home_btn);
        // Same close path as the dialog's "Yes" button. If the broadcast throws, the exception is
        // printed, finish is skipped and the screen stays open.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sendBroadcast(new Intent("ACTION_CLOSE"));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same path as the dialog's "No" button: Start_Activity comes up with CLEAR_TOP and this
        // activity finishes.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getApplicationContext(), Start_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The list is built once per onCreate, so a recreated activity gets a fresh copy.
        List allItems = getAllItemList();
        lLayout = new GridLayoutManager(this, 3);
        RecyclerView rView = findViewById(R.id.imagemore);
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's contents do not
        // change the view's own size. RecyclerView can then skip a full relayout when items
        // change.
        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);
        // The adapter receives this activity as its context and the list built above; no copy is
        // made here.
        MoreAppViewAdapter rcAdapter = new MoreAppViewAdapter(Exit_Activity.this, allItems);
        rView.setAdapter(rcAdapter);
    }
}
