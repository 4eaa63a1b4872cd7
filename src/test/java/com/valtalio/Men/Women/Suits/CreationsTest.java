/*
 * Robolectric tests that drive the app from the home screen into My Creations, the image viewer
 * and the rating screen, checking what each tap starts, shows or changes on disk. Each test begins
 * with Screens.home() and steps from screen to screen with Screens.next, passing the activity it
 * leaves and the class it expects to open next. The ad, file, toast, wallpaper and preference
 * checks read state held by the application, the creations folder, ShadowToast, the
 * WallpaperManager shadow and the default SharedPreferences.
 */
package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.RatingBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * NATIVE graphics runs Android's real bitmap code, so the images the viewer decodes and hands to
 * the wallpaper are real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {

    @Test
    public void appStartsOnTheHomeScreen() {
        HomeActivity home = Screens.home();
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleApplication);
        assertEquals("true", SampleApplication.ad_alternative);
        assertTrue(home.findViewById(R.id.suits).isShown());
        assertTrue(home.findViewById(R.id.face_placer).isShown());
        assertTrue(home.findViewById(R.id.my_creations).isShown());
        // Once the process lifecycle reaches STARTED, AppOpenManager.onStart has run.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        // The process came to the foreground: the app-open manager asked for its ad, none loaded.
        SampleApplication application = (SampleApplication) home.getApplication();
        // onStart creates the wall ad when mInterstitialAd is null, and because isAdLoaded is
        // false it asks for a new one rather than showing it.
        assertNotNull(application.mInterstitialAd);
        assertFalse(application.isAdLoaded());
    }

    @Test
    public void myCreationsListsOpensSharesDeletesAndSetsWallpaper() throws Exception {
        HomeActivity home = Screens.home();
        File folder = Screens.photoEditorFolder(home);
        // Two files in the folder make the grid count 2.
        File first = Screens.png(new File(folder, "1.png"));
        File second = Screens.png(new File(folder, "2.png"));

        home.findViewById(R.id.my_creations).performClick();
        CreationActivity creations = Screens.next(home, CreationActivity.class);
        GridView grid = creations.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());

        // The test does not assert the grid's order, so it reads back which path the viewer got
        // and treats the other file as the survivor.
        ViewImages viewer = open(creations, 1);
        String shown = viewer.getIntent().getStringExtra("filepath");
        File other = shown.equals(first.getPath()) ? second : first;

        viewer.findViewById(R.id.sharebutton).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared stream must be a content Uri under the app's own ".provider" authority, not a
        // file path.
        assertEquals(BuildConfig.APPLICATION_ID + ".provider", stream.getAuthority());

        viewer.findViewById(R.id.deletebutton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The file is checked only after idling; a new CreationActivity then lists the one file
        // left.
        Screens.idle();
        assertFalse(new File(shown).exists());
        CreationActivity after = Screens.next(viewer, CreationActivity.class);
        assertEquals(1, ((GridView) after.findViewById(R.id.gridview)).getAdapter().getCount());

        // With one file left, position 0 must be the file that was not deleted.
        ViewImages otherViewer = open(after, 0);
        assertEquals(other.getPath(), otherViewer.getIntent().getStringExtra("filepath"));
        otherViewer.findViewById(R.id.setWall).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(otherViewer.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        // Confirming the dialog sets the system wallpaper and shows the success toast.
        assertNotNull(shadowOf(WallpaperManager.getInstance(otherViewer)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    private static ViewImages open(CreationActivity creations, int position) {
        GridView grid = creations.findViewById(R.id.gridview);
        // A grid in a test has no laid-out children, so populateItems creates them before
        // getChildAt(position) can be clicked.
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(position), position, position);
        return Screens.next(creations, ViewImages.class);
    }

    @Test
    public void emptyFolderAsksToEditAnImage() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.my_creations).performClick();
        Screens.next(home, CreationActivity.class);
        // No file is created in this test, so the folder is empty and the screen asks for an
        // edited image.
        assertEquals("Please edit image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnMyCreationsAsksForARatingUntilAnswered() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.my_creations).performClick();
        CreationActivity creations = Screens.next(home, CreationActivity.class);

        // The first back press opens RateActivity instead of leaving.
        creations.onBackPressed();
        RateActivity rate = Screens.next(creations, RateActivity.class);
        rate.findViewById(R.id.rate_button).performClick();
        // With no stars chosen, the rate button only shows a toast and the screen stays open.
        assertEquals("Please select the rating", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());

        rate.findViewById(R.id.close_rate).performClick();
        Screens.next(rate, HomeActivity.class);
        assertTrue(rate.isFinishing());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(rate);
        // Closing stores 50 under "posi" and returns to the home screen.
        assertEquals(50, preferences.getInt("posi", 0));

        creations.onBackPressed();
        // With posi stored, the next back starts nothing and finishes the screen.
        assertNull(shadowOf(creations).getNextStartedActivity());
        assertTrue(creations.isFinishing());
    }

    @Test
    public void fiveStarsOpenTheStoreAndFewerThankTheUser() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.my_creations).performClick();
        CreationActivity creations = Screens.next(home, CreationActivity.class);
        creations.onBackPressed();

        RateActivity rate = Screens.next(creations, RateActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        rate.findViewById(R.id.rate_button).performClick();
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Five stars open the app's store page, built from the application id.
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, store.getDataString());
        assertTrue(rate.isFinishing());

        // Clearing the default preferences removes what the first answer stored, so the next back
        // shows the rating screen again.
        PreferenceManager.getDefaultSharedPreferences(rate).edit().clear().commit();
        creations.onBackPressed();
        RateActivity again = Screens.next(creations, RateActivity.class);
        ((RatingBar) again.findViewById(R.id.ratingBar)).setRating(3);
        again.findViewById(R.id.rate_button).performClick();
        // A rating under five thanks the user and returns to the home screen.
        assertEquals(again.getString(R.string.thankfeed), ShadowToast.getTextOfLatestToast());
        Screens.next(again, HomeActivity.class);
    }
}
