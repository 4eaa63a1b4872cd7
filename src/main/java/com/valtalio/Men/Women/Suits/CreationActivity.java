/*
 * Shows a grid of the files in a PhotoEditor folder on external storage and opens the tapped file
 * in ViewImages. onCreate picks the folder by API level: app-specific external storage from
 * Android Q on, the shared storage root before that. It creates the folder and fills
 * FilePathStrings with absolute paths. The GridViewAdapter and the click listener both read that
 * array by position, so their indexes agree. Pressing back opens RateActivity while the stored
 * posi preference is below 50.
 */
package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class CreationActivity extends Activity {
    String alertyest = "RATE APP";
    GridViewAdapter adapter;
    /**
     * Static, so it is shared by every instance of this activity; onBackPressed resets it to
     * false.
     */
    static boolean checkError;
    private AdView adaptive_adView;
    private FrameLayout adContainerView;
    SharedPreferences app_Preferences1;
    Dialog dialog;
    SharedPreferences.Editor editor;
    FrameLayout fbBaner;
    com.facebook.ads.AdView fbadView;
    File file;
    AnimationDrawable frameAnimationtoast;
    GridView grid;
    TextView heading_toast;

    /**
     * Stays null when storage is not mounted or the folder is not a directory, and that null is
     * what GridViewAdapter then receives.
     */
    private String[] FilePathStrings;
    private File[] listFile;
    private FrameLayout load_FB_AdMob_ad;
    int posi;
    TextView sub_heading_toast;
    Toast toast;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        String state = Environment.getExternalStorageState();
        // Any state other than mounted, read-only included, leaves file null, so the listing block
        // below is skipped.
        if (!state.equals("mounted")) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The result of mkdirs is ignored; the isDirectory check below decides whether listing
            // goes ahead.
            this.file = new File(getExternalFilesDir(null).toString() + File.separator + "PhotoEditor");
            this.file.mkdirs();
        } else {
            this.file = new File(Environment.getExternalStorageDirectory() + File.separator + "PhotoEditor");
            this.file.mkdirs();
        }
        if (this.file != null && this.file.isDirectory()) {
            // listFiles returns null on an I/O error; that lists nothing.
            this.listFile = this.file.listFiles();
            // An empty folder, or a failed listing, gives a zero-length array, so the toast shows
            // instead of the copy loop running.
            this.FilePathStrings = new String[this.listFile == null ? 0 : this.listFile.length];
            if (this.FilePathStrings.length > 0) {
                // If memory runs out partway through, the array keeps its full length and the
                // slots not yet reached stay null.
                try {
                    int i = 0;
                    // Copies one absolute path per file in the order listFiles returned them; no
                    // sorting is done, so the grid order is whatever the file system gives.
                    while (true) {
                        if (i >= this.listFile.length) {
                            break;
                        }
                        this.FilePathStrings[i] = this.listFile[i].getAbsolutePath();
                        i++;
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please edit image", Toast.LENGTH_SHORT).show();
            }
        }
        this.grid = findViewById(R.id.gridview);
        // The adapter gets the same array the click listener indexes, so a grid position maps
        // straight to its path.
        this.adapter = new GridViewAdapter(this, this.FilePathStrings);
        this.grid.setAdapter(this.adapter);
        this.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(CreationActivity.this, ViewImages.class);
                intent.putExtra("filepath", CreationActivity.this.FilePathStrings[position]);
                intent.putExtra("position", position);
                CreationActivity.this.startActivity(intent);
            }
        });
        // Loaded last, but onBackPressed depends on it, so this must run before any back press.
        this.app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * Converts the screen width to density-independent pixels for an adaptive banner; for example,
     * 1080 px at density 3.0 gives 360, and any fraction is truncated.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Adds a fixed-height 50 Facebook banner into ad_view_container and starts loading it. Setup
     * failures are caught and dropped, so the activity carries on without a banner.
     */
    private void loadBanerAd() {
        try {
            this.fbBaner = findViewById(R.id.ad_view_container);
            this.fbadView = new com.facebook.ads.AdView(this, getApplicationContext().getResources().getString(R.string.fb_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            this.fbBaner.addView(this.fbadView);
            this.fbadView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    CreationActivity.this.load_FB_AdMob_ad.setBackground(CreationActivity.this.getResources().getDrawable(R.drawable.fbad_border));
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            this.fbadView.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Builds a plain-text SEND intent with a subject and a download message; it is only returned,
     * so a caller must start it or wrap it in a chooser.
     */
    private Intent getDefaultIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "PhotoEditor App");
        intent.putExtra("android.intent.extra.TEXT", "Please Download PhotoEditor App from Google Play: https://play.google.com/store/apps/details?id=com.valtalio.Men.Women.Suits");
        return intent;
    }

    @Override
    public void onBackPressed() {
        checkError = false;
        this.posi = this.app_Preferences1.getInt("posi", 0);
        // A missing value reads as 0, so back opens RateActivity and this activity stays on the
        // stack; at 50 or more the activity finishes normally.
        if (this.posi < 50) {
            startActivity(new Intent(getApplicationContext(), RateActivity.class));
        } else {
            super.onBackPressed();
        }
    }
}
