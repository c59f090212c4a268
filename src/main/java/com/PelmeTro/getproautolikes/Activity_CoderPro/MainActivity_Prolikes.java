/*
 * Shows a scrolling list of hashtag categories with a navigation drawer and an exit dialog that
 * hosts a Facebook native ad. onCreate pairs the parallel name and icon arrays into Category
 * objects, hands them to CategoryAdapter, and registers this activity as its click listener. A tap
 * reaches onItemClick, which may show an interstitial or reward ad and then opens
 * HashTag_Activity_Prolikes with the tapped index and a title. Back presses are routed into a
 * dialog that is built once in onCreate, so onCreate must run before onBackPressed or onDestroy
 * touch nativeAd and exitDialog.
 */
package com.PelmeTro.getproautolikes.Activity_CoderPro;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeTro.getproautolikes.AppConfig;
import com.PelmeTro.getproautolikes.InterstitialAds;
import com.PelmeTro.getproautolikes.R;
import com.PelmeTro.getproautolikes.RewardAds;
import com.PelmeTro.getproautolikes.category.Category;
import com.PelmeTro.getproautolikes.category.CategoryAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;

public class MainActivity_Prolikes extends AppCompatActivity implements CategoryAdapter.OnCategoryClickListener {

    /**
     * Static, so the last tapped index is held at class level rather than per instance;
     * onItemClick writes it first and then reads it back in every branch.
     */
    public static int selectedPosition;
    RecyclerView recyclerView;
    LinearLayout autoLayout;
    CategoryAdapter adapter;
    Toolbar toolbar;
    TextView title;
    SparkButton heartButton;
    /**
     * Filled once in onCreate; its order is the adapter's position order, which the branch numbers
     * in onItemClick depend on.
     */
    ArrayList<Category> categories=new ArrayList<>();
    /**
     * Parallel to categoryNames: entry i of each array forms one Category, so both need the same
     * length and order (22 entries each here), or the onCreate loop indexes past the end of this
     * array.
     */
    Integer[] categoryIcons={
            R.drawable.popular,
            R.drawable.family,
            R.drawable.sports,
            R.drawable.celebs,
            R.drawable.love,
            R.drawable.fashion,
            R.drawable.travel,
            R.drawable.weather,
            R.drawable.holiday,
            R.drawable.entertnmnt,
            R.drawable.animal,
            R.drawable.mood,
            R.drawable.social,
            R.drawable.electronics,
            R.drawable.arts,
            R.drawable.food,
            R.drawable.urban,
            R.drawable.cars,
            R.drawable.nature,
            R.drawable.follow,
            R.drawable.others,
            R.drawable.custom

    };

    String[] categoryNames={
            "Populars",
            "Family",
            "Sports",
            "Celebrities",
            "Love" ,
            "Fashion",
            "Travel",
            "Weather & Seasons" ,
            "Holiday & celebrations",
            "Entertainment",
            "Animal",
            "Mood",
            "Social & People",
            "Electronics",
            "Art & Photography",
            "Food",
            "Urban",
            "Cars",
            "Nature",
            "Follow & Like",
            "Others",
            "Custom"
    };

    private DrawerLayout drawerLayout;


    /**
     * Colours a drawer item's text by wrapping its title in a SpannableString with one
     * ForegroundColorSpan that covers the whole title, from 0 to its length; the colour resource
     * is resolved against this activity.
     */
    private void applyMenuItemTint(MenuItem menuItem, int colorRes) {
        SpannableString title = new SpannableString(menuItem.getTitle().toString());
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, colorRes)), 0, title.length(), 0);
        menuItem.setTitle(title);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The index is the adapter position, which matches the array index because onCreate added
        // the categories in array order; for example, tapping the fourth row gives 3 and opens
        // "Celebrities".
        selectedPosition = position;
        Intent intent;
        // The title sent on comes from each branch's own literal rather than from categoryNames,
        // so the two can differ: position 21 is listed as "Custom" but opens with "Custom Tags".
        String title = "";
        if (MainActivity_Prolikes.selectedPosition == 0) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Populars";
        } else if (MainActivity_Prolikes.selectedPosition == 1) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            // Positions 1, 6 and 13 show an interstitial, and positions 11, 16 and 20 show a
            // reward ad; in each case the ad call happens before startActivity, while every other
            // position opens the screen directly.
            InterstitialAds.showInterstitial(getApplicationContext());
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Family";
        } else if (MainActivity_Prolikes.selectedPosition == 2) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Sports";
        } else if (MainActivity_Prolikes.selectedPosition == 3) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Celebrities";
        } else if (MainActivity_Prolikes.selectedPosition == 4) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Love";
        } else if (MainActivity_Prolikes.selectedPosition == 5) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Fashion";
        } else if (MainActivity_Prolikes.selectedPosition == 6) {
            InterstitialAds.showInterstitial(getApplicationContext());
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Travel";
        } else if (MainActivity_Prolikes.selectedPosition == 7) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Weather & Seasons";
        } else if (MainActivity_Prolikes.selectedPosition == 8) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Holidays & celebrations";
        } else if (MainActivity_Prolikes.selectedPosition == 9) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Entertainment";
        } else if (MainActivity_Prolikes.selectedPosition == 10) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Animal";
        } else if (MainActivity_Prolikes.selectedPosition == 11) {
            RewardAds.show(getApplicationContext());
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Mood";
        } else if (MainActivity_Prolikes.selectedPosition == 12) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Social & People";
        } else if (MainActivity_Prolikes.selectedPosition == 13) {
            InterstitialAds.showInterstitial(getApplicationContext());
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Electronics";
        } else if (MainActivity_Prolikes.selectedPosition == 14) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Art & Photography";
        } else if (MainActivity_Prolikes.selectedPosition == 15) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Food";
        } else if (MainActivity_Prolikes.selectedPosition == 16) {
            RewardAds.show(getApplicationContext());
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Urban";
        } else if (MainActivity_Prolikes.selectedPosition == 17) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Cars";
        } else if (MainActivity_Prolikes.selectedPosition == 18) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Nature";
        } else if (MainActivity_Prolikes.selectedPosition == 19) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Follow & Likes";
        } else if (MainActivity_Prolikes.selectedPosition == 20) {
            RewardAds.show(getApplicationContext());
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Others";
        } else if (MainActivity_Prolikes.selectedPosition == 21) {
            intent = new Intent(this, HashTag_Activity_Prolikes.class);
            intent.putExtra("pos", MainActivity_Prolikes.selectedPosition);
            title = "Custom Tags";
        } else {
            // Any index outside 0 to 21 leaves intent unassigned, so the method returns here
            // before the shared extra and startActivity below run.
            return;
        }
        // Every branch that gets this far has already put "pos"; "name" is added once here for all
        // of them.
        intent.putExtra("name", title);
        startActivity(intent);

    }

    private NativeAd nativeAd;
    /**
     * Sets up the navigation drawer and its menu actions.
     */
    public void setupDrawer() {

        NavigationView navigationView = findViewById(R.id.navigation_view);

        // A null tint list lets each menu icon keep the colours of its own drawable instead of one
        // uniform tint.
        navigationView.setItemIconTintList(null);

        // Colours only the third menu item, index 2; the "more_app" case below tints its item
        // again when it is tapped.
        applyMenuItemTint(navigationView.getMenu().getItem(2), R.color.colorAccent);
        navigationView.getHeaderView(0);

        drawerLayout = findViewById(R.id.drawer);
        // The toggle links the toolbar's drawer button to drawerLayout, so toolbar must already be
        // found and set as the action bar; onCreate does that before calling setupDrawer.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {

                super.onDrawerClosed(drawerView);
            }


            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        drawerLayout.addDrawerListener(drawerToggle);
        // Brings the toolbar icon into line with the drawer's current open or closed state.
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {


                switch (menuItem.getItemId()) {
                    case R.id.rate_us:
                        // The market: link opens the store app; if no activity can handle it, the
                        // same package page is opened as a web link instead.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplication().getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
                        }
                        break;
                    case R.id.custome_tags:
                        Intent intent = new Intent(MainActivity_Prolikes.this, HashTag_Activity_Prolikes.class);
                        // Opens the same screen as tapping the last category (index 21, "Custom
                        // Tags"), but without the ad step.
                        intent.putExtra("pos", 21);
                        intent.putExtra("name", "Custom Tags");
                        startActivity(intent);
                        break;

                    case R.id.more_app:
                        applyMenuItemTint(menuItem, R.color.colorAccent);
                        try {
                            // If no app can open the developer page, the exception is caught and
                            // nothing else happens.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + AppConfig.accountName)));

                        } catch (ActivityNotFoundException anfe) {
                        }
                        break;


                    case R.id.shar_app:

                        try {
                            // A plain-text ACTION_SEND carrying this package's store link, shown
                            // through a chooser so the user picks the target app; any exception
                            // thrown while launching it is caught.
                            Intent intent1 = new Intent(Intent.ACTION_SEND);
                            intent1.setType("text/plain");
                            intent1.putExtra(Intent.EXTRA_SUBJECT, "Auto Liker");
                            String sAux = "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
                            intent1.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(intent1, "4 Liker"));
                        } catch (Exception e) {
                        }

                        break;



                }
                // Runs after every menu choice, including ids with no case, and returning true
                // marks the item as handled.
                drawerLayout.closeDrawer(Gravity.LEFT);
                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back never closes the activity by itself;
        // leaving happens only through the dialog's YES button, which calls finish().
        drawerLayout.closeDrawer(Gravity.LEFT);

        // The native ad is requested only here, on the first Back press or whenever it is not
        // loaded, so the dialog can appear before the ad arrives and gets filled later by
        // onAdLoaded.
        if (!nativeAd.isAdLoaded()) {
            nativeAd.loadAd();
        }

        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad created in onCreate before the activity itself is torn down.
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Built once in onCreate and shown again on each Back press, so the same dialog view, and any
     * ad view added to it, is reused.
     */
    AlertDialog exitDialog;
    AlertDialog.Builder exitDialogBuilder;

    View exitDialogView;
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prolikes_activity_main);

        // Interstitials are initialised here before any tap or dialog button can call
        // InterstitialAds.showInterstitial.
        View view = getWindow().getDecorView().getRootView();
        InterstitialAds.init(getApplicationContext(), view);

        toolbar=findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

        }
        title = findViewById(R.id.text);
        // The font is loaded from the app's assets folder at this path, so the file has to be
        // packaged there.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Pacifico-Regular.ttf");
        title.setTypeface(font);
        title.setText("Hashtags");
        setupDrawer();

        // Bounded by the length of categoryNames, so categoryIcons must have at least that many
        // entries.
        for (int i=0;i<categoryNames.length;i++){
            Category category=new Category();
            category.name=categoryNames[i];
            category.icon=categoryIcons[i];
            categories.add(category);
        }
        heartButton = findViewById(R.id.heart_button);
        autoLayout=findViewById(R.id.autolayout);
        recyclerView=findViewById(R.id.recycler_view);
        // This activity is passed as the click listener, so taps on rows arrive in onItemClick.
        adapter=new CategoryAdapter(this,categories);
        adapter.setOnCategoryClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        heartButton.playAnimation();

        // Tapping this layout opens AutoHashActivity_Prolikes with no extras and no ad.
        autoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity_Prolikes.this, AutoHashActivity_Prolikes.class);
                startActivity(intent);


            }
        });

        // Facebook native ad shown inside the exit dialog
        nativeAd = new NativeAd(this, AppConfig.fbNativeId);

        exitDialogBuilder = new AlertDialog.Builder(this);
        // Inflated with no parent and kept in a field, because onAdLoaded later looks up the ad
        // container inside this same view.
        exitDialogView = this.getLayoutInflater().inflate(R.layout.prolikes_exit_dialog, null);


        exitDialogBuilder.setView(exitDialogView);
        exitDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // NO shows an interstitial and then cancels the dialog, so the user stays on this
                // screen.
                InterstitialAds.showInterstitial(getApplicationContext());
                dialog.cancel();
            }
        });
        exitDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        exitDialog = exitDialogBuilder.create();

        // The listener is attached after the dialog is created but before any loadAd call, which
        // only happens in onBackPressed, so no load can finish without it.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the loaded ad as a 300-height template view and appends it to the
                // native_ad_fb container inside the dialog layout; the other callbacks here do
                // nothing.
                View adView = NativeAdView.render(MainActivity_Prolikes.this, nativeAd,NativeAdView.Type.HEIGHT_300);

                LinearLayout fb = exitDialogView.findViewById(R.id.native_ad_fb);

                fb.addView(adView);

            }


            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });


    }




}
