/*
 * Adapts an array of image path strings to a grid: each cell inflates gridview_item and shows the
 * string at its position as an image URI. getItem and getItemId both return the position itself.
 * With a null array, as after the no-argument constructor, the count is zero.
 */
package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Static, so every instance uses the inflater from the most recently created adapter.
     */
    private static LayoutInflater inflater = null;

    private String[] filepath;
    private Activity activity;

    public GridViewAdapter() {
    }

    public GridViewAdapter(Activity activity, String[] imageList) {
        this.activity = activity;
        this.filepath = imageList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        try {
            return filepath.length;
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.gridview_item, null);
        }

        ImageView imageView = vi.findViewById(R.id.image);

        try {
            // An OutOfMemoryError while loading is printed, and a recycled view can keep its
            // previous image.
            imageView.setImageURI(Uri.parse(filepath[position]));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return vi;
    }
}
