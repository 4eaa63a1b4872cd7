/*
 * Turns taps on one pack's thumbnails into either a download offer or an edit session. Each tap
 * rebuilds a download dialog, and for a pack that Utils.isDownloaded does not report as complete,
 * watch_now plays an ad (a loaded rewarded ad first, else a loaded interstitial, else none). After
 * the ad it starts DownloadImageFromInternet, which fetches the pack's PNGs one by one on a worker
 * thread and clears the parent row's background on success. For a complete pack, the tapped
 * position picks a local PNG, which is decoded into the static SuitCategory.bmap before
 * EditActivity starts. Holders, ad callbacks and the task share state only through SuitCategory's
 * static fields and the static isInternetPresent flag.
 */
package com.valtalio.Men.Women.Suits.Adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.valtalio.Men.Women.Suits.EditActivity;
import com.valtalio.Men.Women.Suits.Model.ChildItem;
import com.valtalio.Men.Women.Suits.R;
import com.valtalio.Men.Women.Suits.SuitCategory;
import com.valtalio.Men.Women.Suits.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the thumbnails of one suit pack inside a parent row. A tap offers to download the pack
 * until its folder holds all of its files; otherwise it decodes the matching local PNG into
 * SuitCategory.bmap and opens EditActivity.
 */
public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {
    private List<ChildItem> ChildItemList;
    /**
     * Weak reference to the first constructor argument. Each holder reads get() once when it is
     * created, and each isConnectingToInternet call reads it again, so both depend on the activity
     * still being reachable at those moments.
     */
    WeakReference<SuitCategory> context;
    /**
     * Static, so one value is shared by every ChildAdapter. It is refreshed in each
     * onCreateViewHolder, before any holder exists to be tapped, so a click or download never sees
     * it null, and again at each tap and when a download starts.
     */
    private static Boolean isInternetPresent;
    /**
     * Row of ParentAdapter that hosts this list. It is handed to every DownloadImageFromInternet
     * started from here, so a successful download changes the background of this one row.
     */
    ParentAdapter.ParentViewHolder parentViewHolder;
    /**
     * Rebuilt on every tap, so the field always refers to the dialog from the most recent tap, as
     * do watch_now, close_now and packTitle.
     */
    Dialog dialog_download;
    /**
     * Looked up by id in each tap's dialog layout. watch_now starts the ad-then-download chain,
     * and close_now only dismisses the dialog.
     */
    ImageView watch_now,close_now;
    /**
     * Title view of the dialog. Each pack writes its own name into it after show().
     */
    TextView packTitle;

    /**
     * The fifth constructor argument, kept as a strong Context alongside the weak reference in
     * context.
     */
    Context mContext;
    /**
     * Selects the pack for every holder of this adapter, from 0 to 8. Each value has its own
     * folder, local file letter and cat_flag, which is packType + 1. Any other value makes a tap
     * build the dialog but take no branch, so nothing is ever shown.
     */
    int packType;
    /**
     * Backing list of the cells. Its size is what getItemCount reports, and onBindViewHolder reads
     * each index, so every position RecyclerView binds must exist in it.
     */
    ArrayList<ChildItem> childItems;

    int[] picturePath2 = new int[]{R.drawable.b4_1, R.drawable.b5_1, R.drawable.b6_1, R.drawable.b7_1, R.drawable.b8_1, R.drawable.b9_1, R.drawable.b10_1,
            R.drawable.b11_1, R.drawable.b12_1};

    int[] picturePath3 = new int[]{R.drawable.c4_1, R.drawable.c5_1, R.drawable.c6_1, R.drawable.c7_1, R.drawable.c8_1, R.drawable.c9_1, R.drawable.c10_1,
            R.drawable.c11_1, R.drawable.c12_1, R.drawable.c13_1};

    int[] picturePath4 = new int[]{R.drawable.d4_1, R.drawable.d5_1, R.drawable.d6_1, R.drawable.d6_1, R.drawable.d7_1, R.drawable.d8_1, R.drawable.d9_1,
            R.drawable.d10_1, R.drawable.d11_1, R.drawable.d12_1};

    int[] picturePath5 = new int[]{R.drawable.e4_1, R.drawable.e5_1, R.drawable.e6_1, R.drawable.e7_1, R.drawable.e8_1, R.drawable.e9_1, R.drawable.e10_1,
            R.drawable.e11_1, R.drawable.e12_1};

    int[] picturePath6 = new int[]{R.drawable.f4_1, R.drawable.f5_1, R.drawable.f6_1, R.drawable.f7_1, R.drawable.f8_1, R.drawable.f9_1, R.drawable.f10_1,
            R.drawable.f11_1, R.drawable.f12_1};

    int[] picturePath7 = new int[]{R.drawable.g4_1, R.drawable.g5_1, R.drawable.g6_1, R.drawable.g7_1, R.drawable.g8_1, R.drawable.g9_1, R.drawable.g10_1,
            R.drawable.g11_1, R.drawable.g12_1};

    int[] picturePath8 = new int[]{R.drawable.h4_1, R.drawable.h5_1, R.drawable.h6_1, R.drawable.h7_1, R.drawable.h8_1, R.drawable.h9_1, R.drawable.h10_1,
            R.drawable.h11_1, R.drawable.h12_1};

    int[] picturePath9 = new int[]{R.drawable.i4_1, R.drawable.i5_1, R.drawable.i6_1, R.drawable.i7_1, R.drawable.i8_1, R.drawable.i9_1, R.drawable.i10_1,
            R.drawable.i11_1, R.drawable.i12_1};


    // Constructor
    ChildAdapter(SuitCategory context,ArrayList<ChildItem> childItems, int packType,SuitCategory suitCategory, ParentAdapter.ParentViewHolder parentViewHolder) {
        this.packType = packType;
        // The first argument is held weakly and the fourth is stored as mContext. The holders and
        // isConnectingToInternet go through the weak one only.
        this.context = new WeakReference<SuitCategory>(context);

        this.childItems = childItems;
        this.mContext = suitCategory;
        // Every download task started from this adapter reports its result back to this single
        // parent row.
        this.parentViewHolder = parentViewHolder;

    }


    /**
     * RecyclerView calls this only when it needs a new holder, not for every bind. The network
     * flag is therefore refreshed far less often than cells are shown, which is why each tap
     * samples it again.
     */
    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView attaches the view itself. viewGroup is passed
        // only so the layout params of child_item are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_item, viewGroup, false);
        // Returns Network status as true or false
        isInternetPresent = isConnectingToInternet();
        // The click listener is wired here, once, inside the holder's constructor, not on each
        // bind.
        return new ChildViewHolder(view);
    }

    /**
     * getImageResId() is used here as a drawable resource id, so it must return one.
     */
    @Override
    public void onBindViewHolder(final ChildViewHolder childViewHolder, final int position) {


        // position comes from RecyclerView and lies in 0 to getItemCount() - 1, so get stays
        // inside the list.
        ChildItem childItem = childItems.get(position);

        // Only the picture is bound here. The click path later reads getAdapterPosition at tap
        // time instead of this position.
        childViewHolder.img.setImageResource(childItem.getImageResId());


    }


    /**
     * Inner (non-static) class, so its click code reads the adapter's packType, parentViewHolder
     * and dialog fields directly, and writes to them too.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

        /**
         * The cell's only view. It shows the thumbnail and also receives the taps.
         */
        ImageView img;

        /**
         * Field initializers run right after super(itemView) returns. The weak reference is
         * therefore read once, when the holder is built. Every later dialog and download of this
         * holder uses that same activity, or null if the reference had already been cleared.
         */
        SuitCategory activity = context.get();

        ChildViewHolder(View itemView) {
            super(itemView);
            // Needs R.id.img_child_item inside child_item. If the id is absent, findViewById
            // returns null and the next line throws NullPointerException.
            img = itemView.findViewById(R.id.img_child_item);
            // One listener serves every binding this holder gets, because it resolves the cell's
            // position only when tapped.
            img.setOnClickListener(new View.OnClickListener() {
                // Runs on the main thread for each tap. It refreshes the network flag, rebuilds
                // the dialog, then branches on the adapter's packType.
                @Override
                public void onClick(View view) {
                    // Sampled on every tap. The interstitial and no-ad paths read this stored
                    // value later instead of checking again.
                    isInternetPresent = isConnectingToInternet();
                    // Built on the activity this holder captured, with a transparent theme.
                    dialog_download = new Dialog(activity, R.style.Theme_Transparent_dialog);
                    // Must come before setContentView, because Android throws if a window feature
                    // is requested after content has been added.
                    dialog_download.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // Back presses and outside taps do not close it, so only the watch_now or
                    // close_now handlers can dismiss it once shown.
                    dialog_download.setCancelable(false);
                    // The three lookups below need activity_download to contain text_down,
                    // watch_video and close_video. Otherwise they return null and the setText or
                    // setOnClickListener calls throw.
                    dialog_download.setContentView(R.layout.activity_download);
                    packTitle = dialog_download.findViewById(R.id.text_down);
                    watch_now = dialog_download.findViewById(R.id.watch_video);
                    close_now = dialog_download.findViewById(R.id.close_video);

                    // Packs that are not downloaded yet offer an ad first; downloaded ones open the editor
                    if (packType == 0) {

                        // cat_flag is packType + 1, here 1. It is written on every tap of this
                        // pack before the completeness check, so it changes even when only the
                        // dialog appears.
                        SuitCategory.cat_flag = 1;
                        // The pack counts as downloaded once its folder holds all nine files,
                        // so a running or failed download still offers the pack.
                        if (!Utils.isDownloaded(SuitCategory.bridef, 9)) {
                            // The dialog is displayed only in this branch. On the editor path the
                            // dialog built above is never shown.
                            dialog_download.show();
                            packTitle.setText("Bride Suits Pack");
                            // Listeners are attached right after show(). No tap can reach the
                            // buttons earlier, because input events run on this same main thread
                            // after onClick returns.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Dismissed before any ad or progress dialog appears, so the
                                    // offer is not left underneath them.
                                    dialog_download.dismiss();
                                    // The path is chosen in fixed priority: a loaded rewarded ad,
                                    // else a loaded interstitial, else a download with no ad. Only
                                    // the rewarded path requires the user to earn a reward before
                                    // files are fetched.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        // The callback links the download to the reward. adCheck
                                        // is cleared when the ad opens, set when the reward is
                                        // earned, and read when the ad closes.
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so that a true left over from an
                                                // earlier rewarded ad cannot let this close start a
                                                // download without a new reward.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // True only if onUserEarnedReward ran between this
                                                // ad's open and close. Closing early leads to the
                                                // Failed to download toast.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        // Unlike the interstitial and no-ad paths, this one
                                                        // checks the network again at close time through
                                                        // Utils instead of reading isInternetPresent.
                                                        try {
                                                            // The task writes a1.png to a9.png into the
                                                            // folder created here.
                                                            SuitCategory.bridef.mkdirs();
                                                            // AsyncTask.execute must be called on the main
                                                            // thread. onPreExecute runs before it returns, so
                                                            // the progress dialog is up at once, and
                                                            // doInBackground follows on a worker thread.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Reached when the reward was earned but no
                                                        // connection was found at close. The pack stays
                                                        // incomplete, so the next tap offers it again.
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // The ad closed without a reward during this
                                                    // showing, so nothing is fetched and the pack stays
                                                    // offered.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Set here so that the close callback, which the
                                                // code expects after the reward, finds it true and
                                                // starts the download.
                                                SuitCategory.adCheck = true;

                                                // The two ad unit ids are chosen by a
                                                // case-insensitive compare with "true". Both "true"
                                                // and "TRUE" pick reward_id, and any other string
                                                // picks reward_id_Atlnr. A null ad_alternative
                                                // throws NullPointerException on this call.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    // Replaces the shared rewarded ad as soon as the
                                                    // reward is earned. The ad still on screen keeps
                                                    // reporting to adCallback, and the next tap checks
                                                    // isLoaded on the new instance.
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Starts loading the replacement. Until that load
                                                // finishes, isLoaded is false and later taps fall
                                                // through to the interstitial or no-ad path.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            // Empty. If the ad fails to show, no close callback
                                            // follows, so nothing is downloaded. The offer dialog
                                            // is already dismissed, so the user sees no message.
                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // Shown against this holder's activity. From here on,
                                        // adCallback alone decides whether the download starts.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // show() is called before setAdListener. The listener
                                        // still receives onAdClosed, because that event comes only
                                        // after the user dismisses the ad.
                                        SuitCategory.interstitial1.show();
                                        // setAdListener replaces whatever listener an earlier tap
                                        // attached, so the pack tapped last is the one downloaded
                                        // when the shared interstitial closes.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Cached flag from the tap, not a fresh check made
                                                // at close time.
                                                if (isInternetPresent) {
                                                    // isInternetPresent is static, so a later tap or an
                                                    // onCreateViewHolder in any ChildAdapter may have
                                                    // overwritten the value set at this tap.
                                                    // onPreExecute refreshes it again before anything is
                                                    // fetched.
                                                    try {
                                                        SuitCategory.bridef.mkdirs();
                                                        // The interstitial path downloads whether or not the
                                                        // ad was watched to the end. Closing it is enough.
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // A new request follows every close, so the shared
                                                // interstitial can be ready for a later tap of any
                                                // pack. Until it loads, isLoaded stays false.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                // A failed load is only passed to the base class.
                                                // Taps then keep using the rewarded path or the
                                                // no-ad path.
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // Neither ad is loaded, so the pack is fetched straight
                                        // away if the tap saw a connection. onPreExecute checks
                                        // again before any file is requested.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.bridef.mkdirs();
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // The stored flag said there was no connection, so no
                                            // task starts, no folder is made and the pack remains
                                            // on offer.
                                            Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // close_now only dismisses the dialog. cat_flag, written earlier in
                            // this tap, keeps its new value.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });
                        } else {
                            // Read at tap time. It returns RecyclerView.NO_POSITION (-1) while an
                            // adapter update is pending, which matches no branch below, so such a
                            // tap does nothing.
                            if (getAdapterPosition() == 0) {
                                // The intent carries no extras. The chosen image reaches the next
                                // screen only through the static SuitCategory.bmap.
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                // inMutable makes BitmapFactory return a mutable bitmap that a
                                // Canvas can draw on. Without it the decoded bitmap is immutable.
                                op.inMutable = true;
                                // Position 0 maps to file number 1, path_bride/a1.png. decodeFile
                                // returns null for a missing or undecodable file, and bmap then
                                // holds null.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 1 + ".png", op);

                                // Started only after bmap is assigned, so the new activity finds
                                // this image already in the static field.
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens a2.png. In every branch of this chain the file
                                // number is the position plus one.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 2 + ".png", op);


                                activity.startActivity(intent);

                            }

                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens a3.png, decoded on the main thread inside the
                                // click handler.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 3 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens a4.png. Each branch builds its own Options, so
                                // no decode setting carries over between taps.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 4 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens a5.png. The previous bmap value is simply
                                // overwritten.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 5 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens a6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 6 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens a7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 7 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens a8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 8 + ".png", op);


                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens a9.png, the last one handled. Positions from 9
                                // upward take no branch, so such a tap does nothing.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_bride + "/" + "a" + 9 + ".png", op);

                                activity.startActivity(intent);
                            }

                        }

                    }
                    else if (packType == 1) {
                        // Groom is packType 1, so cat_flag becomes 2. As in every pack, it is
                        // written on each tap whether or not the dialog opens.
                        SuitCategory.cat_flag = 2;
                        // Same flow as the bride pack, with groomf as the pack's folder.
                        if (!Utils.isDownloaded(SuitCategory.groomf, 9)) {
                            // Shown only while Utils.isDownloaded(groomf, 9) is false. The task's
                            // completeness check for packType 1 uses the same nine-file count.
                            dialog_download.show();
                            packTitle.setText("Groom Suits Pack");
                            // Same ad chain as the bride pack. Every task started here passes
                            // packType 1, so the files are written under path_groom as b1.png to
                            // b9.png.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();

                                    // The rewarded ad is one shared SuitCategory instance. A
                                    // reward earned here also replaces it for every other pack's
                                    // next tap.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Reset at open. Without it, a true left by an
                                                // earlier rewarded ad would let this close download
                                                // without a new reward.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Only a reward earned during this showing lets the
                                                // groom download start.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            // The folder is created before the task runs.
                                                            SuitCategory.groomf.mkdirs();
                                                            // Groom task, built with this holder's activity and
                                                            // the adapter's parent row.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Reward earned but no connection at close. The ad
                                                        // has already been replaced, so a retry means
                                                        // another tap and another ad.
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Set before the ad is replaced. The close callback,
                                                // which the code expects after the reward, reads it.
                                                SuitCategory.adCheck = true;

                                                // Same unit-id choice as every pack: a
                                                // case-insensitive "true" picks reward_id, any other
                                                // string picks reward_id_Atlnr.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Loads the new instance. isLoaded stays false until
                                                // it finishes, so quick repeat taps go to the
                                                // interstitial or no-ad path.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // From here adCallback decides the outcome. The watch_now
                                        // handler has nothing else to do.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Reached only when the rewarded ad is not loaded, for
                                        // instance while its replacement is still loading after a
                                        // reward.
                                        SuitCategory.interstitial1.show();
                                        // Replaces any earlier pack's listener. Whichever pack set
                                        // it last is downloaded when the interstitial closes.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Whatever this flag says, onPreExecute reads the
                                                // network again, and that later value decides
                                                // whether files are fetched.
                                                if (isInternetPresent) {
                                                    try {
                                                        SuitCategory.groomf.mkdirs();
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // Reloaded after every close of the shared
                                                // interstitial, whichever pack triggered it.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is ready: the groom pack is fetched now if the tap
                                        // saw a connection.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.groomf.mkdirs();
                                                // Starts the groom task directly, with no ad in
                                                // front of it.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more groom images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. The groom pack stays offered on the next tap.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });
                        } else {
                            // Complete groom pack: position p opens path_groom/b(p + 1).png.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 reads b1.png. If the file is gone, bmap becomes null
                                // and EditActivity still starts.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 1 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 reads b2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 2 + ".png", op);

                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 reads b3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 3 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 reads b4.png. The decode runs on the main thread, so
                                // the tap returns only after the whole file has been read.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 reads b5.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 reads b6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 reads b7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 reads b8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 reads b9.png, the last groom file handled here.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_groom + "/" + "b" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }

                    }
                    else if (packType == 2) {
                        // Police is packType 2, so cat_flag becomes 3.
                        SuitCategory.cat_flag = 3;
                        // Once the policef folder holds the whole pack, taps go straight to the
                        // editor.
                        if (!Utils.isDownloaded(SuitCategory.policef, 9)) {

                            // The dialog built in onClick is only displayed here, for a police
                            // pack that is still incomplete.
                            dialog_download.show();
                            // Title set after show(). The view redraws with the new text while it
                            // is visible.
                            packTitle.setText("Police Suits Pack");
                            // Every download started from this listener passes packType 2, so
                            // files go to path_police as c1.png to c9.png.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();


                                    // The first ready option wins: rewarded ad, then interstitial,
                                    // then no ad.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so that only a reward earned
                                                // during this showing counts.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Closing before the reward leaves adCheck false and
                                                // ends in the failure toast.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            SuitCategory.policef.mkdirs();
                                                            // Police task. doInBackground fetches nine files for
                                                            // packType 2.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // No reward during this showing, so the police
                                                    // folder is left as it was.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Marks the reward for the close callback that
                                                // follows.
                                                SuitCategory.adCheck = true;

                                                // Case-insensitive compare: "true" in any letter
                                                // case selects reward_id.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Begins loading the replacement rewarded ad for the
                                                // next tap of any pack.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            // Empty. A failure to show starts nothing, and the
                                            // offer dialog is already gone.
                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // Shown against this holder's activity. The code expects
                                        // the callbacks in the order open, reward, close.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Interstitial path: the police pack is fetched after the
                                        // ad is closed, without any reward check.
                                        SuitCategory.interstitial1.show();
                                        // Replaces any listener from an earlier tap. The shared
                                        // interstitial reports its close to this police listener
                                        // only.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Reads the value cached at the tap.
                                                if (isInternetPresent) {
                                                    try {
                                                        // Makes the police folder before the task runs.
                                                        // mkdirs does nothing when the folder already
                                                        // exists.
                                                        SuitCategory.policef.mkdirs();
                                                        // The task's own onPreExecute reads the network
                                                        // again, so this branch only decides whether a task
                                                        // starts.
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();

                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // Prepares the shared interstitial for a later tap.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is loaded, so the stored tap-time flag alone
                                        // decides whether the police task starts now.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.policef.mkdirs();
                                                // Starts the police task at once, with no ad.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more groom images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. cat_flag stays at 3.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });
                        } else {
                            // Complete police pack: position p opens path_police/c(p + 1).png.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 opens c1.png, decoded as a mutable bitmap into the
                                // shared bmap.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 1 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens c2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 2 + ".png", op);

                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens c3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 3 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens c4.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens c5.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens c6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens c7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens c8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens c9.png, the last of the nine police files.
                                // Higher positions take no branch.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_police + "/" + "c" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }
                    }
                    else if (packType == 3) {
                        // Navy is packType 3, so cat_flag becomes 4.
                        SuitCategory.cat_flag = 4;
                        // Checked against navyf with nine files. The task's completeness check for
                        // packType 3 also expects nine.
                        if (!Utils.isDownloaded(SuitCategory.navyf, 9)) {

                            // Displayed only for an incomplete navy pack.
                            dialog_download.show();
                            packTitle.setText("Navy Suits Pack");
                            // Downloads started here pass packType 3, so files go to path_navy as
                            // d1.png to d9.png.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();

                                    // Rewarded ad first. The interstitial and no-ad paths below
                                    // run only when it is not loaded.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so this close needs a fresh
                                                // reward.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Requires a reward earned during this showing.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            // The folder is created first.
                                                            SuitCategory.navyf.mkdirs();
                                                            // Navy task, started after the folder is made.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // No reward, so nothing is fetched.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Marks the reward for the close callback.
                                                SuitCategory.adCheck = true;

                                                // Picks the rewarded ad unit by ad_alternative. A
                                                // null value throws here.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Loads the new shared rewarded ad.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            // Empty. A failure to show leaves the pack
                                            // undownloaded with no message.
                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // adCallback now controls the navy download.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Used only when the rewarded ad is not ready.
                                        SuitCategory.interstitial1.show();
                                        // Last listener set wins, so this navy listener replaces
                                        // any earlier one.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Cached flag from the tap.
                                                if (isInternetPresent) {
                                                    try {
                                                        // Makes the navy folder before the task writes into
                                                        // it.
                                                        SuitCategory.navyf.mkdirs();
                                                        // The task fetches d1.png to d9.png if onPreExecute
                                                        // finds a connection.
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();

                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // Fresh request for the shared interstitial after
                                                // each close.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is loaded: download right away when the tap saw a
                                        // connection.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.navyf.mkdirs();
                                                // Navy task with no ad in front of it.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more groom images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. The navy pack is offered again on the next tap.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });
                        } else {
                            // Complete navy pack: position p opens path_navy/d(p + 1).png.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 opens d1.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 1 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens d2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 2 + ".png", op);

                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens d3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 3 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens d4.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens d5.png. A null result from decodeFile still
                                // starts EditActivity.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens d6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens d7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens d8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens d9.png, the last navy file handled.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_navy + "/" + "d" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }


                    }
                    else if (packType == 4) {
                        // Casual is packType 4, so cat_flag becomes 5.
                        SuitCategory.cat_flag = 5;
                        // Judged against casualf and nine files, the same count the task uses for
                        // packType 4.
                        if (!Utils.isDownloaded(SuitCategory.casualf, 9)) {

                            // Displayed only while the casual pack is incomplete.
                            dialog_download.show();
                            packTitle.setText("Casual Suits Pack");
                            // Tasks started here pass packType 4, so files are written as e1.png
                            // to e9.png under path_casual.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();

                                    // Same priority as every pack: rewarded, then interstitial,
                                    // then no ad.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so this close needs its own
                                                // reward.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Requires the reward earned during this showing.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            SuitCategory.casualf.mkdirs();
                                                            // Casual task, started after casualf is made.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // No reward during this showing, so nothing is
                                                    // fetched.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Marks the reward before the shared ad is replaced.
                                                SuitCategory.adCheck = true;

                                                // "true" in any letter case picks reward_id.
                                                // Anything else picks reward_id_Atlnr.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Starts loading the replacement rewarded ad.
                                                SuitCategory.loadRewardedVideoAd();
                                            }

                                            // Empty. If showing fails, no download starts and no
                                            // message appears.
                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // adCallback drives the rest of the casual flow.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Interstitial fallback when no rewarded ad is loaded.
                                        SuitCategory.interstitial1.show();
                                        // Replaces any listener attached by an earlier tap.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // onPreExecute reads the network again, so this
                                                // stored flag only decides whether a task starts.
                                                if (isInternetPresent) {
                                                    try {
                                                        // Makes the casual folder. mkdirs leaves an existing
                                                        // folder as it is.
                                                        SuitCategory.casualf.mkdirs();
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();

                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // Asks for the next interstitial straight after this
                                                // one closes.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is loaded: fetch at once if the tap saw a
                                        // connection.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.casualf.mkdirs();
                                                // Casual task without an ad.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more groom images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. cat_flag stays at 5.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });
                        }
                        else {
                            // Complete casual pack: position p opens path_casual/e(p + 1).png.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 opens e1.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 1 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens e2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 2 + ".png", op);

                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens e3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 3 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens e4.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens e5.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens e6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens e7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens e8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens e9.png, the last casual file handled.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_casual + "/" + "e" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }


                    }
                    else if (packType == 5) {
                        // Formal is packType 5, so cat_flag becomes 6.
                        SuitCategory.cat_flag = 6;
                        // Checked against formalf with nine files, the count the task also uses
                        // for packType 5.
                        if (!Utils.isDownloaded(SuitCategory.formalf, 9)) {
                            // Shown only for an incomplete formal pack.
                            dialog_download.show();
                            // Title text written after show(). It appears while the dialog is up.
                            packTitle.setText("Formal Suits Pack");
                            // Tasks started here pass packType 5, so files are written as f1.png
                            // to f9.png under path_formal.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();

                                    // Rewarded ad first if loaded.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so an earlier reward does not
                                                // count for this close.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Only a reward from this showing lets the download
                                                // start.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            // The folder exists from here on.
                                                            SuitCategory.formalf.mkdirs();
                                                            // Formal task. The network was just checked through
                                                            // Utils at close time.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // Closed without a reward, so nothing is fetched.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Marks the reward for the close callback.
                                                SuitCategory.adCheck = true;

                                                // The ad unit is chosen by a case-insensitive
                                                // compare of ad_alternative with "true".
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Loads the next shared rewarded ad.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            // Empty. A failure to show leaves the pack as it was.
                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // Shown against this holder's activity. adCallback decides
                                        // the rest.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Fallback when the rewarded ad is not loaded.
                                        SuitCategory.interstitial1.show();
                                        // This listener replaces any earlier one on the shared
                                        // interstitial.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Stored flag, re-read by onPreExecute before
                                                // anything is fetched.
                                                if (isInternetPresent) {
                                                    try {
                                                        // Makes the formal folder before the task starts.
                                                        SuitCategory.formalf.mkdirs();
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();

                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // Requests the next interstitial after every close.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is loaded: download now if the tap saw a
                                        // connection.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.formalf.mkdirs();
                                                // Formal task, started directly.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more groom images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. The formal pack stays offered.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });
                        } else {
                            // Complete formal pack: position p opens path_formal/f(p + 1).png.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 opens f1.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 1 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens f2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 2 + ".png", op);

                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens f3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 3 + ".png", op);

                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens f4.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens f5.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens f6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens f7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens f8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens f9.png, the last formal file handled.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_formal + "/" + "f" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }

                    }
                    else if (packType == 6) {
                        // Men police is packType 6, so cat_flag becomes 7.
                        SuitCategory.cat_flag = 7;
                        // Nine files in menpolicef mark this pack complete, matching the task's
                        // count for packType 6.
                        if (!Utils.isDownloaded(SuitCategory.menpolicef, 9)) {
                            // Displayed only for an incomplete men police pack.
                            dialog_download.show();
                            packTitle.setText("Men Police Suits Pack");
                            // Tasks started here pass packType 6, so files are written as g1.png
                            // to g9.png under path_menpolice.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();

                                    // Rewarded ad first if loaded.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so only this showing's reward
                                                // counts.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Without a reward earned during this showing, the
                                                // failure toast follows.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            SuitCategory.menpolicef.mkdirs();
                                                            // Men police task, started after the folder is made.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // No reward, so nothing is fetched.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Marks the reward for the close callback.
                                                SuitCategory.adCheck = true;

                                                // Same unit-id choice as the other packs.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Loads the replacement rewarded ad.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            // Empty. A failure to show starts nothing.
                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // adCallback controls the download from here.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Used only when no rewarded ad is loaded.
                                        SuitCategory.interstitial1.show();
                                        // Replaces any earlier pack's listener on the shared
                                        // interstitial.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Stored flag. The task checks the network again
                                                // before fetching.
                                                if (isInternetPresent) {
                                                    try {
                                                        // Makes the men police folder before the task writes
                                                        // to it.
                                                        SuitCategory.menpolicef.mkdirs();
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();

                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // New request so the shared interstitial can serve a
                                                // later tap.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is loaded: fetch now when the tap saw a
                                        // connection.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.menpolicef.mkdirs();
                                                // Men police task, started with no ad.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more groom images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. cat_flag stays at 7.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });
                        } else {
                            // Complete men police pack: position p opens path_menpolice/g(p +
                            // 1).png.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 opens g1.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 1 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens g2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 2 + ".png", op);
                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens g3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 3 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens g4.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens g5.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens g6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens g7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens g8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens g9.png, the last men police file handled.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_menpolice + "/" + "g" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }
                    }
                    else if (packType == 7) {
                        // Saree is packType 7, so cat_flag becomes 8.
                        SuitCategory.cat_flag = 8;
                        // The only pack counted against 11 files, matching the eleven URLs the
                        // task fetches for packType 7. With h1.png to h9.png present but h10.png
                        // or h11.png missing, the pack is still offered for download.
                        if (!Utils.isDownloaded(SuitCategory.sareef, 11)) {
                            // Displayed only while the saree folder lacks some of the eleven
                            // files.
                            dialog_download.show();
                            packTitle.setText("Saree Pack");
                            // Tasks started here pass packType 7, so files are written as h1.png
                            // to h11.png under path_saree.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();

                                    // Rewarded ad first if loaded.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so this close needs a new reward.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Requires the reward earned during this showing.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            // The folder is made before any file is fetched.
                                                            SuitCategory.sareef.mkdirs();
                                                            // Saree task. It fetches eleven files, not nine.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // Closed without a reward, so nothing is fetched.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Marks the reward for the close callback.
                                                SuitCategory.adCheck = true;

                                                // "true" in any letter case selects reward_id.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Loads the next shared rewarded ad.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // adCallback decides whether the saree download starts.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Fallback when the rewarded ad is not loaded.
                                        SuitCategory.interstitial1.show();
                                        // Replaces any earlier listener. This saree listener
                                        // handles the next close.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Stored flag. onPreExecute reads the network again
                                                // before any fetch.
                                                if (isInternetPresent) {
                                                    try {
                                                        // Makes the saree folder before the task starts.
                                                        SuitCategory.sareef.mkdirs();
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();

                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // Requests the next interstitial after this close.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is loaded: fetch all eleven files now if the tap
                                        // saw a connection.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.sareef.mkdirs();
                                                // Saree task, started directly.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. The saree pack stays offered.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });

                        } else {
                            // This chain handles positions 0 to 8, which open h1.png to h9.png. A
                            // position of 9 or more takes no branch.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 opens path_saree/h1.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 1 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens h2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 2 + ".png", op);
                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens h3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 3 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens h4.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens h5.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens h6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens h7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens h8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens h9.png, the last position this chain handles.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_saree + "/" + "h" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }

                    }
                    else if (packType == 8) {
                        // Winter is packType 8, the last pack, so cat_flag becomes 9.
                        SuitCategory.cat_flag = 9;
                        // Nine files in winterf mark the winter pack complete, matching the task's
                        // count for packType 8.
                        if (!Utils.isDownloaded(SuitCategory.winterf, 9)) {
                            // Displayed only for an incomplete winter pack.
                            dialog_download.show();
                            packTitle.setText("Winter Suits Pack");
                            // Tasks started here pass packType 8, so files are written as i1.png
                            // to i9.png under path_winter.
                            watch_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();

                                    // Rewarded ad first if loaded.
                                    if (SuitCategory.rewardedAd.isLoaded()) {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Cleared at open so only this showing's reward
                                                // counts.
                                                SuitCategory.adCheck = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Without a reward from this showing, the failure
                                                // toast follows.
                                                if (SuitCategory.adCheck) {
                                                    // Network Check
                                                    if (Utils.isConnectingToInternet(activity)) {
                                                        try {
                                                            SuitCategory.winterf.mkdirs();
                                                            // Winter task, started after the folder is made.
                                                            new DownloadImageFromInternet(activity,packType,parentViewHolder).execute();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                    }


                                                } else {
                                                    // No reward, so nothing is fetched.
                                                    Toast.makeText(activity, "Failed to download ", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem reward) {

                                                // Marks the reward for the close callback.
                                                SuitCategory.adCheck = true;

                                                // Same case-insensitive unit-id choice as every
                                                // pack.
                                                if (SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id));
                                                } else {

                                                    SuitCategory.rewardedAd = new RewardedAd(activity,
                                                            activity.getResources().getString(R.string.reward_id_Atlnr));
                                                }
                                                // Loads the replacement rewarded ad.
                                                SuitCategory.loadRewardedVideoAd();


                                            }

                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {

                                            }
                                        };
                                        // adCallback drives the winter download from here.
                                        SuitCategory.rewardedAd.show(activity, adCallback);

                                    } else if (SuitCategory.interstitial1.isLoaded()) {
                                        // Fallback when no rewarded ad is loaded.
                                        SuitCategory.interstitial1.show();
                                        // Replaces any earlier pack's listener on the shared
                                        // interstitial.
                                        SuitCategory.interstitial1.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                // Stored flag. The task re-reads the network in
                                                // onPreExecute.
                                                if (isInternetPresent) {
                                                    try {
                                                        // Makes the winter folder before the task writes to
                                                        // it.
                                                        SuitCategory.winterf.mkdirs();
                                                        new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();

                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                                }
                                                // Requests the next interstitial after this close.
                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                SuitCategory.interstitial1.loadAd(adRequest);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                super.onAdFailedToLoad(errorCode);
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                            }
                                        });
                                    } else {
                                        // No ad is loaded: fetch now if the tap saw a connection.
                                        if (isInternetPresent) {
                                            try {
                                                SuitCategory.winterf.mkdirs();
                                                // Winter task, started with no ad.
                                                new DownloadImageFromInternet(activity, packType, parentViewHolder).execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            Toast.makeText(activity, "Please Connect to Internet to get more navy images", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                            // Dismiss only. cat_flag stays at 9.
                            close_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_download.dismiss();
                                }
                            });

                        } else {
                            // Complete winter pack: position p opens path_winter/i(p + 1).png.
                            if (getAdapterPosition() == 0) {
                                Intent intent = new Intent(activity, EditActivity.class);

                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 0 opens i1.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 1 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 1) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 1 opens i2.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 2 + ".png", op);
                                activity.startActivity(intent);

                            }
                            else if (getAdapterPosition() == 2) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 2 opens i3.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 3 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 3) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 3 opens i4.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 4 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 4) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 4 opens i5.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 5 + ".png", op);
                                activity.startActivity(intent);
                            }

                            else if (getAdapterPosition() == 5) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 5 opens i6.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 6 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 6) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 6 opens i7.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 7 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 7) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 7 opens i8.png.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 8 + ".png", op);
                                activity.startActivity(intent);
                            }
                            else if (getAdapterPosition() == 8) {
                                Intent intent = new Intent(activity, EditActivity.class);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                op.inMutable = true;
                                // Position 8 opens i9.png, the last winter file handled.
                                SuitCategory.bmap = BitmapFactory.decodeFile(SuitCategory.path_winter + "/" + "i" + 9 + ".png", op);
                                activity.startActivity(intent);
                            }

                        }

                    }

                }
            });
        }


    }
    /**
     * One cell for each item in childItems.
     */
    @Override
    public int getItemCount() {
        // An empty childItems gives 0, so no holder is created and onCreateViewHolder never
        // refreshes isInternetPresent for this adapter.
        return childItems.size();
    }


    /**
     * Scans every network the ConnectivityManager reports and returns true at the first one in
     * state CONNECTED. No service, a null array or an empty array all give false. For example,
     * Wi-Fi DISCONNECTED followed by mobile CONNECTED returns true on the second entry.
     */
    public boolean isConnectingToInternet() {
        // context.get() must still return the activity. If the weak reference has been cleared,
        // the chained getSystemService call throws NullPointerException.
        ConnectivityManager connectivity = (ConnectivityManager) context.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // One entry per network the system knows about, whatever its state. The loop below
            // filters by state.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        // Returns early, so later entries are not examined.
                        return true;
                    }
        }
        return false;
    }

    /**
     * Static, so the task holds no reference to the adapter. Everything it uses comes through the
     * constructor or the outer class's static members isInternetPresent and downloadFile.
     */
    private static class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        /**
         * Read in onPreExecute, doInBackground and onPostExecute. Each get() may return null once
         * the activity has been collected.
         */
        WeakReference<SuitCategory> weakReference;
        /**
         * Filled in doInBackground with the remote URLs. Its size, 9 or 11 for packType 7, is the
         * file count that complete is measured against.
         */
        ArrayList<String> link_name = null;
        /**
         * True while the progress dialog is up. onPostExecute uses it so the dismiss and toast run
         * once, either in its try block or in its finally block.
         */
        boolean isVis = false;
        /**
         * Set by doInBackground: whether the pack's folder now holds every file of link_name.
         */
        boolean complete;
        /**
         * Created and shown in onPreExecute, then dismissed and set to null in onPostExecute.
         */
        ProgressDialog progressDialog;
        /**
         * Same 0 to 8 meaning as in the adapter. It selects the URL list, the local file names and
         * the folder checked for complete.
         */
        int packType;
        /**
         * The row whose relTheme background is cleared when complete is true.
         */
        ParentAdapter.ParentViewHolder parentViewHolder;

        /**
         * Takes the activity only weakly. packType and parentViewHolder are fixed for this task's
         * single run.
         */
        DownloadImageFromInternet(SuitCategory context, int packType, ParentAdapter.ParentViewHolder parentViewHolder) {
            this.weakReference = new WeakReference<SuitCategory>(context);
            this.packType = packType;
            this.parentViewHolder = parentViewHolder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the dialog is up before the first
            // request.
            SuitCategory activity = weakReference.get();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please Wait...");
            // Outside taps do not close it. The back key is not blocked, and onPostExecute's
            // isShowing check covers a dialog closed that way.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // Tells onPostExecute that there is a dialog and a result toast still to handle.
            isVis = true;
            // The network may have come up since the holders sampled it.
            isInternetPresent = Utils.isConnectingToInternet(activity);
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Worker thread. Only the network, the file system and the plain fields read later by
            // onPostExecute are touched here, no views.
            SuitCategory context = weakReference.get();
            // Starts empty. A packType outside 0 to 8 leaves it empty, and the folder lookup at
            // the end then throws.
            link_name = new ArrayList<>();
            // Each pack's images are saved locally as <letter>1.png, <letter>2.png, ...
            if (packType == 0) {

                // The URL only decides what is fetched. downloadFile builds the saved name from
                // packType and position, here a1.png to a9.png.
                link_name.add("http://downloads.example/PhotoSuit/a1.png");
                link_name.add("http://downloads.example/PhotoSuit/a2.png");
                link_name.add("http://downloads.example/PhotoSuit/a3.png");
                link_name.add("http://downloads.example/PhotoSuit/a4.png");
                link_name.add("http://downloads.example/PhotoSuit/a5.png");
                link_name.add("http://downloads.example/PhotoSuit/a6.png");
                link_name.add("http://downloads.example/PhotoSuit/a7.png");
                link_name.add("http://downloads.example/PhotoSuit/a8.png");
                link_name.add("http://downloads.example/PhotoSuit/a9.png");


                // Flag refreshed in onPreExecute. When it is false nothing is fetched, and the
                // task still finishes through onPostExecute.
                if (isInternetPresent) {
                    // i runs from 0 to 8 and position is i + 1, so the first URL becomes file 1
                    // and the ninth becomes file 9.
                    for (int i = 0; i < link_name.size(); i++) {


                        // Each call blocks until its file is done. A failure on one file is logged
                        // inside downloadFile and does not stop the rest.
                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }
            else if (packType == 1) {

                // Pack 1 saves into path_groom as b1.png to b9.png. The letter in these remote
                // names has no effect on the local name.
                link_name.add("http://downloads.example/PhotoSuit/e1.png");
                link_name.add("http://downloads.example/PhotoSuit/e2.png");
                link_name.add("http://downloads.example/PhotoSuit/e3.png");
                link_name.add("http://downloads.example/PhotoSuit/e4.png");
                link_name.add("http://downloads.example/PhotoSuit/e5.png");
                link_name.add("http://downloads.example/PhotoSuit/e6.png");
                link_name.add("http://downloads.example/PhotoSuit/e7.png");
                link_name.add("http://downloads.example/PhotoSuit/e8.png");
                link_name.add("http://downloads.example/PhotoSuit/e9.png");


                // With no network the list is still filled but nothing is fetched, so complete
                // reflects only what was already on disk.
                if (isInternetPresent) {
                    for (int i = 0; i < link_name.size(); i++) {


                        // File i + 1 of the groom pack, saved as b(i + 1).png.
                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }

            else if (packType == 2) {

                // Pack 2 saves into path_police as c1.png to c9.png.
                link_name.add("http://downloads.example/PhotoSuit/c1.png");
                link_name.add("http://downloads.example/PhotoSuit/c2.png");
                link_name.add("http://downloads.example/PhotoSuit/c3.png");
                link_name.add("http://downloads.example/PhotoSuit/c4.png");
                link_name.add("http://downloads.example/PhotoSuit/c5.png");
                link_name.add("http://downloads.example/PhotoSuit/c6.png");
                link_name.add("http://downloads.example/PhotoSuit/c7.png");
                link_name.add("http://downloads.example/PhotoSuit/c8.png");
                link_name.add("http://downloads.example/PhotoSuit/c9.png");


                // Same connection gate as the other packs, using the value set in onPreExecute.
                if (isInternetPresent) {
                    for (int i = 0; i < link_name.size(); i++) {


                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }

            else if (packType == 3) {

                // Pack 3 saves into path_navy as d1.png to d9.png, whatever letter the remote
                // names carry.
                link_name.add("http://downloads.example/PhotoSuit/i1.png");
                link_name.add("http://downloads.example/PhotoSuit/i2.png");
                link_name.add("http://downloads.example/PhotoSuit/i3.png");
                link_name.add("http://downloads.example/PhotoSuit/i4.png");
                link_name.add("http://downloads.example/PhotoSuit/i5.png");
                link_name.add("http://downloads.example/PhotoSuit/i6.png");
                link_name.add("http://downloads.example/PhotoSuit/i7.png");
                link_name.add("http://downloads.example/PhotoSuit/i8.png");
                link_name.add("http://downloads.example/PhotoSuit/i9.png");


                // Nine requests in sequence when the connection gate passes.
                if (isInternetPresent) {
                    for (int i = 0; i < link_name.size(); i++) {


                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }

            else if (packType == 4) {

                // Pack 4 saves into path_casual as e1.png to e9.png.
                link_name.add("http://downloads.example/PhotoSuit/d1.png");
                link_name.add("http://downloads.example/PhotoSuit/d2.png");
                link_name.add("http://downloads.example/PhotoSuit/d3.png");
                link_name.add("http://downloads.example/PhotoSuit/d4.png");
                link_name.add("http://downloads.example/PhotoSuit/d5.png");
                link_name.add("http://downloads.example/PhotoSuit/d6.png");
                link_name.add("http://downloads.example/PhotoSuit/d7.png");
                link_name.add("http://downloads.example/PhotoSuit/d8.png");
                link_name.add("http://downloads.example/PhotoSuit/d9.png");


                // Nothing is fetched if onPreExecute found no connection.
                if (isInternetPresent) {
                    for (int i = 0; i < link_name.size(); i++) {


                       downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }

            else if (packType == 5) {

                // Pack 5 saves into path_formal as f1.png to f9.png.
                link_name.add("http://downloads.example/PhotoSuit/f1.png");
                link_name.add("http://downloads.example/PhotoSuit/f2.png");
                link_name.add("http://downloads.example/PhotoSuit/f3.png");
                link_name.add("http://downloads.example/PhotoSuit/f4.png");
                link_name.add("http://downloads.example/PhotoSuit/f5.png");
                link_name.add("http://downloads.example/PhotoSuit/f6.png");
                link_name.add("http://downloads.example/PhotoSuit/f7.png");
                link_name.add("http://downloads.example/PhotoSuit/f8.png");
                link_name.add("http://downloads.example/PhotoSuit/f9.png");


                // Nine sequential downloads when the connection gate passes.
                if (isInternetPresent) {
                    for (int i = 0; i < link_name.size(); i++) {


                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }

            else if (packType == 6) {

                // Pack 6 saves into path_menpolice as g1.png to g9.png.
                link_name.add("http://downloads.example/PhotoSuit/h1.png");
                link_name.add("http://downloads.example/PhotoSuit/h2.png");
                link_name.add("http://downloads.example/PhotoSuit/h3.png");
                link_name.add("http://downloads.example/PhotoSuit/h4.png");
                link_name.add("http://downloads.example/PhotoSuit/h5.png");
                link_name.add("http://downloads.example/PhotoSuit/h6.png");
                link_name.add("http://downloads.example/PhotoSuit/h7.png");
                link_name.add("http://downloads.example/PhotoSuit/h8.png");
                link_name.add("http://downloads.example/PhotoSuit/h9.png");


                // Same gate and loop as the other packs.
                if (isInternetPresent) {
                    for (int i = 0; i < link_name.size(); i++) {


                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }

            else if (packType == 7) {

                // Eleven URLs, so pack 7 writes h1.png to h11.png and complete needs 11 files, the
                // same count the tap branch passes to isDownloaded.
                link_name.add("http://downloads.example/PhotoSuit/b1.png");
                link_name.add("http://downloads.example/PhotoSuit/b2.png");
                link_name.add("http://downloads.example/PhotoSuit/b3.png");
                link_name.add("http://downloads.example/PhotoSuit/b4.png");
                link_name.add("http://downloads.example/PhotoSuit/b5.png");
                link_name.add("http://downloads.example/PhotoSuit/b6.png");
                link_name.add("http://downloads.example/PhotoSuit/b7.png");
                link_name.add("http://downloads.example/PhotoSuit/b8.png");
                link_name.add("http://downloads.example/PhotoSuit/b9.png");
                link_name.add("http://downloads.example/PhotoSuit/b10.png");
                link_name.add("http://downloads.example/PhotoSuit/b11.png");


                if (isInternetPresent) {
                    // Here i runs from 0 to 10, so the last position passed is 11.
                    for (int i = 0; i < link_name.size(); i++) {


                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }

            else if (packType == 8) {

                // Pack 8 saves into path_winter as i1.png to i9.png.
                link_name.add("http://downloads.example/PhotoSuit/g1.png");
                link_name.add("http://downloads.example/PhotoSuit/g2.png");
                link_name.add("http://downloads.example/PhotoSuit/g3.png");
                link_name.add("http://downloads.example/PhotoSuit/g4.png");
                link_name.add("http://downloads.example/PhotoSuit/g5.png");
                link_name.add("http://downloads.example/PhotoSuit/g6.png");
                link_name.add("http://downloads.example/PhotoSuit/g7.png");
                link_name.add("http://downloads.example/PhotoSuit/g8.png");
                link_name.add("http://downloads.example/PhotoSuit/g9.png");


                // Last pack. Same gate and loop.
                if (isInternetPresent) {
                    for (int i = 0; i < link_name.size(); i++) {

                        downloadFile(link_name.get(i),i + 1,packType);

                    }
                }
            }



            // Indexes the nine folder fields by packType, in the same order as the tap branches: 0
            // is bride, 8 is winter. For example, packType 3 checks navyf for 9 files. A packType
            // outside 0 to 8 throws ArrayIndexOutOfBoundsException here.
            complete = Utils.isDownloaded(new File[]{SuitCategory.bridef, SuitCategory.groomf, SuitCategory.policef,
                    SuitCategory.navyf, SuitCategory.casualf, SuitCategory.formalf, SuitCategory.menpolicef,
                    SuitCategory.sareef, SuitCategory.winterf}[packType], link_name.size());
            // The result carries no image. The outcome travels through complete, which
            // onPostExecute reads on the main thread after this returns.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Main thread, after doInBackground. activity may be null if the weak reference was
            // cleared meanwhile.
            SuitCategory activity = weakReference.get();
            try {
                if (isVis) {
                    // isShowing skips a dialog that is already closed, for example by a back
                    // press.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        // Dismissing a dialog whose window is no longer attached throws
                        // IllegalArgumentException, which the catch below absorbs.
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    // One toast per task: Download Completed when every expected file is on disk,
                    // otherwise Download failed, which includes a run with no network.
                    Toast.makeText(activity, complete ? "Download Completed" : "Download failed", Toast.LENGTH_SHORT).show();

                    // Transparent, so the parent row loses its background colour
                    // once the pack has been fetched.
                    if (complete) {
                        // Only success changes the row. A failed run leaves its background as it
                        // was, so a retry can still be told apart.
                        parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
                    }
                    // Cleared last, so if anything above throws, the finally block sees isVis
                    // still true and repeats the steps.
                    isVis = false;
                }
            } catch (IllegalArgumentException e) {
                // Logged only. The finally block then finishes the dismiss and the toast.
                e.printStackTrace();
            } finally {
                // False after a normal run, so this acts only when the try block was left early.
                // Unlike the try block, it does not change the row background.
                if (isVis) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    Toast.makeText(activity, complete ? "Download Completed" : "Download failed", Toast.LENGTH_SHORT).show();
                    isVis = false;
                }
            }
        }
    }

    // Saves the image at url into the pack's folder, unless the file is already there
    private static void downloadFile(String url, int position, int packType) {

        // Blocking network and file I/O, so it must run off the main thread, as doInBackground
        // does. position is the 1-based file number. packType must be 0 to 8; any other value
        // leaves folder null, and folder.exists() then throws NullPointerException.
        URL uri = null;
        // A malformed url is only logged. uri and in then stay null and nothing is written, though
        // the folder below is still made.
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        InputStream in = null;
        // The stream is opened before the file check, so a request is made even for a file already
        // on disk. The outer finally closes that stream unread.
        try {
            if (uri != null) {
                in = uri.openStream();
            }
        } catch (IOException e) {
            // An unreachable url leaves in null, which skips the write for this position only.
            e.printStackTrace();
        }
        File folder = null;

        // This try exists for its finally, which closes in on every exit, including exceptions
        // thrown below.
        try {
            // Folder per pack, with the same mapping as the tap branches: 0 bride, 1 groom, 2
            // police, 3 navy, 4 casual, 5 formal, 6 men police, 7 saree, 8 winter.
            if (packType == 0) {
                folder = new File(SuitCategory.path_bride);
            }
            else if (packType == 1) {
                folder = new File(SuitCategory.path_groom);
            }
            else if (packType == 2) {
                folder = new File(SuitCategory.path_police);
            }
            else if (packType == 3) {
                folder = new File(SuitCategory.path_navy);
            }
            else if (packType == 4) {
                folder = new File(SuitCategory.path_casual);
            }
            else if (packType == 5) {
                folder = new File(SuitCategory.path_formal);
            }
            else if (packType == 6) {
                folder = new File(SuitCategory.path_menpolice);
            }
            else if (packType == 7) {
                folder = new File(SuitCategory.path_saree);
            }
            else if (packType == 8) {
                folder = new File(SuitCategory.path_winter);
            }



            // mkdirs also creates missing parents. Its result is not checked, so if it fails, the
            // FileOutputStream below fails with FileNotFoundException.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            try {
                // mkdir returns false for a folder that already exists, so after the lines above
                // this usually prints Directory is not created. The message is only logged, and
                // nothing depends on it.
                if (folder.mkdir()) {
                    System.out.println("Directory created");
                } else {
                    System.out.println("Directory is not created");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // f names the target file: folder path, a slash, the pack letter and the position. For
            // example, packType 4 and position 3 give path_casual/e3.png.
            File f = null;
            if (packType == 0) {
                f = new File(SuitCategory.path_bride + "/" + "a" + position + ".png");
            }

            else if (packType == 1) {
                f = new File(SuitCategory.path_groom + "/" + "b" + position + ".png");
            }

            else if (packType == 2) {
                f = new File(SuitCategory.path_police + "/" + "c" + position + ".png");
            }

            else if (packType == 3) {
                f = new File(SuitCategory.path_navy + "/" + "d" + position + ".png");
            }

            else if (packType == 4) {
                f = new File(SuitCategory.path_casual + "/" + "e" + position + ".png");
            }
            else if (packType == 5) {
                f = new File(SuitCategory.path_formal + "/" + "f" + position + ".png");
            }
            else if (packType == 6) {
                f = new File(SuitCategory.path_menpolice + "/" + "g" + position + ".png");
            }
            else if (packType == 7) {
                f = new File(SuitCategory.path_saree + "/" + "h" + position + ".png");
            }
            else if (packType == 8) {
                f = new File(SuitCategory.path_winter + "/" + "i" + position + ".png");
            }


            // Check file previously exists or not
            if (in != null && !f.exists()) {

                // Only reached for a file not yet on disk whose stream opened. Existing files are
                // left untouched, so a repeat run writes only the missing ones.
                OutputStream out = null;
                // out is opened on the same path f names, so the delete calls below remove the
                // very file being written.
                try {
                    if (packType == 0) {
                        out = new FileOutputStream(SuitCategory.path_bride + "/" + "a" + position + ".png");
                    }

                    else if (packType == 1) {
                        out = new FileOutputStream(SuitCategory.path_groom + "/" + "b" + position + ".png");
                    }

                    else if (packType == 2) {
                        out = new FileOutputStream(SuitCategory.path_police + "/" + "c" + position + ".png");
                    }

                    else if (packType == 3) {
                        out = new FileOutputStream(SuitCategory.path_navy + "/" + "d" + position + ".png");
                    }

                    else if (packType == 4) {
                        out = new FileOutputStream(SuitCategory.path_casual + "/" + "e" + position + ".png");
                    }
                    else if (packType == 5) {
                        out = new FileOutputStream(SuitCategory.path_formal + "/" + "f" + position + ".png");
                    }
                    else if (packType == 6) {
                        out = new FileOutputStream(SuitCategory.path_menpolice + "/" + "g" + position + ".png");
                    }
                    else if (packType == 7) {
                        out = new FileOutputStream(SuitCategory.path_saree + "/" + "h" + position + ".png");
                    }
                    else if (packType == 8) {
                        out = new FileOutputStream(SuitCategory.path_winter + "/" + "i" + position + ".png");
                    }

                } catch (FileNotFoundException e) {
                    // If the file cannot be created, out stays null. The loop below then reads the
                    // whole stream and writes nothing.
                    e.printStackTrace();
                }

                try {
                    // Copies in 1 KB chunks. len is the number of bytes actually read.
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    if (in != null) {

                        try {
                            // read returns -1 at end of stream, which is the only value that stops
                            // the loop.
                            while ((len = in.read(buffer, 0, 1024)) >= 0) {
                                if (out != null) {
                                    try {
                                        // Writes just the len bytes read, so a short final chunk
                                        // is not padded.
                                        out.write(buffer, 0, len);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // A partly written file would count as downloaded.
                                        f.delete();
                                    }
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // A partly written file would count as downloaded.
                            f.delete();
                        }

                    }
                } finally {
                    // Closes out after the copy, whether it succeeded or failed.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

        } finally {
            // Runs on every exit, so the network stream is closed even when the file already
            // existed or writing failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
