/*
 * Builds the rows of a vertical suit-category list, one row per ParentItem, and sends the user to
 * EditActivity when a suit image is tapped. For each row, onBindViewHolder matches the row's title
 * against nine fixed category names. On a match it logs an analytics event, shades the row's
 * relTheme panel, fills three large images with click listeners, and collects nine thumbnail ids
 * for a horizontal child list. A tap writes a category number to SuitCategory.cat_flag and a
 * mutable decoded bitmap to SuitCategory.bmap, then starts EditActivity. The child list gets a
 * ChildAdapter only while isConnectingToInternet reports a connected network.
 */
package com.valtalio.Men.Women.Suits.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valtalio.Men.Women.Suits.EditActivity;
import com.valtalio.Men.Women.Suits.Model.ChildItem;
import com.valtalio.Men.Women.Suits.Model.ParentItem;
import com.valtalio.Men.Women.Suits.R;
import com.valtalio.Men.Women.Suits.SuitCategory;
import com.valtalio.Men.Women.Suits.Utils;

import java.util.ArrayList;

/**
 * Each row has a title, three tappable ImageViews and a nested horizontal RecyclerView. All
 * per-row content is fixed in code and chosen by the row's title string; ParentItem supplies only
 * that title.
 */
public class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.ParentViewHolder> {

    /**
     * The hosting activity. It is used for system services, resources, analytics, starting
     * EditActivity and building the ChildAdapter. Inflation instead uses the parent ViewGroup's
     * context.
     */
    SuitCategory context;
    /**
     * Stays null until the first onCreateViewHolder call. RecyclerView always creates a holder
     * before binding it, so onBindViewHolder can use this without a null check.
     */
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The caller's list is stored as is, not copied, so the caller's later changes show up here
     * once RecyclerView is notified of them.
     */
    private ArrayList<ParentItem> itemList;

    /**
     * A static field, so every instance and any other class share a single value. It holds the
     * connectivity result from the most recent bind of any row and is null until the first bind.
     */
    public static Boolean isInternetPresent;

    /**
     * Takes the activity itself rather than a plain Context because the ChildAdapter built in
     * onBindViewHolder needs it as a SuitCategory.
     */
    public ParentAdapter(SuitCategory context, ArrayList<ParentItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public ParentAdapter.ParentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own width and height params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout, viewGroup, false);
        // Runs for every holder created. getInstance returns the shared analytics object, so each
        // call just reassigns the same instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        return new ParentViewHolder(view);
    }

    /**
     * Rebuilds the whole row on every bind. It sets the title, checks connectivity, and configures
     * a fresh horizontal layout manager. It then runs the nine title checks, each a separate if
     * rather than else-if, so all nine comparisons are made even after a match. Last, it attaches
     * a child adapter when online. If the title matches none of the nine names, no image, listener
     * or background is set here, so a recycled holder keeps what its previous row set, and the
     * child list stays empty.
     */
    @Override
    public void onBindViewHolder(ParentViewHolder parentViewHolder, final int position) {
        // The adapter position at bind time; the click listeners do not read it, so they stay
        // correct when rows move.
        ParentItem parentItem = itemList.get(position);
        // getParentItemTitle is also called on the same item by each of the nine checks below. If
        // it returns null, the first equals call throws a NullPointerException.
        parentViewHolder.ParentItemTitle.setText(parentItem.getParentItemTitle());
        ArrayList<ChildItem> child;
        // Checked on every bind, not once per adapter, so rows bound after the network state
        // changes show the new state. Rows already on screen keep what they had until they are
        // bound again.
        isInternetPresent = isConnectingToInternet();
        // A new LinearLayoutManager is made per bind because a layout manager can belong to only
        // one RecyclerView. Horizontal and not reversed, so thumbnails run left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        parentViewHolder.ChildRecyclerView.setLayoutManager(layoutManager);
        // Tells the child RecyclerView that its own size does not depend on its adapter's
        // contents. This lets it skip a relayout when items change.
        parentViewHolder.ChildRecyclerView.setHasFixedSize(true);
        ChildAdapter childAdapter;
        // A fresh list per bind, so thumbnails from a previous row bound to this holder never
        // carry over. It stays empty unless one of the title branches fills it.
        child = new ArrayList<>();

        // The match is exact and case-sensitive. For example, "bride suit" or "Bride Suit " with a
        // trailing space matches no branch.
        if (itemList.get(position).getParentItemTitle().equals("Bride Suit")) {
            // The event is logged on every bind, so scrolling a row off screen and back logs it
            // again. The parameter's key and value are the same literal string.
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("BrideSuit_Selected", params);

            // A transparent background when the category's folder already holds its pack, grey
            // otherwise.
            if (Utils.isDownloaded(SuitCategory.bridef, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }

            // Offline, the panel is hidden whatever background was just chosen. Online, it is
            // shown, and it is set to VISIBLE again at the end of the method.
            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }

            // Images 1 to 3 of each category go to the three fixed views. Images 4 to 12 go into
            // the child list below, so each category uses twelve numbered drawables in all.
            parentViewHolder.img1.setImageResource(R.drawable.a1);
            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number tells which category was tapped: Bride 1, Groom 2, Lady Police 3,
                    // Navy 4, Casual 5, Formal 6, Men Police 7, Saree 8, Winter 9. Saree and Men
                    // Police are listed in the opposite order in this method to their numbers.
                    SuitCategory.cat_flag = 1;
                    // The intent carries no extras. The category and image go only through the
                    // static fields of SuitCategory, which are written before startActivity is
                    // called.
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    // Without inMutable, decodeResource returns an immutable bitmap, and making a
                    // Canvas on it or calling setPixel would throw IllegalStateException. This way
                    // the bitmap handed over can be drawn on directly.
                    opt.inMutable = true;
                    // The drawable is decoded again on each tap. The new bitmap replaces whatever
                    // SuitCategory.bmap held before, including a bitmap from a different category.
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.a1, opt);
                    // Called on the activity, so no FLAG_ACTIVITY_NEW_TASK is needed.
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setImageResource(R.drawable.a2);
            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same value as the other two listeners in this branch, so all three Bride
                    // images report category 1.
                    SuitCategory.cat_flag = 1;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.a2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setImageResource(R.drawable.a3);
            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 1;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.a3, opt);
                    context.startActivity(i);
                }
            });

            // Nine thumbnails, numbers 4 through 12 with the _1 suffix, in the order they appear
            // horizontally. Only the drawable id is stored in each ChildItem.
            child.add(new ChildItem(R.drawable.a4_1));
            child.add(new ChildItem(R.drawable.a5_1));
            child.add(new ChildItem(R.drawable.a6_1));
            child.add(new ChildItem(R.drawable.a7_1));
            child.add(new ChildItem(R.drawable.a8_1));
            child.add(new ChildItem(R.drawable.a9_1));
            child.add(new ChildItem(R.drawable.a10_1));
            child.add(new ChildItem(R.drawable.a11_1));
            child.add(new ChildItem(R.drawable.a12_1));
        }
        // Same layout as the Bride branch. The differences are the event name, the groomf folder,
        // the e-prefixed drawables and category 2.
        if (itemList.get(position).getParentItemTitle().equals("Groom Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("GroomSuit_Selected", params);

            // The second argument is 9 here and in every other branch except Saree, which passes
            // 11.
            if (Utils.isDownloaded(SuitCategory.groomf, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }

            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }

            parentViewHolder.img1.setImageResource(R.drawable.e1);
            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 2 for all three Groom images.
                    SuitCategory.cat_flag = 2;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.e1, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setImageResource(R.drawable.e2);
            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 2;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.e2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setImageResource(R.drawable.e3);
            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 2;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.e3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails e4_1 to e12_1, nine items, the same count as every other category.
            child.add(new ChildItem(R.drawable.e4_1));
            child.add(new ChildItem(R.drawable.e5_1));
            child.add(new ChildItem(R.drawable.e6_1));
            child.add(new ChildItem(R.drawable.e7_1));
            child.add(new ChildItem(R.drawable.e8_1));
            child.add(new ChildItem(R.drawable.e9_1));
            child.add(new ChildItem(R.drawable.e10_1));
            child.add(new ChildItem(R.drawable.e11_1));
            child.add(new ChildItem(R.drawable.e12_1));
        }
        // Lady Police uses the policef folder, the c-prefixed drawables and category 3.
        if (itemList.get(position).getParentItemTitle().equals("Lady Police Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("LadyPoliceSuit_Selected", params);

            if (Utils.isDownloaded(SuitCategory.policef, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }
            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }
            parentViewHolder.img1.setImageResource(R.drawable.c1);
            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 3 for all three Lady Police images.
                    SuitCategory.cat_flag = 3;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.c1, opt);
                    context.startActivity(i);
                }
            });
            parentViewHolder.img2.setImageResource(R.drawable.c2);
            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 3;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.c2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setImageResource(R.drawable.c3);
            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 3;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.c3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails c4_1 to c12_1.
            child.add(new ChildItem(R.drawable.c4_1));
            child.add(new ChildItem(R.drawable.c5_1));
            child.add(new ChildItem(R.drawable.c6_1));
            child.add(new ChildItem(R.drawable.c7_1));
            child.add(new ChildItem(R.drawable.c8_1));
            child.add(new ChildItem(R.drawable.c9_1));
            child.add(new ChildItem(R.drawable.c10_1));
            child.add(new ChildItem(R.drawable.c11_1));
            child.add(new ChildItem(R.drawable.c12_1));
        }
        // From this branch on, the three images are set before the listeners are attached. The
        // order makes no difference, since a listener only acts on a later tap.
        if (itemList.get(position).getParentItemTitle().equals("Navy Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("NavySuit_Selected", params);

            if (Utils.isDownloaded(SuitCategory.navyf, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }
            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }
            parentViewHolder.img1.setImageResource(R.drawable.i1);
            parentViewHolder.img2.setImageResource(R.drawable.i2);
            parentViewHolder.img3.setImageResource(R.drawable.i3);

            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 4 for all three Navy images.
                    SuitCategory.cat_flag = 4;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.i1, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 4;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.i2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 4;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.i3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails i4_1 to i12_1.
            child.add(new ChildItem(R.drawable.i4_1));
            child.add(new ChildItem(R.drawable.i5_1));
            child.add(new ChildItem(R.drawable.i6_1));
            child.add(new ChildItem(R.drawable.i7_1));
            child.add(new ChildItem(R.drawable.i8_1));
            child.add(new ChildItem(R.drawable.i9_1));
            child.add(new ChildItem(R.drawable.i10_1));
            child.add(new ChildItem(R.drawable.i11_1));
            child.add(new ChildItem(R.drawable.i12_1));
        }
        // Casual uses the casualf folder, the d-prefixed drawables and category 5.
        if (itemList.get(position).getParentItemTitle().equals("Casual Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("CasualSuit_Selected", params);

            if (Utils.isDownloaded(SuitCategory.casualf, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }
            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }
            parentViewHolder.img1.setImageResource(R.drawable.d1);
            parentViewHolder.img2.setImageResource(R.drawable.d2);
            parentViewHolder.img3.setImageResource(R.drawable.d3);

            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 5 for all three Casual images.
                    SuitCategory.cat_flag = 5;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.d1, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 5;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.d2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 5;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.d3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails d4_1 to d12_1.
            child.add(new ChildItem(R.drawable.d4_1));
            child.add(new ChildItem(R.drawable.d5_1));
            child.add(new ChildItem(R.drawable.d6_1));
            child.add(new ChildItem(R.drawable.d7_1));
            child.add(new ChildItem(R.drawable.d8_1));
            child.add(new ChildItem(R.drawable.d9_1));
            child.add(new ChildItem(R.drawable.d10_1));
            child.add(new ChildItem(R.drawable.d11_1));
            child.add(new ChildItem(R.drawable.d12_1));
        }
        // Formal uses the formalf folder, the f-prefixed drawables and category 6.
        if (itemList.get(position).getParentItemTitle().equals("Formal Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("FormalSuit_Selected", params);

            if (Utils.isDownloaded(SuitCategory.formalf, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }

            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }

            parentViewHolder.img1.setImageResource(R.drawable.f1);
            parentViewHolder.img2.setImageResource(R.drawable.f2);
            parentViewHolder.img3.setImageResource(R.drawable.f3);

            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 6 for all three Formal images.
                    SuitCategory.cat_flag = 6;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.f1, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 6;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.f2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 6;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.f3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails f4_1 to f12_1.
            child.add(new ChildItem(R.drawable.f4_1));
            child.add(new ChildItem(R.drawable.f5_1));
            child.add(new ChildItem(R.drawable.f6_1));
            child.add(new ChildItem(R.drawable.f7_1));
            child.add(new ChildItem(R.drawable.f8_1));
            child.add(new ChildItem(R.drawable.f9_1));
            child.add(new ChildItem(R.drawable.f10_1));
            child.add(new ChildItem(R.drawable.f11_1));
            child.add(new ChildItem(R.drawable.f12_1));
        }
        // Saree differs from the other branches in two ways: its isDownloaded call passes 11
        // instead of 9, and its category number, 8, is not in step with its place in this method.
        if (itemList.get(position).getParentItemTitle().equals("Saree Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("SareeSuit_Selected", params);

            // The 11 is passed unchanged to Utils.isDownloaded with the sareef folder. Every other
            // category passes 9 with its own folder.
            if (Utils.isDownloaded(SuitCategory.sareef, 11)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }

            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }

            parentViewHolder.img1.setImageResource(R.drawable.b1);
            parentViewHolder.img2.setImageResource(R.drawable.b2);
            parentViewHolder.img3.setImageResource(R.drawable.b3);


            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 8 for all three Saree images, even though Men Police, checked after
                    // this branch, uses 7.
                    SuitCategory.cat_flag = 8;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.b1, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 8;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.b2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 8;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.b3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails b4_1 to b12_1. There are nine here too, although the isDownloaded call
            // above passes 11.
            child.add(new ChildItem(R.drawable.b4_1));
            child.add(new ChildItem(R.drawable.b5_1));
            child.add(new ChildItem(R.drawable.b6_1));
            child.add(new ChildItem(R.drawable.b7_1));
            child.add(new ChildItem(R.drawable.b8_1));
            child.add(new ChildItem(R.drawable.b9_1));
            child.add(new ChildItem(R.drawable.b10_1));
            child.add(new ChildItem(R.drawable.b11_1));
            child.add(new ChildItem(R.drawable.b12_1));
        }
        // Men Police uses the menpolicef folder, the h-prefixed drawables and category 7.
        if (itemList.get(position).getParentItemTitle().equals("Men Police Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("MenPoliceSuit_Selected", params);

            if (Utils.isDownloaded(SuitCategory.menpolicef, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }

            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }

            parentViewHolder.img1.setImageResource(R.drawable.h1);
            parentViewHolder.img2.setImageResource(R.drawable.h2);
            parentViewHolder.img3.setImageResource(R.drawable.h3);

            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 7 for all three Men Police images.
                    SuitCategory.cat_flag = 7;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.h1, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 7;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.h2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 7;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.h3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails h4_1 to h12_1.
            child.add(new ChildItem(R.drawable.h4_1));
            child.add(new ChildItem(R.drawable.h5_1));
            child.add(new ChildItem(R.drawable.h6_1));
            child.add(new ChildItem(R.drawable.h7_1));
            child.add(new ChildItem(R.drawable.h8_1));
            child.add(new ChildItem(R.drawable.h9_1));
            child.add(new ChildItem(R.drawable.h10_1));
            child.add(new ChildItem(R.drawable.h11_1));
            child.add(new ChildItem(R.drawable.h12_1));
        }
        // Winter uses the winterf folder, the g-prefixed drawables and category 9, the highest
        // value written to cat_flag.
        if (itemList.get(position).getParentItemTitle().equals("Winter Suit")) {
            Bundle params = new Bundle();
            params.putString("Suit_Category", "Suit_Category");
            mFirebaseAnalytics.logEvent("WinterSuit_Selected", params);

            if (Utils.isDownloaded(SuitCategory.winterf, 9)) {
                parentViewHolder.relTheme.setBackgroundColor(Color.TRANSPARENT);
            } else {
                parentViewHolder.relTheme.setBackgroundColor(Color.parseColor("#A5A4A4"));
            }

            if (isInternetPresent) {
                parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            } else {
                parentViewHolder.relTheme.setVisibility(View.GONE);
            }
            parentViewHolder.img1.setImageResource(R.drawable.g1);
            parentViewHolder.img2.setImageResource(R.drawable.g2);
            parentViewHolder.img3.setImageResource(R.drawable.g3);

            parentViewHolder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category 9 for all three Winter images.
                    SuitCategory.cat_flag = 9;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.g1, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 9;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.g2, opt);
                    context.startActivity(i);
                }
            });

            parentViewHolder.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuitCategory.cat_flag = 9;
                    Intent i = new Intent(context, EditActivity.class);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inMutable = true;
                    SuitCategory.bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.g3, opt);
                    context.startActivity(i);
                }
            });

            // Thumbnails g4_1 to g12_1.
            child.add(new ChildItem(R.drawable.g4_1));
            child.add(new ChildItem(R.drawable.g5_1));
            child.add(new ChildItem(R.drawable.g6_1));
            child.add(new ChildItem(R.drawable.g7_1));
            child.add(new ChildItem(R.drawable.g8_1));
            child.add(new ChildItem(R.drawable.g9_1));
            child.add(new ChildItem(R.drawable.g10_1));
            child.add(new ChildItem(R.drawable.g11_1));
            child.add(new ChildItem(R.drawable.g12_1));
        }

        // Offline, this block is skipped, so no adapter is set in this bind. A newly created
        // holder then shows an empty child list, while a recycled holder still shows the adapter
        // from the row it held before.
        if (isInternetPresent) {
            parentViewHolder.relTheme.setVisibility(View.VISIBLE);
            // position is the row index at bind time, and the activity is passed twice, once as
            // Context and once as SuitCategory, together with this holder, so the child adapter
            // can reach the row it belongs to.
            childAdapter = new ChildAdapter(context, child, position, context, parentViewHolder);

            // The same layout manager object was already set on this RecyclerView earlier in this
            // method, so it is not attached to a second view.
            parentViewHolder.ChildRecyclerView.setLayoutManager(layoutManager);
            // Setting a new adapter replaces the holder's previous ChildAdapter, so the thumbnails
            // shown always match the list built during this bind.
            parentViewHolder.ChildRecyclerView.setAdapter(childAdapter);
        }
    }

    /**
     * One row per ParentItem. Rows whose title matches no category still count and are still
     * shown.
     */
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Holds references looked up once when a row is inflated, so binding does not search the view
     * tree each time. An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ParentViewHolder extends RecyclerView.ViewHolder {

        private TextView ParentItemTitle;
        RecyclerView ChildRecyclerView;
        ImageView img1, img2, img3;
        /**
         * Public so that code outside this class, such as ChildAdapter, which receives this
         * holder, can reach the row's panel.
         */
        public RelativeLayout relTheme;

        ParentViewHolder(final View itemView) {
            super(itemView);
            // Each id must exist in R.layout.inner_layout. findViewById returns null for a missing
            // id, and the bind step would then throw when it uses that field.
            ParentItemTitle = itemView.findViewById(R.id.parent_item_title);
            ChildRecyclerView = itemView.findViewById(R.id.child_recyclerview);
            relTheme = itemView.findViewById(R.id.relTheme);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);

        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED, whether Wi-Fi, mobile or another
     * type. It says nothing about whether the internet can actually be reached through that
     * network.
     */
    public boolean isConnectingToInternet() {
        // getSystemService can return null, which the next check handles by falling through to
        // false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Lists every network the device knows about, including disconnected ones, so the loop
            // must check each one's state.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        // Reached when the service or the array is null, when the array is empty, or when no
        // network is CONNECTED.
        return false;
    }
}
