/*
 * Sets up the face placer category screen. It picks ad unit ids from a remote config flag, creates
 * and loads a rewarded ad and the first of two interstitials, builds seven dot-prefixed
 * per-category folder paths under external storage, and fills a RecyclerView with seven category
 * rows. The paths, File handles and ads are public statics, so they can be read from anywhere once
 * onCreate has run and are null before that. loadRewardedVideoAd1 and callADmobAd use the static
 * ads and expect onCreate to have set them. onCreate and onDestroy count open screens, and that
 * count decides when the ads are dropped.
 */
package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.valtalio.Men.Women.Suits.Adapter.FaceParentAdapter;
import com.valtalio.Men.Women.Suits.Model.ChildItem;
import com.valtalio.Men.Women.Suits.Model.ParentItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FaceplacerCategory extends Activity {
    RecyclerView recylcerface;
    /**
     * Absolute folder paths, one per suit category, each ending in a dot-prefixed folder name; all
     * are set in onCreate and are null until then.
     */
    public static String path_sareeFace,path_traditionalface,path_formalWomenFace,path_westernFace,
        path_formalMenFace,path_casualFace,path_policeFace;
    /**
     * File handles for the paths above, rebuilt in each onCreate; making a File object does not
     * create the folder on disk.
     */
    public static File sareeFace,traditionalface,formalWomenFace,westernFace,formalMenFace,casualFace,
            policeFace;
    /**
     * Static members outlive this activity; anything assigned here stays reachable after onDestroy
     * until overwritten, but for the ads, which go with the last open screen.
     */
    public static Bitmap bmap;
    /**
     * Shared rewarded ad; loadRewardedVideoAd1 reads this field, so it must be assigned before
     * that call.
     */
    public static RewardedAd rewardedAd1;
    /**
     * interstitial1 is loaded in onCreate and loaded again each time it is closed; interstitial2
     * is given the backup unit id and no request is made for it in onCreate.
     */
    public static InterstitialAd interstitial1,interstitial2;
    public static Boolean adCheck1=false;
    /**
     * Face placer screens created and not yet destroyed.
     */
    static int openScreens;
    /**
     * Connectivity as seen at the end of onCreate; it is not refreshed when the network changes.
     */
    Boolean isInternetPresent;
    public static int cat_flagF=0;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Raw remote config flag, compared to "true" ignoring case to choose between the primary and
     * alternative ad unit ids.
     */
    private String ad_alternative;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the decrement in onDestroy.
        openScreens++;
        setContentView(R.layout.activity_faceplacer_category);

        // Empty callback: nothing waits for initialization, and the ad loads below are issued
        // straight away.
        MobileAds.initialize(FaceplacerCategory.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings=new
                FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // These XML defaults answer getString until fetched values have been activated.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);
        // A zero-second interval asks fetch to skip cached values and go to the server.
        long cacheExpiration = 0;
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new
                                             OnCompleteListener<Void>() {
                                                 @Override
                                                 public void onComplete(Task<Void> task) {
                                                     if (task.isSuccessful()) {
                                                         // Activation only affects later reads: fetch
                                                         // completes asynchronously, so the getString just
                                                         // below has usually already run.
                                                         firebaseRemoteConfig.activate();
                                                     }
                                                 }
                                             });
        // Reads the currently active value, which is the XML default until a fetch has been
        // activated; a value fetched now mostly takes effect on a later onCreate.
        ad_alternative=firebaseRemoteConfig.getString("SJ_AD_PhotoSuiteAlter");
        // Case is ignored, so "TRUE" selects reward_id, while "false" or any other text selects
        // reward_id_Atlnr.
        if(ad_alternative.equalsIgnoreCase("true"))
        {
            FaceplacerCategory.rewardedAd1=new RewardedAd(FaceplacerCategory.this,getResources().getString(R.string.reward_id));
        }else
        {
            FaceplacerCategory.rewardedAd1=new RewardedAd(FaceplacerCategory.this,getResources().getString(R.string.reward_id_Atlnr));
        }
        // Must follow the assignment above, because the static loader reads rewardedAd1.
        loadRewardedVideoAd1();
        // Exceptions during ad setup are printed and not rethrown, so the rest of onCreate still
        // runs.
        try {
            // Create the InterstitialAd and set it up.
            FaceplacerCategory.interstitial1=new InterstitialAd(this);
            if(ad_alternative.equalsIgnoreCase("true")){
                FaceplacerCategory.interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            }else {
                FaceplacerCategory.interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_Atlnr));
            }
            FaceplacerCategory.interstitial2=new InterstitialAd(this);
            // Uses the same backup unit id for both flag values.
            FaceplacerCategory.interstitial2.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_backup));

            AdRequest adRequest = new AdRequest.Builder().build();
            FaceplacerCategory.interstitial1.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each close sends a new request, so after a show the interstitial is loading again for
        // the next callADmobAd; a failed load is not retried.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial1.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
        recylcerface=findViewById(R.id.recylcerface);

        // From Android 10 (Q) the base is the app-specific external files folder, so
        // Android/data/<package>/ appears a second time inside it. For example, with package p and
        // files dir /storage/emulated/0/Android/data/p/files, the saree path becomes
        // /storage/emulated/0/Android/data/p/files/Android/data/p/.sareeFace.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            path_sareeFace= FaceplacerCategory.this.getExternalFilesDir(null).toString()+"/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "sareeFace";
            path_traditionalface= FaceplacerCategory.this.getExternalFilesDir(null).toString()+"/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "traditionalface";
            path_formalWomenFace= FaceplacerCategory.this.getExternalFilesDir(null).toString()+"/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "formalWomenFace";
            path_westernFace= FaceplacerCategory.this.getExternalFilesDir(null).toString()+"/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "westernFace";
            path_formalMenFace= FaceplacerCategory.this.getExternalFilesDir(null).toString()+"/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "formalMenFace";
            path_casualFace= FaceplacerCategory.this.getExternalFilesDir(null).toString()+"/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "casualFace";
            path_policeFace= FaceplacerCategory.this.getExternalFilesDir(null).toString()+"/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "policeFace";
        }else
        {
            // Below Q the base is the shared external storage root, e.g. /storage/emulated/0 gives
            // /storage/emulated/0/Android/data/p/.sareeFace; the leading dot makes this a hidden
            // folder under Unix naming.
            path_sareeFace= Environment.getExternalStorageDirectory() + "/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "sareeFace";
            path_traditionalface= Environment.getExternalStorageDirectory() + "/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "traditionalface";
            path_formalWomenFace= Environment.getExternalStorageDirectory() + "/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "formalWomenFace";
            path_westernFace= Environment.getExternalStorageDirectory() + "/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "westernFace";
            path_formalMenFace= Environment.getExternalStorageDirectory() + "/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "formalMenFace";
            path_casualFace= Environment.getExternalStorageDirectory() + "/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "casualFace";
            path_policeFace= Environment.getExternalStorageDirectory() + "/" +
                    "Android/data/" + getApplicationContext().getPackageName() + "/." +
                    "policeFace";
        }
        // The File handles mirror the path strings, so they must be rebuilt whenever those strings
        // change.
        sareeFace=new File(path_sareeFace);
        traditionalface=new File(path_traditionalface);
        formalWomenFace=new File(path_formalWomenFace);
        westernFace=new File(path_westernFace);
        formalMenFace=new File(path_formalMenFace);
        casualFace=new File(path_casualFace);
        policeFace=new File(path_policeFace);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(FaceplacerCategory.this);
        // Rows are built in a fixed order (saree, traditional, formal women, western, formal men,
        // casual, police), which matches the order of the path fields above.
        FaceParentAdapter adapter = new FaceParentAdapter(FaceplacerCategory.this,ParentItemList());
        recylcerface.setAdapter(adapter);
        recylcerface.setLayoutManager(layoutManager);

         // Checked once here and kept in the field.
         isInternetPresent=isConnectingToInternet();
    }

    /**
     * Returns true as soon as any network the system reports is CONNECTED. Returns false when none
     * is connected, when the list is null, or when the connectivity service is unavailable.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Back returns to the HomeActivity below, closing this screen and whatever was opened above
     * that home screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(FaceplacerCategory.this,HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Every row gets its own newly built child list, so the rows share no list instance.
     */
    private ArrayList<ParentItem> ParentItemList() {
        ArrayList<ParentItem> itemList = new ArrayList<>();
        ParentItem parentItem = new ParentItem("Saree Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Traditonal Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Formal Women Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Western Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Formal Men Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Casual Suit", ChildItemList());
        itemList.add(parentItem);

        parentItem = new ParentItem("Police Suit", ChildItemList());
        itemList.add(parentItem);

        return itemList;
    }

    /**
     * Four entries, all pointing at the same drawable resource.
     */
    private List<ChildItem> ChildItemList() {
        List<ChildItem> ChildItemList = new ArrayList<>();
        ChildItemList.add(new ChildItem(R.drawable.e1));
        ChildItemList.add(new ChildItem(R.drawable.e1));
        ChildItemList.add(new ChildItem(R.drawable.e1));
        ChildItemList.add(new ChildItem(R.drawable.e1));
        return ChildItemList;
    }

    @Override
    protected void onDestroy() {
        // Only a hint to the runtime; a collection is not guaranteed to happen here.
        System.gc();
        // The static ads hold the screen that made them; they go with the last open screen, as a
        // newer one may be created before an older one is destroyed.
        if (--openScreens == 0) {
            rewardedAd1 = null;
            interstitial1 = null;
            interstitial2 = null;
        }
        super.onDestroy();
    }

    /**
     * Static, so the shared ad can be reloaded from outside this screen. rewardedAd1 must be
     * non-null, which holds only between the first onCreate and the onDestroy that clears it.
     */
    public static void loadRewardedVideoAd1() {

        // Both callbacks are empty, so load success or failure is recorded nowhere; the ad object
        // itself has to be asked whether it has loaded.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }

        };
        rewardedAd1.loadAd(new AdRequest.Builder().build(),adLoadCallback);
    }

    /**
     * Shows the ad only when it has finished loading, otherwise does nothing; interstitial1 is not
     * null-checked, so it must already be set.
     */
    public static void callADmobAd() {
        if (interstitial1.isLoaded()){
            interstitial1.show();
        }
    }
}
