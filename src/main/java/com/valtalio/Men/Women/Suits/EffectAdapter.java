/*
 * Lists effect thumbnails in a RecyclerView. When one is tapped, it runs the matching photo filter
 * on a fresh ARGB_8888 copy of EditActivity's static source bitmap and shows the result in the
 * activity's imageDetail view. The adapter supplies one thumbnail per entry of the drawable array.
 * Each view holder wires its own click listener, which picks the filter from the holder's adapter
 * position at click time. All holders share the adapter's processBit and bmp fields, so one
 * snapshot and one latest output serve the whole list. Each tap also bumps the static
 * EditActivity.adcounter_adapter, and whenever that count reaches a multiple of three an "Ad
 * Loading ..." spinner shows and closes itself after 1.5 seconds.
 */
package com.valtalio.Men.Women.Suits;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;

import java.lang.ref.WeakReference;

public class EffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to build the progress dialog in the click handler; item layouts are inflated from
     * the parent's context instead.
     */
    Context context;
    /**
     * Last filter result from any holder. Only a non-null processFilter result replaces it, so a
     * later tap whose copy comes back null leaves the previous result here, and that result is
     * shown again.
     */
    private Bitmap bmp = null;
    /**
     * Snapshot of EditActivity.sourceBit, taken whenever a holder is constructed and written
     * nowhere else. A new source picture therefore reaches the filters only once a fresh holder is
     * created.
     */
    private Bitmap processBit = null;

    /**
     * Weak, so the adapter alone does not keep the activity alive; each holder reads it once at
     * construction and from then on keeps a plain strong reference.
     */
    private WeakReference<EditActivity> activityRef;
    /**
     * Drawable resource ids, one per thumbnail. Its length is the item count, and index i must be
     * the preview for the filter chosen at position i in the click handler.
     */
    private int[] effectImg;

    /**
     * The activity is kept weakly as the target for filter output, while context hosts the dialog;
     * the image array is stored as given, not copied.
     */
    EffectAdapter(EditActivity activity, int images[], Context context) {
        this.activityRef = new WeakReference<>(activity);
        this.effectImg = images;
        this.context = context;
    }


    /**
     * Every item uses the same list_thumbnail_item layout; attachToRoot is false because
     * RecyclerView attaches the item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_thumbnail_item, parent, false);
        return new EffectsViewHolder(view);
    }

    /**
     * Only sets the thumbnail image. The click listener was wired when the holder was created, so
     * rebinding a recycled holder adds no listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EffectsViewHolder) holder).bindView(position);
    }

    /**
     * One item per thumbnail id, so positions run from 0 to effectImg.length - 1.
     */
    @Override
    public int getItemCount() {
        return effectImg.length;
    }

    /**
     * Inner (non-static), so each holder reads and writes the adapter's bmp, processBit, context
     * and effectImg directly.
     */
    public class EffectsViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        EditActivity activity;


        public EffectsViewHolder(View itemView) {
            super(itemView);
            // R.id.thumbnail must exist in list_thumbnail_item, otherwise setting the click
            // listener below fails with a NullPointerException.
            thumbnail = itemView.findViewById(R.id.thumbnail);
            activity = activityRef.get();
            // The null check keeps an earlier snapshot while the static source is empty, so
            // processBit can move from one picture to another but never back to null.
            if (EditActivity.sourceBit != null) {
                processBit = EditActivity.sourceBit;
            }

            // Created once per holder. The listener resolves the position only when clicked, so
            // the filter follows the item currently bound rather than the one the holder first
            // showed.
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The branch is chosen by the holder's current adapter position, so the order
                    // of thumbnails in effectImg must match this chain. Positions 0 to 15 each map
                    // to a filter. Any position past 15 applies nothing but still counts towards
                    // the ad counter below.
                    if (getAdapterPosition() == 0) {
                        // Every branch follows these steps: build the filter, copy processBit,
                        // filter the copy, and show bmp. With no snapshot yet nothing is shown,
                        // though the ad counter below still advances.
                        Filter myFilter = FilterPack.getAweStruckVibeFilter(activity);
                        if (processBit != null) {
                            // The copy is mutable and ARGB_8888, so the filter gets a writable
                            // bitmap of its own. processBit stays the untouched base that every
                            // later tap starts from.
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            // Checks bmp rather than the local result. When copy returned null,
                            // the output of the previous tap, from whatever position, is displayed
                            // instead.
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 1) {
                        // Positions 1 to 15 repeat the position 0 steps with only the filter
                        // factory changed, so any change to the shared steps must be made in each
                        // branch.
                        Filter myFilter = FilterPack.getClarendon(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 2) {
                        Filter myFilter = FilterPack.getOldManFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 3) {
                        Filter myFilter = FilterPack.getMarsFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 4) {
                        Filter myFilter = FilterPack.getRiseFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 5) {
                        Filter myFilter = FilterPack.getAprilFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 6) {
                        Filter myFilter = FilterPack.getAmazonFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 7) {
                        Filter myFilter = FilterPack.getStarLitFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 8) {
                        Filter myFilter = FilterPack.getNightWhisperFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 9) {
                        Filter myFilter = FilterPack.getLimeStutterFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 10) {
                        Filter myFilter = FilterPack.getHaanFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 11) {
                        Filter myFilter = FilterPack.getBlueMessFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 12) {
                        Filter myFilter = FilterPack.getAdeleFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 13) {
                        Filter myFilter = FilterPack.getCruzFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    } else if (getAdapterPosition() == 14) {
                        Filter myFilter = FilterPack.getMetropolis(activity);
                        // Only position 14 guards against OutOfMemoryError. On the first failure
                        // it tries the same copy and filter once more. A second failure is only
                        // logged, and the displayed image stays as it was.
                        try {
                            if (processBit != null) {
                                Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                                if (bitmap != null) {
                                    bmp = myFilter.processFilter(bitmap);
                                }
                                if (bmp != null) {
                                    activity.imageDetail.setImageBitmap(bmp);
                                }
                            }
                        } catch (OutOfMemoryError e) {
                            try {
                                if (processBit != null) {
                                    Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                                    if (bitmap != null) {
                                        bmp = myFilter.processFilter(bitmap);
                                    }
                                    if (bmp != null) {
                                        activity.imageDetail.setImageBitmap(bmp);
                                    }
                                }

                            } catch (OutOfMemoryError e1) {

                                // Only printed; the click still falls through to the ad counter
                                // below.
                                e1.printStackTrace();
                            }
                        }
                    } else if (getAdapterPosition() == 15) {
                        // With effectImg holding 16 ids, the last thumbnail lands here; with fewer
                        // ids, the later filters can never be reached.
                        Filter myFilter = FilterPack.getAudreyFilter(activity);
                        if (processBit != null) {
                            Bitmap bitmap = processBit.copy(Bitmap.Config.ARGB_8888, true);
                            if (bitmap != null) {
                                bmp = myFilter.processFilter(bitmap);
                            }
                            if (bmp != null) {
                                activity.imageDetail.setImageBitmap(bmp);
                            }
                        }
                    }
                    // The counter is static on EditActivity, so it counts across all holders and
                    // adapter instances. It is incremented whether or not a filter ran.
                    EditActivity.adcounter_adapter++;

                    // For example, taps that take the counter from 2 to 3 or from 5 to 6 show the
                    // spinner, and the taps in between do not.
                    if (EditActivity.adcounter_adapter % 3 == 0) {
                        // Built from the adapter's context rather than the clicked view's, so the
                        // context passed to the constructor must be able to host a dialog window.
                        final ProgressDialog progressBar = new ProgressDialog(context);
                        progressBar.setCancelable(true);//you can cancel it by pressing back button
                        progressBar.setMessage("Ad Loading ...");
                        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressBar.show();

                        // Handler() binds to the looper of the thread running onClick, the UI
                        // thread, so the dismiss runs there 1500 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The isShowing check covers a dialog the user already cancelled
                                // with back during the 1.5 seconds.
                                if (progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }

                            }
                        }, 1500);


                    }


                }
            });

        }


        /**
         * Called from onBindViewHolder with the bound position. It indexes effectImg directly, so
         * the position must be below effectImg.length.
         */
        public void bindView(int position) {
            thumbnail.setImageResource(effectImg[position]);
        }
    }

}
