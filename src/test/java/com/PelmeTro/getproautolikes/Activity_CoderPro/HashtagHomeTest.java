/*
 * Robolectric tests of the hashtag home screen in this package: the category list, row taps and
 * the ads tied to some rows, the auto-hashtag search, the drawer items and the exit dialog. The
 * helpers advance the main looper with idle and pop the intents the home starts with
 * getNextStartedActivity, which returns null when nothing was started. Ad outcomes are read from
 * the last message logged under the "Ads" tag. The static no-fill flag a test sets is cleared
 * after every test.
 */
package com.PelmeTro.getproautolikes.Activity_CoderPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PelmeTro.getproautolikes.AppConfig;
import com.PelmeTro.getproautolikes.FallbackAds;
import com.PelmeTro.getproautolikes.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HashtagHomeTest {

    @After
    public void tearDown() {
        // Cleared so that one test's no-fill setting does not change the ads seen by the next
        // test.
        com.google.android.gms.ads.MobileAds.noFill = false;
    }

    private static MainActivity_Prolikes home() {
        MainActivity_Prolikes home = Robolectric.setupActivity(MainActivity_Prolikes.class);
        // Idling after setup lets work posted during creation, such as ad loads, run before any
        // assertion.
        idle();
        return home;
    }

    private static void idle() {
        // idleFor moves the looper clock ahead one second, so delayed posts due within that second
        // also run, not only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the category row at the given position and gives the intent that it starts. */
    private static Intent tap(MainActivity_Prolikes home, int position) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // A far row such as 11 has no holder until it is scrolled into view and laid out;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // The intent is popped, so each tap's intent can be read only once.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String adLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        // Only the newest message counts, and an empty string stands for no message, so each check
        // sees the latest ad event.
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void listsTheCategories() {
        RecyclerView list = (RecyclerView) home().findViewById(R.id.recycler_view);
        // 22 category rows, the first named "Populars".
        assertEquals(22, list.getAdapter().getItemCount());
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_name);
        assertEquals("Populars", first.getText().toString());
    }

    @Test
    public void tappedRowOpensItsHashtags() {
        MainActivity_Prolikes home = home();
        // Row 3 must carry pos 3 and name "Celebrities"; the hashtag screen is then built from
        // that same intent, so the extras are checked end to end.
        Intent intent = tap(home, 3);
        assertEquals(3, intent.getIntExtra("pos", -1));
        assertEquals("Celebrities", intent.getStringExtra("name"));
        HashTag_Activity_Prolikes screen = Robolectric.buildActivity(HashTag_Activity_Prolikes.class, intent).setup().get();
        assertEquals("Celebrities", ((TextView) screen.findViewById(R.id.hashtag_title)).getText().toString());
        assertEquals(home.getResources().getStringArray(R.array.hashtags)[3],
                ((TextView) screen.findViewById(R.id.hashtag_list)).getText().toString());
    }

    @Test
    public void adRowsShowTheirAdAndOpenTheHashtags() {
        // Loading the Facebook interstitial first lets the row 1 tap show it.
        FallbackAds.init(RuntimeEnvironment.getApplication());
        MainActivity_Prolikes home = home();
        // Row 1 shows the Facebook interstitial and still opens the hashtag screen; row 11 shows
        // the AdMob rewarded ad and still passes pos 11.
        assertEquals(HashTag_Activity_Prolikes.class.getName(), tap(home, 1).getComponent().getClassName());
        assertEquals("Facebook interstitial shown: " + AppConfig.fbFullId, adLog());
        assertEquals(11, tap(home, 11).getIntExtra("pos", -1));
        assertEquals("AdMob rewarded ad shown: " + AppConfig.admobRewardId, adLog());
    }

    @Test
    public void noAdMobFillShowsFacebookAds() {
        // No-fill is set before anything loads, and the Facebook interstitial is loaded and idled
        // before the home opens.
        com.google.android.gms.ads.MobileAds.noFill = true;
        FallbackAds.init(RuntimeEnvironment.getApplication());
        idle();
        MainActivity_Prolikes home = home();
        // With no AdMob fill, opening the home shows the Facebook interstitial and puts a Facebook
        // banner at index 1 of the banner container.
        assertEquals("Facebook interstitial shown: " + AppConfig.fbFullId, adLog());
        ViewGroup banner = (ViewGroup) ((ViewGroup) home.findViewById(R.id.admobViewContainer)).getChildAt(1);
        assertTrue(banner instanceof com.facebook.ads.AdView);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void autoHashtagsFindTagsForAWord() {
        MainActivity_Prolikes home = home();
        // The autolayout view starts the auto-hashtag screen, which is then built from the started
        // intent.
        home.findViewById(R.id.autolayout).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        AutoHashActivity_Prolikes auto = Robolectric.buildActivity(AutoHashActivity_Prolikes.class, intent).setup().get();
        // " " trims to empty and gets the prompt, "LOVE" matches regardless of case with "#love"
        // first, and "qqq" finds nothing.
        assertEquals("Please enter a word", search(auto, " "));
        assertTrue(search(auto, "LOVE").startsWith("#love "));
        assertEquals("No hashtags found for qqq", search(auto, "qqq"));
    }

    private static String search(AutoHashActivity_Prolikes auto, String word) {
        ((TextView) auto.findViewById(R.id.auto_word)).setText(word);
        auto.findViewById(R.id.auto_search).performClick();
        return ((TextView) auto.findViewById(R.id.auto_result)).getText().toString();
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        // The account name ends up as the id in the developer page URL checked below.
        AppConfig.accountName = "dev";
        MainActivity_Prolikes home = home();
        String store = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser entry is registered for the store URL so that the intent resolves once
        // activity checking is on.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        // With checking on, startActivity throws unless some activity resolves the intent, so this
        // shows the rate item's intent resolves; checking is turned off again so the later items
        // need no resolver.
        shadowOf(home.getApplication()).checkActivities(true);
        assertEquals(store, select(home, R.id.rate_us).getDataString());
        shadowOf(home.getApplication()).checkActivities(false);

        Intent custom = select(home, R.id.custome_tags);
        // The custom tags item opens category 21, the last of the 22.
        assertEquals(21, custom.getIntExtra("pos", -1));
        assertEquals("https://play.google.com/store/apps/developer?id=dev", select(home, R.id.more_app).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, select(home, R.id.shar_app).getAction());
    }

    private static Intent select(MainActivity_Prolikes home, int item) {
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // false opens the drawer at once, without animation.
        drawer.openDrawer(Gravity.LEFT, false);
        idle();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        idle();
        drawer.computeScroll(); // the frame that Robolectric doesn't draw, where the drawer settles
        idle();
        // Every item must also close the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void backAsksToExit() {
        MainActivity_Prolikes home = home();
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative must close the dialog and leave the home running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing() || home.isFinishing());
        // The second back press is checked through the earlier reference, so the test relies on
        // the same dialog object being shown again; its positive button finishes the home.
        home.onBackPressed();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }
}
