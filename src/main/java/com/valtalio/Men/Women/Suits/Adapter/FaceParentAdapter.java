package com.valtalio.Men.Women.Suits.Adapter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtalio.Men.Women.Suits.EditActivity;
import com.valtalio.Men.Women.Suits.FaceplacerCategory;
import com.valtalio.Men.Women.Suits.Model.ChildItem;
import com.valtalio.Men.Women.Suits.Model.ParentItem;
import com.valtalio.Men.Women.Suits.R;
import com.valtalio.Men.Women.Suits.Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * Outer list of face frame categories, the Face placer counterpart of ParentAdapter. Row i is
 * pack type i: a title, three fixed frames that open the editor when tapped, and a horizontal
 * child list of nine more frames when a connection is found.
 */
public class FaceParentAdapter extends RecyclerView.Adapter<FaceParentAdapter.Faceholder> {

    /**
     * The three fixed frames of each pack type, in FaceplacerCategory's row order: saree j,
     * traditional k, formal women l, western m, formal men n, casual o, police p.
     */
    private static final int[][] FRAMES = {
            {R.drawable.j1, R.drawable.j2, R.drawable.j3},
            {R.drawable.k1, R.drawable.k2, R.drawable.k3},
            {R.drawable.l1, R.drawable.l2, R.drawable.l3},
            {R.drawable.m1, R.drawable.m2, R.drawable.m3},
            {R.drawable.n1, R.drawable.n2, R.drawable.n3},
            {R.drawable.o1, R.drawable.o2, R.drawable.o3},
            {R.drawable.p1, R.drawable.p2, R.drawable.p3}};

    /**
     * The nine thumbnails of each pack, numbered 4 to 12 after the fixed frames.
     */
    private static final int[][] THUMBNAILS = {
            {R.drawable.j4_1, R.drawable.j5_1, R.drawable.j6_1, R.drawable.j7_1, R.drawable.j8_1, R.drawable.j9_1, R.drawable.j10_1, R.drawable.j11_1, R.drawable.j12_1},
            {R.drawable.k4_1, R.drawable.k5_1, R.drawable.k6_1, R.drawable.k7_1, R.drawable.k8_1, R.drawable.k9_1, R.drawable.k10_1, R.drawable.k11_1, R.drawable.k12_1},
            {R.drawable.l4_1, R.drawable.l5_1, R.drawable.l6_1, R.drawable.l7_1, R.drawable.l8_1, R.drawable.l9_1, R.drawable.l10_1, R.drawable.l11_1, R.drawable.l12_1},
            {R.drawable.m4_1, R.drawable.m5_1, R.drawable.m6v, R.drawable.m7_1, R.drawable.m8_1, R.drawable.m9_1, R.drawable.m10_1, R.drawable.m11_1, R.drawable.m12_1},
            {R.drawable.n4_1, R.drawable.n5_1, R.drawable.n6_1, R.drawable.n7_1, R.drawable.n8_1, R.drawable.n9_1, R.drawable.n10_1, R.drawable.n11_1, R.drawable.n12_1},
            {R.drawable.o4_1, R.drawable.o5_1, R.drawable.o6_1, R.drawable.o7_1, R.drawable.o8_1, R.drawable.o9_1, R.drawable.o10_1, R.drawable.o11_1, R.drawable.o12_1},
            {R.drawable.p4_1, R.drawable.p5_1, R.drawable.p6_1, R.drawable.p7_1, R.drawable.p8_1, R.drawable.p9_1, R.drawable.p10_1, R.drawable.p11_1, R.drawable.p12_1}};

    /**
     * The screen that hosts the list; it also starts the editor and is handed on to each child
     * adapter.
     */
    FaceplacerCategory context;
    private ArrayList<ParentItem> itemList;

    public FaceParentAdapter(FaceplacerCategory context, ArrayList<ParentItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public Faceholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout, viewGroup, false);
        return new Faceholder(view);
    }

    @Override
    public void onBindViewHolder(Faceholder holder, final int type) {
        holder.ParentItemTitle.setText(itemList.get(type).getParentItemTitle());
        File[] folders = folders();
        // Grey until the pack is downloaded, as in ParentAdapter; the casual pack has six files.
        holder.relTheme.setBackgroundColor(Utils.isDownloaded(folders[type], type == 5 ? 6 : 9) ? Color.TRANSPARENT : Color.parseColor("#A5A4A4"));
        boolean isInternetPresent = Utils.isConnectingToInternet(context);
        // Connection is checked once per bind; a connection gained later shows only after the row
        // is bound again.
        holder.relTheme.setVisibility(isInternetPresent ? View.VISIBLE : View.GONE);

        ImageView[] frames = {holder.img1, holder.img2, holder.img3};
        for (int k = 0; k < frames.length; k++) {
            // A new variable each pass, so each listener decodes its own frame rather than the
            // last one the loop set.
            final int frame = FRAMES[type][k];
            frames[k].setImageResource(frame);
            frames[k].setOnClickListener(v -> {
                // The category is recorded on tap, so the editor's strip shows this pack.
                FaceplacerCategory.cat_flagF = type + 1;
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // inMutable makes the decoded bitmap editable in place.
                opt.inMutable = true;
                // The bitmap reaches the editor through a static field, set before the activity
                // starts.
                FaceplacerCategory.bmap = BitmapFactory.decodeResource(context.getResources(), frame, opt);
                context.startActivity(new Intent(context, EditActivity.class));
            });
        }

        // Offline, no child list is set up for this row.
        if (isInternetPresent) {
            ArrayList<ChildItem> child = new ArrayList<>();
            for (int thumbnail : THUMBNAILS[type]) {
                child.add(new ChildItem(thumbnail));
            }
            holder.ChildRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.ChildRecyclerView.setHasFixedSize(true);
            // The holder goes along so the child adapter can clear relTheme when its download
            // ends.
            holder.ChildRecyclerView.setAdapter(new FaceChildAdapter(context, child, type, context, holder));
        }
    }

    /**
     * The pack folders by type, read when called, after FaceplacerCategory.onCreate has made them.
     */
    static File[] folders() {
        // The order must match FRAMES and THUMBNAILS, since the row position indexes all three.
        return new File[]{FaceplacerCategory.sareeFace, FaceplacerCategory.traditionalface, FaceplacerCategory.formalWomenFace,
                FaceplacerCategory.westernFace, FaceplacerCategory.formalMenFace, FaceplacerCategory.casualFace, FaceplacerCategory.policeFace};
    }

    @Override
    public int getItemCount() {
        // One row per ParentItem; the item's child list is not read here, because the thumbnails
        // come from THUMBNAILS.
        return itemList.size();
    }

    /**
     * Holds the views of one row; FaceChildAdapter clears relTheme when its download finishes.
     */
    class Faceholder extends RecyclerView.ViewHolder {
        private TextView ParentItemTitle;
        RecyclerView ChildRecyclerView;
        ImageView img1, img2, img3;
        public RelativeLayout relTheme;

        Faceholder(View itemView) {
            super(itemView);
            ParentItemTitle = itemView.findViewById(R.id.parent_item_title);
            ChildRecyclerView = itemView.findViewById(R.id.child_recyclerview);
            relTheme = itemView.findViewById(R.id.relTheme);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
        }
    }
}
