/*
 * Shows one saved image full screen and offers share, delete and set-as-wallpaper actions on it.
 * onCreate picks the interstitial unit from the remote config flag and starts loading it. It then
 * decodes the file named by the filepath extra into bmp once. The wallpaper action uses that
 * bitmap, while share and delete work on the file path. Each button logs an analytics event before
 * it acts. The wallpaper confirmation ends by showing the interstitial if it has loaded, and a
 * successful delete hands over to CreationActivity.
 */
package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.IOException;

public class ViewImages extends Activity {

    ImageView imageview, sharebtn, delbtn, walbtn;
    /**
     * bmp is the decoded image that is shown and used as the wallpaper. bmp1 is only filled by
     * SetBitmapSize.
     */
    Bitmap bmp1,bmp;
    /**
     * Screen size minus 50 px, set by GetScreenWidthHeight. Both stay 0 until it runs.
     */
    int width, height;
    DisplayMetrics displayMetrics;
    InterstitialAd interstitial1;
    FirebaseAnalytics mFirebaseAnalytics;
    FrameLayout fbBaner;
    private FrameLayout adContainerView,load_FB_AdMob_ad;
    private AdView adaptive_adView;
    ImageView offline_Banner_dialog;
    com.facebook.ads.AdView fbadView;
    private String ad_alternative;
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_images);

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);

        // The zero interval forces a server fetch. activate() on success affects only later reads,
        // not the getString just below.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    firebaseRemoteConfig.activate();
                }
            }
        });

        // Read at once, so it yields the values already active, or an empty string if none are.
        // Only true, in any letter case, picks the primary interstitial unit.
        ad_alternative = firebaseRemoteConfig.getString("SJ_AD_PhotoSuiteAlter");

        try {
            interstitial1 = new InterstitialAd(this);

            if (ad_alternative.equalsIgnoreCase("true")) {
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            } else {
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_Atlnr));
            }

            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial1.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Both handlers only defer to the base class or do nothing, so nothing here reacts to a
        // failed load or a closed ad.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ViewImages.this);
        Intent intent = getIntent();
        // The extras must exist. Without them, extras.getInt throws a NullPointerException.
        Bundle extras = intent.getExtras();

        extras.getInt("position");
        // Null when the extra is missing. In that case new File(null) in share and delete throws a
        // NullPointerException, which their catch blocks absorb.
        final String filepath = intent.getStringExtra("filepath");


        imageview = findViewById(R.id.full_image_view);
        sharebtn = findViewById(R.id.sharebutton);

        // An out-of-memory decode is tried once more, and a second failure leaves bmp null.
        // decodeFile also returns null for a missing or undecodable file, and the view then keeps
        // whatever the layout gave it.
        try {
            bmp = BitmapFactory.decodeFile(filepath);
        } catch (OutOfMemoryError e) {
            try {
                bmp = BitmapFactory.decodeFile(filepath);
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
        }
        if (bmp != null) {
            imageview.setImageBitmap(bmp);
        }

        sharebtn.setOnClickListener(view -> {
            try {
                Bundle params = new Bundle();
                params.putString("View_Image", "View_Image");
                mFirebaseAnalytics.logEvent("share_button", params);

                // The image is sent as a FileProvider content URI. The authority, the package name
                // plus .provider, has to match the app's declared provider. A file outside the
                // provider's configured paths makes getUriForFile throw, which ends in the toast
                // below.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_SUBJECT, "Suit Photo Frames App");
                share.putExtra(Intent.EXTRA_TEXT, "Please Download Suit Photo Frames App from Google Play: https://play.google.com/store/apps/details?id=" + getPackageName());

                File file = new File(filepath);
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ViewImages.this, getApplication().getPackageName() + ".provider", file));
                startActivity(Intent.createChooser(share, "Share Image via"));

            } catch (Exception e) {

                Toast.makeText(getApplicationContext(), "Exception occured", Toast.LENGTH_SHORT).show();
            }

        });

        delbtn = findViewById(R.id.deletebutton);
        delbtn.setOnClickListener(view -> {

            try {
                final File file = new File(filepath);
                try {

                    Bundle params = new Bundle();
                    params.putString("View_Image", "View_Image");
                    mFirebaseAnalytics.logEvent("delete_button", params);

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewImages.this);
                    alertDialog.setTitle(getResources().getString(R.string.deltethid));
                    alertDialog.setMessage(getResources().getString(R.string.doyouwant));
                    alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // A failed delete keeps the viewer open and says so.
                            if (!file.delete()) {
                                Toast.makeText(getApplicationContext(), "Image not deleted", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {

                                startActivity(new Intent(getApplicationContext(), CreationActivity.class));
                                // The picture is gone, so this viewer leaves the back stack.
                                finish();
                                System.gc();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            }


                            // Uses the application context, so the toast still shows after
                            // finish().
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.perment), Toast.LENGTH_SHORT).show();
                        }
                    });
                    alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });


        walbtn = findViewById(R.id.setWall);
        walbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("View_Image", "View_Image");
                mFirebaseAnalytics.logEvent("setwall_button", params);

                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(ViewImages.this);
                try {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewImages.this);
                    alertDialog.setTitle(getResources().getString(R.string.wallpaper_img));
                    alertDialog.setMessage(getResources().getString(R.string.setas));
                    alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // A null bmp skips setBitmap without a message, yet callADmobAd still
                            // runs, as it also does after a caught NullPointerException or
                            // OutOfMemoryError. Only an IOException from setBitmap skips the ad
                            // and shows the failure toast.
                            try {
                                try {
                                    if (bmp != null) {
                                        myWallpaperManager.setBitmap(bmp);
                                        Toast.makeText(ViewImages.this, getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (NullPointerException e1) {
                                    e1.printStackTrace();
                                } catch (OutOfMemoryError e2) {
                                    e2.printStackTrace();
                                }
                                callADmobAd();

                            } catch (IOException e1) {
                                Toast.makeText(ViewImages.this, getResources().getString(R.string.unsucc), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
                    alertDialog.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the interstitial only once it reports loaded, so a tap before loading ends shows
     * nothing. interstitial1 must have been created in onCreate.
     */
    public void callADmobAd() {
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }
    }


    /**
     * Must run before SetBitmapSize, which scales to these numbers. For a 1080x2340 screen the
     * target is 1030x2290.
     */
    public void GetScreenWidthHeight() {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.width = displayMetrics.widthPixels - 50;
        this.height = displayMetrics.heightPixels - 50;
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to dp, truncating: 1080 px at density 2.75 is 392 dp. The
        // library then picks the adaptive banner height for that width in the current orientation.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    public void SetBitmapSize() {
        System.gc();
        if (bmp != null) {
            // Scales to the exact screen box and ignores the image's aspect ratio. With width or
            // height still 0, createScaledBitmap throws.
            bmp1 = Bitmap.createScaledBitmap(bmp, width, height, false);
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }
}
