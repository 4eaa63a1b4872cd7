/*
 * Lists the thumbnails of one face pack, selected by type 0 to 6, and turns a tap into one of two
 * outcomes: a download prompt while the pack folder is incomplete, or EditActivity opened on the
 * tapped picture once the folder is complete. The prompt's watch button shows a loaded rewarded
 * ad, else a loaded interstitial, else no ad, and starts a DownloadImageFromInternet task when the
 * ad closes or at once. That task fetches the pack's files in order through downloadFile into the
 * FaceplacerCategory folder for the type. It then tells the user the result and, on success,
 * recolors the parent row. State is shared through static fields: the connectivity flag declared
 * here, and FaceplacerCategory's ad objects, category flag and chosen bitmap, which must be set
 * before EditActivity starts.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.valtalio.Men.Women.Suits.EditActivity;
import com.valtalio.Men.Women.Suits.FaceplacerCategory;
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

/**
 * Shows the thumbnails of one face pack. A tap either starts the ad-gated download of the whole
 * pack or, once the pack folder holds all of its files, opens the chosen face in EditActivity.
 */
public class FaceChildAdapter extends RecyclerView.Adapter<FaceChildAdapter.ChildHolder> {
    /**
     * Row of the parent list that holds this adapter's grid. It is handed unchanged to every
     * download task, so a finished pack can change the background of that row.
     */
    FaceParentAdapter.Faceholder parentViewHolder;
    /**
     * Stored by reference, so changes the caller makes to this list show up in getItemCount and in
     * binding. Each entry supplies only a thumbnail resource id here, and the tap logic never
     * reads the entries.
     */
    ArrayList<ChildItem> childItems;
    /**
     * Adapter-wide rather than per holder. Each ChildHolder constructor overwrites this field and
     * the three views below with a newly built dialog, so every tap anywhere in the grid shows,
     * retitles and rewires the dialog of the holder created last.
     */
    Dialog dialog_download;
    ImageView watch_now,close_now;
    Context mContext;
    /**
     * Weak, so the adapter does not keep the activity alive. isConnectingToInternet and each new
     * ChildHolder read it through get(), which returns null once the activity has been collected.
     */
    WeakReference<FaceplacerCategory> context;
    TextView packTitle;
    /**
     * Pack selector from 0 to 6. The click handler branches on it to pick the folder, the file
     * prefix letter and the category flag, and it is passed unchanged to the download task. A
     * value outside 0 to 6 matches no branch, so a tap then does nothing at all.
     */
    int type;
    /**
     * This is static, so every adapter instance shares it. It is refreshed when a view holder is
     * created, at each tap and when a download starts; downloads for types 1 to 6 and the whole
     * of doInBackground read this cached value rather than a fresh check.
     */
    private static Boolean isInternetPresent;

    /**
     * context is stored weakly and faceplacerCategory strongly, even though both have the same type.
     */
    public FaceChildAdapter(FaceplacerCategory context, ArrayList<ChildItem> childItems, int type, FaceplacerCategory faceplacerCategory, FaceParentAdapter.Faceholder parentViewHolder) {
        this.type = type;
        // Every ChildHolder copies its activity from this reference when it is created, so holders
        // can be built only while the activity is still reachable.
        this.context = new WeakReference<>(context);
        this.childItems = childItems;
        this.mContext = faceplacerCategory;
        this.parentViewHolder=parentViewHolder;
    }

    


    /**
     * Each new holder first samples the network state into the shared static flag and then, in its
     * constructor, builds a fresh download dialog. So scrolling that creates holders also
     * refreshes the flag that later downloads of types 1 to 6 may read.
     */
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
        isInternetPresent = isConnectingToInternet();
        return new ChildHolder(v);
    }

    /**
     * getImageResId() is passed as a drawable resource id, so it has to return an R.drawable
     * value rather than text.
     */
    public void onBindViewHolder(final ChildHolder holder, final int position) {
        // Binding only swaps the thumbnail. What a tap does is decided in the holder's click
        // listener from getAdapterPosition() at tap time, so a recycled holder bound to another
        // position needs no extra work here.
        ChildItem ci = this.childItems.get(position);
        holder.img.setImageResource(ci.getImageResId());
    }

    /**
     * Counts whatever list the caller passed. The click handler knows only positions 0 to 8, so an
     * item past the ninth shows its thumbnail but opens nothing once its pack is present.
     */
    public int getItemCount() {
        return this.childItems.size();
    }

    /**
     * One grid cell. Its constructor does all the work: it rebuilds the adapter's shared download
     * dialog and attaches the thumbnail's click listener, which holds the whole tap logic for
     * every type.
     */
    public class ChildHolder extends RecyclerView.ViewHolder {
        ImageView img;
        /**
         * Read from the weak reference once, when the holder is created. Every dialog, ad call,
         * toast, download task and intent started from this holder uses this value rather than a
         * fresh get().
         */
        FaceplacerCategory activity = context.get();

        public ChildHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.img_child_item);
            // Built with the transparent dialog theme and stored in the adapter fields. The title
            // feature is requested before setContentView because Android rejects window feature
            // requests made after the content has been set.
            dialog_download = new Dialog(activity,R.style.Theme_Transparent_dialog);
            dialog_download.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the Back key and outside touches do not close the prompt; only
            // the dismiss calls in the watch and close listeners set at each tap remove it.
            dialog_download.setCancelable(false);
            dialog_download.setContentView(R.layout.activity_download);
            // These views are looked up in the dialog's own content, not in the row. The tap
            // handler rewrites the title and both button listeners every time it shows the prompt,
            // so no listener from an earlier tap survives.
            packTitle = dialog_download.findViewById(R.id.text_down);
            watch_now=dialog_download.findViewById(R.id.watch_video);
            close_now=dialog_download.findViewById(R.id.close_video);

            this.img.setOnClickListener(view -> {
                // The value stored here is the one the download paths of types 1 to 6 test later,
                // unless a newly created holder or a download task's onPreExecute overwrites it
                // first, since every adapter shares the static field.
                isInternetPresent = isConnectingToInternet();

                // Every type branch has the same shape. First the category flag is set to type +
                // 1. If the pack is not all there, the download prompt is shown. Otherwise
                // positions 0 to 8 open files 1 to 9 of that pack.
                if (FaceChildAdapter.this.type == 0) {
                    // Set before the download check, so the flag changes even when the tap only
                    // shows the prompt. It is a static field of FaceplacerCategory, so the value
                    // outlives this tap.
                    FaceplacerCategory.cat_flagF=1;
                    // The pack is present once its folder holds all of its files, so a running
                    // or failed download still shows the prompt.
                    if (!Utils.isDownloaded(FaceplacerCategory.sareeFace, 9)) {
                        // The title and both listeners are set right after show(). All of this
                        // runs within one click on the main thread, so the prompt is first drawn
                        // with them already in place.
                        dialog_download.show();
                        packTitle.setText("sareeFace Suits Pack");
                        watch_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismissed first, so the prompt is gone whichever of the three
                                // paths below runs, including the one that does nothing when no ad
                                // is loaded and the device is offline.
                                dialog_download.dismiss();
                                // Ad choice runs in order: a loaded rewarded ad, else a loaded
                                // interstitial, else no ad. Both checks read FaceplacerCategory's
                                // static ad objects, and the reward callback below replaces the
                                // rewarded one once a reward is earned.
                                if (FaceplacerCategory.rewardedAd1.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        // Marks the reward, then swaps in a new RewardedAd and
                                        // starts loading it, since a rewarded ad object can be
                                        // shown only once. The ad already on screen keeps this
                                        // callback, so the swap does not affect the close event
                                        // handled below.
                                        public void onUserEarnedReward(RewardItem reward1) {
                                            FaceplacerCategory.adCheck1=true;
                                            // The unit id comes from reward_id when
                                            // SuitCategory.ad_alternative equals "true" in any
                                            // letter case, and from reward_id_Atlnr for any other
                                            // value; for example "TRUE" picks reward_id and
                                            // "false" picks reward_id_Atlnr.
                                            if(SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id));
                                            }else{
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id_Atlnr));
                                            }
                                            FaceplacerCategory.loadRewardedVideoAd1();
                                        }

                                        // Clears the flag each time an ad opens, so a reward
                                        // earned in an earlier ad cannot start a download after
                                        // this one is closed without a reward.
                                        public void onRewardedAdOpened() {
                                            FaceplacerCategory.adCheck1=false;
                                        }

                                        // Runs after the user leaves the ad. With adCheck1 true,
                                        // meaning a reward was earned since the latest open, it
                                        // starts the download; otherwise it only shows the failure
                                        // toast, and the pack still needs the prompt on the next
                                        // tap.
                                        public void onRewardedAdClosed() {
                                            if(FaceplacerCategory.adCheck1){
                                                // Checked when the ad closes, through Utils with the
                                                // holder's activity. When offline, the toast asks
                                                // for a connection, and no folder is created and no
                                                // task starts.
                                                if (Utils.isConnectingToInternet(activity)) {
                                                    try {
                                                        // The folder is created before the files arrive.
                                                        FaceplacerCategory.sareeFace.mkdirs();
                                                        // The task gets the holder's activity, this
                                                        // adapter's type and its parent row. The empty
                                                        // string array passed to execute is never read,
                                                        // because doInBackground builds its own URL list
                                                        // from type.
                                                        new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                    } catch (Exception e) {
                                                        // Failures from mkdirs or from starting the task are
                                                        // only printed, so in that case the user sees
                                                        // neither the progress dialog nor any toast.
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                }
                                            }else{
                                                Toast.makeText(activity,"Failed to download ",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        // Left empty: when the rewarded ad cannot be shown, this
                                        // callback neither starts a download nor reports anything,
                                        // and the prompt has already been dismissed.
                                        public void onRewardedAdFailedToShow(int errorCode) {
                                        }
                                    };
                                    // show needs the activity. The callback object is built fresh
                                    // for every tap, so each one captures this branch's folder,
                                    // the adapter's type and the parent row.
                                    FaceplacerCategory.rewardedAd1.show(activity, adCallback);
                                } else if (FaceplacerCategory.interstitial1.isLoaded()) {
                                    // A new listener is set on every tap and replaces any earlier
                                    // one, so onAdClosed downloads the pack of the latest tap,
                                    // whichever pack set the previous listener.
                                    FaceplacerCategory.interstitial1.show();
                                    FaceplacerCategory.interstitial1.setAdListener(new AdListener() {
                                        public void onAdLoaded() {
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            super.onAdFailedToLoad(errorCode);
                                            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                                        }

                                        // Unlike the rewarded path, no reward check applies:
                                        // closing the interstitial at any point starts the
                                        // download when online. Afterwards a fresh request reloads
                                        // the same interstitial object so a later tap can show it
                                        // again.
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            if (Utils.isConnectingToInternet(activity)) {
                                                try {
                                                    FaceplacerCategory.sareeFace.mkdirs();
                                                    new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                            }
                                            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                                            FaceplacerCategory.interstitial1.loadAd(adRequest1);
                                        }
                                    });

                                } else {
                                    // Fallback when no ad is loaded: the pack is fetched at once
                                    // if online. When offline this path ends with the prompt
                                    // dismissed and no message, unlike the two ad paths, which
                                    // show a toast.
                                    if (Utils.isConnectingToInternet(activity)) {
                                        try {
                                            FaceplacerCategory.sareeFace.mkdirs();
                                            new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        close_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing the prompt starts nothing. The pack is still missing, so
                                // the next tap shows the prompt again.
                                dialog_download.dismiss();
                            }
                        });
                    } else if (getAdapterPosition() == 0) {
                        // The intent carries no extras. EditActivity gets the picture through the
                        // static FaceplacerCategory.bmap, so the bitmap must be assigned before
                        // startActivity. Position 0 maps to j1.png, one above the position.
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        // inMutable makes decodeFile return a bitmap whose pixels can be changed
                        // in place. decodeFile returns null for a missing or undecodable file, and
                        // this code starts EditActivity either way.
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j1.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j2.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j3.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j4.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j5.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 5) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j6.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 6) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j7.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 7) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j8.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 8) {
                        // Last mapped position: 8 opens j9.png. A tap while getAdapterPosition()
                        // returns NO_POSITION (-1), which RecyclerView reports while the item is
                        // being removed or the data is changing, matches no branch and does
                        // nothing.
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_sareeFace + "/j9.png", op);
                        activity.startActivity(intent);
                    }

                }

                else if (FaceChildAdapter.this.type == 1) {
                    // Type 1 sets the flag to 2, needs nine files in traditionalface and opens
                    // pictures k1.png to k9.png from path_traditionalface.
                    FaceplacerCategory.cat_flagF=2;
                    if (!Utils.isDownloaded(FaceplacerCategory.traditionalface, 9)) {
                        dialog_download.show();
                        packTitle.setText("Traditional Suits Pack");
                        watch_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                                if (FaceplacerCategory.rewardedAd1.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        public void onUserEarnedReward(RewardItem reward1) {
                                            FaceplacerCategory.adCheck1=true;
                                            if(SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id));
                                            }else{
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id_Atlnr));
                                            }
                                            FaceplacerCategory.loadRewardedVideoAd1();
                                        }

                                        public void onRewardedAdOpened() {
                                            FaceplacerCategory.adCheck1=false;
                                        }

                                        public void onRewardedAdClosed() {
                                            if(FaceplacerCategory.adCheck1){
                                                // Uses the cached isInternetPresent, so the result
                                                // reflects connectivity at the tap, not when the ad
                                                // closed.
                                                if (isInternetPresent) {
                                                    try {
                                                        FaceplacerCategory.traditionalface.mkdirs();
                                                        // Same task as in type 0, but for traditionalface.
                                                        // The task's onPreExecute refreshes the flag again,
                                                        // and doInBackground reads that newer value before
                                                        // fetching anything.
                                                        new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                }
                                            }else{
                                                Toast.makeText(activity,"Failed to download ",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        public void onRewardedAdFailedToShow(int errorCode) {
                                        }
                                    };
                                    FaceplacerCategory.rewardedAd1.show(activity, adCallback);
                                } else if (FaceplacerCategory.interstitial1.isLoaded()) {
                                    FaceplacerCategory.interstitial1.show();
                                    FaceplacerCategory.interstitial1.setAdListener(new AdListener() {
                                        public void onAdLoaded() {
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            super.onAdFailedToLoad(errorCode);
                                            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                                        }

                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Reads the flag cached at the tap. If the network
                                            // dropped since, the task still starts, then
                                            // onPreExecute's fresh check sets the flag false,
                                            // doInBackground skips every fetch, and onPostExecute
                                            // shows Download failed.
                                            if (isInternetPresent) {
                                                try {
                                                    FaceplacerCategory.traditionalface.mkdirs();
                                                    new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                            }
                                            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                                            FaceplacerCategory.interstitial1.loadAd(adRequest1);
                                        }
                                    });

                                } else {
                                    // With no ad loaded, the cached flag alone decides; a false
                                    // value ends the tap with only the prompt dismissed.
                                    if (isInternetPresent) {
                                        try {
                                            FaceplacerCategory.traditionalface.mkdirs();
                                            new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        close_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                            }
                        });
                    } else if (getAdapterPosition() == 0) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        // Position 0 of the traditional pack opens k1.png; like every position
                        // branch, it decodes synchronously on the main thread inside the click.
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k1.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k2.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k3.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k4.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k5.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 5) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k6.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 6) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k7.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 7) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k8.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 8) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        // Position 8 opens k9.png, the ninth and last file of this pack.
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_traditionalface + "/k9.png", op);
                        activity.startActivity(intent);
                    }
                }

                else if (FaceChildAdapter.this.type == 2) {
                    // Type 2 sets the flag to 3, uses folder formalWomenFace and pictures l1.png
                    // to l9.png; its prompt is titled Formal Suits Pack.
                    FaceplacerCategory.cat_flagF=3;
                    if (!Utils.isDownloaded(FaceplacerCategory.formalWomenFace, 9)) {
                        dialog_download.show();
                        packTitle.setText("Formal Suits Pack");
                        watch_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                                // Same three-way ad choice as type 0; every path that downloads
                                // ends in the same task start for formalWomenFace with this
                                // adapter's type.
                                if (FaceplacerCategory.rewardedAd1.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        public void onUserEarnedReward(RewardItem reward1) {
                                            FaceplacerCategory.adCheck1=true;
                                            if(SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id));
                                            }else{
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id_Atlnr));
                                            }
                                            FaceplacerCategory.loadRewardedVideoAd1();
                                        }

                                        public void onRewardedAdOpened() {
                                            FaceplacerCategory.adCheck1=false;
                                        }

                                        public void onRewardedAdClosed() {
                                            if(FaceplacerCategory.adCheck1){
                                                // Cached flag: a connection that drops after the tap
                                                // still lets the task start, and its onPreExecute
                                                // check then decides whether anything is fetched.
                                                if (isInternetPresent) {

                                                    try {
                                                        FaceplacerCategory.formalWomenFace.mkdirs();
                                                        new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                }
                                            }else{
                                                Toast.makeText(activity,"Failed to download ",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        public void onRewardedAdFailedToShow(int errorCode) {
                                        }
                                    };
                                    FaceplacerCategory.rewardedAd1.show(activity, adCallback);
                                } else if (FaceplacerCategory.interstitial1.isLoaded()) {
                                    FaceplacerCategory.interstitial1.show();
                                    FaceplacerCategory.interstitial1.setAdListener(new AdListener() {
                                        public void onAdLoaded() {
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            super.onAdFailedToLoad(errorCode);
                                            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                                        }

                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            if (isInternetPresent) {
                                                try {
                                                    FaceplacerCategory.formalWomenFace.mkdirs();
                                                    new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                            }
                                            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                                            FaceplacerCategory.interstitial1.loadAd(adRequest1);
                                        }
                                    });

                                } else {
                                    if (isInternetPresent) {
                                        try {
                                            FaceplacerCategory.formalWomenFace.mkdirs();
                                            new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        close_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                            }
                        });
                    } else if (getAdapterPosition() == 0) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l1.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l2.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l3.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l4.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        // Position 4 maps to l5.png; in every type the file number is the position
                        // plus one, matching the 1-based numbering downloadFile writes.
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l5.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 5) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l6.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 6) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l7.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 7) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l8.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 8) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalWomenFace + "/l9.png", op);
                        activity.startActivity(intent);
                    }
                }

                else if (FaceChildAdapter.this.type == 3) {
                    // Type 3 sets the flag to 4, uses folder westernFace and pictures m1.png to
                    // m9.png.
                    FaceplacerCategory.cat_flagF=4;
                    if (!Utils.isDownloaded(FaceplacerCategory.westernFace, 9)) {
                        dialog_download.show();
                        packTitle.setText("Western Suits Pack");
                        watch_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                                if (FaceplacerCategory.rewardedAd1.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        public void onUserEarnedReward(RewardItem reward1) {
                                            FaceplacerCategory.adCheck1=true;
                                            if(SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id));
                                            }else{
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id_Atlnr));
                                            }
                                            FaceplacerCategory.loadRewardedVideoAd1();
                                        }

                                        public void onRewardedAdOpened() {
                                            FaceplacerCategory.adCheck1=false;
                                        }

                                        public void onRewardedAdClosed() {
                                            if(FaceplacerCategory.adCheck1){
                                                if (isInternetPresent) {
                                                    try {
                                                        FaceplacerCategory.westernFace.mkdirs();
                                                        new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                }
                                            }else{
                                                Toast.makeText(activity,"Failed to download ",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        public void onRewardedAdFailedToShow(int errorCode) {
                                        }
                                    };
                                    FaceplacerCategory.rewardedAd1.show(activity, adCallback);
                                } else if (FaceplacerCategory.interstitial1.isLoaded()) {
                                    FaceplacerCategory.interstitial1.show();
                                    FaceplacerCategory.interstitial1.setAdListener(new AdListener() {
                                        public void onAdLoaded() {
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            super.onAdFailedToLoad(errorCode);
                                            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                                        }

                                        // Closing the interstitial also reloads it, so the next
                                        // tap in any pack can take the interstitial path again
                                        // once that load has finished.
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            if (isInternetPresent) {
                                                try {
                                                    FaceplacerCategory.westernFace.mkdirs();
                                                    new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                            }
                                            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                                            FaceplacerCategory.interstitial1.loadAd(adRequest1);
                                        }
                                    });

                                } else {
                                    if (isInternetPresent) {
                                        try {
                                            FaceplacerCategory.westernFace.mkdirs();
                                            new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        close_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                            }
                        });
                    } else if (getAdapterPosition() == 0) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m1.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m2.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m3.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m4.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m5.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 5) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m6.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 6) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m7.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 7) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m8.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 8) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_westernFace + "/m9.png", op);
                        // Position 8 opens m9.png, the ninth file the western download writes.
                        activity.startActivity(intent);
                    }
                }

                else if (FaceChildAdapter.this.type == 4) {
                    // Type 4 sets the flag to 5, uses folder formalMenFace and pictures n1.png to
                    // n9.png.
                    FaceplacerCategory.cat_flagF=5;
                    if (!Utils.isDownloaded(FaceplacerCategory.formalMenFace, 9)) {
                        dialog_download.show();
                        packTitle.setText("Formal Men Suits Pack");
                        watch_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                                if (FaceplacerCategory.rewardedAd1.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        public void onUserEarnedReward(RewardItem reward1) {
                                            FaceplacerCategory.adCheck1=true;
                                            // Both unit ids are read from the activity's string
                                            // resources at the moment the reward is earned, so the
                                            // replacement ad uses whatever ad_alternative holds
                                            // then.
                                            if(SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id));
                                            }else{
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id_Atlnr));
                                            }
                                            FaceplacerCategory.loadRewardedVideoAd1();
                                        }

                                        public void onRewardedAdOpened() {
                                            FaceplacerCategory.adCheck1=false;
                                        }

                                        public void onRewardedAdClosed() {
                                            if(FaceplacerCategory.adCheck1){
                                                if (isInternetPresent) {
                                                    try {
                                                        FaceplacerCategory.formalMenFace.mkdirs();
                                                        new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                }
                                            }else{
                                                Toast.makeText(activity,"Failed to download ",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        public void onRewardedAdFailedToShow(int errorCode) {
                                        }
                                    };
                                    FaceplacerCategory.rewardedAd1.show(activity, adCallback);
                                } else if (FaceplacerCategory.interstitial1.isLoaded()) {
                                    FaceplacerCategory.interstitial1.show();
                                    FaceplacerCategory.interstitial1.setAdListener(new AdListener() {
                                        public void onAdLoaded() {
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            super.onAdFailedToLoad(errorCode);
                                            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                                        }

                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Same cached check as the other types after 0;
                                            // offline at the tap means the toast below and no
                                            // folder creation.
                                            if (isInternetPresent) {
                                                try {
                                                    FaceplacerCategory.formalMenFace.mkdirs();
                                                    new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                            }
                                            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                                            FaceplacerCategory.interstitial1.loadAd(adRequest1);
                                        }
                                    });

                                } else {
                                    if (isInternetPresent) {
                                        try {
                                            FaceplacerCategory.formalMenFace.mkdirs();
                                            new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        close_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                            }
                        });
                    } else if (getAdapterPosition() == 0) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n1.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n2.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n3.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n4.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        // Position 4 opens n5.png from path_formalMenFace.
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n5.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 5) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n6.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 6) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n7.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 7) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n8.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 8) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_formalMenFace + "/n9.png", op);
                        activity.startActivity(intent);
                    }
                }

                else if (FaceChildAdapter.this.type == 5) {
                    // Type 5 sets the flag to 6 and uses folder casualFace with the o prefix.
                    FaceplacerCategory.cat_flagF=6;
                    // The casual pack counts as present with 6 files, matching the six casual URLs
                    // listed in doInBackground; the two counts must change together, or the pack
                    // never counts as complete.
                    if (!Utils.isDownloaded(FaceplacerCategory.casualFace, 6)) {
                        dialog_download.show();
                        packTitle.setText("Casual Suits Pack");
                        watch_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                                if (FaceplacerCategory.rewardedAd1.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        public void onUserEarnedReward(RewardItem reward1) {
                                            FaceplacerCategory.adCheck1=true;
                                            if(SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id));
                                            }else{
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id_Atlnr));
                                            }
                                            FaceplacerCategory.loadRewardedVideoAd1();
                                        }

                                        public void onRewardedAdOpened() {
                                            FaceplacerCategory.adCheck1=false;
                                        }

                                        public void onRewardedAdClosed() {
                                            if(FaceplacerCategory.adCheck1){
                                                if (isInternetPresent) {
                                                    try {
                                                        FaceplacerCategory.casualFace.mkdirs();
                                                        new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                }
                                            }else{
                                                Toast.makeText(activity,"Failed to download ",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        public void onRewardedAdFailedToShow(int errorCode) {
                                        }
                                    };
                                    FaceplacerCategory.rewardedAd1.show(activity, adCallback);
                                } else if (FaceplacerCategory.interstitial1.isLoaded()) {
                                    FaceplacerCategory.interstitial1.show();
                                    FaceplacerCategory.interstitial1.setAdListener(new AdListener() {
                                        public void onAdLoaded() {
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            super.onAdFailedToLoad(errorCode);
                                            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                                        }

                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            if (isInternetPresent) {
                                                try {
                                                    FaceplacerCategory.casualFace.mkdirs();
                                                    new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                            }
                                            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                                            FaceplacerCategory.interstitial1.loadAd(adRequest1);
                                        }
                                    });

                                } else {
                                    if (isInternetPresent) {
                                        try {
                                            FaceplacerCategory.casualFace.mkdirs();
                                            new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        close_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                            }
                        });
                    } else if (getAdapterPosition() == 0) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        // Position 0 opens o1.png; the casual download writes o1.png to o6.png
                        // only.
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o1.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o2.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o3.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o4.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o5.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 5) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o6.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 6) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o7.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 7) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o8.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 8) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_casualFace + "/o9.png", op);
                        activity.startActivity(intent);
                    }
                }

                else if (FaceChildAdapter.this.type == 6) {
                    // Type 6 sets the flag to 7, uses folder policeFace and pictures p1.png to
                    // p9.png.
                    FaceplacerCategory.cat_flagF=7;
                    if (!Utils.isDownloaded(FaceplacerCategory.policeFace, 9)) {
                        dialog_download.show();
                        packTitle.setText("Police Suits Pack");
                        watch_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                                if (FaceplacerCategory.rewardedAd1.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        public void onUserEarnedReward(RewardItem reward1) {
                                            FaceplacerCategory.adCheck1=true;
                                            if(SuitCategory.ad_alternative.equalsIgnoreCase("true")) {
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id));
                                            }else{
                                                FaceplacerCategory.rewardedAd1 = new RewardedAd(activity, activity.getResources().getString(R.string.reward_id_Atlnr));
                                            }
                                            FaceplacerCategory.loadRewardedVideoAd1();
                                        }

                                        public void onRewardedAdOpened() {
                                            FaceplacerCategory.adCheck1=false;
                                        }

                                        public void onRewardedAdClosed() {
                                            if(FaceplacerCategory.adCheck1){
                                                // Cached flag again; when true, the folder is
                                                // created first and the task then fills it with
                                                // p1.png to p9.png.
                                                if (isInternetPresent) {
                                                    try {
                                                        FaceplacerCategory.policeFace.mkdirs();
                                                        new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                                }
                                            }else{
                                                Toast.makeText(activity,"Failed to download ",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        public void onRewardedAdFailedToShow(int errorCode) {
                                        }
                                    };
                                    FaceplacerCategory.rewardedAd1.show(activity, adCallback);
                                } else if (FaceplacerCategory.interstitial1.isLoaded()) {
                                    FaceplacerCategory.interstitial1.show();
                                    FaceplacerCategory.interstitial1.setAdListener(new AdListener() {
                                        public void onAdLoaded() {
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            super.onAdFailedToLoad(errorCode);
                                            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                                        }

                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            if (isInternetPresent) {
                                                try {
                                                    FaceplacerCategory.policeFace.mkdirs();
                                                    new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(activity, "Please Connect to Internet to get more bride images", Toast.LENGTH_LONG).show();
                                            }
                                            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                                            FaceplacerCategory.interstitial1.loadAd(adRequest1);
                                        }
                                    });

                                } else {
                                    if (isInternetPresent) {
                                        try {
                                            FaceplacerCategory.policeFace.mkdirs();
                                            new DownloadImageFromInternet(activity,type,parentViewHolder).execute(new String[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        close_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_download.dismiss();
                            }
                        });
                    } else if (getAdapterPosition() == 0) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        // Position 0 opens p1.png from path_policeFace.
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p1.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p2.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p3.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p4.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p5.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 5) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p6.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 6) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p7.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 7) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p8.png", op);
                        activity.startActivity(intent);
                    }
                    else if (getAdapterPosition() == 8) {
                        Intent intent = new Intent(activity, EditActivity.class);
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inMutable = true;
                        // Position 8 opens p9.png, the last police picture.
                        FaceplacerCategory.bmap = BitmapFactory.decodeFile(FaceplacerCategory.path_policeFace + "/p9.png", op);
                        activity.startActivity(intent);
                    }
                }

           });
        }
    }

    /**
     * Static, so it holds no hidden reference to the adapter; it keeps the activity weakly and the
     * parent row strongly. onPreExecute runs on the main thread (progress dialog, fresh flag),
     * doInBackground on a worker thread (fetch each file, set complete), then onPostExecute on the
     * main thread (close dialog, toast, recolor). The Bitmap result is always null.
     */
    private static class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        /**
         * True from onPreExecute until onPostExecute has shown its toast. The finally block tests
         * it, so the dismiss and toast run once, and are repeated only when the try block threw
         * before clearing it.
         */
        boolean isVis = false;
        /**
         * Set by doInBackground: whether the pack's folder now holds every file of link_name.
         */
        boolean complete;
        /**
         * Created in onPreExecute and set to null after dismiss, so a second pass through the
         * dismiss code sees null and skips it.
         */
        ProgressDialog progressDialog;
        /**
         * Rebuilt in doInBackground for the task's type. Its size is the file count passed to the
         * completeness check: 9 for types 0 to 4 and 6, and 6 for type 5.
         */
        ArrayList<String> link_name;
        WeakReference<FaceplacerCategory> weakReference;
        int type;
        FaceParentAdapter.Faceholder parentViewHolder;

        /**
         * Keeps only what the three phases need. A new task is made for every download because an
         * AsyncTask instance can be executed only once.
         */
        DownloadImageFromInternet(FaceplacerCategory mContext, int type, FaceParentAdapter.Faceholder parentViewHolder) {
            this.weakReference = new WeakReference<>(mContext);
            this.type = type;
            this.parentViewHolder=parentViewHolder;
        }

        /**
         * Runs on the main thread before the background work, so the dialog can be created and
         * shown here. It needs the activity from the weak reference, since ProgressDialog is built
         * on it.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            FaceplacerCategory mContext = this.weakReference.get();
           progressDialog = new ProgressDialog(mContext);
            this.progressDialog.setTitle("Downloading...");
           this.progressDialog.setMessage("Please Wait...");
            // Only touches outside the dialog are blocked here; the dialog is closed by
            // onPostExecute.
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
            // Set only after show(), so onPostExecute dismisses and toasts only for a dialog that
            // was actually shown.
            this.isVis = true;
            // The network may have come up since the holders sampled it.
            isInternetPresent = Utils.isConnectingToInternet(mContext);
        }

        /**
         * Runs on a worker thread: it lists the pack's URLs, fetches them one after another when
         * the flag is true, then counts the folder. Each downloadFile call blocks until that file
         * is done, and the dialog shows no per-file progress.
         */
        protected Bitmap doInBackground(String... urls) {
            FaceplacerCategory mContext = this.weakReference.get();
            this.link_name = new ArrayList<>();
            // i is both the list index and, after the increment, the 1-based file number: the
            // first URL is read at i = 0, i becomes 1, and the file is saved as number 1.
            int i = 0;
            if (type == 0) {
                link_name.add("http://assets.example/faces/j1.png");
                link_name.add("http://assets.example/faces/j2.png");
                link_name.add("http://assets.example/faces/j3.png");
                link_name.add("http://assets.example/faces/j4.png");
                link_name.add("http://assets.example/faces/j5.png");
                link_name.add("http://assets.example/faces/j6.png");
                link_name.add("http://assets.example/faces/j7.png");
                link_name.add("http://assets.example/faces/j8.png");
                link_name.add("http://assets.example/faces/j9.png");

              // If the flag refreshed in onPreExecute is false, nothing is downloaded, and
              // onPostExecute reports the failure.
              if( FaceChildAdapter.isInternetPresent)
                {
                    // Trace for type 0: the first pass reads index 0, i becomes 1, and j1.png is
                    // written; the ninth pass reads index 8 and writes j9.png; the loop ends when
                    // i reaches 9, the list size.
                    while (i < this.link_name.size()) {
                        String url = this.link_name.get(i);
                        i++;
                        FaceChildAdapter.downloadFile(url, i,type);
                    }
                }
            }


            else if (type == 1) {
                link_name.add("http://assets.example/faces/k1.png");
                link_name.add("http://assets.example/faces/k2.png");
                link_name.add("http://assets.example/faces/k3.png");
                link_name.add("http://assets.example/faces/k4.png");
                link_name.add("http://assets.example/faces/k5.png");
                link_name.add("http://assets.example/faces/k6.png");
                link_name.add("http://assets.example/faces/k7.png");
                link_name.add("http://assets.example/faces/k8.png");
                link_name.add("http://assets.example/faces/k9.png");

                // Same order as type 0, so the n-th URL becomes k<n>.png; reordering these lines
                // would change which picture each grid position opens.
                if (FaceChildAdapter.isInternetPresent) {
                    while (i < this.link_name.size()) {
                        String url = this.link_name.get(i);
                        i++;
                        FaceChildAdapter.downloadFile(url, i,type);
                    }
                }
            }


            else if (type == 2) {
                link_name.add("http://assets.example/faces/l1.png");
                link_name.add("http://assets.example/faces/l2.png");
                link_name.add("http://assets.example/faces/l3.png");
                link_name.add("http://assets.example/faces/l4.png");
                link_name.add("http://assets.example/faces/l5.png");
                link_name.add("http://assets.example/faces/l6.png");
                link_name.add("http://assets.example/faces/l7.png");
                link_name.add("http://assets.example/faces/l8.png");
                link_name.add("http://assets.example/faces/l9.png");

                // A skipped fetch still reaches the completeness check below, which reports
                // complete if all nine l files are already on disk from an earlier download.
                if (FaceChildAdapter.isInternetPresent) {
                    while (i < this.link_name.size()) {
                        String url = this.link_name.get(i);
                        i++;
                        FaceChildAdapter.downloadFile(url, i,type);
                    }
                }
            }


            else if (type == 3) {
                link_name.add("http://assets.example/faces/m1.png");
                link_name.add("http://assets.example/faces/m2.png");
                link_name.add("http://assets.example/faces/m3.png");
                link_name.add("http://assets.example/faces/m4.png");
                link_name.add("http://assets.example/faces/m5.png");
                link_name.add("http://assets.example/faces/m6.png");
                link_name.add("http://assets.example/faces/m7.png");
                link_name.add("http://assets.example/faces/m8.png");
                link_name.add("http://assets.example/faces/m9.png");

                if (FaceChildAdapter.isInternetPresent) {
                    while (i < this.link_name.size()) {
                        String url = this.link_name.get(i);
                        i++;
                        // Calls the same static downloadFile as the other branches; inside this
                        // nested class the FaceChildAdapter qualifier they use is optional.
                        downloadFile(url, i,type);
                    }
                }
            }



            else if (type == 4) {
                link_name.add("http://assets.example/faces/n1.png");
                link_name.add("http://assets.example/faces/n2.png");
                link_name.add("http://assets.example/faces/n3.png");
                link_name.add("http://assets.example/faces/n4.png");
                link_name.add("http://assets.example/faces/n5.png");
                link_name.add("http://assets.example/faces/n6.png");
                link_name.add("http://assets.example/faces/n7.png");
                link_name.add("http://assets.example/faces/n8.png");
                link_name.add("http://assets.example/faces/n9.png");


                // downloadFile reports no failure, so a file that could not be fetched shows up
                // only later, through the file count on the folder.
                if (FaceChildAdapter.isInternetPresent) {
                    while (i < this.link_name.size()) {
                        String url = this.link_name.get(i);
                        i++;
                        FaceChildAdapter.downloadFile(url, i,type);
                    }
                }
            }



            else if (type == 5) {
                link_name.add("http://assets.example/faces/o1.png");
                link_name.add("http://assets.example/faces/o2.png");
                link_name.add("http://assets.example/faces/o3.png");
                link_name.add("http://assets.example/faces/o4.png");
                link_name.add("http://assets.example/faces/o5.png");
                link_name.add("http://assets.example/faces/o6.png");



                // Passes i from 1 to 6, so the files written are o1.png to o6.png.
                if (FaceChildAdapter.isInternetPresent) {
                    while (i < this.link_name.size()) {
                        String url = this.link_name.get(i);
                        i++;
                        FaceChildAdapter.downloadFile(url, i,type);
                    }
                }
            }



            else if (type == 6) {
                link_name.add("http://assets.example/faces/p1.png");
                link_name.add("http://assets.example/faces/p2.png");
                link_name.add("http://assets.example/faces/p3.png");
                link_name.add("http://assets.example/faces/p4.png");
                link_name.add("http://assets.example/faces/p5.png");
                link_name.add("http://assets.example/faces/p6.png");
                link_name.add("http://assets.example/faces/p7.png");
                link_name.add("http://assets.example/faces/p8.png");
                link_name.add("http://assets.example/faces/p9.png");



                // Saves into path_policeFace. A retry still opens every URL, but downloadFile
                // writes only the files that are missing.
                if (FaceChildAdapter.isInternetPresent) {
                    while (i < this.link_name.size()) {
                        String url = this.link_name.get(i);
                        i++;
                        FaceChildAdapter.downloadFile(url, i,type);
                    }
                }
            }


            // folders()[type] must be the folder downloadFile writes for this type, so
            // FaceParentAdapter.folders() has to list the packs in type order, 0 to 6. The check
            // runs even when nothing was fetched.
            complete = Utils.isDownloaded(FaceParentAdapter.folders()[type], link_name.size());
            // The declared Bitmap result is unused: null is returned, and onPostExecute reads only
            // the complete field.
            return null;
        }

        /**
         * Runs on the main thread. The try block does the normal wrap-up; if it throws
         * IllegalArgumentException, which dismissing a dialog whose window is gone can raise,
         * isVis is still true and the finally block retries the dismiss and the toast.
         */
        protected void onPostExecute(Bitmap result) {
            FaceplacerCategory mContext = this.weakReference.get();

            try {
                if (this.isVis) {
                    // The double negative means: dismiss only when the dialog exists and is
                    // showing. Setting it to null afterwards makes any later pass skip the
                    // dismiss.
                    if (!(this.progressDialog == null || !this.progressDialog.isShowing())) {
                        this.progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                    // complete picks the message: with every file present, for example all nine
                    // for type 0, it reads Download Completed; with any file missing, Download
                    // failed.
                    Toast.makeText(mContext, complete ? "Download Completed" : "Download failed", Toast.LENGTH_SHORT).show();
                    // Color.TRANSPARENT has an alpha of 0, so the parent row's background becomes fully
                    // transparent. This line runs only on the normal path, not from finally.
                    if (complete) {
                        this.parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
                    }
                    // Cleared last, so the finally block, which always runs, sees false and does
                    // not toast a second time.
                    this.isVis = false;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // Reached with isVis true only when the try block threw before clearing it; it
                // then retries the dismiss and shows the result toast before clearing the flag.
                if (this.isVis) {
                    if (!(this.progressDialog == null || !this.progressDialog.isShowing())) {
                        this.progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                    Toast.makeText(mContext, complete ? "Download Completed" : "Download failed", Toast.LENGTH_SHORT).show();
                    this.isVis = false;
                }
            }
        }
    }


    // Saves the image at fileUrl as the i-th picture of the category folder selected by type, unless it already exists.
    private static void downloadFile(String fileUrl, int i,int type) {
        // Each failure below is printed and turned into a null value rather than thrown, so one
        // bad file never stops the loop in doInBackground from trying the next.
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(fileUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        InputStream input = null;
        try {
            // openStream connects and returns the response body. When the URL did not parse or the
            // connection failed, input stays null and no file is written, though the folder is
            // still created below.
            input = myFileUrl != null ? myFileUrl.openStream() : null;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        File path=null;
        try {
            // The type picks the pack folder with the same 0 to 6 numbering as the tap handler and
            // doInBackground.
            if(type==0){
                path = new File(FaceplacerCategory.path_sareeFace);
            }
            else if(type==1){
                path = new File(FaceplacerCategory.path_traditionalface);
            }
            else if(type==2){
                path = new File(FaceplacerCategory.path_formalWomenFace);
            }
            else if(type==3){
                path = new File(FaceplacerCategory.path_westernFace);
            }
            else if(type==4){
                path = new File(FaceplacerCategory.path_formalMenFace);
            }
            else if(type==5){
                path = new File(FaceplacerCategory.path_casualFace);
            }
            else if(type==6){
                path = new File(FaceplacerCategory.path_policeFace);
            }

            // mkdirs also creates any missing parent folders. The mkdir call after it only logs
            // its result, and mkdir returns false for a folder that already exists, so Directory
            // is not created is the usual output.
            if (!path.exists()) {
                path.mkdirs();
            }
            try {
                if (path.mkdir()) {
                    System.out.println("Directory created");
                } else {
                    System.out.println("Directory is not created");
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }

            File file= null;
            // The file name is the prefix letter, the number and .png; for type 2 and i = 4 this
            // gives path_formalWomenFace + "/l4.png", the same name the tap handler decodes for
            // position 3.
            if(type==0){
                 file = new File(FaceplacerCategory.path_sareeFace + "/j" + i + ".png");
            }
            else if(type==1){
                 file = new File(FaceplacerCategory.path_traditionalface + "/k" + i + ".png");
            }
            else if(type==2){
                 file = new File(FaceplacerCategory.path_formalWomenFace + "/l" + i + ".png");
            }
            else if(type==3){
                 file = new File(FaceplacerCategory.path_westernFace + "/m" + i + ".png");
            }
            else if(type==4){
                 file = new File(FaceplacerCategory.path_formalMenFace + "/n" + i + ".png");
            }
            else if(type==5){
                 file = new File(FaceplacerCategory.path_casualFace + "/o" + i + ".png");
            }
            else if(type==6){
                 file = new File(FaceplacerCategory.path_policeFace + "/p" + i + ".png");
            }
            // An existing file is never overwritten. A failed connection writes no file, and a
            // copy that breaks off deletes its partly written file.
            if (input != null && !file.exists()) {
                OutputStream output = null;
                try {
                    // FileOutputStream creates the file. If it cannot be opened, output stays null
                    // and the loop below still reads the whole response, discarding it.
                    if(type==0){
                        output = new FileOutputStream(FaceplacerCategory.path_sareeFace + "/j" + i + ".png");
                    }
                    else if(type==1){
                        output = new FileOutputStream(FaceplacerCategory.path_traditionalface + "/k" + i + ".png");
                    }
                    else if(type==2){
                        output = new FileOutputStream(FaceplacerCategory.path_formalWomenFace + "/l" + i + ".png");
                    }
                    else if(type==3){
                        output = new FileOutputStream(FaceplacerCategory.path_westernFace + "/m" + i + ".png");
                    }
                    else if(type==4){
                        output = new FileOutputStream(FaceplacerCategory.path_formalMenFace + "/n" + i + ".png");
                    }
                    else if(type==5){
                        output = new FileOutputStream(FaceplacerCategory.path_casualFace + "/o" + i + ".png");
                    }
                    else if(type==6){
                        output = new FileOutputStream(FaceplacerCategory.path_policeFace + "/p" + i + ".png");
                    }

                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                }
                try {
                    // Copies in 1 KB chunks until read returns -1 at end of stream. For a
                    // 2500-byte image the reads might return 1024, 1024 and 452 bytes, then -1; a
                    // read may return fewer bytes, which is why only bytesRead bytes are written
                    // each time.
                    byte[] buffer = new byte[1024];
                    if (input != null) {
                        int bytesRead;
                        while (true) {
                            bytesRead = input.read(buffer, 0, buffer.length);
                            if (bytesRead < 0) {
                                break;
                            }
                            if (output != null) {
                                try {
                                    output.write(buffer, 0, bytesRead);
                                } catch (IOException e3) {
                                    e3.printStackTrace();
                                    file.delete();
                                }
                            }
                        }
                    }
                } catch (IOException e4) {
                    e4.printStackTrace();
                    file.delete();
                } finally {
                    // Closing output flushes the file to disk. The input is closed by the outer
                    // finally, which runs on every path, including when no file was written.
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e32) {
                            e32.printStackTrace();
                        }
                    }
                }
            }



        }finally {
            // Closes the connection stream even when the file already existed and nothing was read
            // from it.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED state;
     * a missing ConnectivityManager or network list gives false. It reads the weak context, so the
     * activity must still be reachable.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) context.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


}
