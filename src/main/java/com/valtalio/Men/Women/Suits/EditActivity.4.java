package com.valtalio.Men.Women.Suits;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Receives text from the EditTextLayout12 bottom sheet through onButtonClicked, and interstitial
 * events as the listener of the second ad network.
 */
public class EditActivity extends FragmentActivity implements EditTextLayout12.BottomSheetListener,
        InterstitialAdListener {
    /**
     * These statics pass images, stickers and counters between screens. onDestroy clears them.
     */
    public static InterstitialAd interstitial1;
    public static int adcounter_adapter = 0;
    public static Bitmap bmp, bmp21;
    public static StickerTextView[] stv;
    public static List<StickerTextView> tv_sticker;
    public static String txt_ed;
    public static Bitmap b;
    public static Bitmap edBmp;
    public static FrameLayout rel;
    static boolean checkError = false;
    String filepath;
    String[] cameraPermission;
    String[] storagePermission;
    RecyclerView mRecyclerView;
    ImageView imageDetail;
    ProgressDialog progressBar;
    LinearLayout relLay;
    Dialog dialog1;
    public ImageView txt_font;
    public ImageView txt_size;
    public ImageView txt_format, txt_shadow, underline;
    public ImageView txt_color;
    public ImageView leftFormat, rightFormat, centerFormat, bold;
    public SeekBar sizeBar, sizeBar1;
    public LinearLayout txtRel;
    public LinearLayout txt_format1;
    public RecyclerView font_rec;
    com.facebook.ads.InterstitialAd interstitialAd_fb;
    Uri uri1, uri;
    int cat_pos;
    int adcounter = 0;
    int increase;
    boolean check_recycler = false;
    boolean themes = false;
    boolean txt = false;
    int[] effectImg;


    // Shows the AdMob interstitial after a short delay whenever the counter is a multiple of 3
    private void adLoadAfter2Click() {
        // A counter of 0 also passes, so the ad is attempted at 0, 3, 6 and so on. If the
        // interstitial has not loaded after 1500 ms, the spinner just closes.
        if (adcounter % 3 == 0) {
            final ProgressDialog progressBar = new ProgressDialog(EditActivity.this);
            progressBar.setCancelable(true);
            progressBar.setMessage("Ad Loading ...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
            final Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }
                    if (interstitial1.isLoaded()) {
                        interstitial1.show();
                    }
                }
            };
            handler.postDelayed(r, 1500);
        }
    }

    /**
     * The language code is lowercased before building the Locale. Before API 17 the locale field
     * is set directly because setLocale does not exist.
     */
    private void setAppLocale(String languageToLoad) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(new Locale(languageToLoad.toLowerCase()));
        } else {
            config.locale = new Locale(languageToLoad.toLowerCase());
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * Code 1000 is matched in onActivityResult.
     */
    private void pickImage() {
        try {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1000);
        } catch (ActivityNotFoundException unused) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1000);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The MediaStore row is inserted first so the camera writes into that uri. The uri is kept in
     * a field because the code 1001 result reads it from there.
     */
    public void pickCamera() {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
            uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1001);
        } catch (IllegalArgumentException i) {
            i.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedOperationException u) {
            u.printStackTrace();
        }
    }

    public boolean checkStoragePermission() {
        // Picking from the gallery needs both write and read storage.
        boolean result = ContextCompat.checkSelfPermission(EditActivity.this, WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(EditActivity.this, READ_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result && result1;

    }

    /**
     * The result arrives in onRequestPermissionsResult under code 400, which reads grantResults[0]
     * as write and grantResults[1] as read, so storagePermission must hold exactly those two
     * permissions in that order.
     */
    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(EditActivity.this, storagePermission, 400);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both branches index grantResults[1] after checking only length > 0, and both dismiss
        // dialog1, so dialog1 must already be set when a request is made.
        switch (requestCode) {
            case 200: {
                if (grantResults.length > 0) {
                    boolean cameraAccept = grantResults[0] == (PackageManager.PERMISSION_GRANTED);
                    boolean writeStorageAccept = grantResults[1] == (PackageManager.PERMISSION_GRANTED);
                    if (cameraAccept && writeStorageAccept) {
                        dialog1.dismiss();
                        pickCamera();
                    } else {
                        dialog1.dismiss();
                    }
                }
            }
            break;
            case 400: {
                if (grantResults.length > 0) {
                    boolean writeStorageAccept = grantResults[0] == (PackageManager.PERMISSION_GRANTED);
                    boolean readStorageAccept = grantResults[1] == (PackageManager.PERMISSION_GRANTED);
                    if (writeStorageAccept && readStorageAccept) {
                        dialog1.dismiss();
                        pickImage();
                    } else {
                        dialog1.dismiss();
                    }
                }
            }
            break;
        }

    }

    /**
     * Codes 1000 (gallery) and 1001 (camera) load the picked image into bmp and open the cropper.
     * An OutOfMemoryError gets one retry. Any other exception ends up in the outer catch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK) {
                if (requestCode == 1001) {
                    try {
                        if (uri != null) {
                            bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            croprequest(uri);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        try {
                            if (uri != null) {
                                bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                                croprequest(uri);
                            }
                        } catch (OutOfMemoryError e1) {
                            e1.printStackTrace();
                        } catch (FileNotFoundException e1) {
                            e1.printStackTrace();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                } else if (requestCode == 1000) {
                    if (data != null) {
                        uri1 = data.getData();
                        EditActivity.bmp = null;
                        if (uri1 != null) {
                            try {
                                EditActivity.bmp = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri1);
                                croprequest(uri1);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                try {
                                    if (uri1 != null) {
                                        EditActivity.bmp = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri1);
                                        croprequest(uri1);
                                    }
                                } catch (OutOfMemoryError e1) {
                                    e1.printStackTrace();
                                } catch (FileNotFoundException e1) {
                                    e1.printStackTrace();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            // 203 is the cropper library's request code. This check sits outside the RESULT_OK
            // block, but the cropped image is only used when the crop succeeded.
            if (requestCode == 203) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    try {
                        // The cropped bitmap is passed through the static bmp field, and a new
                        // EditActivity is started to show it.
                        final Intent in = new Intent(EditActivity.this, EditActivity.class);
                        System.gc();
                        EditActivity.bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        startActivity(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Multi-touch lets the crop window be resized with two fingers. The result returns under code
     * 203.
     */
    private void croprequest(Uri uri2) {
        CropImage.activity(uri2)
                .setMultiTouchEnabled(true)
                .start(EditActivity.this);
    }

    public boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(EditActivity.this, Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(EditActivity.this, WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result && result1;

    }

    /**
     * The result arrives under code 200, which reads grantResults[0] as camera and grantResults[1]
     * as write storage, so cameraPermission must list them in that order.
     */
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(EditActivity.this, cameraPermission, 200);
    }

    /**
     * imageDetail must already hold a BitmapDrawable, or the cast throws. Its bitmap is published
     * through the static b field alongside the EffectAdapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager hm = new LinearLayoutManager(EditActivity.this);
        hm.setOrientation(LinearLayoutManager.HORIZONTAL);
        hm.scrollToPosition(0);
        mRecyclerView.setLayoutManager(hm);
        mRecyclerView.setHasFixedSize(true);
        BitmapDrawable drawable = (BitmapDrawable) imageDetail.getDrawable();
        b = drawable.getBitmap();
        EffectAdapter adapter = new EffectAdapter(EditActivity.this, effectImg, this);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The view must already have a non-zero width and height, or createBitmap throws. ARGB_8888
     * uses 4 bytes per pixel, so a 1080 x 1920 view takes 1080 * 1920 * 4 = 8,294,400 bytes.
     */
    Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * First resets every text tool icon, then closes one open panel in the order text, themes,
     * effects. Only when none is open does it go to the category screen for cat_pos 0 or 1. Other
     * cat_pos values do nothing. super is never called, so Back never finishes this activity by
     * itself.
     */
    @Override
    public void onBackPressed() {
        checkError = false;
        txt_color.setImageResource(R.drawable.coloricon);
        txt_format.setImageResource(R.drawable.format);
        txt_font.setImageResource(R.drawable.font);
        txt_size.setImageResource(R.drawable.textsize);
        txt_shadow.setImageResource(R.drawable.shadow);
        leftFormat.setImageResource(R.drawable.fl);
        rightFormat.setImageResource(R.drawable.fr);
        centerFormat.setImageResource(R.drawable.fm);
        bold.setImageResource(R.drawable.fb1);
        underline.setImageResource(R.drawable.fu);
        if (txt) {
            txtRel.setVisibility(View.GONE);
            txt_format1.setVisibility(View.GONE);
            sizeBar1.setVisibility(View.GONE);
            sizeBar.setVisibility(View.GONE);
            font_rec.setVisibility(View.GONE);
            txt = false;
        } else if (themes) {
            mRecyclerView.setVisibility(View.GONE);
            themes = false;
        } else if (check_recycler) {
            mRecyclerView.setVisibility(View.GONE);
            relLay.setVisibility(View.GONE);
            check_recycler = false;
        } else {
            if (cat_pos == 0) {
                final Intent in1 = new Intent(EditActivity.this, SuitCategory.class);
                startActivity(in1);
            } else if (cat_pos == 1) {
                final Intent in1 = new Intent(EditActivity.this, FaceplacerCategory.class);
                startActivity(in1);
            }
        }

    }

    public void callADmobAd() {
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }

    }

    /**
     * Like callADmobAd, this shows only the AdMob interstitial, and only when it has loaded.
     */
    public void callADmobFBAd() {
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }

    }

    /**
     * Its callbacks go to this activity's listener methods, all of which are empty.
     */
    private void loadInterstitialAdFB() {
        interstitialAd_fb = new com.facebook.ads.InterstitialAd(getApplicationContext(), getResources().getString(R.string.fb_fullscreen_main));
        interstitialAd_fb.setAdListener(this);
        interstitialAd_fb.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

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

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * increase must be a valid index into stv.
     */
    @Override
    public void onButtonClicked(String text) {
        if (stv != null) {
            stv[increase].setText(text);
        }
    }

    /**
     * Clears the static bitmaps and views so they do not outlive this activity, and resets both ad
     * counters. A showing progress dialog is cancelled so its window is not left attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
        bmp = null;
        edBmp = null;
        rel = null;
        bmp21 = null;
        stv = null;
        tv_sticker = null;
        txt_ed = null;
        b = null;
        adcounter_adapter = 0;
        adcounter = 0;
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.cancel();
        }
    }

    /**
     * Compresses and writes the bitmap off the main thread, then opens SaveActivity with the path
     * under the key "ss".
     */
    private class SaveTask extends AsyncTask<String, Bitmap, String> {
        Bitmap bitmap;
        Context context;

        public SaveTask(Context context, Bitmap bitmap1) {
            this.context = context;
            this.bitmap = bitmap1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar = new ProgressDialog(EditActivity.this);
            progressBar.setCancelable(true);
            progressBar.setMessage("Ad Loading...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                //Compress the Bitmap
                ByteArrayOutputStream byte1 = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 40 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 40, byte1);

                File file;
                // From Android Q on, it writes to the app's own external files directory; earlier
                // versions write under the shared storage root.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    filepath = getExternalFilesDir(null).toString() + "/PhotoEditor/";
                } else {
                    filepath = Environment
                            .getExternalStorageDirectory() + "/PhotoEditor/";
                }
                file = new File(filepath);
                try {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                //File Path over which file will be store

                filepath = filepath +
                        System.currentTimeMillis() + ".png";
                File file1 = new File(filepath);
                try {
                    if (file1.exists()) {
                        file1.delete();
                    }
                    file1.createNewFile();
                    FileOutputStream fos = null;
                    fos = new FileOutputStream(file1);
                    fos.write(byte1.toByteArray());
                    fos.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }
            final Intent intent = new Intent(EditActivity.this, SaveActivity.class);
            intent.putExtra("ss", filepath);
            startActivity(intent);
            callADmobFBAd();
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
        }
    }


    //RecyclerViewAdapter 1
    private class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.MyViewHolder> {
        String enteredText;
        Context mContext;
        int index;
        Integer[] backimages;

        public RecyAdapter(Context mContext1, Integer[] i2, int index2) {
            mContext = mContext1;
            backimages = i2;
            index = index2;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.colorimage, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // One item for each entry in backimages. onBindViewHolder binds nothing, so every item
            // shows the colorimage layout as inflated.
            return backimages.length;
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView itemImage, imageView1;

            //ImageView Initialization
            public MyViewHolder(View itemView) {
                super(itemView);
                itemImage = itemView.findViewById(R.id.colorImage1);
                imageView1 = itemView.findViewById(R.id.colorImage2);

            }
        }
    }
}
