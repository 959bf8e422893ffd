/*
 * Shows a sideways-scrolling row of 17 background images through RecyclerViewAdapter, under a
 * custom toolbar whose title TextView uses the font asset named by Helper.FontStylsh. A banner ad
 * is created in code and added to banner_container only when isOnline reports a network; otherwise
 * the container is hidden. The options menu shares the app, opens the account or rating page, or
 * returns home. Back and home both relaunch Start_Activity with FLAG_ACTIVITY_CLEAR_TOP. Helper
 * supplies the share text, URLs and font name.
 */
package com.welbevex.cakephotoframe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class GridView_Activity_Photo extends AppCompatActivity {

    private LinearLayoutManager lLayout;
    private InterstitialAd interstitial;

    /**
     * Returns a new list of 17 ItemObject entries in the same order as Helper.nature, so position
     * n here and index n there name the same drawable. Keep both in step when adding or reordering
     * images.
     */
    private List getAllItemList() {
        List ItemList = new ArrayList();
        ItemList.add(new ItemObject(R.drawable.picproicon));
        ItemList.add(new ItemObject(R.drawable.bg11));
        ItemList.add(new ItemObject(R.drawable.bg12));
        ItemList.add(new ItemObject(R.drawable.bg13));
        ItemList.add(new ItemObject(R.drawable.bg14));
        ItemList.add(new ItemObject(R.drawable.bg15));
        ItemList.add(new ItemObject(R.drawable.bg16));
        ItemList.add(new ItemObject(R.drawable.bg17));
        ItemList.add(new ItemObject(R.drawable.bg18));
        ItemList.add(new ItemObject(R.drawable.bg1));
        ItemList.add(new ItemObject(R.drawable.bg2));
        ItemList.add(new ItemObject(R.drawable.bg3));
        ItemList.add(new ItemObject(R.drawable.bg4));
        ItemList.add(new ItemObject(R.drawable.bg5));
        ItemList.add(new ItemObject(R.drawable.bg6));
        ItemList.add(new ItemObject(R.drawable.bg7));
        ItemList.add(new ItemObject(R.drawable.bg8));
        return ItemList;
    }


    RelativeLayout adContainer;

    AdRequest adRequest;

    /**
     * True only when an active network exists and is connected or still connecting. With no
     * default network, getActiveNetworkInfo returns null and the result is false. A network that
     * is still connecting counts as online, so the banner area can appear before any data flows.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // The default super.onBackPressed finishes this activity; Start_Activity is then launched
        // with CLEAR_TOP. Any error in that launch is swallowed without a trace.
        super.onBackPressed();
        try {
            Intent intent = new Intent(getApplicationContext(), Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        } catch (OutOfMemoryError e) {
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.photolist);

        adContainer = findViewById(R.id.banner_container);
        // Built before the connectivity check and used by the single loadAd call below.
        adRequest = new AdRequest.Builder().build();
        try {
            // Offline, the container is set to GONE so it takes no layout space. Online, it is
            // made VISIBLE before the ad is added.
            if (!isOnline()) {
                adContainer.setVisibility(View.GONE);
            } else {
                adContainer.setVisibility(View.VISIBLE);
                try {

                    // The AdView gets SMART_BANNER size and the unit id from the banner_id string,
                    // and it is attached to the container before loadAd. A failure here is
                    // swallowed, which leaves a visible but empty container.
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(this.getResources().getString(R.string.banner_id));
                    adContainer.addView(adView);
                    adView.loadAd(adRequest);
                } catch (Exception e) {
                }

            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView textViewTitle = toolbar.findViewById(R.id.textViewTitlerr);
        // createFromAsset throws if no asset has exactly this name, and that would stop onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), Helper.FontStylsh);
        textViewTitle.setTypeface(typeface);

        setSupportActionBar(toolbar);
        // Clearing the action bar title leaves only textViewTitle showing the name, in the custom
        // font.
        getSupportActionBar().setTitle(null);

        final ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25.0f);
        }
        List allItems = getAllItemList();

        // Horizontal and not reversed: the images form one sideways-scrolling row in list order.
        lLayout = new LinearLayoutManager(GridView_Activity_Photo.this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rView = findViewById(R.id.imagemore);
        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);
        RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(GridView_Activity_Photo.this, allItems);
        rView.setAdapter(rcAdapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rating, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow returns true to consume the event. The other three branches fall through to
        // super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            try {
                Intent intent = new Intent(this, Start_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (item.getItemId() == R.id.share) {
            // The shared text is Helper.share_string followed directly by the store URL in
            // Helper.package_name, sent as plain text through ACTION_SEND.
            String shareBody = Helper.share_string + Helper.package_name;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        } else if (item.getItemId() == R.id.account) {
            // Both account and rating open a URL with ACTION_VIEW. If no installed app can handle
            // it, a toast is shown instead of a crash.
            Uri uri = Uri.parse(Helper.account_string);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.rating) {
            Uri uri = Uri.parse(Helper.package_name);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
