/*
 * Builds the suit category screen. It reads a remote config flag to pick ad units, starts loading
 * a rewarded ad and an interstitial, works out one storage folder per suit pack, and fills a
 * nested list with nine categories of placeholder thumbnails. The ads, folder paths and File
 * objects are public static fields, so any screen can read them through the class once an onCreate
 * has set them. A count of open screens goes up in onCreate and down in onDestroy, and it decides
 * when the static ads are dropped. Back always leads to HomeActivity.
 */
package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.valtalio.Men.Women.Suits.Adapter.ParentAdapter;
import com.valtalio.Men.Women.Suits.Model.ChildItem;
import com.valtalio.Men.Women.Suits.Model.ParentItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SuitCategory extends Activity {

    ImageView bSuit, gSuit, pSuit, nSuit, formalSuit, casualSuit, womenSuit, stylishSuit;
    RecyclerView main_recycle;
    ImageView sendTo_Store;
    public static Bitmap bmap, bmapE1;
    AlertDialog.Builder builder;
    ImageView cancel;
    ImageView img1, img2, img3;
    LinearLayout fbBaner;
    AdView fbadView;
    Dialog dialog_offline;
    public RelativeLayout relTheme;
    /**
     * Only adCheck starts as false. isInternetPresent starts as null, so it must be assigned
     * before it is unboxed to a boolean.
     */
    public static Boolean isInternetPresent, adCheck = false;
    Bundle bundle;
    FirebaseAnalytics mFirebaseAnalytics;
    boolean adDisplay = false;
    boolean ad_1 = false, ad_2 = false, ad_3 = false;

    RecyclerView recylcer, parentRecyclerViewItem;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    public static String ad_alternative;

    public static int adcounter_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the decrement in onDestroy. The count tells onDestroy whether another suits
        // screen still relies on the static ads.
        openScreens++;
        setContentView(R.layout.activity_suit_category);

        // The completion callback is empty, so the ad loads below do not wait for the SDK to
        // finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);

        // A minimum interval of 0 seconds makes this fetch skip cached values and ask the server.
        // On success, activate() makes the fetched values the ones that later getString calls
        // return.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    firebaseRemoteConfig.activate();
                }
            }
        });


        // This runs right after the asynchronous fetch starts, so it returns the values already
        // active: the defaults from R.xml.default_strings, or values activated by an earlier
        // fetch. When neither is in place yet, getString gives an empty string.
        ad_alternative = firebaseRemoteConfig.getString("SJ_AD_PhotoSuiteAlter");


        // Only the text true, in any letter case, picks the primary unit. Every other value, the
        // empty string included, picks the _Atlnr unit, and the same rule picks interstitial1's
        // unit below.
        if (ad_alternative.equalsIgnoreCase("true")) {
            rewardedAd = new RewardedAd(this,
                    getResources().getString(R.string.reward_id));
        } else {
            rewardedAd = new RewardedAd(this,
                    getResources().getString(R.string.reward_id_Atlnr));

        }
        // Must come after the assignment above, because loadRewardedVideoAd loads whatever the
        // static rewardedAd field holds at that moment.
        loadRewardedVideoAd();

        try {
            interstitial1 = new InterstitialAd(this);
            if (ad_alternative.equalsIgnoreCase("true")) {
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            } else {
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_Atlnr));

            }


            interstitial2 = new InterstitialAd(this);
            interstitial2.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_backup));

            AdRequest adRequest = new AdRequest.Builder().build();

                // Loading is asynchronous. callADmobAd shows this ad only once isLoaded reports
                // true.
                interstitial1.loadAd(adRequest);


        } catch (Exception e) {
            e.printStackTrace();
        }

        // From Android 10 (Q) on, the pack folders sit under the directory from
        // getExternalFilesDir(null); on older versions they sit under the shared external storage
        // root. Either way each pack gets a dot-named folder below Android/data and the package
        // name, for example .bride.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path_bride = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".bride";
            path_groom = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".groom";
            path_police = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".police";
            path_navy = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".navy";
            path_casual = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".casual";
            path_formal = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".formal";
            // The nine paths follow the order of the rows in ParentItemList. The seventh,
            // path_menpolice, points at a folder named .stylish.
            path_menpolice = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".stylish";
            path_saree = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".saree";
            path_winter = this.getExternalFilesDir(null).toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".winter";
        } else {
            path_bride = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".bride";
            path_groom = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".groom";
            path_police = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".police";
            path_navy = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".navy";
            path_casual = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".casual";
            path_formal = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".formal";
            path_menpolice = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".stylish";
            path_saree = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".saree";
            path_winter = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/" + ".winter";
        }


        parentRecyclerViewItem = findViewById(R.id.parent_recycle);

        // Creating these File objects does not touch the disk. They only name folders that may not
        // exist yet, and Utils.isDownloaded treats a missing folder as not downloaded.
        bridef = new File(path_bride);
        groomf = new File(path_groom);
        policef = new File(path_police);
        navyf = new File(path_navy);
        casualf = new File(path_casual);
        formalf = new File(path_formal);
        menpolicef = new File(path_menpolice);
        sareef = new File(path_saree);
        winterf = new File(path_winter);


        // Layout manager for the category list
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Construct the data source
        ParentAdapter adapter = new ParentAdapter(this, ParentItemList());

        // Attach the adapter and the layout manager
        parentRecyclerViewItem.setAdapter(adapter);

        parentRecyclerViewItem.setLayoutManager(layoutManager);

    }

    /**
     * Returns true as soon as any network the system lists is CONNECTED. Returns false when the
     * ConnectivityManager or its network list is null, or when no network is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Nine categories in a fixed order: a row's position is its pack type in ChildAdapter and
     * EditActivity (cat_flag - 1). Each one gets its own fresh child list from ChildItemList().
     */
    private ArrayList<ParentItem> ParentItemList() {

        ArrayList<ParentItem> itemList = new ArrayList<>();

        ParentItem parentItem = new ParentItem("Bride Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Groom Suit", ChildItemList());
        itemList.add(parentItem);


        parentItem = new ParentItem("Lady Police Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Navy Suit", ChildItemList());

        itemList.add(parentItem);


        parentItem = new ParentItem("Casual Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Formal Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Men Police Suit", ChildItemList());

        itemList.add(parentItem);

        parentItem = new ParentItem("Saree Suit", ChildItemList());

        itemList.add(parentItem);


        parentItem = new ParentItem("Winter Suit", ChildItemList());

        itemList.add(parentItem);

        return itemList;
    }

    /**
     * Builds four entries that all show R.drawable.e1. A new list is made on every call, so no two
     * category rows share one list object.
     */
    private List<ChildItem> ChildItemList() {
        List<ChildItem> ChildItemList = new ArrayList();

        ChildItem childItem = new ChildItem(R.drawable.e1);
        ChildItemList.add(childItem);

        childItem = new ChildItem(R.drawable.e1);
        ChildItemList.add(childItem);

        childItem = new ChildItem(R.drawable.e1);
        ChildItemList.add(childItem);

        childItem = new ChildItem(R.drawable.e1);
        ChildItemList.add(childItem);


        return ChildItemList;
    }

    /**
     * Back returns to the HomeActivity below, closing this screen and whatever was opened above
     * that home screen.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), HomeActivity.class);
        // With SINGLE_TOP added to CLEAR_TOP, an existing HomeActivity receives this intent
        // instead of being recreated. If no HomeActivity is in the task, a new one is started.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(in);
        // Closes this screen in the case where no HomeActivity sat below it, so CLEAR_TOP had
        // nothing to clear.
        finish();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        // The static ads hold the screen that made them; they go with the last open screen, as a
        // newer one may be created before an older one is destroyed.
        if (--openScreens == 0) {
            rewardedAd = null;
            interstitial1 = null;
            interstitial2 = null;
        }
        super.onDestroy();
    }


    /**
     * Static, so it works on the shared rewardedAd field. It throws a NullPointerException if
     * called while that field is null: before the first onCreate or after the last screen's
     * onDestroy. Both load callbacks are empty, so a failed load is neither reported nor retried
     * here.
     */
    public static void loadRewardedVideoAd() {

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {

            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {

            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

    }

    /**
     * Shows interstitial1 only when it has finished loading; otherwise the call does nothing.
     * interstitial1 must be non-null.
     */
    public static void callADmobAd() {
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }

    }

    /**
     * Each onCreate replaces these with new ads, so the most recently created screen's ads are the
     * ones in use.
     */
    public static InterstitialAd interstitial1, interstitial2;
    public static RewardedAd rewardedAd;
    /**
     * Suits screens created and not yet destroyed.
     */
    static int openScreens;


    public static int cat_flag;

    /**
     * Every onCreate rewrites these paths and the File objects below with the same values for a
     * given device and Android version. They stay set after the screen is destroyed.
     */
    public static String path_bride;
    public static String path_groom;
    public static String path_police;
    public static String path_navy;
    public static String path_casual;
    public static String path_formal;
    public static String path_menpolice;
    public static String path_saree;
    public static String path_winter;

    public static File bridef;
    public static File groomf;
    public static File policef;
    public static File navyf;
    public static File casualf;
    public static File formalf;
    public static File menpolicef;
    public static File sareef;
    public static File winterf;

}
