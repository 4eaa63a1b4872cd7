package com.valtalio.Men.Women.Suits;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import packserver.PackServer;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app for a person (README): the pack server stand-in, the application, then the
 * launcher activity, and writes what the screen shows to target/screen.png. Its name keeps it
 * out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server opens first, so the app can reach it from its first screen, and it closes
        // after the shot.
        try (PackServer server = PackServer.start()) {
            show(Screens.home());
        }
    }

    private static void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Sized as the decor view is laid out now; a zero width or height would make createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target folder must already exist, or the stream cannot be opened.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen of " + screen.getClass().getSimpleName() + " is in target/screen.png");
    }
}
