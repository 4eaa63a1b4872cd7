package com.valtalio.Men.Women.Suits;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.valtalio.Men.Women.Suits.Eraser.EraserActivity;
import java.util.ArrayList;
import java.util.List;

// Setup of the editing screen in onCreate: remote config, ads, analytics, views,
// the click listeners for the text, eraser, effect, category and gallery controls,
// and the touch handling for the image.
// Used here, declared elsewhere in this class:
//   private void adLoadAfter2Click()
//   private void pickImage()
//   public void pickCamera()
//   public boolean checkStoragePermission()
//   public void requestStoragePermission()
//   public boolean checkCameraPermission()
//   public void requestCameraPermission()
//   private void initRecyclerView()
//   Bitmap getBitmapFromView(View view)
//   private class SaveTask extends AsyncTask<String, Bitmap, String>
public class EditActivity extends FragmentActivity implements EditTextLayout12.BottomSheetListener,
        InterstitialAdListener {
    /**
     * The user's photo. It is static, so it is shared with other screens and outlives this
     * activity. Eraser, effect and save all check it for null.
     */
    public static Bitmap bmp;
    /**
     * Hand-off slot for EraserActivity, filled from bmp just before it starts.
     */
    public static Bitmap bmp21;
    /**
     * Static counter that moves in step with increase on text taps. onCreate does not reset it.
     */
    public static int count;

    /**
     * The overlay currently shown in foreimage. Every strip pick replaces it, and it is null after
     * a failed decode.
     */
    public static Bitmap edBmp;

    /**
     * Static, so it outlives this activity instance. Each onCreate replaces it with a new ad
     * object.
     */
    public static InterstitialAd interstitial1;

    /**
     * The frame holding the stickers. save captures it. It is static, and each onCreate points it
     * at this instance's view.
     */
    public static FrameLayout rel;
    /**
     * Thirty slots, index 0 to 29, one per text sticker.
     */
    public static StickerTextView[] stv;
    /**
     * Every sticker added to rel, in creation order.
     */
    public static List<StickerTextView> tv_sticker;
    /**
     * Remote config text. "true" in any case selects the main ad unit.
     */
    private String ad_alternative;
    SharedPreferences app_Preferences1;

    public ImageView bold;

    ImageView cancle;

    /**
     * 0 for the suit layout, 1 for the Face layout, -1 when unset.
     */
    int cat_pos;
    public ImageView centerFormat;
    Dialog dialog1;

    ImageView effectFace;
    ImageView catImgFace;

    private FirebaseRemoteConfig firebaseRemoteConfig;

    ImageView imgMoreFace;

    FirebaseAnalytics mFirebaseAnalytics;

    LinearLayout relFace1;
    private Animation rotation;
    /**
     * Copy of matrix taken at the start of each gesture phase. Moves are always computed from it.
     */
    Matrix savedMatrix;

    public SeekBar sizeBar;
    public SeekBar sizeBar1;
    HorizontalScrollView srll;
    public ImageView txt_color;
    public ImageView txt_shadow;
    public ImageView txt_size;
    public ImageView underline;
    boolean check_recycler = false;

    /**
     * Thirteen strip slots. Slots 1 to 3 hold bundled overlays and the rest hold downloaded ones.
     */
    ImageView imgRel1;
    ImageView imgRel2;
    ImageView imgRel3;
    ImageView imgRel4;
    ImageView imgRel5;
    ImageView imgRel6;
    ImageView imgRel7;
    ImageView imgRel8;
    ImageView imgRel9;
    ImageView imgRel10;
    ImageView imgRel11;
    ImageView imgRell2;
    ImageView imgRell3;
    LinearLayout relLay;
    public LinearLayout txt_format1;
    ImageView catImg;
    RecyclerView mRecyclerView;
    String[] storagePermission;
    String[] cameraPermission;

    ImageView imgMore;

    /**
     * True while the effects panel is the open one. Save reads it to know what to close.
     */
    boolean themes = false;
    boolean loadEraser=false;
    /**
     * True while the text panel is open. Save reads it to know what to close.
     */
    boolean txt = false;
    /**
     * False until the first text tap. From then on, each tap advances increase before using it.
     */
    boolean listenerNotClicked;
    /**
     * Slot index of the newest sticker, starting at 0 in each instance.
     */
    int increase;

    /**
     * Taps on text. This button adds at most 29 stickers per instance.
     */
    int tapCount;

    /**
     * Taps on textFace, capped the same way as tapCount.
     */
    int tapCount1;

    int posi;

    /**
     * The last capture of rel taken by save.
     */
    Bitmap bitmap;

    public LinearLayout txtRel;
    LinearLayout relF1;

    LinearLayout save;

    /**
     * The overlay view. A touch on the photo lifts the photo above it, and letting go puts the
     * overlay back on top.
     */
    public ImageView foreimage;

    public ImageView txt_font;
    public ImageView txt_format;

    public RecyclerView txtstc_rec;

    ImageView textFace;

    /**
     * Starts at 1 and is overwritten every time a second finger lands, before mode 2 can divide by
     * it.
     */
    float oldDist = 1;

    /**
     * Where the current drag started, in the photo view's own coordinates.
     */
    PointF startPoint;
    /**
     * Transform currently applied to imageDetail.
     */
    Matrix matrix;
    /**
     * 0 idle, 1 one-finger drag, 2 two-finger scale and rotate. Only the photo's touch listener
     * sets it.
     */
    private int mode = 0;

    /**
     * Pivot for scaling during a pinch, fixed when the second finger lands.
     */
    PointF midPoint;

    ImageView text;

    StickerTextView text1;
    StickerTextView text10;
    StickerTextView text11;
    StickerTextView text12;
    StickerTextView text13;
    StickerTextView text14;
    StickerTextView text15;
    StickerTextView text16;
    StickerTextView text17;
    StickerTextView text18;
    StickerTextView text19;
    StickerTextView text2;
    StickerTextView text20;
    StickerTextView text21;
    StickerTextView text22;
    StickerTextView text23;
    StickerTextView text24;
    StickerTextView text25;
    StickerTextView text26;
    StickerTextView text27;
    StickerTextView text28;
    StickerTextView text29;
    StickerTextView text3;
    StickerTextView text30;
    StickerTextView text4;
    StickerTextView text5;
    StickerTextView text6;
    StickerTextView text7;
    StickerTextView text8;
    StickerTextView text9;
    /**
     * Shows the composed 500 x 800 photo bitmap, transformed by matrix under the touch listener.
     */
    ImageView imageDetail;

    ImageView effect;

    public RecyclerView font_rec;
    /**
     * Counts overlay picks from the category strips and starts at 0 for each instance.
     */
    int adcounter=0;
    ImageView eraser;

    public ImageView leftFormat;

    public ImageView rightFormat;

    /**
     * Shared by the colour, format, font, size and shadow buttons.
     */
    View.OnClickListener mclick1;
    /**
     * btnClickListener1 to btnClickListener30 map onto sticker slots 0 to 29, one listener per
     * slot.
     */
    View.OnClickListener btnClickListener1;
    View.OnClickListener btnClickListener2;
    View.OnClickListener btnClickListener3;
    View.OnClickListener btnClickListener4;
    View.OnClickListener btnClickListener5;
    View.OnClickListener btnClickListener6;
    View.OnClickListener btnClickListener7;
    View.OnClickListener btnClickListener8;
    View.OnClickListener btnClickListener9;
    View.OnClickListener btnClickListener10;
    View.OnClickListener btnClickListener11;
    View.OnClickListener btnClickListener12;
    View.OnClickListener btnClickListener13;
    View.OnClickListener btnClickListener14;
    View.OnClickListener btnClickListener15;
    View.OnClickListener btnClickListener16;
    View.OnClickListener btnClickListener17;
    View.OnClickListener btnClickListener18;
    View.OnClickListener btnClickListener19;
    View.OnClickListener btnClickListener20;
    View.OnClickListener btnClickListener21;
    View.OnClickListener btnClickListener22;
    View.OnClickListener btnClickListener23;
    View.OnClickListener btnClickListener24;
    View.OnClickListener btnClickListener25;
    View.OnClickListener btnClickListener26;
    View.OnClickListener btnClickListener27;
    View.OnClickListener btnClickListener28;
    View.OnClickListener btnClickListener29;
    View.OnClickListener btnClickListener30;

    /**
     * Sets up the whole screen. setContentView must run before the findViewById calls, and stv and
     * tv_sticker must exist before any text tap can fill them. The touch state is created last,
     * which is still before any touch can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up views in this layout, so this must come first.
        setContentView(R.layout.activity_edit);

        // Remote config decides which interstitial ad unit this screen loads.
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);
        // fetch(0) asks for fresh values with no minimum interval since the last fetch. It
        // finishes later, and activate then makes the fetched values visible to reads made after
        // that point.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                firebaseRemoteConfig.activate();
            }
        });

        // Read right after the fetch was started, so this sees only values that are already
        // active. Those are the defaults from R.xml.default_strings or what an earlier launch
        // activated, never what this fetch brings back.
        ad_alternative = firebaseRemoteConfig.getString("SJ_AD_PhotoSuiteAlter");

        // A failure to create or load the ad must not stop the screen from opening. It is printed
        // and setup carries on.
        try {
            interstitial1 = new InterstitialAd(EditActivity.this);
            // Only the text "true", in any letter case, selects admob_fullscreen_main. Any other
            // value selects the alternate unit.
            if(ad_alternative.equalsIgnoreCase("true")){
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            }else{
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_Atlnr));
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial1.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the first load was started. Load callbacks come back on the main thread, which
        // is busy with onCreate until it returns, so this listener still receives the result of
        // that first load.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is only passed to the base class, and this listener does not retry
                // it.
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                super.onAdClosed();
                // An interstitial can be shown only once, so a new request is made each time one
                // closes, to have the next one ready.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial1.loadAd(adRequest);
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // A new 30-slot array, index 0 to 29, on every onCreate. The field is static, so this also
        // drops whatever a previous instance of this screen left in it.
        EditActivity.stv = new StickerTextView[30];

        relFace1 = findViewById(R.id.relFace1);
        relF1 = findViewById(R.id.relF1);
        rel = findViewById(R.id.rl);
        text = findViewById(R.id.loadtext);
        save = findViewById(R.id.savebtn);

        effect = findViewById(R.id.effectbtn);
        eraser = findViewById(R.id.eraser);
        imgMore = findViewById(R.id.imgMore);

        //Face Placer
        textFace = findViewById(R.id.loadtextFace);

        effectFace = findViewById(R.id.effectbtnFace);
        catImgFace = findViewById(R.id.catImgFace);

        imgMoreFace = findViewById(R.id.imgMoreFace);

        imgRel1 = findViewById(R.id.imgRel1);
        imgRel2 = findViewById(R.id.imgRel2);
        imgRel3 = findViewById(R.id.imgRel3);
        imgRel4 = findViewById(R.id.imgRel4);
        imgRel5 = findViewById(R.id.imgRel5);
        imgRel6 = findViewById(R.id.imgRel6);
        imgRel7 = findViewById(R.id.imgRel7);
        imgRel8 = findViewById(R.id.imgRel8);
        imgRel9 = findViewById(R.id.imgRel9);
        imgRel10 = findViewById(R.id.imgRel10);
        imgRel11 = findViewById(R.id.imgRel11);
        // imgRell2 and imgRell3 are strip slots 12 and 13, bound to the ids imgRel12 and imgRel13.
        imgRell2 = findViewById(R.id.imgRel12);
        imgRell3 = findViewById(R.id.imgRel13);
        relLay = findViewById(R.id.relLay);

        catImg = findViewById(R.id.catImg);
        mRecyclerView = findViewById(R.id.recycler_view1);
        txt_color = findViewById(R.id.color_txt);
        txt_format = findViewById(R.id.format_txt);
        txt_font = findViewById(R.id.font_txt);
        txt_size = findViewById(R.id.size_txt);
        txt_shadow = findViewById(R.id.shadow_txt);

        rightFormat = findViewById(R.id.rightFormat);
        leftFormat = findViewById(R.id.leftFormat);
        centerFormat = findViewById(R.id.centerFormat);
        bold = findViewById(R.id.bold);
        underline = findViewById(R.id.underline);

        txtstc_rec = findViewById(R.id.txtstc_rec);
        // A new list on every onCreate. Eraser and save walk it to hide sticker controls, so every
        // sticker view added to rel is added here too.
        tv_sticker = new ArrayList<>();
        txt_format1 = findViewById(R.id.txt_format1);
        sizeBar = findViewById(R.id.sizeBar);
        sizeBar1 = findViewById(R.id.sizeBar1);
        txtRel = findViewById(R.id.rel_txt);
        font_rec = findViewById(R.id.font_rec);
        cancle = findViewById(R.id.cancle);

        foreimage = findViewById(R.id.fg);
        imageDetail = findViewById(R.id.one1);

        // The camera set holds CAMERA together with storage write. The storage set pairs write and
        // read.
        cameraPermission = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode

        // -1 when the key is missing. In that case neither branch below runs, and the layout keeps
        // its own visibility.
        cat_pos = pref.getInt("cat_pos", -1);

        // 0 selects the suit layout, relF1, with the overlay from SuitCategory.bmap. Nothing
        // changes when that bitmap is null.
        if (cat_pos == 0) {
            if (SuitCategory.bmap != null) {
                edBmp = SuitCategory.bmap;
                foreimage.setImageBitmap(edBmp);
                relF1.setVisibility(View.VISIBLE);
                relFace1.setVisibility(View.GONE);
            }

        } else if (cat_pos == 1) {
            // 1 selects the Face layout, relFace1, with the overlay from FaceplacerCategory.bmap.
            // The eraser button is hidden in this mode.
            if (FaceplacerCategory.bmap != null) {
                edBmp = FaceplacerCategory.bmap;
                foreimage.setImageBitmap(edBmp);
                eraser.setVisibility(View.GONE);
                relF1.setVisibility(View.GONE);
                relFace1.setVisibility(View.VISIBLE);
            }
        }

        // Only a warning. Setup goes on even without mounted external storage.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(EditActivity.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        }

        // bmp is set outside this method. When it is null, imageDetail keeps the image from the
        // layout.
        if (bmp != null) {
            // A 500 x 800 canvas. At 4 bytes per ARGB_8888 pixel that is 1,600,000 bytes.
            Bitmap cs = Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888);
            Canvas comboImage = new Canvas(cs);

            // A null source rect means the whole photo. It is stretched into the top 500 x 500
            // without keeping its aspect ratio, and the bottom 300 rows stay transparent. Example:
            // a 1000 x 600 photo is halved across and shrunk to five sixths of its height.
            comboImage.drawBitmap(bmp, null, new Rect(0, 0, 500, 500), new Paint());
            imageDetail.setImageBitmap(cs);
        }

        // The 30 slots line up with text1 to text30. Slot 0 holds text1, slot 9 holds text10 and
        // slot 29 holds text30. A text tap later overwrites the slot it uses with a new
        // StickerTextView.
        EditActivity.stv[0] = text1;
        EditActivity.stv[1] = text2;
        EditActivity.stv[2] = text3;
        EditActivity.stv[3] = text4;
        EditActivity.stv[4] = text5;
        EditActivity.stv[5] = text6;
        EditActivity.stv[6] = text7;
        EditActivity.stv[7] = text8;
        EditActivity.stv[8] = text9;
        EditActivity.stv[9] = text10;
        EditActivity.stv[10] = text11;
        EditActivity.stv[11] = text12;
        EditActivity.stv[12] = text13;
        EditActivity.stv[13] = text14;
        EditActivity.stv[14] = text15;
        EditActivity.stv[15] = text16;
        EditActivity.stv[16] = text17;
        EditActivity.stv[17] = text18;
        EditActivity.stv[18] = text19;
        EditActivity.stv[19] = text20;
        EditActivity.stv[20] = text21;
        EditActivity.stv[21] = text22;
        EditActivity.stv[22] = text23;
        EditActivity.stv[23] = text24;
        EditActivity.stv[24] = text25;
        EditActivity.stv[25] = text26;
        EditActivity.stv[26] = text27;
        EditActivity.stv[27] = text28;
        EditActivity.stv[28] = text29;
        EditActivity.stv[29] = text30;
        // The five text-tool buttons share mclick1. setOnClickListener stores the value the field
        // holds right now, so a later assignment to mclick1 does not reach these buttons.
        txt_color.setOnClickListener(mclick1);
        txt_format.setOnClickListener(mclick1);
        txt_font.setOnClickListener(mclick1);
        txt_size.setOnClickListener(mclick1);
        txt_shadow.setOnClickListener(mclick1);

        // Built once here and reused by imgMore. imgMoreFace replaces it on each of its taps.
        dialog1 = new Dialog(EditActivity.this);

        app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(EditActivity.this);
        // Defaults to 0 when the key is absent from the default preferences.
        posi = app_Preferences1.getInt("posi", 0);

        // The save button plays R.anim.rotate as soon as the screen opens.
        rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        save.startAnimation(rotation);

        // Adds one text sticker per tap. tapCount is raised before the check, so taps 1 to 29 add
        // a sticker and the 30th tap and later ones only show a toast.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted before the check, so tapCount keeps rising on refused taps as well.
                tapCount++;
                if (tapCount < 30) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EditAct_text", "EditAct_text");
                    mFirebaseAnalytics.logEvent("text_button", bundle);

                    text.setImageResource(R.drawable.text1);
                    eraser.setImageResource(R.drawable.erase_bg);
                    effect.setImageResource(R.drawable.effects);
                    catImg.setImageResource(R.drawable.suits);
                    imgMore.setImageResource(R.drawable.images);

                    txt = true;
                    // The first text tap in this activity uses slot 0 without advancing. Every
                    // later tap advances first, so the nth sticker lands in slot n - 1: the third
                    // tap writes stv[2]. listenerNotClicked, increase and count are shared with
                    // the textFace button, so taps on both buttons take slots from the same
                    // sequence.
                    if(listenerNotClicked){
                        // count is static and onCreate never resets it, so it keeps climbing
                        // across instances of this screen, while increase starts again at 0 in
                        // each new instance.
                        count++;
                        increase++;
                    }else{
                        listenerNotClicked = true;
                    }

                    txtRel.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    font_rec.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);
                    relLay.setVisibility(View.GONE);
                    themes = false;

                    // Both are created earlier in onCreate, so for any tap after it these checks
                    // pass.
                    if (EditActivity.tv_sticker != null) {
                        if (EditActivity.stv != null) {
                            // A fresh view for every tap. Whatever the slot held before is
                            // replaced in the array only, not removed from rel.
                            EditActivity.stv[increase] = new StickerTextView(EditActivity.this);
                            // Added to rel, the frame that save captures, so the sticker becomes
                            // part of the saved picture.
                            EditActivity.rel.addView(EditActivity.stv[increase]);
                            // adding sticker to list
                            EditActivity.tv_sticker.add(EditActivity.stv[increase]);

                            // Slot i gets btnClickListener(i + 1): slot 0 gets btnClickListener1
                            // and slot 29 gets btnClickListener30. The field is read at the moment
                            // of the tap. It therefore has to hold its listener before the sticker
                            // is made, and assigning it later does not reach stickers that already
                            // exist.
                            if (increase == 0) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener1);
                            } else if (increase == 1) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener2);
                            } else if (increase == 2) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener3);
                            } else if (increase == 3) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener4);
                            } else if (increase == 4) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener5);
                            } else if (increase == 5) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener6);
                            } else if (increase == 6) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener7);
                            } else if (increase == 7) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener8);
                            } else if (increase == 8) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener9);
                            } else if (increase == 9) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener10);
                            } else if (increase == 10) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener11);
                            } else if (increase == 11) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener12);
                            } else if (increase == 12) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener13);
                            } else if (increase == 13) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener14);
                            } else if (increase == 14) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener15);
                            } else if (increase == 15) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener16);
                            } else if (increase == 16) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener17);
                            } else if (increase == 17) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener18);
                            } else if (increase == 18) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener19);
                            } else if (increase == 19) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener20);
                            } else if (increase == 20) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener21);
                            } else if (increase == 21) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener22);
                            } else if (increase == 22) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener23);
                            } else if (increase == 23) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener24);
                            } else if (increase == 24) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener25);
                            } else if (increase == 25) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener26);
                            } else if (increase == 26) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener27);
                            } else if (increase == 27) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener28);
                            } else if (increase == 28) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener29);
                            } else if (increase == 29) {
                                EditActivity.stv[increase].setOnClickListener(btnClickListener30);
                            } else {
                                Toast.makeText(getApplicationContext(), "Text stickers are over", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "no text available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The twin of the text button for the Face layout. It has its own tap limit in tapCount1,
        // so again taps 1 to 29 add a sticker, but it takes slots from the same counter as the
        // text button.
        textFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted before the check, just like tapCount.
                tapCount1++;
                if (tapCount1 < 30) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EditAct_text_Face", "EditAct_text_Face");
                    mFirebaseAnalytics.logEvent("text_face_button", bundle);
                    textFace.setImageResource(R.drawable.text1);
                    effectFace.setImageResource(R.drawable.effects);

                    catImgFace.setImageResource(R.drawable.suits);
                    imgMoreFace.setImageResource(R.drawable.images);

                    txt = true;
                    // Same slot rule as the text button: the first text tap of either kind uses
                    // slot 0, and each later one advances increase first.
                    if(listenerNotClicked){
                        count++;
                        increase++;
                    }else{
                        listenerNotClicked = true;
                    }
                    txtRel.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    font_rec.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);
                    relLay.setVisibility(View.GONE);
                    themes = false;
                    if (EditActivity.stv != null) {
                        // A fresh view for every tap, placed in rel so that save captures it.
                        EditActivity.stv[increase] = new StickerTextView(EditActivity.this);
                        EditActivity.rel.addView(EditActivity.stv[increase]);
                        // adding sticker to list
                        EditActivity.tv_sticker.add(EditActivity.stv[increase]);

                        // Same mapping as the text button: slot i gets btnClickListener(i + 1).
                        if (increase == 0) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener1);
                        } else if (increase == 1) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener2);
                        } else if (increase == 2) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener3);
                        } else if (increase == 3) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener4);
                        } else if (increase == 4) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener5);
                        } else if (increase == 5) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener6);
                        } else if (increase == 6) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener7);
                        } else if (increase == 7) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener8);
                        } else if (increase == 8) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener9);
                        } else if (increase == 9) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener10);
                        } else if (increase == 10) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener11);
                        } else if (increase == 11) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener12);
                        } else if (increase == 12) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener13);
                        } else if (increase == 13) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener14);
                        } else if (increase == 14) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener15);
                        } else if (increase == 15) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener16);
                        } else if (increase == 16) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener17);
                        } else if (increase == 17) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener18);
                        } else if (increase == 18) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener19);
                        } else if (increase == 19) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener20);
                        } else if (increase == 20) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener21);
                        } else if (increase == 21) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener22);
                        } else if (increase == 22) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener23);
                        } else if (increase == 23) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener24);
                        } else if (increase == 24) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener25);
                        } else if (increase == 25) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener26);
                        } else if (increase == 26) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener27);
                        } else if (increase == 27) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener28);
                        } else if (increase == 28) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener29);
                        } else if (increase == 29) {
                            EditActivity.stv[increase].setOnClickListener(btnClickListener30);
                        } else {
                            Toast.makeText(getApplicationContext(), "Text stickers are over", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "no text available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Returns to the category screen chosen by cat_pos. Any other value makes the tap do
        // nothing. This activity is not finished here, so it stays beneath the opened screen.
        cancle.setOnClickListener(v -> {

            if (cat_pos == 0) {
                startActivity(new Intent(EditActivity.this, SuitCategory.class));
            } else if (cat_pos == 1) {
                startActivity(new Intent(EditActivity.this, FaceplacerCategory.class));
            }
        });

        // Opens EraserActivity on the current photo after closing every panel. Only the eraser
        // icon shows its active drawable.
        eraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                text.setImageResource(R.drawable.text);
                effect.setImageResource(R.drawable.effects);
                catImg.setImageResource(R.drawable.suits);
                imgMore.setImageResource(R.drawable.images);
                eraser.setImageResource(R.drawable.erase1);
                Bundle bundle = new Bundle();
                bundle.putString("EditAct_Eraser", "EditAct_Eraser");
                mFirebaseAnalytics.logEvent("eraser_button", bundle);

                themes = false;
                txtRel.setVisibility(View.GONE);
                txt_format1.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                sizeBar.setVisibility(View.GONE);
                font_rec.setVisibility(View.GONE);
                relLay.setVisibility(View.GONE);

                // Sticker controls are hidden before the eraser screen opens.
                if (EditActivity.tv_sticker != null) {
                    for (StickerTextView tv1 : EditActivity.tv_sticker) {
                        tv1.setControlItemsHidden(true);
                    }
                }

                // The eraser needs a photo. Without bmp the tap only shows a toast.
                if (bmp == null) {
                    Toast.makeText(EditActivity.this, "Please Select Image", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(EditActivity.this, EraserActivity.class);
                    if (EditActivity.bmp != null) {
                        // EraserActivity receives the photo through the static bmp21, not through
                        // the intent. This assigns a reference, so both fields point at the same
                        // bitmap object.
                        EditActivity.bmp21 = EditActivity.bmp;
                    }
                    startActivity(i);

                }
            }
        });

        // Save hides the open panel and the sticker controls, captures rel as a bitmap and hands
        // it to SaveTask. Without a photo it only shows a toast.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("EditAct_Act", "EditAct_Act");
                mFirebaseAnalytics.logEvent("save_button", bundle);

                try {

                    // Cleared once here, so a second save tap skips this step.
                    if(loadEraser){
                        srll.setVisibility(View.GONE);
                        loadEraser=false;
                    }

                    // Only one panel family is closed per tap: the text panel when txt is set,
                    // otherwise the effects panel when themes is set.
                    if (txt) {
                        txtRel.setVisibility(View.GONE);
                        txt_format1.setVisibility(View.GONE);
                        sizeBar1.setVisibility(View.GONE);
                        sizeBar.setVisibility(View.GONE);
                        font_rec.setVisibility(View.GONE);
                        txt = false;
                    } else if (themes) {
                        mRecyclerView.setVisibility(View.GONE);
                        relLay.setVisibility(View.GONE);
                        themes = false;
                    }

                    // Every sticker's controls are hidden before rel is captured below, so they
                    // are hidden at the moment of capture.
                    for (StickerTextView tv : EditActivity.tv_sticker) {
                        tv.setControlItemsHidden(true);
                    }

                    try {
                        // Without a photo nothing is captured.
                        if (bmp != null) {
                            // The capture happens before the permission check, so a tap without
                            // permission still captures. The result stays in bitmap, but nothing
                            // saves it until save is tapped again after permission has been
                            // granted.
                            bitmap = getBitmapFromView(rel);
                            if (!checkStoragePermission()) {
                                requestStoragePermission();
                            } else if (bitmap != null) {
                                // The bitmap is written through SaveTask, away from this click
                                // handler.
                                new SaveTask(EditActivity.this, bitmap).execute();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please select image", Toast.LENGTH_LONG).show();
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the effects list and marks it as the open panel so that save knows to close it.
        effect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("EditAct_Effect", "EditAct_Effect");
                mFirebaseAnalytics.logEvent("effect_button", bundle);

                text.setImageResource(R.drawable.text);
                catImg.setImageResource(R.drawable.suits);
                imgMore.setImageResource(R.drawable.images);
                eraser.setImageResource(R.drawable.erase_bg);
                effect.setImageResource(R.drawable.effects_1);

                try {
                    // themes marks the effects panel as open, and txt is cleared because the text
                    // panel is hidden here.
                    themes = true;
                    txt = false;
                    txtRel.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    txt_format1.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);
                    font_rec.setVisibility(View.GONE);
                    relLay.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Only a warning. The effects list is still built when there is no photo.
                    if(bmp==null){
                        Toast.makeText(EditActivity.this, "Please Select Image", Toast.LENGTH_SHORT).show();
                    }
                    initRecyclerView();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // The Face layout's effects button. It opens the same list and does not warn when there is
        // no photo.
        effectFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("EditAct_Effect_Face", "EditAct_Effect_Face");
                mFirebaseAnalytics.logEvent("effect_face_button", bundle);
                effectFace.setImageResource(R.drawable.effects_1);

                textFace.setImageResource(R.drawable.text);

                catImgFace.setImageResource(R.drawable.suits);
                imgMoreFace.setImageResource(R.drawable.images);

                try {
                    themes = true;
                    txt = false;
                    txtRel.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    txt_format1.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);
                    font_rec.setVisibility(View.GONE);
                    relLay.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    initRecyclerView();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Opens the category strip relLay and fills its slots for SuitCategory.cat_flag values 1
        // to 9. Slots 1 to 3 always use bundled drawables. Slots 4 onward are filled only when
        // that category's downloaded folder exists. Every tap sets all listeners again, replacing
        // those from earlier taps. For any other flag value the strip opens with whatever earlier
        // taps left in it.
        catImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Cat", "EditAct_Cat");
                mFirebaseAnalytics.logEvent("cat_button", bundle1);

                txtRel.setVisibility(View.GONE);
                sizeBar.setVisibility(View.GONE);
                txt_format1.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                font_rec.setVisibility(View.GONE);
                relLay.setVisibility(View.VISIBLE);
                // Records that a category strip has been opened.
                check_recycler = true;

                mRecyclerView.setVisibility(View.GONE);
                catImg.setImageResource(R.drawable.suits1);
                text.setImageResource(R.drawable.text);
                effect.setImageResource(R.drawable.effects);
                imgMore.setImageResource(R.drawable.images);
                eraser.setImageResource(R.drawable.erase_bg);

                // Flag 1. The downloaded slots follow one rule: slot imgRel(k) shows preview
                // a(k)_1 and loads a(k - 3).png from path_bride. Example: imgRel7 shows a7_1 and
                // loads a4.png, and imgRell2 shows a12_1 and loads a9.png.
                if (SuitCategory.cat_flag == 1) {

                    imgRel1.setImageResource(R.drawable.a1);
                    imgRel2.setImageResource(R.drawable.a2);
                    imgRel3.setImageResource(R.drawable.a3);

                    // Both the null test and exists() must pass before the downloaded slots are
                    // set up. Otherwise slots 4 onward are left as they were.
                    if (SuitCategory.bridef != null) {
                        if (SuitCategory.bridef.exists()) {

                            // Ten slots are made visible in one go.
                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.a4_1);
                            imgRel5.setImageResource(R.drawable.a5_1);
                            imgRel6.setImageResource(R.drawable.a6_1);
                            imgRel7.setImageResource(R.drawable.a7_1);
                            imgRel8.setImageResource(R.drawable.a8_1);
                            imgRel9.setImageResource(R.drawable.a9_1);
                            imgRel10.setImageResource(R.drawable.a10_1);
                            imgRel11.setImageResource(R.drawable.a11_1);
                            imgRell2.setImageResource(R.drawable.a12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Decoded as mutable so the overlay bitmap can be changed in
                                    // place later. decodeFile returns null when the file is
                                    // missing or cannot be decoded, and setImageBitmap(null) then
                                    // clears foreimage.
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // The path is built as the folder plus "/" plus the name plus
                                    // ".png", so path_bride has to be stored without a trailing
                                    // separator.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    // The count is raised first and adLoadAfter2Click runs second,
                                    // so the pick in progress is already included in adcounter
                                    // when the call runs.
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots: imgRel1 to imgRel3 load a1 to a3, the same drawables they
                    // show as previews, so they work without any download.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            // decodeResource scales for screen density by default, so the pixel
                            // size of the overlay depends on the device.
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.a1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.a2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.a3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //groom
                else if (SuitCategory.cat_flag == 2) {
                    // Flag 2. Previews e1 to e3 and e4_1 to e12_1 are drawables, but the
                    // downloaded files are b1.png to b9.png under path_groom. The file letter does
                    // not follow the drawable letter. Slot imgRel(k) loads b(k - 3).png, so
                    // imgRel4 loads b1.png and imgRel10 loads b7.png.
                    imgRel1.setImageResource(R.drawable.e1);
                    imgRel2.setImageResource(R.drawable.e2);
                    imgRel3.setImageResource(R.drawable.e3);

                    if (SuitCategory.groomf != null) {
                        if (SuitCategory.groomf.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.e4_1);
                            imgRel5.setImageResource(R.drawable.e5_1);
                            imgRel6.setImageResource(R.drawable.e6_1);
                            imgRel7.setImageResource(R.drawable.e7_1);
                            imgRel8.setImageResource(R.drawable.e8_1);
                            imgRel9.setImageResource(R.drawable.e9_1);
                            imgRel10.setImageResource(R.drawable.e10_1);
                            imgRel11.setImageResource(R.drawable.e11_1);
                            imgRell2.setImageResource(R.drawable.e12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots load e1 to e3, the same drawables shown as their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.e1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.e2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.e3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //police
                else if (SuitCategory.cat_flag == 3) {
                    // Flag 3. Previews c4_1 to c12_1, with files c1.png to c10.png under
                    // path_police. imgRel4 loads c1.png, imgRell2 loads c9.png, and imgRell3 loads
                    // c10.png.
                    imgRel1.setImageResource(R.drawable.c1);
                    imgRel2.setImageResource(R.drawable.c2);
                    imgRel3.setImageResource(R.drawable.c3);

                    if (SuitCategory.policef != null) {
                        if (SuitCategory.policef.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.c4_1);
                            imgRel5.setImageResource(R.drawable.c5_1);
                            imgRel6.setImageResource(R.drawable.c6_1);
                            imgRel7.setImageResource(R.drawable.c7_1);
                            imgRel8.setImageResource(R.drawable.c8_1);
                            imgRel9.setImageResource(R.drawable.c9_1);
                            imgRel10.setImageResource(R.drawable.c10_1);
                            imgRel11.setImageResource(R.drawable.c11_1);
                            imgRell2.setImageResource(R.drawable.c12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c10" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots load c1 to c3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.c1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.c2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.c3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //NavyBlue
                else if (SuitCategory.cat_flag == 4) {
                    // Flag 4. Previews i4_1 to i12_1, but the files are d1.png to d10.png under
                    // path_navy. imgRel4 loads d1.png and imgRell3 loads d10.png.
                    imgRel1.setImageResource(R.drawable.i1);
                    imgRel2.setImageResource(R.drawable.i2);
                    imgRel3.setImageResource(R.drawable.i3);

                    if (SuitCategory.navyf != null) {
                        if (SuitCategory.navyf.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.i4_1);
                            imgRel5.setImageResource(R.drawable.i5_1);
                            imgRel6.setImageResource(R.drawable.i6_1);
                            imgRel7.setImageResource(R.drawable.i7_1);
                            imgRel8.setImageResource(R.drawable.i8_1);
                            imgRel9.setImageResource(R.drawable.i9_1);
                            imgRel10.setImageResource(R.drawable.i10_1);
                            imgRel11.setImageResource(R.drawable.i11_1);
                            imgRell2.setImageResource(R.drawable.i12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d10" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots load i1 to i3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.i1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.i2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.i3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //casual
                else if (SuitCategory.cat_flag == 5) {
                    // Flag 5. Previews d4_1 to d12_1, but the files are e1.png to e10.png under
                    // path_casual. imgRel4 loads e1.png and imgRell3 loads e10.png.
                    imgRel1.setImageResource(R.drawable.d1);
                    imgRel2.setImageResource(R.drawable.d2);
                    imgRel3.setImageResource(R.drawable.d3);

                    if (SuitCategory.casualf != null) {
                        if (SuitCategory.casualf.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.d4_1);
                            imgRel5.setImageResource(R.drawable.d5_1);
                            imgRel6.setImageResource(R.drawable.d6_1);
                            imgRel7.setImageResource(R.drawable.d7_1);
                            imgRel8.setImageResource(R.drawable.d8_1);
                            imgRel9.setImageResource(R.drawable.d9_1);
                            imgRel10.setImageResource(R.drawable.d10_1);
                            imgRel11.setImageResource(R.drawable.d11_1);
                            imgRell2.setImageResource(R.drawable.d12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e10" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots load d1 to d3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.d1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.d2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.d3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //Formal
                else if (SuitCategory.cat_flag == 6) {
                    // Flag 6. Previews f4_1 to f12_1, with files f1.png to f9.png under
                    // path_formal. imgRel4 loads f1.png and imgRell2 loads f9.png.
                    imgRel1.setImageResource(R.drawable.f1);
                    imgRel2.setImageResource(R.drawable.f2);
                    imgRel3.setImageResource(R.drawable.f3);

                    if (SuitCategory.formalf != null) {
                        if (SuitCategory.formalf.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.f4_1);
                            imgRel5.setImageResource(R.drawable.f5_1);
                            imgRel6.setImageResource(R.drawable.f6_1);
                            imgRel7.setImageResource(R.drawable.f7_1);
                            imgRel8.setImageResource(R.drawable.f8_1);
                            imgRel9.setImageResource(R.drawable.f9_1);
                            imgRel10.setImageResource(R.drawable.f10_1);
                            imgRel11.setImageResource(R.drawable.f11_1);
                            imgRell2.setImageResource(R.drawable.f12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots load f1 to f3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.f1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.f2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.f3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //Men Police
                else if (SuitCategory.cat_flag == 7) {
                    // Flag 7. Previews h4_1 to h12_1, but the files are g1.png to g9.png under
                    // path_menpolice. imgRel4 loads g1.png and imgRell2 loads g9.png.
                    imgRel1.setImageResource(R.drawable.h1);
                    imgRel2.setImageResource(R.drawable.h2);
                    imgRel3.setImageResource(R.drawable.h3);

                    if (SuitCategory.menpolicef != null) {
                        if (SuitCategory.menpolicef.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.h4_1);
                            imgRel5.setImageResource(R.drawable.h5_1);
                            imgRel6.setImageResource(R.drawable.h6_1);
                            imgRel7.setImageResource(R.drawable.h7_1);
                            imgRel8.setImageResource(R.drawable.h8_1);
                            imgRel9.setImageResource(R.drawable.h9_1);
                            imgRel10.setImageResource(R.drawable.h10_1);
                            imgRel11.setImageResource(R.drawable.h11_1);
                            imgRell2.setImageResource(R.drawable.h12_1);

                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots load h1 to h3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.h1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.h2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.h3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }
                //saree
                else if (SuitCategory.cat_flag == 8) {
                    // Flag 8. Previews b4_1 to b12_1, but the files are h1.png to h9.png under
                    // path_saree. imgRel4 loads h1.png and imgRell2 loads h9.png.
                    imgRel1.setImageResource(R.drawable.b1);
                    imgRel2.setImageResource(R.drawable.b2);
                    imgRel3.setImageResource(R.drawable.b3);

                    if (SuitCategory.sareef != null) {
                        if (SuitCategory.sareef.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.b4_1);
                            imgRel5.setImageResource(R.drawable.b5_1);
                            imgRel6.setImageResource(R.drawable.b6_1);
                            imgRel7.setImageResource(R.drawable.b7_1);
                            imgRel8.setImageResource(R.drawable.b8_1);
                            imgRel9.setImageResource(R.drawable.b9_1);
                            imgRel10.setImageResource(R.drawable.b10_1);
                            imgRel11.setImageResource(R.drawable.b11_1);
                            imgRell2.setImageResource(R.drawable.b12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }
                    // Bundled slots load b1 to b3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.b1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.b2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.b3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //winter
                else if (SuitCategory.cat_flag == 9) {
                    // Flag 9. Previews g4_1 to g12_1, but the files are i1.png to i9.png under
                    // path_winter. imgRel4 loads i1.png and imgRell2 loads i9.png.
                    imgRel1.setImageResource(R.drawable.g1);
                    imgRel2.setImageResource(R.drawable.g2);
                    imgRel3.setImageResource(R.drawable.g3);

                    if (SuitCategory.winterf != null) {
                        if (SuitCategory.winterf.exists()) {

                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRell2.setVisibility(View.VISIBLE);
                            imgRell3.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.g4_1);
                            imgRel5.setImageResource(R.drawable.g5_1);
                            imgRel6.setImageResource(R.drawable.g6_1);
                            imgRel7.setImageResource(R.drawable.g7_1);
                            imgRel8.setImageResource(R.drawable.g8_1);
                            imgRel9.setImageResource(R.drawable.g9_1);
                            imgRel10.setImageResource(R.drawable.g10_1);
                            imgRel11.setImageResource(R.drawable.g11_1);
                            imgRell2.setImageResource(R.drawable.g12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i2" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i3" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i4" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i5" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i6" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel10.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i7" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRell2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // Bundled slots load g1 to g3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.g1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.g2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.g3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });

                }

            }
        });

        // The Face layout's category strip, driven by FaceplacerCategory.cat_flagF values 1 to 7.
        // Here nine downloaded slots are used, imgRel4 to imgRell2. As with catImg, every tap sets
        // the listeners again, and other flag values leave the strip as earlier taps left it.
        catImgFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Cat_Face", "EditAct_Cat_Face");
                mFirebaseAnalytics.logEvent("cat_face_button", bundle1);

                txtRel.setVisibility(View.GONE);
                sizeBar.setVisibility(View.GONE);
                txt_format1.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                font_rec.setVisibility(View.GONE);
                relLay.setVisibility(View.VISIBLE);
                check_recycler = true;

                mRecyclerView.setVisibility(View.GONE);
                catImgFace.setImageResource(R.drawable.suits1);
                textFace.setImageResource(R.drawable.text);

                effectFace.setImageResource(R.drawable.effects);
                imgMoreFace.setImageResource(R.drawable.images);

                if (FaceplacerCategory.cat_flagF == 1) {

                    // Flag 1. Previews j4_1 to j12_1, with files j1.png to j9.png under
                    // path_sareeFace. imgRel4 loads j1.png and imgRell2 loads j9.png.
                    imgRel1.setImageResource(R.drawable.j1);
                    imgRel2.setImageResource(R.drawable.j2);
                    imgRel3.setImageResource(R.drawable.j3);

                    if (FaceplacerCategory.sareeFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRell2.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.j4_1);
                        imgRel5.setImageResource(R.drawable.j5_1);
                        imgRel6.setImageResource(R.drawable.j6_1);
                        imgRel7.setImageResource(R.drawable.j7_1);
                        imgRel8.setImageResource(R.drawable.j8_1);
                        imgRel9.setImageResource(R.drawable.j9_1);
                        imgRel10.setImageResource(R.drawable.j10_1);
                        imgRel11.setImageResource(R.drawable.j11_1);
                        imgRell2.setImageResource(R.drawable.j12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j1" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j2" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j3" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j4" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j5" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j6" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j7" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRell2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Bundled slots load j1 to j3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.j1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.j2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.j3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //traditional
                else if (FaceplacerCategory.cat_flagF == 2) {

                    // Flag 2. Previews k4_1 to k12_1, with files k1.png to k9.png under
                    // path_traditionalface. imgRel7 loads k4.png.
                    imgRel1.setImageResource(R.drawable.k1);
                    imgRel2.setImageResource(R.drawable.k2);
                    imgRel3.setImageResource(R.drawable.k3);

                    if (FaceplacerCategory.traditionalface.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRell2.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.k4_1);
                        imgRel5.setImageResource(R.drawable.k5_1);
                        imgRel6.setImageResource(R.drawable.k6_1);
                        imgRel7.setImageResource(R.drawable.k7_1);
                        imgRel8.setImageResource(R.drawable.k8_1);
                        imgRel9.setImageResource(R.drawable.k9_1);
                        imgRel10.setImageResource(R.drawable.k10_1);
                        imgRel11.setImageResource(R.drawable.k11_1);
                        imgRell2.setImageResource(R.drawable.k12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k1" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k2" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k3" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k4" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k5" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k6" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k7" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRell2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Bundled slots load k1 to k3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.k1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.k2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.k3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //Formal Women
                else if (FaceplacerCategory.cat_flagF == 3) {

                    // Flag 3. Previews l4_1 to l12_1, with files l1.png to l9.png under
                    // path_formalWomenFace. imgRel8 loads l5.png.
                    imgRel1.setImageResource(R.drawable.l1);
                    imgRel2.setImageResource(R.drawable.l2);
                    imgRel3.setImageResource(R.drawable.l3);

                    if (FaceplacerCategory.formalWomenFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRell2.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.l4_1);
                        imgRel5.setImageResource(R.drawable.l5_1);
                        imgRel6.setImageResource(R.drawable.l6_1);
                        imgRel7.setImageResource(R.drawable.l7_1);
                        imgRel8.setImageResource(R.drawable.l8_1);
                        imgRel9.setImageResource(R.drawable.l9_1);
                        imgRel10.setImageResource(R.drawable.l10_1);
                        imgRel11.setImageResource(R.drawable.l11_1);
                        imgRell2.setImageResource(R.drawable.l12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l1" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l2" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l3" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l4" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l5" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l6" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l7" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRell2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Bundled slots load l1 to l3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.l1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.l2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.l3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //Western
                else if (FaceplacerCategory.cat_flagF == 4) {

                    // Flag 4. imgRel4 to imgRel9 load m1.png to m6.png from path_westernFace,
                    // again with the file number three below the slot number.
                    imgRel1.setImageResource(R.drawable.m1);
                    imgRel2.setImageResource(R.drawable.m2);
                    imgRel3.setImageResource(R.drawable.m3);

                    if (FaceplacerCategory.westernFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRell2.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.m4_1);
                        imgRel5.setImageResource(R.drawable.m5_1);
                        imgRel6.setImageResource(R.drawable.m6v);
                        imgRel7.setImageResource(R.drawable.m7_1);
                        imgRel8.setImageResource(R.drawable.m8_1);
                        imgRel9.setImageResource(R.drawable.m9_1);
                        imgRel10.setImageResource(R.drawable.m10_1);
                        imgRel11.setImageResource(R.drawable.m11_1);
                        imgRell2.setImageResource(R.drawable.m12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m1" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m2" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m3" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m4" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m5" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m6" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "bf7" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "bf8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRell2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "bf9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Bundled slots load m1 to m3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.m1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.m2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.m3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //Men's Formal
                else if (FaceplacerCategory.cat_flagF == 5) {

                    // Flag 5. Previews n4_1 to n12_1, with files n1.png to n9.png under
                    // path_formalMenFace. imgRel11 loads n8.png.
                    imgRel1.setImageResource(R.drawable.n1);
                    imgRel2.setImageResource(R.drawable.n2);
                    imgRel3.setImageResource(R.drawable.n3);

                    if (FaceplacerCategory.formalMenFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRell2.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.n4_1);
                        imgRel5.setImageResource(R.drawable.n5_1);
                        imgRel6.setImageResource(R.drawable.n6_1);
                        imgRel7.setImageResource(R.drawable.n7_1);
                        imgRel8.setImageResource(R.drawable.n8_1);
                        imgRel9.setImageResource(R.drawable.n9_1);
                        imgRel10.setImageResource(R.drawable.n10_1);
                        imgRel11.setImageResource(R.drawable.n11_1);
                        imgRell2.setImageResource(R.drawable.n12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n1" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n2" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n3" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n4" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n5" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n6" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n7" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRell2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Bundled slots load n1 to n3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.n1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.n2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.n3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //Casual Face
                else if (FaceplacerCategory.cat_flagF == 6) {

                    // Flag 6. Previews o4_1 to o12_1, with files o1.png to o9.png under
                    // path_casualFace. imgRel9 loads o6.png.
                    imgRel1.setImageResource(R.drawable.o1);
                    imgRel2.setImageResource(R.drawable.o2);
                    imgRel3.setImageResource(R.drawable.o3);

                    if (FaceplacerCategory.casualFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRell2.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.o4_1);
                        imgRel5.setImageResource(R.drawable.o5_1);
                        imgRel6.setImageResource(R.drawable.o6_1);
                        imgRel7.setImageResource(R.drawable.o7_1);
                        imgRel8.setImageResource(R.drawable.o8_1);
                        imgRel9.setImageResource(R.drawable.o9_1);
                        imgRel10.setImageResource(R.drawable.o10_1);
                        imgRel11.setImageResource(R.drawable.o11_1);
                        imgRell2.setImageResource(R.drawable.o12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o1" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o2" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o3" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o4" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o5" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o6" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o7" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRell2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Bundled slots load o1 to o3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.o1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.o2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.o3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

                //Police Face
                else if (FaceplacerCategory.cat_flagF == 7) {

                    // Flag 7. imgRel4 to imgRel9 load p1.png to p6.png from path_policeFace, with
                    // the file number three below the slot number.
                    imgRel1.setImageResource(R.drawable.p1);
                    imgRel2.setImageResource(R.drawable.p2);
                    imgRel3.setImageResource(R.drawable.p3);

                    if (FaceplacerCategory.policeFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRell2.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.p4_1);
                        imgRel5.setImageResource(R.drawable.p5_1);
                        imgRel6.setImageResource(R.drawable.p6_1);
                        imgRel7.setImageResource(R.drawable.p7_1);
                        imgRel8.setImageResource(R.drawable.p8_1);
                        imgRel9.setImageResource(R.drawable.p9_1);
                        imgRel10.setImageResource(R.drawable.p10_1);
                        imgRel11.setImageResource(R.drawable.p11_1);
                        imgRell2.setImageResource(R.drawable.p12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p1" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p2" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p3" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p4" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p5" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p6" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "p7" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "p8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRell2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "p9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Bundled slots load p1 to p3, matching their previews.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.p1, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.p2, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                    imgRel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            edBmp = BitmapFactory.decodeResource(getResources(), R.drawable.p3, options);
                            foreimage.setImageBitmap(edBmp);
                            adcounter++;
                            adLoadAfter2Click();
                        }
                    });
                }

            }
        });

        // Opens the image-source dialog, with gallery, camera and close buttons.
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Imgmore", "EditAct_Imgmore");
                mFirebaseAnalytics.logEvent("imgmore_button", bundle1);

                // setContentView inflates a fresh copy of gallery_dialog on every tap, so the
                // buttons found below are new views and need their listeners set again.
                dialog1.setContentView(R.layout.gallery_dialog);

                // Touching outside does not close the dialog. Only the close button or the back
                // key does.
                dialog1.setCanceledOnTouchOutside(false);
                ImageView gallery = dialog1.findViewById(R.id.btn_gallery);
                ImageView camera = dialog1.findViewById(R.id.btn_camera);
                ImageView close = dialog1.findViewById(R.id.close1);

                imgMore.setImageResource(R.drawable.images1);
                text.setImageResource(R.drawable.text);
                effect.setImageResource(R.drawable.effects);
                catImg.setImageResource(R.drawable.suits);
                eraser.setImageResource(R.drawable.erase_bg);

                dialog1.show();

                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EditAct_Gallery", "EditAct_Gallery");
                        mFirebaseAnalytics.logEvent("gallery_button", bundle);
                        // Without permission the tap only requests it, and the dialog still
                        // closes, so the user picks again after granting.
                        if (!checkStoragePermission()) {
                            requestStoragePermission();
                        } else {
                            pickImage();
                        }
                        dialog1.dismiss();
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("EditAct_Camera", "EditAct_Camera");
                        mFirebaseAnalytics.logEvent("gallery_camera", bundle);

                        // Same flow for the camera: request permission if missing, otherwise
                        // capture. The dialog closes either way.
                        if (!checkCameraPermission()) {
                            requestCameraPermission();
                        } else {
                            pickCamera();
                        }
                        dialog1.dismiss();
                    }
                });
            }
        });

        // The Face layout's image-source button. It creates a new Dialog on each tap and stores it
        // in dialog1, which imgMore then reuses.
        imgMoreFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Imgmore_Face", "EditAct_Imgmore_Face");
                mFirebaseAnalytics.logEvent("imgmore_face_button", bundle1);

                dialog1 = new Dialog(EditActivity.this);

                dialog1.setContentView(R.layout.gallery_dialog);

                dialog1.setCanceledOnTouchOutside(false);

                imgMoreFace.setImageResource(R.drawable.images1);
                catImgFace.setImageResource(R.drawable.suits);
                textFace.setImageResource(R.drawable.text);
                effectFace.setImageResource(R.drawable.effects);
                ImageView gallery = dialog1.findViewById(R.id.btn_gallery);
                ImageView camera = dialog1.findViewById(R.id.btn_camera);
                ImageView close = dialog1.findViewById(R.id.close1);
                dialog1.show();

                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The Face gallery and camera buttons log no analytics event, unlike those
                        // opened by imgMore.
                        if (!checkStoragePermission()) {
                            requestStoragePermission();
                        } else {
                            pickImage();
                        }
                        dialog1.dismiss();
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog1.dismiss();
                    }
                });
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!checkCameraPermission()) {
                            requestCameraPermission();
                        } else {
                            pickCamera();
                        }
                        dialog1.dismiss();
                    }
                });
            }
        });

        // Transform state for the photo gesture. matrix is what is drawn, and savedMatrix is the
        // copy taken when a gesture phase starts. Both start as identity. Touches can only arrive
        // after onCreate returns, so creating these here, below the other listeners, is early
        // enough.
        matrix = new Matrix();
        savedMatrix = new Matrix();

        // Created once and reused for every gesture instead of being allocated per event.
        startPoint = new PointF();
        midPoint = new PointF();
        // Pan, pinch-zoom and two-finger rotation for the photo in imageDetail. Each gesture phase
        // starts from a copy of the transform in savedMatrix. Every move then rebuilds matrix from
        // that copy, so moves replace each other instead of stacking. The result depends only on
        // where the fingers are now, compared with where they were when the phase began.
        imageDetail.setOnTouchListener(new View.OnTouchListener() {

            // Finger angle when the second finger landed. It is the zero point for the rotation of
            // the current pinch.
            private float d;
            // Latest finger angle. It is only held between the read and the subtraction.
            private float newRot;
            float[] lastEvent = null;

            // Runs for every event of a gesture. The mode field is 0 while idle, 1 while one
            // finger drags and 2 while two fingers scale and rotate. Only this listener changes
            // it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView view = (ImageView) v;
                System.out.println("matrix=" + savedMatrix.toString());

                // ACTION_MASK strips the pointer index that multi-touch packs into the action
                // value. Without it, a second, third or later finger going down or up would not
                // match the POINTER cases.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // Copy the current transform. Later moves are computed against this copy,
                        // not against the result of the previous move.
                        savedMatrix.set(matrix);
                        // The drag offset is measured from this point. Example: down at (100, 200)
                        // and now at (130, 180) gives a translation of (30, -20) on top of the
                        // copy, however many move events came in between.
                        startPoint.set(event.getX(), event.getY());
                        mode = 1;
                        // The photo is raised above its siblings for as long as the touch lasts.
                        // ACTION_UP puts foreimage back on top.
                        view.bringToFront();

                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Finger distance at the moment the second finger lands. Every later scale
                        // in this pinch is newDist / oldDist.
                        oldDist = spacing(event);
                        // Below 10 px the ratio becomes unstable. With oldDist at 2, a move to 20
                        // would already mean ten times the size. Fingers that land this close do
                        // not start a pinch and the mode stays as it was.
                        if (oldDist > 10f) {
                            // Take a new copy so the pinch starts from wherever the drag left the
                            // photo, and drag offsets stop applying.
                            savedMatrix.set(matrix);
                            // Scaling pivots on the point halfway between the two fingers, fixed
                            // when the pinch starts and not followed afterwards.
                            midPoint(midPoint, event);
                            mode = 2;
                        }
                        // Set whenever a second finger lands, even below the 10 px floor. The
                        // field is never cleared, so from the first two-finger touch onwards it
                        // only acts as the switch that lets mode 2 moves rotate.
                        lastEvent = new float[4];
                        lastEvent[0] = event.getX(0);
                        lastEvent[1] = event.getX(1);
                        lastEvent[2] = event.getY(0);
                        lastEvent[3] = event.getY(1);
                        // Reference angle for this pinch. atan2 gives values from -180 to 180
                        // degrees, and each move rotates by the current angle minus this one.
                        d = rotation(event);
                        view.bringToFront();
                        break;
                    case MotionEvent.ACTION_UP:
                        // When the last finger lifts, the overlay goes back in front of the photo,
                        // so the composed picture shows foreimage above imageDetail again.
                        foreimage.bringToFront();
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting any one finger ends both drag and pinch. A finger that is still
                        // down does not resume dragging, because mode 1 is only entered on
                        // ACTION_DOWN, and that needs every finger up first.
                        mode = 0;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (mode == 1) {
                            // Rebuild from the copy each time. Posting onto matrix directly would
                            // add the whole offset again on every move event, so the photo would
                            // run away from the finger.
                            matrix.set(savedMatrix);
                            matrix.postTranslate(event.getX() - startPoint.x,
                                    event.getY() - startPoint.y);
                        } else if (mode == 2) {
                            // Mode 2 is only set after a POINTER_DOWN, so at least two pointers
                            // are present here and pointer index 1 exists.
                            float newDist = spacing(event);
                            // The same 10 px floor as when the second finger landed. It keeps the
                            // ratio from collapsing towards zero when the fingers meet.
                            if (newDist > 10f) {

                                matrix.set(savedMatrix);
                                // Example: oldDist 100 and newDist 150 give 1.5, and newDist 50
                                // gives 0.5. The scale is absolute for the whole pinch, not per
                                // event, because the matrix was just reset to the copy.
                                float scale = (newDist / oldDist);
                                matrix.postScale(scale, scale, midPoint.x,
                                        midPoint.y);

                            }
                            if (lastEvent != null) {
                                newRot = rotation(event);
                                // Turn since the pinch started. Example: fingers at (0, 0) and
                                // (100, 0) give 180 degrees. Moving the second finger to (0, 100)
                                // gives -90, so r is -270, which is the same turn as +90. Because
                                // atan2 wraps at ±180, r can jump by 360 during a gesture without
                                // changing what is drawn.
                                float r = newRot - d;
                                // Rotation pivots on the view's centre, not on the finger midpoint
                                // used for scaling. The integer division truncates, so a measured
                                // width of 501 gives a pivot x of 250.
                                matrix.postRotate(r, (view.getMeasuredWidth() / 2),
                                        (view.getMeasuredHeight() / 2));
                            }
                        }

                        break;

                }
                // The matrix is applied on every event, including DOWN and UP where it has not
                // changed. It only affects drawing when the ImageView's scale type is MATRIX.
                view.setImageMatrix(matrix);
                // Returning true claims the gesture. Returning false from ACTION_DOWN would stop
                // the later MOVE and UP events from reaching this listener.
                return true;
            }

            // Angle of the line between the first two pointers, in degrees from -180 to 180. It
            // needs at least two pointers, so it is only called after a second finger is down.
            private float rotation(MotionEvent event) {
                double delta_x = (event.getX(0) - event.getX(1));
                double delta_y = (event.getY(0) - event.getY(1));
                // atan2 takes y first. Swapping the arguments would mirror every angle about the
                // diagonal and turn rotations the wrong way.
                double radians = Math.atan2(delta_y, delta_x);
                return (float) Math.toDegrees(radians);
            }

            // Straight-line distance between the first two pointers. Example: (0, 0) and (30, 40)
            // are 50 px apart.
            private float spacing(MotionEvent event) {
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);
                return (float) Math.sqrt(x * x + y * y);
            }

            // Writes the average of the first two pointers into the given point instead of
            // returning a new object, so no PointF is allocated per touch event. Example: (100,
            // 200) and (300, 400) give (200, 300).
            private void midPoint(PointF point, MotionEvent event) {
                float x = event.getX(0) + event.getX(1);
                float y = event.getY(0) + event.getY(1);
                point.set(x / 2, y / 2);
            }
        });
    }

}
