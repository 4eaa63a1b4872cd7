package com.valtalio.Men.Women.Suits;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.List;

/**
 * This activity is the callback target for both the text bottom sheet and the Facebook
 * interstitial ad.
 */
public class EditActivity extends FragmentActivity implements EditTextLayout12.BottomSheetListener, InterstitialAdListener {


    /**
     * Static fields are shared by every instance of this activity and keep their values, bitmaps
     * included, until reassigned or the process ends.
     */
    public static StickerTextView[] stv;
    public static FrameLayout rel;
    public static Bitmap bmp,b,edBmp;
    public static String txt_ed;
    Bitmap bitmap;
    String filepath;
    String[] storagePermission;
    String[] cameraPermission;
    Uri uri, uri1;
    ImageView imageDetail, eraser, effect, text, imgRel1, imgRel2, imgRel3, imgRel4, imgRel5, imgRel6, imgRel7, imgRel8, imgRel9, imgRel10, imgRel11, imgRell2, imgRell3, textFace, effectFace, imgMore, imgMoreFace, cancle, catImg, catImgFace;
    StickerTextView text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, text20, text21, text22, text23, text24, text25, text26, text27, text28, text29, text30;
    LinearLayout relLay, relF1, relFace1, save;
    HorizontalScrollView srll;
    RecyclerView mRecyclerView, mRecyclerView1;
    private Animation rotation;
    int cat_pos;
    boolean flag;
    Matrix matrix, savedMatrix;
    float oldDist = 1f;
    public static int count;
    // We can be in one of these 3 states
    private int mode = 0;
    /**
     * mode starts at 0, which equals NONE, so no drag or zoom is in progress until a gesture sets
     * it to DRAG or ZOOM.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    PointF startPoint;
    PointF midPoint;
    FirebaseAnalytics mFirebaseAnalytics;
    int adcounter = 0;
    /**
     * Unlike adcounter, which restarts at 0 for each new activity instance, this static count
     * carries over between instances.
     */
    public static int adcounter_adapter = 0;
    boolean check_recycler = false;
    boolean themes = false;
    boolean loadEraser = false;
    boolean txt = false;
    SharedPreferences app_Preferences1;
    Dialog dialog1;

    public static InterstitialAd interstitial1;
    /**
     * Fully qualified because the simple name InterstitialAd already refers to the Google ads
     * class imported above.
     */
    com.facebook.ads.InterstitialAd interstitialAd_fb;
    public RecyclerView txtstc_rec, font_rec;
    public ImageView centerFormat, leftFormat, rightFormat, txt_format, txt_font, txt_color, underline, bold, txt_shadow, txt_size;
    public SeekBar sizeBar, sizeBar1;
    public LinearLayout txtRel, txt_format1;
    public static List<StickerTextView> tv_sticker;
    /**
     * These four are blank finals, so each constructor must assign every one exactly once or the
     * class will not compile.
     */
    final int CAMERA_REQUEST_CODE;
    final int STORAGE_REQUEST_CODE;
    final int IMAGE_PICK_GALLERY_CODE;
    final int IMAGE_PICK_CAMERA_CODE;
    boolean listenerNotClicked;
    int increase;
    Integer[] imagesCol;
    Integer[] txtColor;
    int[] effectImg;
    Typeface face1, face2;
    int tapCount, tapCount1;

    int radius_shadow;

    private String ad_alternative;
    public ImageView foreimage;

    private FirebaseRemoteConfig firebaseRemoteConfig;
    SharedPreferences.Editor editor;
    ProgressDialog progressBar;

    Bundle bundle;
    int posi;

    public static Bitmap bmp21;
    static boolean checkError = false;
    static String content;

    View.OnClickListener mclick1;
    View.OnClickListener btnClickListener1, btnClickListener2, btnClickListener3, btnClickListener4, btnClickListener5, btnClickListener6, btnClickListener7, btnClickListener8, btnClickListener9, btnClickListener10;
    View.OnClickListener btnClickListener11, btnClickListener12, btnClickListener13, btnClickListener14, btnClickListener15, btnClickListener16, btnClickListener17, btnClickListener18, btnClickListener19, btnClickListener20;
    View.OnClickListener btnClickListener21, btnClickListener22, btnClickListener23, btnClickListener24, btnClickListener25, btnClickListener26, btnClickListener27, btnClickListener28, btnClickListener29, btnClickListener30;
    View.OnClickListener mClick;



}
