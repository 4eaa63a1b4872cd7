/*
 * Runs the photo-editing screen, where a suit or face-placer overlay (foreimage) sits over the
 * user's photo (imageDetail) and the user adds text stickers, applies effects, swaps overlays from
 * a thumbnail strip, and saves the composed frame as a PNG. A photo comes in from the gallery or
 * the camera and goes through the crop screen. The cropped result is placed in the static bmp and
 * a fresh EditActivity is started, whose onCreate draws bmp into imageDetail; drag, pinch and
 * twist gestures then move, scale and rotate it through an image matrix. Text stickers live in the
 * static 30-slot array stv, and the field increase selects the one that the font, colour, size,
 * shadow and format tools and onButtonClicked change. The flags textOpen, effectsOpen and
 * stripOpen record which panel is open so Save and Back can close it, and every third overlay pick
 * offers an interstitial ad. The static fields bmp, edBmp, bmp21, stv, tv_sticker and sourceBit
 * carry state between screens, and onDestroy clears them.
 */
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
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.theartofdev.edmodo.cropper.CropImage;
import com.valtalio.Men.Women.Suits.Eraser.EraserActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements BottomSheetListener so the text-entry sheet can deliver typed text through
 * onButtonClicked. It also implements InterstitialAdListener, which lets loadInterstitialAdFB pass
 * this activity as the listener of the ad it creates.
 */
public class EditActivity extends FragmentActivity implements EditTextLayout12.BottomSheetListener, InterstitialAdListener {

    /**
     * Because the array is static, every instance and any other class see the same one. onCreate
     * allocates 30 slots, each text-button tap puts a new sticker into slot increase, and
     * onDestroy sets the array to null. The tools, the sticker listeners and the picker adapter
     * all check stv != null before they index it.
     */
    public static StickerTextView[] stv;
    RecyclerView mRecyclerView1;
    // We can be in one of these 3 states
    static final int NONE = 0;
    /**
     * A single finger down sets DRAG, which moves the image by the finger's offset from
     * startPoint. ZOOM starts only when a second finger lands more than 10 px from the first.
     * Lifting one of two fingers sets NONE, and moves are then ignored until a new gesture begins.
     */
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * onDestroy resets this to 0 together with adcounter, so the next EditActivity starts counting
     * from zero. Being public and static, it can be read and written from outside this class as
     * well.
     */
    public static int adcounter_adapter = 0;
    com.facebook.ads.InterstitialAd interstitialAd_fb;
    SharedPreferences.Editor editor;
    Bundle bundle;
    static String content;



    /**
     * Request code for the camera-plus-write permission pair. onRequestPermissionsResult matches
     * it and, when both permissions are granted, continues to pickCamera.
     */
    final int CAMERA_REQUEST_CODE = 200;
    /**
     * Request code for the write-plus-read storage pair. onRequestPermissionsResult matches it
     * and, when both permissions are granted, continues to pickImage.
     */
    final int STORAGE_REQUEST_CODE = 400;
    /**
     * Stays false until the first text-button tap. That first tap only sets the flag, so the first
     * sticker goes into slot 0 with increase unchanged. Every later tap first moves count and
     * increase forward by one, so taps one, two and three fill slots 0, 1 and 2.
     */
    boolean listenerNotClicked = false;

    /**
     * Static copy of the selected sticker's text. Each sticker listener writes it when its sticker
     * is tapped, and onDestroy sets it to null.
     */
    public static String txt_ed;

    /**
     * Index into stv of the sticker that every text tool, the bottom sheet and the pickers act on.
     * Text-button taps after the first move it forward by one. Tapping an existing sticker sets it
     * to that sticker's slot.
     */
    int increase = 0;

    /**
     * Thirteen font thumbnails for mode 1 of RecyAdapter. The thumbnail at position k must match
     * the font the adapter's mode 1 branch loads at position k. Adding or reordering entries
     * therefore needs the same change in those branches.
     */
    Integer fontImages[] = {R.drawable.f1f, R.drawable.f2_1, R.drawable.f4, R.drawable.f5, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10, R.drawable.fi1, R.drawable.f12, R.drawable.f13, R.drawable.f15, R.drawable.f16};


    /**
     * Thirteen swatch thumbnails shared by the colour picker and the shadow picker. The colour
     * actually applied for a row comes from the adapter's branch for that position, not from this
     * drawable.
     */
    Integer txtColor[] = {R.drawable.c1_1, R.drawable.c2_1, R.drawable.c3_1, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c10, R.drawable.c11, R.drawable.c12, R.drawable.c14};

    /**
     * Sixteen effect thumbnails that initRecyclerView passes to EffectAdapter together with this
     * activity.
     */
    int[] effectImg = {R.drawable.struck1, R.drawable.clarendon1, R.drawable.oldman1, R.drawable.mars1, R.drawable.rise1, R.drawable.april1, R.drawable.amazon1, R.drawable.starlit1, R.drawable.whisper1, R.drawable.lime1, R.drawable.haan1, R.drawable.bluemess1, R.drawable.adele1, R.drawable.cruz1, R.drawable.metropolis1, R.drawable.audrey1};


    /**
     * Bold reads and flips flag_bold, underline flag_underline, so each press of one turns it on or
     * off whatever the other is.
     */
    boolean flag_bold = true, flag_underline = true;


    /**
     * Holds the last progress of sizeBar1, which starts at 5 as this does. The shadow swatches
     * apply it; the bar's listener only stores it.
     */
    int radius_shadow = 5;
    /**
     * face1 keeps the last font created by the font picker. face2 keeps the typeface read from the
     * sticker when bold was switched on, and the bold-off press sets that same typeface again with
     * NORMAL style.
     */
    Typeface face1 = null, face2 = null;
    /**
     * Taps on the text button and on the face-text button, counted separately. Each button adds a
     * sticker only while its own count is below 30, so one button adds at most 29 stickers.
     * Neither count is ever lowered.
     */
    int tapCount = 0, tapCountFace = 0;


    /**
     * Android creates activities through a public no-argument constructor, so all setup happens in
     * onCreate.
     */
    public EditActivity() {
    }

    /**
     * Request codes for the picker intents, matched in onActivityResult: 1000 for a gallery pick
     * and 1001 for a camera capture. The crop screen's result uses the library's own code.
     */
    final int IMAGE_PICK_GALLERY_CODE = 1000;
    final int IMAGE_PICK_CAMERA_CODE = 1001;

    // Switches between the text editing tools (font, color, size, shadow, format)
    View.OnClickListener textToolClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case shows its own panel, hides the other controls, and swaps all five tool
            // icons so that only the pressed tool shows its selected drawable. Any other view id
            // falls to the default branch and changes nothing.
            switch (v.getId()) {
                case R.id.font_txt: {
                    font_rec.setVisibility(View.VISIBLE);
                    txt_format1.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);

                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font1);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    // A new layout manager and a new adapter are built on every press. The list
                    // therefore starts again at its first item each time the tool is opened.
                    LinearLayoutManager layoutManage = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    font_rec.setLayoutManager(layoutManage);
                    // Mode 1 with fontImages. The color tool and the shadow tool use txtColor with
                    // modes 0 and 2 instead.
                    RecyAdapter adapter = new RecyAdapter(EditActivity.this, fontImages, 1);
                    font_rec.setAdapter(adapter);



                    break;
                }

                case R.id.color_txt: {

                    font_rec.setVisibility(View.VISIBLE);
                    txt_format1.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);

                    txt_color.setImageResource(R.drawable.color2);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    LinearLayoutManager layoutManage = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    font_rec.setLayoutManager(layoutManage);
                    // In mode 0, tapping a swatch calls setTextColor on stv[increase]. The sticker
                    // is chosen at the moment of the tap, not when the list was built.
                    RecyAdapter adapter = new RecyAdapter(EditActivity.this, txtColor, 0);
                    font_rec.setAdapter(adapter);

                    break;
                }


                case R.id.size_txt:
                    // Only the size bar stays visible for this tool. The swatch list, the format
                    // row and the shadow bar are hidden.
                    sizeBar.setVisibility(View.VISIBLE);
                    sizeBar1.setVisibility(View.GONE);
                    font_rec.setVisibility(View.GONE);
                    txt_format1.setVisibility(View.GONE);


                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize1);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    // A fresh listener replaces the previous one on every press of the size tool.
                    // The bar's current position is not applied to the sticker until the bar
                    // moves.
                    sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // text size never goes below 50
                            if (progress >= 50) {
                                if (stv != null) {
                                    // setTextSize(float) takes scaled pixels. Progress 80 gives 80
                                    // sp text, while progress 30 takes the else branch and gives
                                    // 50 sp.
                                    stv[increase].tv_main.setTextSize(progress);
                                }
                            } else {
                                if (stv != null) {
                                    stv[increase].tv_main.setTextSize(50.f);
                                }
                            }
                        }


                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });


                    break;


                // Shows sizeBar1 and the swatch list together, because the shadow tool needs both
                // a radius and a color.
                case R.id.shadow_txt: {

                    sizeBar1.setVisibility(View.VISIBLE);
                    font_rec.setVisibility(View.VISIBLE);
                    sizeBar.setVisibility(View.GONE);
                    txt_format1.setVisibility(View.GONE);

                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow1);


                    // Moving this bar changes no sticker by itself. The stored radius is applied
                    // at the next shadow-swatch tap, so dragging to 12 and then tapping a swatch
                    // gives a 12 px blur.
                    sizeBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            radius_shadow = progress;
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });


                    LinearLayoutManager layoutManage = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    font_rec.setLayoutManager(layoutManage);
                    // The list is built after the seek bar listener. Both controls act on
                    // whichever sticker increase names at the moment they are used.
                    RecyAdapter adapter = new RecyAdapter(EditActivity.this, txtColor, 2);
                    font_rec.setAdapter(adapter);

                    break;
                }


                case R.id.format_txt:

                    // Shows the row of alignment, bold and underline buttons and hides both lists
                    // and both bars.
                    txt_format1.setVisibility(View.VISIBLE);
                    font_rec.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);


                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format1);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    // The five format buttons get formatClick only once this tab has been opened at
                    // least once. Before that, presses on them do nothing from this class.
                    rightFormat.setOnClickListener(formatClick);
                    leftFormat.setOnClickListener(formatClick);
                    centerFormat.setOnClickListener(formatClick);
                    bold.setOnClickListener(formatClick);
                    underline.setOnClickListener(formatClick);

                    break;

                default:
                    break;
            }
        }
    };


    // Each listener selects the sticker text at its index for editing
    View.OnClickListener btnClickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // increase changes only inside this check. Once onDestroy has set stv to null, a tap
            // on a sticker selects nothing.
            if (stv != null) {
                // Selecting slot 0 sends later tool presses and typed text to stv[0].
                // setControlItemsHidden(false) shows its handles, and txt_ed takes its current
                // text.
                increase = 0;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };

    View.OnClickListener btnClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Same selection for slot 1. The text-button chains attach this listener when
                // increase is 1, that is, to the second sticker added.
                increase = 1;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 2;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener4 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 3. The fourth sticker gets this listener, so tapping it brings the tools
                // back to it after newer stickers were added.
                increase = 3;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener5 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 4;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener6 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 5;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener7 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 6. Tapping the seventh sticker shows its handles; the handles of other
                // stickers stay as they were.
                increase = 6;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener8 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 7;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener9 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 8;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener10 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 9. After this tap, onButtonClicked replaces the tenth sticker's text.
                increase = 9;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener11 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 10;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener12 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 11;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener13 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 12. The size bar and the pickers now write to the thirteenth sticker.
                increase = 12;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener14 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 13;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener15 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 14;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener16 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 15;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener17 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 16. txt_ed gets this sticker's text as it stands at the tap, even if that
                // text is empty.
                increase = 16;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener18 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 17;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener19 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 18;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener20 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 19;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener21 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 20. The listener number is always the slot plus one, so btnClickListener21
                // holds increase = 20.
                increase = 20;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener22 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 21;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener23 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 22;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener24 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 23;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener25 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 24. Tapping the sticker re-selects it, and the next text-button tap counts
                // on from 24.
                increase = 24;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener26 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 25;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener27 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 26;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener28 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 27;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener29 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 28;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener30 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Slot 29, the last index of the 30-slot array.
                increase = 29;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };




    // Alignment, bold and underline controls for the selected sticker text
    View.OnClickListener formatClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each press sets the pressed control's icon to its active drawable and returns the
            // other four icons to idle. The row therefore shows only the last press, not the
            // combined state of bold and underline.
            switch (v.getId()) {

                case R.id.rightFormat:
                    if (stv != null){
                        // Gravity.END aligns the text to the end edge of tv_main, which is the
                        // right side in a left-to-right layout. START is the opposite edge and
                        // CENTER is the middle.
                        stv[increase].tv_main.setGravity(Gravity.END);
                        rightFormat.setImageResource(R.drawable.fr1);
                        leftFormat.setImageResource(R.drawable.fl);
                        centerFormat.setImageResource(R.drawable.fm);
                        // The alignment cases show bold and underline as idle but leave flag_bold
                        // and flag_underline unchanged. The next bold or underline press still
                        // follows those flags.
                        bold.setImageResource(R.drawable.fb1);
                        underline.setImageResource(R.drawable.fu);

                    }
                    break;

                case R.id.leftFormat:
                    if (stv != null) {
                        stv[increase].tv_main.setGravity(Gravity.START);
                        leftFormat.setImageResource(R.drawable.fl1);
                        rightFormat.setImageResource(R.drawable.fr);
                        centerFormat.setImageResource(R.drawable.fm);
                        bold.setImageResource(R.drawable.fb1);
                        underline.setImageResource(R.drawable.fu);
                    }
                    break;

                case R.id.centerFormat:
                    if (stv != null) {
                        stv[increase].tv_main.setGravity(Gravity.CENTER);
                        centerFormat.setImageResource(R.drawable.fm1);
                        rightFormat.setImageResource(R.drawable.fr);
                        leftFormat.setImageResource(R.drawable.fl);
                        bold.setImageResource(R.drawable.fb1);
                        underline.setImageResource(R.drawable.fu);
                    }
                    break;


                case R.id.bold:
                    // flag_bold true means the next press turns bold on, and the press then sets
                    // the flag to false.
                    if (flag_bold) {
                       if (stv != null){
                           // Reads the current typeface first, so bold is applied on top of any
                           // font the picker set.
                           face2 = stv[increase].tv_main.getTypeface();
                           stv[increase].tv_main.setTypeface(face2, Typeface.BOLD);
                           bold.setImageResource(R.drawable.fb);
                           centerFormat.setImageResource(R.drawable.fm);
                           rightFormat.setImageResource(R.drawable.fr);
                           leftFormat.setImageResource(R.drawable.fl);
                           underline.setImageResource(R.drawable.fu);
                           flag_bold = false;

                       }
                    } else {
                        if (stv != null) {

                            // face2 still holds the value from the last bold-on press.
                            stv[increase].tv_main.setTypeface(face2, Typeface.NORMAL);
                            bold.setImageResource(R.drawable.fb1);
                            centerFormat.setImageResource(R.drawable.fm);
                            rightFormat.setImageResource(R.drawable.fr);
                            leftFormat.setImageResource(R.drawable.fl);
                            underline.setImageResource(R.drawable.fu);
                            flag_bold = true;

                        }

                    }
                    break;


                case R.id.underline:
                    if (flag_underline) {
                        if (stv != null) {
                            // ORs in UNDERLINE_TEXT_FLAG (0x08) and keeps every other paint flag,
                            // so flags 0x01 become 0x09.
                            stv[increase].tv_main.setPaintFlags(stv[increase].tv_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            underline.setImageResource(R.drawable.fu1);
                            bold.setImageResource(R.drawable.fb1);
                            centerFormat.setImageResource(R.drawable.fm);
                            rightFormat.setImageResource(R.drawable.fr);
                            leftFormat.setImageResource(R.drawable.fl);
                            flag_underline = false;

                        }
                    } else{
                        if (stv != null) {
                            // Clears only the underline bit: 0x09 & ~0x08 gives back 0x01.
                            stv[increase].tv_main.setPaintFlags(stv[increase].tv_main.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                            underline.setImageResource(R.drawable.fu);
                            bold.setImageResource(R.drawable.fb1);
                            centerFormat.setImageResource(R.drawable.fm);
                            rightFormat.setImageResource(R.drawable.fr);
                            leftFormat.setImageResource(R.drawable.fl);
                            flag_underline = true;

                        }
                    }

                    break;

                default:
                    break;

            }
        }
    };



    // Setup of the editing screen in onCreate: remote config, ads, analytics, views,
    // the click listeners for the text, eraser, effect, category and gallery controls,
    // and the touch handling for the image.
    public static Bitmap bmp;
    public static Bitmap bmp21;
    public static int count;

    public static Bitmap edBmp;

    public static InterstitialAd interstitial1;

    public static FrameLayout rel;
    public static List<StickerTextView> tv_sticker;
    private String ad_alternative;
    SharedPreferences app_Preferences1;

    public ImageView bold;

    ImageView cancle;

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
    Matrix savedMatrix;

    public SeekBar sizeBar;
    public SeekBar sizeBar1;
    HorizontalScrollView srll;
    public ImageView txt_color;
    public ImageView txt_shadow;
    public ImageView txt_size;
    public ImageView underline;
    boolean stripOpen = false;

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
    ImageView imgRel12;
    ImageView imgRel13;
    LinearLayout relLay;
    public LinearLayout txt_format1;
    ImageView catImg;
    RecyclerView mRecyclerView;
    String[] storagePermission;
    String[] cameraPermission;

    ImageView imgMore;

    boolean effectsOpen = false;
    boolean loadEraser=false;
    boolean textOpen = false;

    int posi;

    Bitmap bitmap;

    public LinearLayout txtRel;
    LinearLayout relF1;

    LinearLayout save;

    public ImageView foreimage;

    public ImageView txt_font;
    public ImageView txt_format;

    public RecyclerView txtstc_rec;

    ImageView textFace;

    float oldDist = 1;

    PointF startPoint;
    Matrix matrix;
    private int mode = NONE;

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
    ImageView imageDetail;

    ImageView effect;

    public RecyclerView font_rec;
    int adcounter=0;
    ImageView eraser;

    public ImageView leftFormat;

    public ImageView rightFormat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, because each lookup
        // returns null before setContentView.
        setContentView(R.layout.activity_edit);

        // fetch(0) allows no cached value, so every start asks the server for fresh values.
        // activate runs only when the fetch succeeds.
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                firebaseRemoteConfig.activate();
            }
        });

        // getString runs while the fetch may still be in flight. It returns whatever is active at
        // that moment: the XML default, or a value activated on an earlier start.
        ad_alternative = firebaseRemoteConfig.getString("SJ_AD_PhotoSuiteAlter");

        try {
            interstitial1 = new InterstitialAd(EditActivity.this);
            // Only the text true, in any letter case, selects admob_fullscreen_main; every other
            // value selects the alternative unit id.
            if(ad_alternative.equalsIgnoreCase("true")){
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main));
            }else{
                interstitial1.setAdUnitId(getResources().getString(R.string.admob_fullscreen_main_Atlnr));
            }

            // Loading starts here so the ad may be ready by the time adLoadAfter2Click or
            // callADmobFBAd checks isLoaded.
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial1.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                super.onAdClosed();
                // An interstitial is shown once, so a fresh request after each close lets isLoaded
                // become true again for the next third pick or save.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial1.loadAd(adRequest);
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Thirty slots, indexed 0 to 29, one for each of btnClickListener1 to btnClickListener30.
        EditActivity.stv = new StickerTextView[30];

        // relF1 and relFace1 are the two toolbars, and onCreate shows one of them according to
        // cat_pos. rel receives every new sticker view and is the view that Save turns into a
        // bitmap.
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

        // imgRel1 to imgRel13 are the thumbnail slots in the relLay strip. Slots 1 to 3 show
        // built-in overlays, and slots 4 onward show downloaded ones when the download exists.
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
        imgRel12 = findViewById(R.id.imgRel12);
        imgRel13 = findViewById(R.id.imgRel13);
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
        // Lists every sticker added, in order, so Save and the eraser can hide all handles in one
        // loop. onDestroy sets it to null.
        tv_sticker = new ArrayList<>();
        txt_format1 = findViewById(R.id.txt_format1);
        sizeBar = findViewById(R.id.sizeBar);
        sizeBar1 = findViewById(R.id.sizeBar1);
        txtRel = findViewById(R.id.rel_txt);
        font_rec = findViewById(R.id.font_rec);
        cancle = findViewById(R.id.cancle);

        // foreimage shows the overlay bitmap edBmp. imageDetail shows the user's photo and
        // receives the touch gestures.
        foreimage = findViewById(R.id.fg);
        imageDetail = findViewById(R.id.one1);

        // The order matters because onRequestPermissionsResult reads grantResults[0] and [1] in
        // this order: camera then write for the camera pair, and write then read for storage.
        cameraPermission = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        // cat_pos comes from the private file MyPref and is -1 when the key is missing. That value
        // matches neither branch below, so both toolbars keep their layout defaults and no overlay
        // is set.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        cat_pos = pref.getInt("cat_pos", -1);

        // 0 takes the bitmap prepared by SuitCategory and shows the suit toolbar. 1 takes
        // FaceplacerCategory's bitmap, hides the eraser and shows the face toolbar. A null bitmap
        // skips the branch, including its toolbar switch.
        if (cat_pos == 0) {
            if (SuitCategory.bmap != null) {
                edBmp = SuitCategory.bmap;
                foreimage.setImageBitmap(edBmp);
                relF1.setVisibility(View.VISIBLE);
                relFace1.setVisibility(View.GONE);
            }

        } else if (cat_pos == 1) {
            if (FaceplacerCategory.bmap != null) {
                edBmp = FaceplacerCategory.bmap;
                foreimage.setImageBitmap(edBmp);
                eraser.setVisibility(View.GONE);
                relF1.setVisibility(View.GONE);
                relFace1.setVisibility(View.VISIBLE);
            }
        }

        // Only a warning; the screen keeps running when external storage is not mounted.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(EditActivity.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        }

        // bmp holds the cropped photo when this activity was started again after a crop. It is
        // stretched into the top 500 x 500 square of a transparent 500 x 800 canvas whatever its
        // aspect ratio, so a 1000 x 500 photo is squeezed to half its width. The lower 300 rows
        // stay transparent.
        if (bmp != null) {
            Bitmap cs = Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888);
            Canvas comboImage = new Canvas(cs);

            comboImage.drawBitmap(bmp, null, new Rect(0, 0, 500, 500), new Paint());
            imageDetail.setImageBitmap(cs);
        }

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
        // The five text-tool buttons share textToolClick. setOnClickListener stores the value the
        // field holds right now, so a later assignment to textToolClick does not reach these buttons.
        txt_color.setOnClickListener(textToolClick);
        txt_format.setOnClickListener(textToolClick);
        txt_font.setOnClickListener(textToolClick);
        txt_size.setOnClickListener(textToolClick);
        txt_shadow.setOnClickListener(textToolClick);

        // One dialog shared by the imgMore taps. imgMoreFace replaces it with a new dialog on each
        // tap, and the permission callback dismisses whichever dialog is current.
        dialog1 = new Dialog(EditActivity.this);

        app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(EditActivity.this);
        posi = app_Preferences1.getInt("posi", 0);

        // The save button spins with the rotate animation from the moment the screen opens.
        rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        save.startAnimation(rotation);

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is counted before the check, so the 30th and every later tap only show
                // the no-text toast.
                tapCount++;
                if (tapCount < 30) {
                    // Logs a text_button analytics event whose single parameter repeats the
                    // button's key.
                    Bundle bundle = new Bundle();
                    bundle.putString("EditAct_text", "EditAct_text");
                    mFirebaseAnalytics.logEvent("text_button", bundle);

                    // Icon swap: the text icon shows as selected, and the eraser, effect, category
                    // and image icons as idle.
                    text.setImageResource(R.drawable.text1);
                    eraser.setImageResource(R.drawable.erase_bg);
                    effect.setImageResource(R.drawable.effects);
                    catImg.setImageResource(R.drawable.suits);
                    imgMore.setImageResource(R.drawable.images);

                    // textOpen lets Save and Back close the text panel on their next press.
                    // Effects are marked closed further down.
                    textOpen = true;
                    // Counts on from whatever slot increase holds at this moment, and a sticker
                    // tap may have moved it back to an older slot.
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
                    effectsOpen = false;

                    // Both checks guard against the static fields that onDestroy sets to null.
                    if (EditActivity.tv_sticker != null) {
                        if (EditActivity.stv != null) {
                            // A new sticker is created in slot increase and added to rel, which
                            // draws it over the image and includes it in the saved capture.
                            EditActivity.stv[increase] = new StickerTextView(EditActivity.this);
                            EditActivity.rel.addView(EditActivity.stv[increase]);
                            // adding sticker to list
                            EditActivity.tv_sticker.add(EditActivity.stv[increase]);

                            // The chain attaches the listener whose number is increase + 1, so
                            // tapping this sticker later sets increase back to this slot; slot 7
                            // gets btnClickListener8.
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
                    // Shown from the 30th tap on, and no sticker is added.
                    Toast.makeText(getApplicationContext(), "no text available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The twin of the text button for the Face layout. It counts its own taps in tapCountFace,
        // so again taps 1 to 29 add a sticker, but it takes slots from the same counter as the
        // text button.
        textFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tapCountFace++;
                if (tapCountFace < 30) {
                    Bundle bundle = new Bundle();
                    // Same event shape as the text button, logged under the name text_face_button.
                    bundle.putString("EditAct_text_Face", "EditAct_text_Face");
                    mFirebaseAnalytics.logEvent("text_face_button", bundle);
                    textFace.setImageResource(R.drawable.text1);
                    effectFace.setImageResource(R.drawable.effects);

                    catImgFace.setImageResource(R.drawable.suits);
                    imgMoreFace.setImageResource(R.drawable.images);

                    textOpen = true;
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
                    effectsOpen = false;
                    if (EditActivity.stv != null) {
                        EditActivity.stv[increase] = new StickerTextView(EditActivity.this);
                        EditActivity.rel.addView(EditActivity.stv[increase]);
                        // adding sticker to list
                        EditActivity.tv_sticker.add(EditActivity.stv[increase]);

                        // Slot numbers here come from the same increase the text button advances,
                        // so using both buttons keeps filling consecutive slots.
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

        // Opens the category screen chosen by cat_pos without finishing this one. For any other
        // cat_pos value the button does nothing.
        cancle.setOnClickListener(v -> {

            if (cat_pos == 0) {
                startActivity(new Intent(EditActivity.this, SuitCategory.class));
            } else if (cat_pos == 1) {
                startActivity(new Intent(EditActivity.this, FaceplacerCategory.class));
            }
        });

        eraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Icon swap marks the eraser as selected and the other four tools as idle.
                text.setImageResource(R.drawable.text);
                effect.setImageResource(R.drawable.effects);
                catImg.setImageResource(R.drawable.suits);
                imgMore.setImageResource(R.drawable.images);
                eraser.setImageResource(R.drawable.erase1);
                Bundle bundle = new Bundle();
                bundle.putString("EditAct_Eraser", "EditAct_Eraser");
                mFirebaseAnalytics.logEvent("eraser_button", bundle);

                // Closes every panel and clears effectsOpen, but leaves textOpen and stripOpen
                // unchanged.
                effectsOpen = false;
                txtRel.setVisibility(View.GONE);
                txt_format1.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                sizeBar.setVisibility(View.GONE);
                font_rec.setVisibility(View.GONE);
                relLay.setVisibility(View.GONE);

                // Handles are hidden on every sticker before the eraser screen opens.
                if (EditActivity.tv_sticker != null) {
                    for (StickerTextView tv1 : EditActivity.tv_sticker) {
                        tv1.setControlItemsHidden(true);
                    }
                }

                // The eraser needs a photo; without bmp only a toast appears.
                if (bmp == null) {
                    Toast.makeText(EditActivity.this, "Please Select Image", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(EditActivity.this, EraserActivity.class);
                    if (EditActivity.bmp != null) {
                        // bmp21 takes the same reference as bmp, so the two static fields point at
                        // one bitmap, not at two copies.
                        EditActivity.bmp21 = EditActivity.bmp;
                    }
                    startActivity(i);

                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("EditAct_Act", "EditAct_Act");
                mFirebaseAnalytics.logEvent("save_button", bundle);

                try {

                    if(loadEraser){
                        srll.setVisibility(View.GONE);
                        loadEraser=false;
                    }

                    // Only one panel family is closed per tap: the text panel when textOpen is set,
                    // otherwise the effects panel when effectsOpen is set.
                    if (textOpen) {
                        txtRel.setVisibility(View.GONE);
                        txt_format1.setVisibility(View.GONE);
                        sizeBar1.setVisibility(View.GONE);
                        sizeBar.setVisibility(View.GONE);
                        font_rec.setVisibility(View.GONE);
                        textOpen = false;
                    } else if (effectsOpen) {
                        mRecyclerView.setVisibility(View.GONE);
                        relLay.setVisibility(View.GONE);
                        effectsOpen = false;
                    }

                    // Handles come off every sticker before the capture, so they do not appear in
                    // the saved picture.
                    for (StickerTextView tv : EditActivity.tv_sticker) {
                        tv.setControlItemsHidden(true);
                    }

                    try {
                        // Without a photo nothing is captured, and only the toast below appears.
                        if (bmp != null) {
                            // rel is captured before the permission check. If permission is
                            // missing, the request is made and this capture goes unused, so
                            // another tap on Save captures again after the grant.
                            bitmap = getBitmapFromView(rel);
                            if (!checkStoragePermission()) {
                                requestStoragePermission();
                            } else if (bitmap != null) {
                                // SaveTask writes the file off the main thread and then opens
                                // SaveActivity.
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
                // Icon swap marks effects as selected and the other tools as idle.
                effect.setImageResource(R.drawable.effects_1);

                try {
                    // effectsOpen marks the effects panel as open, and textOpen is cleared because
                    // the text panel is hidden here.
                    effectsOpen = true;
                    textOpen = false;
                    txtRel.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    txt_format1.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);
                    font_rec.setVisibility(View.GONE);
                    relLay.setVisibility(View.GONE);
                    // The effect list replaces every other panel in the bottom area.
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // The toast does not stop the flow: initRecyclerView still runs. If
                    // imageDetail holds no BitmapDrawable, the cast there throws into the catch
                    // below and no new adapter is set.
                    if(bmp==null){
                        Toast.makeText(EditActivity.this, "Please Select Image", Toast.LENGTH_SHORT).show();
                    }
                    initRecyclerView();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        effectFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("EditAct_Effect_Face", "EditAct_Effect_Face");
                mFirebaseAnalytics.logEvent("effect_face_button", bundle);
                // The face toolbar has no eraser, so only its four icons are swapped.
                effectFace.setImageResource(R.drawable.effects_1);

                textFace.setImageResource(R.drawable.text);

                catImgFace.setImageResource(R.drawable.suits);
                imgMoreFace.setImageResource(R.drawable.images);

                // Same panel switch as the effect button, but without the no-photo toast; a
                // missing BitmapDrawable again ends in the catch.
                try {
                    effectsOpen = true;
                    textOpen = false;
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

        catImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a cat_button event whose single parameter repeats the button's key.
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Cat", "EditAct_Cat");
                mFirebaseAnalytics.logEvent("cat_button", bundle1);

                // Hides the text tools, shows the relLay thumbnail strip and sets stripOpen so
                // Back can close the strip. A cat_flag outside 1 to 9 matches no branch below, and
                // the strip shows whatever an earlier tap left in it.
                txtRel.setVisibility(View.GONE);
                sizeBar.setVisibility(View.GONE);
                txt_format1.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                font_rec.setVisibility(View.GONE);
                relLay.setVisibility(View.VISIBLE);
                stripOpen = true;

                mRecyclerView.setVisibility(View.GONE);
                // Icon swap marks the category button as selected.
                catImg.setImageResource(R.drawable.suits1);
                text.setImageResource(R.drawable.text);
                effect.setImageResource(R.drawable.effects);
                imgMore.setImageResource(R.drawable.images);
                eraser.setImageResource(R.drawable.erase_bg);

                // Flag 1. The downloaded slots follow one rule: slot imgRel(k) shows preview
                // a(k)_1 and loads a(k - 3).png from path_bride. Example: imgRel7 shows a7_1 and
                // loads a4.png, and imgRel12 shows a12_1 and loads a9.png.
                if (SuitCategory.cat_flag == 1) {

                    // Slots 1 to 3 show the built-in a1 to a3 images whether or not the download
                    // exists.
                    imgRel1.setImageResource(R.drawable.a1);
                    imgRel2.setImageResource(R.drawable.a2);
                    imgRel3.setImageResource(R.drawable.a3);

                    // The downloaded slots appear only when bridef is set and exists on disk.
                    // Otherwise slots 4 to 13 keep the visibility and listeners that the layout or
                    // an earlier tap gave them.
                    if (SuitCategory.bridef != null) {
                        if (SuitCategory.bridef.exists()) {

                            // Ten slots, imgRel4 to imgRel13, are made visible in one step.
                            imgRel4.setVisibility(View.VISIBLE);
                            imgRel5.setVisibility(View.VISIBLE);
                            imgRel6.setVisibility(View.VISIBLE);
                            imgRel7.setVisibility(View.VISIBLE);
                            imgRel8.setVisibility(View.VISIBLE);
                            imgRel9.setVisibility(View.VISIBLE);
                            imgRel10.setVisibility(View.VISIBLE);
                            imgRel11.setVisibility(View.VISIBLE);
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            // The previews are bundled drawables; only the full-size overlays come
                            // from the download folder.
                            imgRel4.setImageResource(R.drawable.a4_1);
                            imgRel5.setImageResource(R.drawable.a5_1);
                            imgRel6.setImageResource(R.drawable.a6_1);
                            imgRel7.setImageResource(R.drawable.a7_1);
                            imgRel8.setImageResource(R.drawable.a8_1);
                            imgRel9.setImageResource(R.drawable.a9_1);
                            imgRel10.setImageResource(R.drawable.a10_1);
                            imgRel11.setImageResource(R.drawable.a11_1);
                            imgRel12.setImageResource(R.drawable.a12_1);
                            // Every listener is built again on each catImg tap and replaces the
                            // one the slot had, including one left by a different category.
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // inMutable asks BitmapFactory for a bitmap whose pixels can
                                    // be changed, so code that later draws on edBmp can do so
                                    // without making a copy.
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // Reads path_bride + "/a1.png". decodeFile returns null when
                                    // the file is missing or cannot be decoded, and
                                    // setImageBitmap(null) then leaves the overlay blank.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a1" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    // Every pick counts toward the ad: picks 3, 6 and 9 show it,
                                    // while picks 1, 2, 4 and 5 do not.
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // imgRel5 reads a2.png: slot 5 minus 3.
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
                                    // imgRel9 reads a6.png, and the new bitmap replaces edBmp for
                                    // both the screen and anything that reads the static field.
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
                                    // imgRel11 reads a8.png. Choosing a new overlay leaves the
                                    // photo, its matrix and the stickers unchanged.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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

                    // The built-in picks use decodeResource on packaged drawables, so these three
                    // work with no download. decodeResource scales the image to the screen density
                    // from the density of the folder the drawable comes from.
                    imgRel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            // Loads the same drawable that slot 1 shows as its thumbnail, a1.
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
                    // Flag 2 uses e1 to e3 for the built-in slots. The downloaded slots show
                    // e(k)_1 previews but load b(k - 3).png from path_groom, so imgRel4 loads
                    // b1.png and imgRel12 loads b9.png.
                    imgRel1.setImageResource(R.drawable.e1);
                    imgRel2.setImageResource(R.drawable.e2);
                    imgRel3.setImageResource(R.drawable.e3);

                    // Same guard as flag 1, on groomf: when it is null or missing, slots 4 to 13
                    // stay as they were.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.e4_1);
                            imgRel5.setImageResource(R.drawable.e5_1);
                            imgRel6.setImageResource(R.drawable.e6_1);
                            imgRel7.setImageResource(R.drawable.e7_1);
                            imgRel8.setImageResource(R.drawable.e8_1);
                            imgRel9.setImageResource(R.drawable.e9_1);
                            imgRel10.setImageResource(R.drawable.e10_1);
                            imgRel11.setImageResource(R.drawable.e11_1);
                            imgRel12.setImageResource(R.drawable.e12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // b1.png under path_groom; a null decode blanks the overlay,
                                    // as in flag 1.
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
                                    // imgRel6 reads b3.png: slot 6 minus 3.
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
                                    // imgRel9 reads b6.png, and the pick also raises adcounter.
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
                            imgRel12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // imgRel12 reads b9.png, the highest file this category loads.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b9" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                        }
                    }

                    // These three listeners are set whether or not the download exists, and they
                    // replace any left by an earlier flag.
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
                    // path_police. imgRel4 loads c1.png, imgRel12 loads c9.png, and imgRel13 loads
                    // c10.png.
                    imgRel1.setImageResource(R.drawable.c1);
                    imgRel2.setImageResource(R.drawable.c2);
                    imgRel3.setImageResource(R.drawable.c3);

                    // Guard on policef. Only when the download is present are slots 4 to 13 shown,
                    // and in this flag imgRel13 gets a listener as well.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.c4_1);
                            imgRel5.setImageResource(R.drawable.c5_1);
                            imgRel6.setImageResource(R.drawable.c6_1);
                            imgRel7.setImageResource(R.drawable.c7_1);
                            imgRel8.setImageResource(R.drawable.c8_1);
                            imgRel9.setImageResource(R.drawable.c9_1);
                            imgRel10.setImageResource(R.drawable.c10_1);
                            imgRel11.setImageResource(R.drawable.c11_1);
                            imgRel12.setImageResource(R.drawable.c12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // c1.png under path_police. Here the preview letter and the
                                    // file letter are the same, and the file number is the slot
                                    // number minus three.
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
                                    // imgRel8 reads c5.png: slot 8 minus 3.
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
                                    // imgRel11 reads c8.png.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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
                            // Flags 3, 4 and 5 are the only flags in this strip that give imgRel13
                            // a listener.
                            imgRel13.setOnClickListener(new View.OnClickListener() {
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

                    // Built-in c1 to c3 are decoded from resources, so they need no download.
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
                    // path_navy. imgRel4 loads d1.png and imgRel13 loads d10.png.
                    imgRel1.setImageResource(R.drawable.i1);
                    imgRel2.setImageResource(R.drawable.i2);
                    imgRel3.setImageResource(R.drawable.i3);

                    // Guard on navyf; without the download, slots 4 to 13 are left as they were.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.i4_1);
                            imgRel5.setImageResource(R.drawable.i5_1);
                            imgRel6.setImageResource(R.drawable.i6_1);
                            imgRel7.setImageResource(R.drawable.i7_1);
                            imgRel8.setImageResource(R.drawable.i8_1);
                            imgRel9.setImageResource(R.drawable.i9_1);
                            imgRel10.setImageResource(R.drawable.i10_1);
                            imgRel11.setImageResource(R.drawable.i11_1);
                            imgRel12.setImageResource(R.drawable.i12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // d1.png under path_navy, behind the i4_1 preview.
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
                                    // imgRel8 reads d5.png: slot 8 minus 3.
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
                                    // imgRel11 reads d8.png.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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
                            // imgRel13 reads d10.png, the one slot in this flag without a preview
                            // set here.
                            imgRel13.setOnClickListener(new View.OnClickListener() {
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

                    // Built-in i1 to i3, the same drawables as the three thumbnails above.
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
                    // path_casual. imgRel4 loads e1.png and imgRel13 loads e10.png.
                    imgRel1.setImageResource(R.drawable.d1);
                    imgRel2.setImageResource(R.drawable.d2);
                    imgRel3.setImageResource(R.drawable.d3);

                    // Guard on casualf; without the download, slots 4 to 13 are left as they were.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.d4_1);
                            imgRel5.setImageResource(R.drawable.d5_1);
                            imgRel6.setImageResource(R.drawable.d6_1);
                            imgRel7.setImageResource(R.drawable.d7_1);
                            imgRel8.setImageResource(R.drawable.d8_1);
                            imgRel9.setImageResource(R.drawable.d9_1);
                            imgRel10.setImageResource(R.drawable.d10_1);
                            imgRel11.setImageResource(R.drawable.d11_1);
                            imgRel12.setImageResource(R.drawable.d12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // e1.png under path_casual, behind the d4_1 preview.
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
                                    // imgRel8 reads e5.png: slot 8 minus 3.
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
                                    // imgRel11 reads e8.png.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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
                            // imgRel13 reads e10.png, the highest file in this category.
                            imgRel13.setOnClickListener(new View.OnClickListener() {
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

                    // Built-in d1 to d3, decoded from resources on each tap.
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
                    // path_formal. imgRel4 loads f1.png and imgRel12 loads f9.png.
                    imgRel1.setImageResource(R.drawable.f1);
                    imgRel2.setImageResource(R.drawable.f2);
                    imgRel3.setImageResource(R.drawable.f3);

                    // Guard on formalf; without the download, slots 4 to 13 are left as they were.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.f4_1);
                            imgRel5.setImageResource(R.drawable.f5_1);
                            imgRel6.setImageResource(R.drawable.f6_1);
                            imgRel7.setImageResource(R.drawable.f7_1);
                            imgRel8.setImageResource(R.drawable.f8_1);
                            imgRel9.setImageResource(R.drawable.f9_1);
                            imgRel10.setImageResource(R.drawable.f10_1);
                            imgRel11.setImageResource(R.drawable.f11_1);
                            imgRel12.setImageResource(R.drawable.f12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // f1.png under path_formal, behind the f4_1 preview.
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
                                    // imgRel8 reads f5.png: slot 8 minus 3.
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
                                    // imgRel11 reads f8.png.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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

                    // Built-in f1 to f3 are drawables, which are separate from the f1.png to
                    // f9.png files in the download folder.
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
                    // path_menpolice. imgRel4 loads g1.png and imgRel12 loads g9.png.
                    imgRel1.setImageResource(R.drawable.h1);
                    imgRel2.setImageResource(R.drawable.h2);
                    imgRel3.setImageResource(R.drawable.h3);

                    // Guard on menpolicef; without the download, slots 4 to 13 are left as they
                    // were.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.h4_1);
                            imgRel5.setImageResource(R.drawable.h5_1);
                            imgRel6.setImageResource(R.drawable.h6_1);
                            imgRel7.setImageResource(R.drawable.h7_1);
                            imgRel8.setImageResource(R.drawable.h8_1);
                            imgRel9.setImageResource(R.drawable.h9_1);
                            imgRel10.setImageResource(R.drawable.h10_1);
                            imgRel11.setImageResource(R.drawable.h11_1);
                            imgRel12.setImageResource(R.drawable.h12_1);

                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // g1.png under path_menpolice, behind the h4_1 preview.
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
                                    // imgRel8 reads g5.png: slot 8 minus 3.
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
                                    // imgRel11 reads g8.png.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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

                    // Built-in h1 to h3, decoded from resources.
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
                    // path_saree. imgRel4 loads h1.png and imgRel12 loads h9.png.
                    imgRel1.setImageResource(R.drawable.b1);
                    imgRel2.setImageResource(R.drawable.b2);
                    imgRel3.setImageResource(R.drawable.b3);

                    // Guard on sareef; without the download, slots 4 to 13 are left as they were.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.b4_1);
                            imgRel5.setImageResource(R.drawable.b5_1);
                            imgRel6.setImageResource(R.drawable.b6_1);
                            imgRel7.setImageResource(R.drawable.b7_1);
                            imgRel8.setImageResource(R.drawable.b8_1);
                            imgRel9.setImageResource(R.drawable.b9_1);
                            imgRel10.setImageResource(R.drawable.b10_1);
                            imgRel11.setImageResource(R.drawable.b11_1);
                            imgRel12.setImageResource(R.drawable.b12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // h1.png under path_saree, behind the b4_1 preview.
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
                                    // imgRel8 reads h5.png: slot 8 minus 3.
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
                                    // imgRel11 reads h8.png.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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
                    // Built-in b1 to b3, decoded from resources.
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
                    // path_winter. imgRel4 loads i1.png and imgRel12 loads i9.png.
                    imgRel1.setImageResource(R.drawable.g1);
                    imgRel2.setImageResource(R.drawable.g2);
                    imgRel3.setImageResource(R.drawable.g3);

                    // Guard on winterf; without the download, slots 4 to 13 are left as they were.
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
                            imgRel12.setVisibility(View.VISIBLE);
                            imgRel13.setVisibility(View.VISIBLE);

                            imgRel4.setImageResource(R.drawable.g4_1);
                            imgRel5.setImageResource(R.drawable.g5_1);
                            imgRel6.setImageResource(R.drawable.g6_1);
                            imgRel7.setImageResource(R.drawable.g7_1);
                            imgRel8.setImageResource(R.drawable.g8_1);
                            imgRel9.setImageResource(R.drawable.g9_1);
                            imgRel10.setImageResource(R.drawable.g10_1);
                            imgRel11.setImageResource(R.drawable.g11_1);
                            imgRel12.setImageResource(R.drawable.g12_1);
                            imgRel4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inMutable = true;
                                    // i1.png under path_winter, behind the g4_1 preview.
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
                                    // imgRel8 reads i5.png: slot 8 minus 3.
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
                                    // imgRel11 reads i8.png.
                                    edBmp = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i8" + ".png", options);
                                    foreimage.setImageBitmap(edBmp);
                                    adcounter++;
                                    adLoadAfter2Click();
                                }
                            });
                            imgRel12.setOnClickListener(new View.OnClickListener() {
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

                    // Built-in g1 to g3, decoded from resources.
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
        // Here nine downloaded slots are used, imgRel4 to imgRel12. As with catImg, every tap sets
        // the listeners again, and other flag values leave the strip as earlier taps left it.
        catImgFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a cat_face_button event whose single parameter repeats the button's key.
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Cat_Face", "EditAct_Cat_Face");
                mFirebaseAnalytics.logEvent("cat_face_button", bundle1);

                // Same panel switch as catImg, but with the face toolbar's icons.
                txtRel.setVisibility(View.GONE);
                sizeBar.setVisibility(View.GONE);
                txt_format1.setVisibility(View.GONE);
                sizeBar1.setVisibility(View.GONE);
                font_rec.setVisibility(View.GONE);
                relLay.setVisibility(View.VISIBLE);
                stripOpen = true;

                mRecyclerView.setVisibility(View.GONE);
                catImgFace.setImageResource(R.drawable.suits1);
                textFace.setImageResource(R.drawable.text);

                effectFace.setImageResource(R.drawable.effects);
                imgMoreFace.setImageResource(R.drawable.images);

                if (FaceplacerCategory.cat_flagF == 1) {

                    // Flag 1. Previews j4_1 to j12_1, with files j1.png to j9.png under
                    // path_sareeFace. imgRel4 loads j1.png and imgRel12 loads j9.png.
                    imgRel1.setImageResource(R.drawable.j1);
                    imgRel2.setImageResource(R.drawable.j2);
                    imgRel3.setImageResource(R.drawable.j3);

                    // The face categories call exists() on the File and show slots 4 to 12 only
                    // when it is present. imgRel13 is not touched in this strip.
                    if (FaceplacerCategory.sareeFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRel12.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.j4_1);
                        imgRel5.setImageResource(R.drawable.j5_1);
                        imgRel6.setImageResource(R.drawable.j6_1);
                        imgRel7.setImageResource(R.drawable.j7_1);
                        imgRel8.setImageResource(R.drawable.j8_1);
                        imgRel9.setImageResource(R.drawable.j9_1);
                        imgRel10.setImageResource(R.drawable.j10_1);
                        imgRel11.setImageResource(R.drawable.j11_1);
                        imgRel12.setImageResource(R.drawable.j12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // j1.png under path_sareeFace; a null decode blanks the overlay.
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
                                // imgRel8 reads j5.png: slot 8 minus 3.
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
                                // imgRel11 reads j8.png.
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/" + "j8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel12.setOnClickListener(new View.OnClickListener() {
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

                    // Built-in j1 to j3, set on every tap whether or not the download exists.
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

                    // Flag 2: built-in k1 to k3, previews k4_1 to k12_1, and files k1.png to
                    // k9.png under path_traditionalface, with each file numbered three below its
                    // slot.
                    imgRel1.setImageResource(R.drawable.k1);
                    imgRel2.setImageResource(R.drawable.k2);
                    imgRel3.setImageResource(R.drawable.k3);

                    // Without the traditionalface download, slots 4 to 12 keep their earlier
                    // state.
                    if (FaceplacerCategory.traditionalface.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRel12.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.k4_1);
                        imgRel5.setImageResource(R.drawable.k5_1);
                        imgRel6.setImageResource(R.drawable.k6_1);
                        imgRel7.setImageResource(R.drawable.k7_1);
                        imgRel8.setImageResource(R.drawable.k8_1);
                        imgRel9.setImageResource(R.drawable.k9_1);
                        imgRel10.setImageResource(R.drawable.k10_1);
                        imgRel11.setImageResource(R.drawable.k11_1);
                        imgRel12.setImageResource(R.drawable.k12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // k1.png, behind the k4_1 preview.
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
                                // imgRel8 reads k5.png.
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
                        imgRel12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // imgRel12 reads k9.png, the last downloaded slot of the face
                                // strip.
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/" + "k9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Built-in k1 to k3, decoded from resources.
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

                    // Flag 3: built-in l1 to l3, previews l4_1 to l12_1, and files l1.png to
                    // l9.png under path_formalWomenFace.
                    imgRel1.setImageResource(R.drawable.l1);
                    imgRel2.setImageResource(R.drawable.l2);
                    imgRel3.setImageResource(R.drawable.l3);

                    // Without the formalWomenFace download, slots 4 to 12 keep their earlier
                    // state.
                    if (FaceplacerCategory.formalWomenFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRel12.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.l4_1);
                        imgRel5.setImageResource(R.drawable.l5_1);
                        imgRel6.setImageResource(R.drawable.l6_1);
                        imgRel7.setImageResource(R.drawable.l7_1);
                        imgRel8.setImageResource(R.drawable.l8_1);
                        imgRel9.setImageResource(R.drawable.l9_1);
                        imgRel10.setImageResource(R.drawable.l10_1);
                        imgRel11.setImageResource(R.drawable.l11_1);
                        imgRel12.setImageResource(R.drawable.l12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // l1.png, behind the l4_1 preview.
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
                                // imgRel8 reads l5.png: slot 8 minus 3.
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
                        imgRel12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // imgRel12 reads l9.png.
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/" + "l9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Built-in l1 to l3, decoded from resources.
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

                    // Flag 4. imgRel4 to imgRel12 load m1.png to m9.png from path_westernFace,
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
                        imgRel12.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.m4_1);
                        imgRel5.setImageResource(R.drawable.m5_1);
                        // imgRel6 takes the m6v drawable as its preview, the one name in this
                        // block outside the m(k)_1 pattern.
                        imgRel6.setImageResource(R.drawable.m6v);
                        imgRel7.setImageResource(R.drawable.m7_1);
                        imgRel8.setImageResource(R.drawable.m8_1);
                        imgRel9.setImageResource(R.drawable.m9_1);
                        imgRel10.setImageResource(R.drawable.m10_1);
                        imgRel11.setImageResource(R.drawable.m11_1);
                        imgRel12.setImageResource(R.drawable.m12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // m1.png under path_westernFace, behind the m4_1 preview.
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
                                // imgRel8 reads m5.png.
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
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m7" + ".png", options);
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
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // imgRel12 reads m9.png.
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/" + "m9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Built-in m1 to m3, decoded from resources.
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

                    // Flag 5: built-in n1 to n3, previews n4_1 to n12_1, and files n1.png to
                    // n9.png under path_formalMenFace.
                    imgRel1.setImageResource(R.drawable.n1);
                    imgRel2.setImageResource(R.drawable.n2);
                    imgRel3.setImageResource(R.drawable.n3);

                    // Without the formalMenFace download, slots 4 to 12 keep their earlier state.
                    if (FaceplacerCategory.formalMenFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRel12.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.n4_1);
                        imgRel5.setImageResource(R.drawable.n5_1);
                        imgRel6.setImageResource(R.drawable.n6_1);
                        imgRel7.setImageResource(R.drawable.n7_1);
                        imgRel8.setImageResource(R.drawable.n8_1);
                        imgRel9.setImageResource(R.drawable.n9_1);
                        imgRel10.setImageResource(R.drawable.n10_1);
                        imgRel11.setImageResource(R.drawable.n11_1);
                        imgRel12.setImageResource(R.drawable.n12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // n1.png, behind the n4_1 preview.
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
                                // imgRel8 reads n5.png: slot 8 minus 3.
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
                        imgRel12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // imgRel12 reads n9.png.
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/" + "n9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Built-in n1 to n3, decoded from resources.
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

                    // Flag 6: built-in o1 to o3, previews o4_1 to o12_1, and files o1.png to
                    // o9.png under path_casualFace.
                    imgRel1.setImageResource(R.drawable.o1);
                    imgRel2.setImageResource(R.drawable.o2);
                    imgRel3.setImageResource(R.drawable.o3);

                    // Without the casualFace download, slots 4 to 12 keep their earlier state.
                    if (FaceplacerCategory.casualFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRel12.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.o4_1);
                        imgRel5.setImageResource(R.drawable.o5_1);
                        imgRel6.setImageResource(R.drawable.o6_1);
                        imgRel7.setImageResource(R.drawable.o7_1);
                        imgRel8.setImageResource(R.drawable.o8_1);
                        imgRel9.setImageResource(R.drawable.o9_1);
                        imgRel10.setImageResource(R.drawable.o10_1);
                        imgRel11.setImageResource(R.drawable.o11_1);
                        imgRel12.setImageResource(R.drawable.o12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // o1.png, behind the o4_1 preview.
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
                                // imgRel8 reads o5.png.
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
                        imgRel12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // imgRel12 reads o9.png.
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/" + "o9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Built-in o1 to o3, decoded from resources.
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

                    // Flag 7. imgRel4 to imgRel12 load p1.png to p9.png from path_policeFace, with
                    // the file number three below the slot number.
                    imgRel1.setImageResource(R.drawable.p1);
                    imgRel2.setImageResource(R.drawable.p2);
                    imgRel3.setImageResource(R.drawable.p3);

                    // Without the policeFace download, slots 4 to 12 keep their earlier state.
                    if (FaceplacerCategory.policeFace.exists()) {

                        imgRel4.setVisibility(View.VISIBLE);
                        imgRel5.setVisibility(View.VISIBLE);
                        imgRel6.setVisibility(View.VISIBLE);
                        imgRel7.setVisibility(View.VISIBLE);
                        imgRel8.setVisibility(View.VISIBLE);
                        imgRel9.setVisibility(View.VISIBLE);
                        imgRel10.setVisibility(View.VISIBLE);
                        imgRel11.setVisibility(View.VISIBLE);
                        imgRel12.setVisibility(View.VISIBLE);

                        imgRel4.setImageResource(R.drawable.p4_1);
                        imgRel5.setImageResource(R.drawable.p5_1);
                        imgRel6.setImageResource(R.drawable.p6_1);
                        imgRel7.setImageResource(R.drawable.p7_1);
                        imgRel8.setImageResource(R.drawable.p8_1);
                        imgRel9.setImageResource(R.drawable.p9_1);
                        imgRel10.setImageResource(R.drawable.p10_1);
                        imgRel11.setImageResource(R.drawable.p11_1);
                        imgRel12.setImageResource(R.drawable.p12_1);
                        imgRel4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // p1.png, behind the p4_1 preview.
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
                                // imgRel8 reads p5.png: slot 8 minus 3.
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
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p7" + ".png", options);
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
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p8" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                        imgRel12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                // imgRel12 reads p9.png.
                                edBmp = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/" + "p9" + ".png", options);
                                foreimage.setImageBitmap(edBmp);
                                adcounter++;
                                adLoadAfter2Click();
                            }
                        });
                    }

                    // Built-in p1 to p3, decoded from resources.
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

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Imgmore", "EditAct_Imgmore");
                mFirebaseAnalytics.logEvent("imgmore_button", bundle1);

                // The same dialog1 gets the gallery layout again on each tap. The lookups below
                // find the buttons of this new content, whose listeners are set before any of them
                // can be tapped.
                dialog1.setContentView(R.layout.gallery_dialog);

                // Touches outside the dialog do not dismiss it; the close, gallery and camera
                // buttons do.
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

                // Gallery: with both storage permissions it opens the picker; otherwise it asks,
                // and onRequestPermissionsResult opens the picker if both are granted. The dialog
                // closes either way.
                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EditAct_Gallery", "EditAct_Gallery");
                        mFirebaseAnalytics.logEvent("gallery_button", bundle);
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
                // Camera: checks CAMERA and write permission first. If they are granted the camera
                // opens at once; otherwise the permission callback calls pickCamera after a grant.
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("EditAct_Camera", "EditAct_Camera");
                        mFirebaseAnalytics.logEvent("gallery_camera", bundle);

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

        imgMoreFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("EditAct_Imgmore_Face", "EditAct_Imgmore_Face");
                mFirebaseAnalytics.logEvent("imgmore_face_button", bundle1);

                // A new dialog on each tap, stored in dialog1 so that the permission callback
                // dismisses this one.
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

                // Same flow as the gallery button of imgMore, but without the analytics event.
                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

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

        // matrix is the live transform of imageDetail, and savedMatrix is its value when a gesture
        // starts. Drag and zoom moves rebuild matrix from savedMatrix, so those changes do not
        // pile up from one event to the next.
        matrix = new Matrix();
        savedMatrix = new Matrix();

        startPoint = new PointF();
        midPoint = new PointF();
        imageDetail.setOnTouchListener(new View.OnTouchListener() {

            // startAngle is the angle of the line between the two fingers when the second finger
            // lands. lastEvent becomes non-null at that point and enables rotation during ZOOM
            // moves.
            private float startAngle;
            private float newRot;
            float[] lastEvent = null;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView view = (ImageView) v;
                System.out.println("matrix=" + savedMatrix.toString());

                // ACTION_MASK drops the pointer-index bits, so a second finger arrives as
                // ACTION_POINTER_DOWN whatever its index.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // One finger down saves the transform and the touch point and starts DRAG.
                        savedMatrix.set(matrix);
                        startPoint.set(event.getX(), event.getY());
                        mode = DRAG;
                        // Lifts imageDetail above its siblings while it is being touched.
                        view.bringToFront();

                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Zoom starts only when the fingers are more than 10 px apart, so the
                        // scale newDist / oldDist never divides by a near-zero spacing. Rotation
                        // is set up either way.
                        oldDist = spacing(event);
                        if (oldDist > 10f) {
                            savedMatrix.set(matrix);
                            midPoint(midPoint, event);
                            mode = ZOOM;
                        }
                        lastEvent = new float[4];
                        lastEvent[0] = event.getX(0);
                        lastEvent[1] = event.getX(1);
                        lastEvent[2] = event.getY(0);
                        lastEvent[3] = event.getY(1);
                        startAngle = rotation(event);
                        view.bringToFront();
                        break;
                    case MotionEvent.ACTION_UP:
                        // When the last finger lifts, foreimage comes back on top so the overlay
                        // covers the photo again.
                        foreimage.bringToFront();
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting one of two fingers ends the gesture. The remaining finger moves
                        // nothing until every finger is up and a new touch starts.
                        mode = NONE;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (mode == DRAG) {
                            // Drag is the offset from the first touch point. Down at (100, 200)
                            // and now at (130, 260) gives a shift of 30 right and 60 down on top
                            // of savedMatrix.
                            matrix.set(savedMatrix);
                            matrix.postTranslate(event.getX() - startPoint.x,
                                    event.getY() - startPoint.y);
                        } else if (mode == ZOOM) {
                            float newDist = spacing(event);
                            if (newDist > 10f) {

                                matrix.set(savedMatrix);
                                // The scale is the ratio of finger spacings: 100 px at the start
                                // and 150 px now gives 1.5 around the midpoint, while 50 px gives
                                // 0.5.
                                float scale = (newDist / oldDist);
                                matrix.postScale(scale, scale, midPoint.x,
                                        midPoint.y);

                            }
                            if (lastEvent != null) {
                                newRot = rotation(event);
                                // Rotation is the change in the finger-line angle since the second
                                // finger landed, applied around the centre of the view.
                                // getMeasuredWidth() / 2 is integer division, so a 1081 px wide
                                // view turns about x = 540.
                                float r = newRot - startAngle;
                                matrix.postRotate(r, (view.getMeasuredWidth() / 2),
                                        (view.getMeasuredHeight() / 2));
                            }
                        }

                        break;

                }
                // The matrix is set on every event, and ImageView draws with it only when its
                // scale type is MATRIX. Returning true keeps the rest of the gesture coming to
                // this listener.
                view.setImageMatrix(matrix);
                return true;
            }

            // Angle in degrees, between -180 and 180, of the line from finger 1 to finger 0.
            // Finger 0 at (100, 0) and finger 1 at (0, 0) give 0; finger 0 at (0, 100) and finger
            // 1 at (0, 0) give 90.
            private float rotation(MotionEvent event) {
                double delta_x = (event.getX(0) - event.getX(1));
                double delta_y = (event.getY(0) - event.getY(1));
                double radians = Math.atan2(delta_y, delta_x);
                return (float) Math.toDegrees(radians);
            }

            // Distance between the first two fingers: (0, 0) and (30, 40) give 50.
            private float spacing(MotionEvent event) {
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);
                return (float) Math.sqrt(x * x + y * y);
            }

            // Midpoint of the first two fingers, written into point: (0, 0) and (100, 50) give
            // (50, 25).
            private void midPoint(PointF point, MotionEvent event) {
                float x = event.getX(0) + event.getX(1);
                float y = event.getY(0) + event.getY(1);
                point.set(x / 2, y / 2);
            }
        });
    }


    /**
     * Static bitmap that initRecyclerView takes from imageDetail; onDestroy sets it to null.
     */
    public static Bitmap sourceBit;
    /**
     * Static flag that each Back press resets to false.
     */
    static boolean checkError = false;
    /**
     * SaveTask writes this on its background thread and reads it again in onPostExecute; it holds
     * the full path of the latest PNG.
     */
    String filepath;
    /**
     * Dialog of the running SaveTask, kept in a field so that onDestroy can cancel it.
     */
    ProgressDialog progressBar;
    /**
     * cameraUri is the MediaStore entry the camera writes into, and it has to stay set until
     * onActivityResult reads it back.
     */
    Uri galleryUri, cameraUri;


    // Shows the AdMob interstitial after a short delay whenever the counter is a multiple of 3
    private void adLoadAfter2Click() {
        // adcounter is raised before each call, so the check passes on picks 3, 6, 9 and so on;
        // pick 4 gives 4 % 3 = 1 and shows nothing.
        if (adcounter % 3 == 0) {
            // A local dialog, separate from the progressBar field, covers the 1.5 second wait.
            final ProgressDialog progressBar = new ProgressDialog(EditActivity.this);
            progressBar.setCancelable(true);
            progressBar.setMessage("Ad Loading ...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
            // new Handler() binds to the calling thread's looper. This method runs from click
            // handlers, so the runnable also runs on the main thread, where the dialog and the ad
            // can be shown.
            final Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }
                    // An ad that has not finished loading is skipped. The count still moves on, so
                    // the next chance comes three picks later.
                    if (interstitial1.isLoaded()) {
                        interstitial1.show();
                    }
                }
            };
            handler.postDelayed(r, 1500);
        }
    }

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

    private void pickImage() {
        try {
            // ACTION_PICK over external images. The chosen image's Uri comes back in
            // onActivityResult under IMAGE_PICK_GALLERY_CODE.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_PICK_GALLERY_CODE);
        } catch (ActivityNotFoundException unused) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_PICK_GALLERY_CODE);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void pickCamera() {
        try {
            // An empty MediaStore entry is created first so its Uri can go out as EXTRA_OUTPUT.
            // The camera app writes the full-size photo there, and onActivityResult reads
            // cameraUri rather than the returned Intent.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
            cameraUri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, IMAGE_PICK_CAMERA_CODE);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
    }

    public boolean checkStoragePermission() {
        // Both write and read must be granted; if either is missing the result is false.
        boolean result = ContextCompat.checkSelfPermission(EditActivity.this, WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(EditActivity.this, READ_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result && result1;

    }

    public void requestStoragePermission() {
        // The answer arrives in onRequestPermissionsResult under STORAGE_REQUEST_CODE.
        ActivityCompat.requestPermissions(EditActivity.this, storagePermission, STORAGE_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults follow the order of the requested array. An empty array, as when the
        // request is interrupted, skips both cases.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                if (grantResults.length > 0) {
                    boolean cameraAccept = grantResults[0] == (PackageManager.PERMISSION_GRANTED);
                    boolean writeStorageAccept = grantResults[1] == (PackageManager.PERMISSION_GRANTED);
                    // If both are granted, the dialog closes and the camera opens at once; any
                    // refusal only closes the dialog.
                    if (cameraAccept && writeStorageAccept) {
                        dialog1.dismiss();
                        pickCamera();
                    } else {
                        dialog1.dismiss();
                    }
                }
            }
            break;
            case STORAGE_REQUEST_CODE: {
                if (grantResults.length > 0) {
                    boolean writeStorageAccept = grantResults[0] == (PackageManager.PERMISSION_GRANTED);
                    boolean readStorageAccept = grantResults[1] == (PackageManager.PERMISSION_GRANTED);
                    // If both are granted, the dialog closes and the gallery picker opens; any
                    // refusal only closes the dialog.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A camera or gallery result loads the picture into bmp and hands its Uri to the crop
            // screen. The crop result later comes back to this same method.
            if (resultCode == RESULT_OK) {
                if (requestCode == IMAGE_PICK_CAMERA_CODE) {
                    try {
                        if (cameraUri != null) {
                            // The camera wrote to cameraUri, so that Uri is read rather than data.
                            bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraUri);
                            croprequest(cameraUri);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        // After an OutOfMemoryError the same decode is tried once more; a second
                        // failure only logs.
                        try {
                            if (cameraUri != null) {
                                bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraUri);
                                croprequest(cameraUri);
                            }
                        } catch (OutOfMemoryError e1) {
                            e1.printStackTrace();
                        } catch (FileNotFoundException e1) {
                            e1.printStackTrace();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                } else if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                    if (data != null) {
                        galleryUri = data.getData();
                        // bmp is cleared first, so a failed decode leaves no photo rather than the
                        // previous one.
                        EditActivity.bmp = null;
                        if (galleryUri != null) {
                            try {
                                EditActivity.bmp = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), galleryUri);
                                croprequest(galleryUri);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                try {
                                    if (galleryUri != null) {
                                        EditActivity.bmp = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), galleryUri);
                                        croprequest(galleryUri);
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
            // Checked separately from the block above. CROP_IMAGE_ACTIVITY_REQUEST_CODE belongs to
            // the crop library that croprequest starts.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    try {
                        final Intent in = new Intent(EditActivity.this, EditActivity.class);
                        // System.gc() only suggests a collection before the cropped image is
                        // decoded.
                        System.gc();
                        // The cropped image replaces bmp, and a new EditActivity is started whose
                        // onCreate draws it into imageDetail. This instance is not finished here.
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
            // Anything else thrown while a result is handled is only logged.
            e.printStackTrace();
        }
    }

    private void croprequest(Uri uri) {
        // Opens the crop screen on the picked image with multi-touch enabled. Its result returns
        // to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setMultiTouchEnabled(true)
                .start(EditActivity.this);
    }

    public boolean checkCameraPermission() {
        // CAMERA and WRITE_EXTERNAL_STORAGE together, the same pair that cameraPermission
        // requests.
        boolean result = ContextCompat.checkSelfPermission(EditActivity.this, Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(EditActivity.this, WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result && result1;

    }

    public void requestCameraPermission() {
        // The answer is handled under CAMERA_REQUEST_CODE.
        ActivityCompat.requestPermissions(EditActivity.this, cameraPermission, CAMERA_REQUEST_CODE);
    }

    /**
     * imageDetail must already hold a BitmapDrawable, or the cast throws. Its bitmap is published
     * through the static sourceBit field, which EffectAdapter filters.
     */
    private void initRecyclerView() {
        // A horizontal list that starts at position 0. setHasFixedSize tells RecyclerView that the
        // list's own size does not depend on its contents.
        LinearLayoutManager hm = new LinearLayoutManager(EditActivity.this);
        hm.setOrientation(LinearLayoutManager.HORIZONTAL);
        hm.scrollToPosition(0);
        mRecyclerView.setLayoutManager(hm);
        mRecyclerView.setHasFixedSize(true);
        BitmapDrawable drawable = (BitmapDrawable) imageDetail.getDrawable();
        // Taken before the adapter is built, so the adapter gets the photo as it is when the
        // effect button is pressed.
        sourceBit = drawable.getBitmap();
        // EffectAdapter receives the sixteen effect thumbnails and this activity.
        EffectAdapter adapter = new EffectAdapter(EditActivity.this, effectImg, this);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    Bitmap getBitmapFromView(View view) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1440 view needs 6,220,800 bytes. A view
        // whose width or height is 0 makes createBitmap throw IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Lays the view out again at its current bounds before drawing, so the canvas gets the
        // same positions as the screen.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * First resets every text tool icon, then closes one open panel in the order text, effects,
     * strip. Only when none is open does it go to the category screen for cat_pos 0 or 1. Other
     * cat_pos values do nothing. super is never called, so Back never finishes this activity by
     * itself.
     */
    @Override
    public void onBackPressed() {
        // checkError is cleared on every Back press, whatever happens next.
        checkError = false;
        // The icons are reset before any panel closes, so they show as idle even when the press
        // only closes a panel; flag_bold and flag_underline keep their values.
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
        if (textOpen) {
            txtRel.setVisibility(View.GONE);
            txt_format1.setVisibility(View.GONE);
            sizeBar1.setVisibility(View.GONE);
            sizeBar.setVisibility(View.GONE);
            font_rec.setVisibility(View.GONE);
            textOpen = false;
        } else if (effectsOpen) {
            mRecyclerView.setVisibility(View.GONE);
            effectsOpen = false;
        } else if (stripOpen) {
            mRecyclerView.setVisibility(View.GONE);
            relLay.setVisibility(View.GONE);
            stripOpen = false;
        } else {
            // Starts the category screen on top; this activity stays on the back stack.
            if (cat_pos == 0) {
                startActivity(new Intent(EditActivity.this, SuitCategory.class));
            } else if (cat_pos == 1) {
                startActivity(new Intent(EditActivity.this, FaceplacerCategory.class));
            }
        }

    }

    public void callADmobAd() {
        // Shows interstitial1 only if it has finished loading; otherwise nothing happens and no
        // retry is queued.
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }

    }

    public void callADmobFBAd() {
        // Called by SaveTask after SaveActivity starts, and shows interstitial1 under the same
        // isLoaded check.
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }

    }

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

    @Override
    public void onButtonClicked(String text) {
        // Text typed in the bottom sheet goes to the sticker at increase, the one most recently
        // added or tapped.
        if (stv != null) {
            stv[increase].setText(text);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static references so the bitmaps, stickers and canvas of this screen can be
        // collected, since static fields would otherwise hold them for as long as the class is
        // loaded.
        System.gc();
        bmp = null;
        edBmp = null;
        rel = null;
        bmp21 = null;
        stv = null;
        tv_sticker = null;
        txt_ed = null;
        sourceBit = null;
        // Both ad counters start from zero on the next launch.
        adcounter_adapter = 0;
        adcounter = 0;
        // Closes a SaveTask dialog that is still on screen, so it is not left attached to a
        // destroyed window.
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.cancel();
        }
    }

    /**
     * Compresses and writes the bitmap off the main thread, then opens SaveActivity with the path
     * under the key "ss". doInBackground returns that path, or null when the file was not written.
     */
    private class SaveTask extends AsyncTask<String, Bitmap, String> {
        /**
         * The bitmap captured from rel when Save was tapped.
         */
        Bitmap bitmap;
        Context context;

        public SaveTask(Context context, Bitmap bitmap1) {
            this.context = context;
            this.bitmap = bitmap1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the field so that onPostExecute and onDestroy can both reach it.
            // setCancelable(true) lets Back close the dialog without stopping the save.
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
                // PNG is lossless, so compress ignores the quality of 40. The whole file is built
                // in memory before anything is written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 40, byte1);

                File file;
                // From Android 10 (Q) the file goes under the app's own external files folder; on
                // earlier versions it goes under PhotoEditor at the root of shared storage.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // getExternalFilesDir(null) can return null when storage is unavailable.
                    // toString then throws, the outer catch logs it, and the task returns null,
                    // which shows the not-saved toast.
                    filepath = getExternalFilesDir(null).toString() + "/PhotoEditor/";
                } else {
                    filepath = Environment
                            .getExternalStorageDirectory() + "/PhotoEditor/";
                }
                file = new File(filepath);
                try {
                    // mkdirs creates any missing parent folders. Its result is not checked, so a
                    // failure shows up at createNewFile below.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                //File Path over which file will be store

                filepath = filepath +
                        System.currentTimeMillis() + ".png";
                // The name is the current time in milliseconds followed by .png, so saves made in
                // different milliseconds get different names.
                File file1 = new File(filepath);
                try {
                    // A file with the same name is removed first, so createNewFile starts from an
                    // empty file.
                    if (file1.exists()) {
                        file1.delete();
                    }
                    file1.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file1);
                    // finally closes the stream even when write throws; that throw then reaches
                    // the catch below, and the method returns null.
                    try {
                        fos.write(byte1.toByteArray());
                    } finally {
                        fos.close();
                    }
                    return filepath;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);
            // The dialog is dismissed for both outcomes.
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }
            if (savedPath == null) {
                Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            // SaveActivity opens first, and the interstitial, if it has loaded, shows over it.
            final Intent intent = new Intent(EditActivity.this, SaveActivity.class);
            intent.putExtra("ss", filepath);
            startActivity(intent);
            callADmobFBAd();
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
        }
    }

    /*
     * Screen for editing sticker text. The picker adapter below styles whichever sticker in stv is
     * selected by increase.
     */
    // Picker adapter: mode 0 applies text colours, 1 applies fonts, 2 applies shadow colours
    private class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.MyViewHolder> {
        Context mContext;
        /**
         * Fixed mode for this adapter (0, 1 or 2). Any other value binds rows with no image and no
         * click handler.
         */
        int pickerMode;
        Integer[] backimages;
        /**
         * One field for the whole adapter, overwritten by each bind and each tap. A tap checks the
         * selected sticker's text as it is then; an empty text is null.
         */
        String enteredText;

        /**
         * pickerMode is fixed for each adapter; textToolClick builds a new adapter whenever a tool
         * opens.
         */
        public RecyAdapter(Context mContext, Integer[] backimages, int pickerMode) {
            this.mContext = mContext;
            this.backimages = backimages;
            this.pickerMode = pickerMode;

        }

        /**
         * imageView shows the swatches in modes 0 and 2. imageView1 starts with the visibility
         * from the row layout and is made visible for fonts in mode 1.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView, imageView1;

            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.colorImage1);
                imageView1 = view.findViewById(R.id.colorImage2);
            }
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
            // While stv is null rows bind to nothing, so after onDestroy the list shows empty
            // cells.
            if (stv!=null) {
                if (pickerMode == 0) {
                    // The thumbnail comes from position i of the array the adapter was given.
                    holder.imageView.setImageResource(backimages[i]);                        
                    enteredText = stv[increase].tv_main.getText().toString();
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read again at the tap; an empty text is null and asks for the text.
                            enteredText = stv[increase].tv_main.length() > 0 ? stv[increase].tv_main.getText().toString() : null;
                            // getAdapterPosition is read at the moment of the tap, so a row reused
                            // for another position applies the colour of its current position.
                            if (holder.getAdapterPosition() == 0) {
                                if (enteredText != null) {
                                    // Positions 0 to 10 map to c1 to c11, 11 to black and 12 to
                                    // c12. -1 (NO_POSITION, during a layout pass) falls to the
                                    // last branch and gives Red.
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c1));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 1) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c2));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 2) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c3));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 3) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c4));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 4) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c5));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 5) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c6));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 6) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c7));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 7) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c8));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 8) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c9));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 9) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c10));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 10) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c11));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 11) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 12) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c12));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.Red));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            }
                        }
                    });
                } else if (pickerMode == 1) {
                    if (stv!=null) {
                        // Font rows use imageView1 and make it visible; imageView keeps its layout
                        // default.
                        holder.imageView1.setVisibility(View.VISIBLE);
                        holder.imageView1.setImageResource(backimages[i]);                        
                    enteredText = stv[increase].tv_main.getText().toString();
                    holder.imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            enteredText = stv[increase].tv_main.length() > 0 ? stv[increase].tv_main.getText().toString() : null;
                            if (holder.getAdapterPosition() == 0) {
                                if (enteredText != null) {
                                    // Each tap loads the font file from assets into a new
                                    // Typeface, keeps it in face1, and sets it on the selected
                                    // sticker. This replaces any typeface set by an earlier bold
                                    // press, while flag_bold keeps its value.
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Boulevard Saint Denis Light.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 1) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Better get ready.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 2) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Painter_PERSONAL_USE_ONLY.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 3) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Sweet Sensations Personal Use.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 4) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/RemachineScript_PERSONAL_USE_ONLY.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 5) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/GreatVibesRegular.otf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 6) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/RecordaScript_Personal_Use_Only.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 7) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/KBZipaDeeDooDah.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 8) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/CookieMonster.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 9) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/ostrich-rounded.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }  else if (holder.getAdapterPosition() == 10) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Pacifico.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }  else if (holder.getAdapterPosition() == 11) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Forever Brush Script Demo.otf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }  else if (holder.getAdapterPosition() == 12) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/collegiateHeavyOutline Medium.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else {
                                if (enteredText != null) {
                                    // The last branch repeats the first font, for positions
                                    // outside 0 to 12 such as NO_POSITION.
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Boulevard Saint Denis Light.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    }
                } else if (pickerMode == 2) {
                    if (stv!=null) {
                        // Shadow rows reuse the colour thumbnails in imageView.
                        holder.imageView.setImageResource(backimages[i]);                        
                        enteredText = stv[increase].tv_main.getText().toString();
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                enteredText = stv[increase].tv_main.length() > 0 ? stv[increase].tv_main.getText().toString() : null;
                                if (holder.getAdapterPosition() == 0) {
                                    if (enteredText != null) {
                                        // Shadow offset is dx = -1, dy = 1: one pixel left and one
                                        // pixel down, for every colour. With radius 0 TextView
                                        // draws no shadow, so radius_shadow starts above zero.
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c1));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 1) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c2));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 2) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c3));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 3) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c4));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 4) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c5));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 5) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c6));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 6) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c7));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 7) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c8));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 8) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c9));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 9) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c10));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 10) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c11));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 11) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.black));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 12) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c12));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else {
                                    if (enteredText != null) {
                                        // NO_POSITION, or any position past 12, gives a Red
                                        // shadow.
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.Red));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                }
                            }
                        });
                    }
                }
            }
        }

        @Override
        public int getItemCount() {           
            // Thirteen rows for both arrays passed in by textToolClick.
            return backimages.length;
        }
    }
}
