/*
 * Robolectric tests drive the app as a user would. launch builds home from the manifest's launcher
 * intent, and each step pops the next started intent and builds that activity with open, as the
 * system would. strip and exit reach the other two screens, assertWentHome checks a CLEAR_TOP
 * return, and assertAppClosed checks the close broadcast. Helper.selectedIndex is static and
 * outlives each test, so launch resets it before home is built.
 */
package com.welbevex.cakephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as a user drives it: started from the manifest's launcher, then taps and back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Application app;
    private Activity home;

    @Before
    public void launch() throws Exception {
        // Reset first, because an earlier test's tap leaves the index set and home reads it during
        // setup.
        Helper.selectedIndex = 0;
        app = RuntimeEnvironment.getApplication();
        home = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Builds the activity that an intent names, as Android does on startActivity. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // Needs an explicit component; an implicit intent has no component and getComponent
        // returns null.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so views and menus exist as
        // they would on a device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent next() {
        // Idling runs queued main-thread work first. getNextStartedActivity then removes the
        // oldest unread intent, so successive calls consume starts in order.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertWentHome(Activity from) {
        Intent intent = next();
        assertEquals(Start_Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The leaving screen must also finish itself, so this checks the finish call as well as
        // the intent.
        assertTrue(from.isFinishing());
    }

    private int shownRes(View image) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so tests can
        // compare it with R.drawable constants.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private Activity strip() throws Exception {
        home.findViewById(R.id.start_btn).performClick();
        return open(next());
    }

    private Activity exit() throws Exception {
        home.onBackPressed();
        return open(next());
    }

    private void assertAppClosed(Activity exit) {
        shadowOf(Looper.getMainLooper()).idle();
        // Each test gets a fresh application, so the first recorded broadcast is the one sent by
        // this exit.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("ACTION_CLOSE", sent.getAction());
        assertTrue(exit.isFinishing());
        // Home finishing shows that the receiver it registered in onCreate got the broadcast.
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeShowsTheFirstFrameOpensTheStripAndBackOpensExit() throws Exception {
        assertEquals(Start_Activity.class, home.getClass());
        // launch set the index to 0, so home shows the first frame, picproicon.
        assertEquals(R.drawable.picproicon, shownRes(home.findViewById(R.id.frame)));
        assertEquals(GridView_Activity_Photo.class, strip().getClass());
        assertEquals(Exit_Activity.class, exit().getClass());
    }

    @Test
    public void tappingAFrameChoosesItAndHomeShowsIt() throws Exception {
        Activity strip = strip();
        TextView title = strip.findViewById(R.id.textViewTitlerr);
        assertEquals(Typeface.createFromAsset(app.getAssets(), Helper.FontStylsh), title.getTypeface());
        RecyclerView frames = strip.findViewById(R.id.imagemore);
        assertEquals(17, frames.getAdapter().getItemCount());
        // The click stores index 2 before the resulting intent is read.
        frames.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, Helper.selectedIndex);
        Intent intent = next();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The rebuilt home reads index 2 and shows bg12.
        assertEquals(R.drawable.bg12, shownRes(open(intent).findViewById(R.id.frame)));
    }

    @Test
    public void bannerLoadsOnlineAndIsGoneOffline() throws Exception {
        RelativeLayout banner = strip().findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdView ad = (AdView) banner.getChildAt(0);
        assertEquals(app.getString(R.string.banner_id), ad.getAdUnitId());
        assertTrue(ad.isLoading());

        // With no active network, the next strip is built offline: its banner container is GONE
        // and gets no AdView.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        banner = strip().findViewById(R.id.banner_container);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void menuSharesRatesAndOpensTheAccount() throws Exception {
        Activity strip = strip();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) strip.findViewById(R.id.toolbar)).getMenu();

        menu.performIdentifierAction(R.id.share, 0);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the share string followed by the package name, with nothing between
        // them.
        assertEquals(Helper.share_string + Helper.package_name, share.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.rating, 0);
        Intent rating = next();
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals(Helper.package_name, rating.getDataString());

        menu.performIdentifierAction(R.id.account, 0);
        assertEquals(Helper.account_string, next().getDataString());

        // With no app that can open the link, the toast shows instead.
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes startActivity resolve intents, and nothing is registered for
        // this one, so the catch shows the toast.
        menu.performIdentifierAction(R.id.account, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upAndBackFromTheStripGoHome() throws Exception {
        Activity strip = strip();
        // android.R.id.home is the id of the toolbar's up arrow.
        shadowOf(strip).clickMenuItem(android.R.id.home);
        assertWentHome(strip);

        strip = strip();
        strip.onBackPressed();
        assertWentHome(strip);
    }

    @Test
    public void exitGridShowsEachListingAndOpensItsLink() throws Exception {
        RecyclerView grid = exit().findViewById(R.id.imagemore);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(39, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(2130903046, shownRes(cell.findViewById(R.id.more_app_image)));
        assertEquals("Commando Photo Suit", ((TextView) cell.findViewById(R.id.more_app_name)).getText().toString());
        cell.performClick();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.woomanarmyphotosuit", link.getDataString());

        shadowOf(app).checkActivities(true);
        cell.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        // Every raw id names one of the app's own images, not a library's.
        for (int position = 0; position < 39; position++) {
            // Scrolling and idling bind the holder for each position; a position that was never
            // laid out has no holder and returns null.
            grid.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            int shown = shownRes(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.more_app_image));
            // getResourceEntryName turns the raw id into its entry name, so a prefix check tells
            // app images apart.
            assertTrue(app.getResources().getResourceEntryName(shown).startsWith("more_app_"));
        }
    }

    @Test
    public void exitButtonsCloseTheAppOrGoHome() throws Exception {
        Activity exit = exit();
        exit.findViewById(R.id.home_btn).performClick();
        assertWentHome(exit);

        exit = exit();
        // The close button sends the broadcast, which finishes both exit and home.
        exit.findViewById(R.id.close_btn).performClick();
        assertAppClosed(exit);
    }

    @Test
    public void exitDialogNoGoesHomeAndYesCloses() throws Exception {
        Activity exit = exit();
        exit.onBackPressed();
        // Back on the exit screen shows a dialog instead of leaving.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Exit Alert Dialog", shadowOf(dialog).getTitle().toString());
        // The positive button leads home, while the negative one below closes the app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertWentHome(exit);

        exit = exit();
        exit.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertAppClosed(exit);
    }
}
