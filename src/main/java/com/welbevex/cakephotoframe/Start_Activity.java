/*
 * Home screen: it displays the drawable in Helper.nature at Helper.selectedIndex, its start button
 * opens GridView_Activity_Photo, and back opens Exit_Activity. A receiver registered in onCreate
 * and unregistered in onDestroy finishes this activity on an "ACTION_CLOSE" broadcast, which lets
 * another screen close it.
 */
package com.welbevex.cakephotoframe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Home screen: shows the frame chosen last in the strip and opens the strip. Back opens the exit
 * screen, whose "ACTION_CLOSE" broadcast finishes this one too.
 */
public class Start_Activity extends Activity {

    /**
     * Kept in a field so the instance registered in onCreate is the one unregistered in onDestroy;
     * unregisterReceiver throws for a receiver that was never registered.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        ((ImageView) findViewById(R.id.frame)).setImageResource(Helper.nature[Helper.selectedIndex]);
        findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, GridView_Activity_Photo.class));
            }
        });
        registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE"));
    }

    @Override
    public void onBackPressed() {
        // Home is not finished here. It stays under the exit screen until a CLEAR_TOP return or
        // the close broadcast ends it.
        startActivity(new Intent(this, Exit_Activity.class));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
