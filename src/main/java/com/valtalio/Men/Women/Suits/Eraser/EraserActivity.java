/*
 * Lets the user edit a bitmap taken from EditActivity.bmp21 on a DrawingView and hands the result
 * back through EditActivity.bmp. onCreate wires the buttons and seek bars, sets up Firebase Remote
 * Config and an interstitial ad, then posts BackgroundImageLoad. Once main_rel has a size, that
 * runnable builds two DrawingViews: dv holding the resized image and dv1 holding a green-tinted
 * copy stacked beneath it. Each tool button in onClick logs an analytics event, moves the icon
 * highlight, shows at most one seek-bar panel and sets dv's mode and touch-clear flag, and the
 * seek bars then push offset, radius and threshold into dv while it is visible. Undo and redo run
 * on the UI thread behind a short blocking dialog, and Save runs SaveTask, which copies dv's final
 * bitmap out, finishes this activity and opens EditActivity.
 */
package com.valtalio.Men.Women.Suits.Eraser;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.valtalio.Men.Women.Suits.EditActivity;
import com.valtalio.Men.Women.Suits.R;
import com.valtalio.Men.Women.Suits.Utils;

public class EraserActivity extends Activity implements View.OnClickListener {

    /**
     * Created only in importImageFromBitmap, so it stays null until an image has loaded; the
     * handlers check it for null before use, and every seek bar and tool button acts on it.
     */
    private DrawingView dv;
    /**
     * Scaled image shown by dv and the source of dv1's green copy; it stays null if both resize
     * attempts run out of memory.
     */
    Bitmap resizedBitmap;
    Bitmap sourceBitmap;
    /**
     * Added to main_rel before dv, so it sits underneath; it holds the green-tinted copy in mode 5
     * and is kept GONE except while Restore is the active tool.
     */
    private DrawingView dv1;
    /**
     * Size of main_rel read when the image loads; loading is posted so these hold laid-out sizes
     * rather than 0.
     */
    int widthR, heightR;
    public LinearLayout iv_Auto, iv_Manual, iv_Restore, iv_Zoom;
    /**
     * The three seek-bar panels; a tool button in onClick shows at most one of them and hides the
     * rest, and Zoom hides all three.
     */
    public static LinearLayout lay_offset_seek, lay_offset_seekRes, lay_threshold_seek;
    private RelativeLayout main_rel;
    /**
     * Offset bars map progress to dv's offset as progress minus 300, so progress 300 means offset
     * 0; the radius and threshold bars add 10 to progress.
     */
    private SeekBar offset_auto, offset_seekbar, offset_seekbarRes, radius_seekbar, radius_seekbarRes, threshold_seekbar;
    private ImageView image_auto, image_manual, image_restore, image_zoom;
    /**
     * Created anew by each SaveTask in onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog progressBar;

    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Loads once in onCreate, and callADmobAd shows it only when the load has finished.
     */
    InterstitialAd interstitial1;
    /**
     * Only given the backup ad unit id in onCreate.
     */
    InterstitialAd interstitial2;

    private FirebaseRemoteConfig firebaseRemoteConfig;
    // Remote config flag choosing which interstitial ad unit is used.
    public static String ad_alternative;

    /**
     * Panel that Restore, Auto and Manual animate up from 200 pixels below into place.
     */
    private FrameLayout bootmlayer;

    /**
     * Binds views and listeners first, then posts the image load, so no tool acts on an image
     * until main_rel has been laid out and BackgroundImageLoad has created dv and dv1.
     */
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        
        ImageView iv_back = findViewById(R.id.iv_Back);
        ImageView iv_save = findViewById(R.id.iv_save_erase);
        iv_Zoom = findViewById(R.id.iv_Zoom);
        iv_Restore = findViewById(R.id.iv_Restore);
        iv_Auto = findViewById(R.id.iv_Auto);
        iv_Manual = findViewById(R.id.iv_Manual);
        ImageView iv_Redo = findViewById(R.id.iv_Redo);
        ImageView iv_Undo = findViewById(R.id.iv_Undo);
        lay_offset_seek = findViewById(R.id.lay_offset_seek);
        lay_offset_seekRes = findViewById(R.id.lay_offset_seekRes);
        radius_seekbar = findViewById(R.id.radius_seekbar);
        radius_seekbarRes = findViewById(R.id.radius_seekbarRes);
        offset_seekbar = findViewById(R.id.offset_seekbar);
        offset_seekbarRes = findViewById(R.id.offset_seekbarRes);
        lay_threshold_seek = findViewById(R.id.lay_threshold_seek);


        threshold_seekbar = findViewById(R.id.threshold_seekbar);
        offset_auto = findViewById(R.id.offset_auto);
        main_rel = findViewById(R.id.main_rel);
        image_restore = findViewById(R.id.image_restore);
        image_zoom = findViewById(R.id.image_zoom);
        image_auto = findViewById(R.id.image_auto);
        image_manual = findViewById(R.id.image_manual);
        bootmlayer = findViewById(R.id.bootmlayer);

        iv_back.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_Zoom.setOnClickListener(this);
        iv_Restore.setOnClickListener(this);
        iv_Auto.setOnClickListener(this);
        iv_Manual.setOnClickListener(this);
        iv_Redo.setOnClickListener(this);
        iv_Undo.setOnClickListener(this);

        // Posting to main_rel runs BackgroundImageLoad on the UI thread after the view has been
        // laid out, so importImageFromBitmap reads a real width and height instead of 0.
        main_rel.post(new BackgroundImageLoad());


        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Settings built with no options keep the library's default fetch settings; defaults from
        // the XML resource apply until fetched values are activated.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);

        // A cache expiration of 0 asks the server for fresh values on each launch; activate runs
        // only after a successful fetch, so a failed fetch keeps the active values.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    firebaseRemoteConfig.activate();
                }
            }
        });

        // The fetch finishes asynchronously, so this read returns the values active when onCreate
        // runs, not the ones this launch's fetch brings.
        ad_alternative = firebaseRemoteConfig.getString("SJ_AD_PhotoSuiteAlter");

        // Dragging to progress 250 sets dv's offset to 250 - 300 = -50; Auto sets this bar back to
        // getOffset() + 300 when chosen, so the bar and dv stay in step.
        offset_auto.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Only user drags apply, so the setProgress calls
                // made when switching tools do not feed back into setOffset.
                if (fromUser && EraserActivity.this.dv != null && EraserActivity.this.dv.getVisibility() == View.VISIBLE)
                {
                    EraserActivity.this.dv.setOffset(progress - 300);
                    EraserActivity.this.dv.invalidate();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });

        // Same mapping as offset_auto; Manual resynchronises this bar from dv's offset when it
        // becomes the active tool.
        offset_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (fromUser && EraserActivity.this.dv != null && EraserActivity.this.dv.getVisibility() == View.VISIBLE)
                {
                    EraserActivity.this.dv.setOffset(progress - 300);
                    EraserActivity.this.dv.invalidate();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        // Same mapping for the Restore panel, which is resynchronised from dv's offset when
        // Restore is chosen.
        offset_seekbarRes.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (fromUser && EraserActivity.this.dv != null && EraserActivity.this.dv.getVisibility() == View.VISIBLE)
                {
                    EraserActivity.this.dv.setOffset(progress - 300);
                    EraserActivity.this.dv.invalidate();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        // Radius is progress plus 10, so the initial progress of 18 maps to a radius of 28 once
        // dragged, and progress 0 still gives 10.
        radius_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (fromUser && EraserActivity.this.dv != null && EraserActivity.this.dv.getVisibility() == View.VISIBLE)
                {

                    EraserActivity.this.dv.setRadius(progress + 10);
                    EraserActivity.this.dv.invalidate();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        // Same radius mapping as radius_seekbar, for the Restore panel.
        radius_seekbarRes.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (fromUser && EraserActivity.this.dv != null && EraserActivity.this.dv.getVisibility() == View.VISIBLE)
                {
                    EraserActivity.this.dv.setRadius(progress + 10);
                    EraserActivity.this.dv.invalidate();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });

        // Only the progress listener does work; start and stop tracking are left empty, as in the
        // other bars.
        threshold_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (fromUser && EraserActivity.this.dv != null && EraserActivity.this.dv.getVisibility() == View.VISIBLE)
                {
                    // Reads the bar's own progress, equal to progress here; the initial progress
                    // of 20 maps to a threshold of 30, and progress 0 gives 10.
                    EraserActivity.this.dv.setThreshold(threshold_seekbar.getProgress() + 10);




                }
            }
        });

        // new ad show function
        try {
            // A remote value of "true", in any case, picks the main ad unit; any other value picks
            // the alternate one.
            interstitial1 = new InterstitialAd(EraserActivity.this);
            if (ad_alternative.equalsIgnoreCase("true")) {
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            } else {
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_Atlnr));
            }
            interstitial2 = new InterstitialAd(this);
            interstitial2.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_backup));


            // Only interstitial1 is given this request; exceptions while creating or loading the
            // ads are printed and the activity carries on.
            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial1.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each callback only defers to AdListener, so a failed load leaves interstitial1 unloaded
        // and callADmobAd then shows nothing.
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


    }

    /**
     * Runnable posted from onCreate; it runs on the UI thread, which importImageFromBitmap needs
     * because it creates and adds views.
     */
    class BackgroundImageLoad implements Runnable {
        BackgroundImageLoad() {

        }

        public void run() {
            // Takes the image from EditActivity's static field; when that field is null nothing
            // loads, and dv and dv1 stay null.
            sourceBitmap=EditActivity.bmp21;


            if (sourceBitmap != null) {
                importImageFromBitmap(sourceBitmap);
            }
        }
    }

    /**
     * Builds the editing views for one bitmap: resizes it to fit main_rel, gives dv the resized
     * image and dv1 a green copy, resets the seek bars, and replaces main_rel's children with dv1
     * and dv. Each call creates fresh views and drops whatever main_rel held before, so undo
     * history held by an earlier dv does not carry over.
     */
    private void importImageFromBitmap(Bitmap bitmap) {


        if (bitmap != null)
        {
            this.dv = new DrawingView(this);
            this.dv1 = new DrawingView(this);

            widthR = main_rel.getWidth();
            heightR = main_rel.getHeight();

            // Leaves a 50-pixel margin: a 1080 by 1500 main_rel gives bounds of 1030 by 1450 for
            // the resize.
            int loadingWidth = widthR - 50;
            int loadingHeight = heightR - 50;

            try {

                resizedBitmap = Utils.resizeBitmap(bitmap, loadingWidth,
                        loadingHeight);
            } catch (OutOfMemoryError oom) {
                // On OutOfMemoryError this retries once with the same bounds. If the retry also
                // fails, resizedBitmap keeps its previous value, which is null on first load, and no bitmap is
                // set on either view.
                try {
                    resizedBitmap = Utils.resizeBitmap(bitmap, widthR - 50,
                            heightR - 50);
                } catch (OutOfMemoryError ex) {
                    ex.printStackTrace();
                }
            }
            // If resizing failed, both views are still added without an image, and dv1 receives no
            // green copy.
            if (resizedBitmap != null) {
                this.dv.setImageBitmap(resizedBitmap);

                // getGreenLayerBitmap may return null on memory failure, in which case dv1 is
                // given null.
                this.dv1.setImageBitmap(getGreenLayerBitmap(resizedBitmap));

            }





            // dv starts in mode 0 with touch clearing off, the same state the Zoom button
            // restores.
            this.dv.enableTouchClear(false);
            this.dv.setMODE(0);
            this.dv.invalidate();
            // These calls are not from the user, so the listeners ignore them and dv's offset,
            // radius and threshold are left as they are; each tool button later resynchronises its
            // offset bar from getOffset() + 300.
            this.offset_seekbar.setProgress(500);
            this.offset_seekbarRes.setProgress(300);
            this.radius_seekbar.setProgress(18);
            this.radius_seekbarRes.setProgress(18);
            this.threshold_seekbar.setProgress(20);
            // Width and height are read from main_rel_parent's current layout, so the new params
            // fix the parent at the pixel size it already has.
            RelativeLayout main_rel_parent = findViewById(R.id.main_rel_parent);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(main_rel_parent.getWidth(), main_rel_parent.getHeight());
            // Clears any earlier views, and the scale is reset to 1 before the new views go in.
            EraserActivity.this.main_rel.removeAllViews();

            EraserActivity.this.main_rel.setScaleX(1.0f);
            EraserActivity.this.main_rel.setScaleY(1.0f);

            // Order matters: dv1 is added first and so is drawn beneath dv.
            EraserActivity.this.main_rel.addView(this.dv1);
            EraserActivity.this.main_rel.addView(this.dv);
            main_rel_parent.setLayoutParams(params);
            // dv1 gets mode 5 with touch clearing off, so it only displays the green copy.
            this.dv1.setMODE(5);
            this.dv1.enableTouchClear(false);
            EraserActivity.this.dv.invalidate();
            // A new view is VISIBLE by default, so this hides dv1 straight after adding it; it
            // stays hidden until Restore shows it.
            if (this.dv1 != null && this.dv1.getVisibility() == View.VISIBLE) {
                this.dv1.setVisibility(View.GONE);
            }
            EraserActivity.this.dv.enableTouchClear(false);
            // The touch listener goes on main_rel, the container of both views, and is attached
            // only once they exist.
            EraserActivity.this.main_rel.setOnTouchListener(new MultiTouchListener());
            EraserActivity.this.dv.setMODE(0);
            EraserActivity.this.dv.invalidate();
        }


    }

    /**
     * Returns a same-size copy of the bitmap with a translucent green wash, or null when the input
     * is null or the copy runs out of memory.
     */
    public Bitmap getGreenLayerBitmap(Bitmap bitmap) {
        try
        {
            if (bitmap != null) {

                // Uses the source's width, height and config, so the copy lines up pixel for pixel
                // with dv's image.
                Bitmap imageWithGreen = Bitmap.createBitmap(bitmap.getWidth(),
                        bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(imageWithGreen);

                canvas.drawBitmap(bitmap, 0, 0, null);
                Paint paint = new Paint();
                paint.setColor(Color.GREEN);

                // Alpha 90 out of 255 gives roughly 35 percent opacity, so the image stays visible
                // under the green.
                paint.setAlpha(90);
                // drawPaint fills the whole canvas, so the green covers every pixel, transparent
                // ones included.
                canvas.drawPaint(paint);

                return imageWithGreen;

            } else {
                return null;
            }
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        return null;

    }

    /**
     * Dispatches on the clicked view's id; the four tool buttons share a pattern of logging an
     * analytics event, setting icons, toggling panels and reconfiguring dv, while Back, Undo, Redo
     * and Save perform one action each.
     */
    public void onClick(View v) {
        Animation slideUp;
        switch (v.getId()) {
            // Hides dv1 before finishing; finish returns to the previous activity without writing
            // anything back to EditActivity.
            case R.id.iv_Back:

                try {
                    if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                        EraserActivity.this.dv1.setVisibility(View.GONE);
                    }
                } catch (NullPointerException e2) {
                    try {
                        if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                            EraserActivity.this.dv1.setVisibility(View.GONE);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
                finish();
                break;

            case R.id.iv_Undo:
                // Every event carries the same Eraser_Act parameter, so events are told apart only
                // by their names.
                Bundle undoAnalytics = new Bundle();
                undoAnalytics.putString("Eraser_Act", "Eraser_Act");
                mFirebaseAnalytics.logEvent("undo", undoAnalytics);
                // The dialog is not cancelable, so the user cannot dismiss it and tap again while
                // the undo request is being posted.
                final ProgressDialog ringProgressDialog3 = ProgressDialog.show(EraserActivity.this, "", "Undoing...", true);
                ringProgressDialog3.setCancelable(false);
                // The worker thread only posts the undo to the UI thread and then waits, so the
                // dialog stays up for about 500 ms before being dismissed.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            EraserActivity.this.runOnUiThread(new BackgraoundUndo());
                            try {
                                Thread.sleep(500);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ringProgressDialog3.isShowing()) {
                            ringProgressDialog3.dismiss();
                        }
                    }

                    // Calls undoChange on the UI thread, where dv, a View, must be touched; when
                    // dv is null, as before any image has loaded, nothing happens.
                    class BackgraoundUndo implements Runnable {
                        BackgraoundUndo() {
                        }

                        public void run() {
                            try {
                                if (EraserActivity.this.dv != null) {
                                    EraserActivity.this.dv.undoChange();
                                }
                            } catch (NullPointerException e) {
                                try {
                                    if (EraserActivity.this.dv != null) {
                                        EraserActivity.this.dv.undoChange();
                                    }
                                } catch (NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }).start();
                break;

            case R.id.iv_Redo:
                Bundle redoAnalytics = new Bundle();
                redoAnalytics.putString("Eraser_Act", "Eraser_Act");
                mFirebaseAnalytics.logEvent("redo", redoAnalytics);
                // Mirrors Undo: a blocking dialog, a worker thread that posts redoChange to the UI
                // thread, a 500 ms wait, then dismissal.
                final ProgressDialog ringProgressDialog1 = ProgressDialog.show(EraserActivity.this, "", "Redoing.....", true);
                ringProgressDialog1.setCancelable(false);
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            EraserActivity.this.runOnUiThread(new BackgraoundRedo());
                            try {
                                Thread.sleep(500);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ringProgressDialog1.isShowing()) {
                            ringProgressDialog1.dismiss();
                        }
                    }

                    // Calls redoChange on the UI thread when dv exists.
                    class BackgraoundRedo implements Runnable {
                        BackgraoundRedo() {
                        }

                        public void run() {
                            try {
                                if (EraserActivity.this.dv != null) {
                                    EraserActivity.this.dv.redoChange();
                                }
                            } catch (NullPointerException e) {
                                try {
                                    if (EraserActivity.this.dv != null) {
                                        EraserActivity.this.dv.redoChange();
                                    }
                                } catch (NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }).start();
                break;
            // Restore shows the green layer under dv, puts dv in mode 4 with touch clearing on and
            // shows the Restore panel; it also tries to show the interstitial.
            case R.id.iv_Restore:

                Bundle restoreAnalytics = new Bundle();
                restoreAnalytics.putString("Eraser_Act", "Eraser_Act");
                mFirebaseAnalytics.logEvent("restore_erase", restoreAnalytics);
                callADmobAd();

                this.image_manual.setImageResource(R.drawable.erase_bg);
                this.image_auto.setImageResource(R.drawable.auto);
                this.image_restore.setImageResource(R.drawable.reset_bg);
                this.image_zoom.setImageResource(R.drawable.zoom);

                // Shown unconditionally, unlike the other panels, which are first checked for
                // visibility before being toggled.
                lay_offset_seekRes.setVisibility(View.VISIBLE);

                if (this.lay_threshold_seek.getVisibility() == View.VISIBLE) {
                    this.lay_threshold_seek.setVisibility(View.GONE);
                }

                if (this.lay_offset_seek.getVisibility() == View.VISIBLE) {
                    this.lay_offset_seek.setVisibility(View.GONE);
                }
                try {
                    // Skipped when either view is null, so before an image loads, Restore changes
                    // only icons and panels.
                    if (!(EraserActivity.this.dv1 == null || EraserActivity.this.dv == null)) {
                        EraserActivity.this.dv1.setVisibility(View.VISIBLE);
                        // Sets the Restore offset bar to match dv: an offset of -50 shows as
                        // progress 250.
                        EraserActivity.this.offset_seekbarRes.setProgress(EraserActivity.this.dv.getOffset() + 300);
                        EraserActivity.this.dv.enableTouchClear(true);
                        EraserActivity.this.dv.setMODE(4);
                        EraserActivity.this.dv.invalidate();
                    }
                } catch (NullPointerException e3) {
                    try {
                        if (!(this.dv1 == null || this.dv == null)) {
                            this.dv1.setVisibility(View.VISIBLE);
                            this.offset_seekbarRes.setProgress(this.dv.getOffset() + 300);
                            this.dv.enableTouchClear(true);
                            this.dv.setMODE(4);
                            EraserActivity.this.dv.invalidate();
                        }
                    } catch (NullPointerException e1) {
                        e1.printStackTrace();
                    }

                }
                // Moves the panel from 200 pixels below to its place over 500 ms; fill-after keeps
                // it at the end position once the animation finishes.
                slideUp = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
                slideUp.setDuration(500);
                slideUp.setFillAfter(true);
                bootmlayer.startAnimation(slideUp);


                break;

            // Zoom hides every panel and the green layer and returns dv to mode 0 with touch
            // clearing off, the state it was in after loading.
            case R.id.iv_Zoom:
                Bundle zoomAnalytics = new Bundle();
                zoomAnalytics.putString("Eraser_Act", "Eraser_Act");
                mFirebaseAnalytics.logEvent("zoom_erase", zoomAnalytics);
                this.image_manual.setImageResource(R.drawable.erase_bg);
                this.image_auto.setImageResource(R.drawable.auto);
                this.image_restore.setImageResource(R.drawable.reset);
                this.image_zoom.setImageResource(R.drawable.zoom1);
                if (this.lay_offset_seek.getVisibility() == View.VISIBLE) {
                    this.lay_offset_seek.setVisibility(View.GONE);
                }
                if (this.lay_offset_seekRes.getVisibility() == View.VISIBLE) {
                    this.lay_offset_seekRes.setVisibility(View.GONE);
                }
                if (this.lay_threshold_seek.getVisibility() == View.VISIBLE) {
                    this.lay_threshold_seek.setVisibility(View.GONE);
                }
                try {
                    if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                        EraserActivity.this.dv1.setVisibility(View.GONE);
                    }
                    if (EraserActivity.this.dv != null) {
                        EraserActivity.this.dv.enableTouchClear(false);
                        EraserActivity.this.dv.setMODE(0);
                        EraserActivity.this.dv.invalidate();
                    }
                } catch (NullPointerException e4) {
                    try {
                        if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                            EraserActivity.this.dv1.setVisibility(View.GONE);
                        }
                        if (EraserActivity.this.dv != null) {
                            EraserActivity.this.dv.enableTouchClear(false);
                            EraserActivity.this.dv.setMODE(0);
                            EraserActivity.this.dv.invalidate();
                        }
                    } catch (NullPointerException e1) {
                        e1.printStackTrace();
                    }

                }
                break;

            // Auto shows only the threshold panel, hides the green layer and puts dv in mode 2
            // with touch clearing on.
            case R.id.iv_Auto:

                Bundle autoAnalytics = new Bundle();
                autoAnalytics.putString("Eraser_Act", "Eraser_Act");
                mFirebaseAnalytics.logEvent("auto_erase", autoAnalytics);
                if (this.lay_offset_seek.getVisibility() == View.VISIBLE) {
                    this.lay_offset_seek.setVisibility(View.GONE);
                }
                if (this.lay_offset_seekRes.getVisibility() == View.VISIBLE) {
                    this.lay_offset_seekRes.setVisibility(View.GONE);
                }
                if (this.lay_threshold_seek.getVisibility() == View.GONE) {
                    this.lay_threshold_seek.setVisibility(View.VISIBLE);
                }
                this.image_manual.setImageResource(R.drawable.erase_bg);
                this.image_auto.setImageResource(R.drawable.auto1);
                this.image_restore.setImageResource(R.drawable.reset);
                this.image_zoom.setImageResource(R.drawable.zoom);
                try {

                    if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                        EraserActivity.this.dv1.setVisibility(View.GONE);
                    }
                    if (EraserActivity.this.dv != null) {
                        // The offset is synced before setMODE, and setProgress here is not from
                        // the user, so it does not feed back into setOffset.
                        EraserActivity.this.offset_auto.setProgress(EraserActivity.this.dv.getOffset() + 300);
                        EraserActivity.this.dv.enableTouchClear(true);
                        EraserActivity.this.dv.setMODE(2);
                        EraserActivity.this.dv.invalidate();
                    }


                } catch (NullPointerException e5) {
                    try {
                        if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                            EraserActivity.this.dv1.setVisibility(View.GONE);
                        }
                        if (EraserActivity.this.dv != null) {
                            EraserActivity.this.offset_auto.setProgress(EraserActivity.this.dv.getOffset() + 300);
                            EraserActivity.this.dv.enableTouchClear(true);
                            EraserActivity.this.dv.setMODE(2);
                            EraserActivity.this.dv.invalidate();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
                slideUp = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
                slideUp.setDuration(500);
                slideUp.setFillAfter(true);
                bootmlayer.startAnimation(slideUp);


                break;

            // Manual shows only the offset panel, hides the green layer and puts dv in mode 1 with
            // touch clearing on.
            case R.id.iv_Manual:
                Bundle manualAnalytics = new Bundle();
                manualAnalytics.putString("Eraser_Act", "Eraser_Act");
                mFirebaseAnalytics.logEvent("manual_erase", manualAnalytics);
                if (this.lay_offset_seek.getVisibility() == View.GONE) {
                    this.lay_offset_seek.setVisibility(View.VISIBLE);
                }
                if (this.lay_threshold_seek.getVisibility() == View.VISIBLE) {
                    this.lay_threshold_seek.setVisibility(View.GONE);
                }
                if (this.lay_offset_seekRes.getVisibility() == View.VISIBLE) {
                    this.lay_offset_seekRes.setVisibility(View.GONE);
                }
                this.image_manual.setImageResource(R.drawable.erase1);
                this.image_auto.setImageResource(R.drawable.auto);
                this.image_restore.setImageResource(R.drawable.reset);
                this.image_zoom.setImageResource(R.drawable.zoom);
                try {

                    if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                        EraserActivity.this.dv1.setVisibility(View.GONE);
                    }
                    if (EraserActivity.this.dv != null) {
                        // Brings offset_seekbar in line with dv, replacing the initial progress of
                        // 500 set during loading.
                        EraserActivity.this.offset_seekbar.setProgress(EraserActivity.this.dv.getOffset() + 300);
                        EraserActivity.this.dv.enableTouchClear(true);
                        EraserActivity.this.dv.setMODE(1);
                        EraserActivity.this.dv.invalidate();
                    }


                } catch (NullPointerException e6) {
                    try {
                        if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                            EraserActivity.this.dv1.setVisibility(View.GONE);
                        }
                        if (EraserActivity.this.dv != null) {
                            EraserActivity.this.offset_seekbar.setProgress(EraserActivity.this.dv.getOffset() + 300);
                            EraserActivity.this.dv.enableTouchClear(true);
                            EraserActivity.this.dv.setMODE(1);
                            EraserActivity.this.dv.invalidate();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
                slideUp = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
                slideUp.setDuration(500);
                slideUp.setFillAfter(true);
                bootmlayer.startAnimation(slideUp);


                break;


            // Save hides the green layer so it is not visible while the final bitmap is taken,
            // then starts SaveTask only when dv exists.
            case R.id.iv_save_erase:
                try {

                    Bundle saveAnalytics = new Bundle();
                    saveAnalytics.putString("Eraser_Act", "Eraser_Act");
                    mFirebaseAnalytics.logEvent("save", saveAnalytics);
                    if (EraserActivity.this.dv1 != null && EraserActivity.this.dv1.getVisibility() == View.VISIBLE) {
                        EraserActivity.this.dv1.setVisibility(View.GONE);
                    }
                    if (EraserActivity.this.dv != null) {
                        // No parameters are needed; SaveTask reads dv through the outer instance.
                        new SaveTask(EraserActivity.this, EraserActivity.this.dv).execute(new String[0]);
                    }

                } catch (NullPointerException e7) {
                    e7.printStackTrace();
                }


                // Runs right after SaveTask starts, without waiting for it; SaveTask's
                // onPostExecute calls callADmobAd again after the save.
                callADmobAd();
                break;
            default:
                break;
        }
    }

    /**
     * Sends dv's final bitmap back to EditActivity: onPreExecute shows a spinner, doInBackground
     * stores the bitmap in EditActivity.bmp and finishes this activity, and onPostExecute
     * dismisses the spinner, starts EditActivity and tries the interstitial.
     */
    private class SaveTask extends AsyncTask<String, DrawingView, String> {
        Context context;
        DrawingView drawingView;

        public SaveTask(Context context, DrawingView drawingView) {
            this.context = context;
            this.drawingView = drawingView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is cancelable, unlike the undo and redo ones, and is stored in the outer
            // field so onPostExecute can dismiss it.
            progressBar = new ProgressDialog(EraserActivity.this);
            progressBar.setCancelable(true);
            progressBar.setMessage("Ad Loading...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();


        }

        @Override
        protected String doInBackground(String... params) {


            // getFinalBitmap is called twice; when it returns null, EditActivity.bmp keeps
            // whatever bitmap it already held.
            if (EraserActivity.this.dv.getFinalBitmap() != null) {
                EditActivity.bmp = EraserActivity.this.dv.getFinalBitmap();
            }

            // editedBitmap is cleared after its final bitmap has been copied out, so this line must
            // stay after the assignment above.
            EraserActivity.this.dv.editedBitmap = null;
            System.gc();
            // onPostExecute opens EditActivity.
            EraserActivity.this.finish();
            return null;
        }


        /**
         * Runs on the UI thread after doInBackground has returned, so the activity is already
         * finishing when EditActivity is started from it.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Checks for null and for showing, since the dialog is cancelable and may already have
            // been dismissed by the user.
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }

            startActivity(new Intent(EraserActivity.this, EditActivity.class));

            callADmobAd();

        }

    }


    /**
     * Only adds a garbage collection hint after the normal teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Shows interstitial1 only when its load has completed; otherwise the call does nothing, and
     * interstitial2 is never shown from here.
     */
    public void callADmobAd() {

        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }

    }


}
