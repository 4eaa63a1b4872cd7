/*
 * Static helpers that need no instance: checks for an installed package, a live network and a
 * finished pack download, a dp-to-pixel conversion, and a bitmap resize toward a target box by
 * aspect ratio.
 */
package com.valtalio.Men.Women.Suits;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;

public class Utils {

    public static int counter_installs = -1;


    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, which becomes
     * false. The returned info itself is ignored.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * A pack counts as downloaded once its folder holds at least the given number of files. The
     * download writes no file whose stream failed and deletes a partly written one.
     */
    public static boolean isDownloaded(File folder, int files) {
        // list() is null when the folder is missing, is not a directory or cannot be read, which
        // gives false. Every entry counts, subfolders included: a folder with 4 entries passes for
        // files up to 4 and fails for 5.
        String[] names = folder.list();
        return names != null && names.length >= files;
    }

    public static int dpToPx(Context context, int dp) {
        // Uses the system display density rather than the context. The cast truncates, so 10 dp at
        // density 2.75 gives 27 px.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    public static Bitmap resizeBitmap(Bitmap bit, int wr, int hr) {

        float wd = bit.getWidth();
        float he = bit.getHeight();

        Log.i("acmeapps_test", (float) wr + "  " + (float) hr + "  and  " + wd + "  " + he);


        float rat1 = wd / he;
        float rat2 = he / wd;

        float wd1 = wr;
        float he1 = hr;


        // Too wide: match the width and derive the height by ratio; if that is still too tall,
        // match the height instead. For 1000x500 into 400x400 this gives 400 wide and 0.5 x 400 =
        // 200 high, which fits.
        if (wd > wr) {
            wd1 = wr;


            he1 = rat2 * wr;

            Log.i("acmeapps_test", "if (wd > wr) " + wd1 + "  " + he1);
            if (he1 > hr) {
                wd1 = rat1 * hr;
                he1 = hr;

                Log.i("acmeapps_test", "  if (he > hr) " + wd1 + "  " + he1);

            } else {
                Log.i("acmeapps_test", " in else " + wd1 + "  " + he1);
            }
        } else if (he > hr) {
            he1 = hr;
            wd1 = rat1 * hr;
            Log.i("acmeapps_test", "  if (he > hr) " + wd1 + "  " + he1);

            if (wd1 > wr) {
                wd1 = wr;
                he1 = rat2 * wr;

            } else {
                Log.i("acmeapps_test", " in else " + wd1 + "  " + he1);
            }
        } else if (rat1 > 0.75f) {
            he1 = rat2 * wr;
            wd1 = wr;
            Log.i("acmeapps_test", " if (rat1 > .75f) " );

        } else if (rat2 > 1.5f) {
            wd1 = rat1 * hr;
            he1 = hr;
            Log.i("acmeapps_test", " if (rat2 > 1.5f) " );

        } else {
            he1 = rat2 * wr;
            wd1 = wr;
            Log.i("acmeapps_test", " in else " );

        }


        // The casts truncate, and filter false scales without smoothing. A size that truncates to
        // 0 makes createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bit, (int) (wd1), (int) (he1), false);
    }
}
