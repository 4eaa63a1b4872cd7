/*
 * Tests the face-placer screen that Home's face placer button opens, row by row over its seven
 * categories. Built-in frames must open the editor in its face layout, with the frame in front and
 * the row's category in the strip. A missing pack must download through a dialog into the row's
 * hidden folder and then open in the editor, a failed download must leave the row grey and empty,
 * and Back must return Home. TITLES, ART and FOLDERS all use the same row index r, and the
 * SuitsTest, EditorTest and Screens helpers do the tapping, lookups and navigation.
 */
package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import packserver.PackServer;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacePlacerTest {
    /** Row by row: title, letter of the frames and files, hidden folder. */
    static final String[] TITLES = {"Saree Suit", "Traditonal Suit", "Formal Women Suit", "Western Suit", "Formal Men Suit",
            "Casual Suit", "Police Suit"};
    /**
     * ART.charAt(r) is row r's letter, and frame drawables are that letter plus the place number;
     * for example row 3, Western Suit, second place gives "m2".
     */
    static final String ART = "jklmnop";
    /**
     * FOLDERS[r] is the name that SuitsTest.folder turns into row r's dot-prefixed pack folder.
     */
    static final String[] FOLDERS = {"sareeFace", "traditionalface", "formalWomenFace", "westernFace", "formalMenFace",
            "casualFace", "policeFace"};

    /**
     * Screens.home clears the pictures kept in static fields and the lifecycle state, so each call
     * starts like a new process; Screens.next then idles and asserts that the started intent names
     * FaceplacerCategory.
     */
    static FaceplacerCategory faces() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.face_placer).performClick();
        return Screens.next(home, FaceplacerCategory.class);
    }

    @Test
    public void builtInFrameOpensTheFaceEditorWithItsCategoryInTheStrip() {
        FaceplacerCategory faces = faces();
        RecyclerView list = faces.findViewById(R.id.recylcerface);
        // One adapter item per entry of TITLES.
        assertEquals(7, list.getAdapter().getItemCount());
        int[] images = {R.id.img1, R.id.img2, R.id.img3};
        // Row by row for each of the three places, so every tap follows one on another category.
        for (int k = 0; k < 3; k++) {
            for (int r = 0; r < 7; r++) {
                // Screens.row scrolls position r into view and lays the window out, so a view
                // holder exists even for rows that start off screen.
                View row = Screens.row(list, r);
                assertEquals(TITLES[r], ((TextView) row.findViewById(R.id.parent_item_title)).getText().toString());
                // For example r = 2 and k = 1 look up the drawable named "l2".
                int frame = SuitsTest.drawable(ART.charAt(r) + "" + (k + 1));
                ImageView image = row.findViewById(images[k]);
                // The row's own thumbnail must already show the frame the editor will get.
                assertTrue(EditorTest.shown(image).sameAs(EditorTest.drawable(faces, frame)));
                image.performClick();
                // Each tap starts a fresh EditActivity; faces stays the activity whose next
                // started intent is read on every pass.
                EditActivity editor = Screens.next(faces, EditActivity.class);
                assertTrue(TITLES[r], EditorTest.shown(editor.foreimage).sameAs(EditorTest.drawable(editor, frame)));
                assertTrue(editor.findViewById(R.id.relFace1).isShown());
                editor.findViewById(R.id.catImgFace).performClick();
                ImageView first = editor.findViewById(R.id.imgRel1);
                // Whichever place was tapped, the strip's first slot holds the row's frame number
                // 1, such as "j1" for row 0.
                assertTrue(TITLES[r], EditorTest.shown(first).sameAs(EditorTest.drawable(editor, SuitsTest.drawable(ART.charAt(r) + "1"))));
            }
        }
    }

    @Test
    public void missingFacePackDownloadsAndItsThumbnailOpensTheFrame() throws Exception {
        // Held sideways, fewer rows fit: rows scrolled off come back for other rows.
        RuntimeEnvironment.setQualifiers("+land");
        // The server runs only inside this try block and is closed when the loop ends.
        try (PackServer server = PackServer.start()) {
            FaceplacerCategory faces = faces();
            RecyclerView list = faces.findViewById(R.id.recylcerface);
            for (int r = 0; r < 7; r++) {
                View row = Screens.row(list, r);
                // GREY marks a row whose pack is not on the device yet.
                assertEquals(TITLES[r], SuitsTest.GREY, SuitsTest.background(row));
                SuitsTest.thumbnail(row, 1).performClick();
                Dialog download = ShadowDialog.getLatestDialog();
                assertTrue(TITLES[r], download.isShowing());
                // The dialog shown last after the watch tap is the progress dialog, which is why
                // the cast holds.
                ProgressDialog progress = (ProgressDialog) SuitsTest.watch(download);
                assertEquals("Downloading...", shadowOf(progress).getTitle());
                // Idling the main looper lets the download's results reach the UI: the progress
                // dialog closes and the toast appears.
                Screens.idle();
                assertFalse(progress.isShowing());
                assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
                assertEquals(TITLES[r], Color.TRANSPARENT, SuitsTest.background(row));
                // Thumbnail position 1 matches pack file number 2, such as "j2.png" for row 0.
                File served = new File("stubs/packs/faces/" + ART.charAt(r) + "2.png");
                // The copy is kept under the served file's name in the row's folder and must match
                // it byte for byte.
                assertArrayEquals(TITLES[r], Files.readAllBytes(served.toPath()),
                        Files.readAllBytes(new File(SuitsTest.folder(faces, FOLDERS[r]), served.getName()).toPath()));

                // Once the pack exists, the same thumbnail opens the editor instead of the dialog.
                SuitsTest.thumbnail(row, 1).performClick();
                EditActivity editor = Screens.next(faces, EditActivity.class);
                assertTrue(TITLES[r], EditorTest.shown(editor.foreimage).sameAs(BitmapFactory.decodeFile(served.getPath())));
                assertTrue(editor.findViewById(R.id.relFace1).isShown());
                // Its strip then offers the pack's files too; the casual pack has six.
                if (r != 5) {
                    editor.findViewById(R.id.catImgFace).performClick();
                    // Strip slot 10 must carry the pack's seventh file; for row 0 that is
                    // "j7.png".
                    editor.findViewById(R.id.imgRel10).performClick();
                    File seventh = new File("stubs/packs/faces/" + ART.charAt(r) + "7.png");
                    assertTrue(TITLES[r], EditorTest.shown(editor.foreimage).sameAs(BitmapFactory.decodeFile(seventh.getPath())));
                }
            }
        }
    }

    @Test
    public void facePackThatFailsToDownloadIsOfferedAgain() {
        FaceplacerCategory faces = faces();
        View row = Screens.row(faces.findViewById(R.id.recylcerface), 0);
        // The server is not started: every file fails, and none is written.
        SuitsTest.thumbnail(row, 1).performClick();
        SuitsTest.watch(ShadowDialog.getLatestDialog());
        Screens.idle();
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertEquals(SuitsTest.GREY, SuitsTest.background(row));
        // list() must return an empty array rather than null, so the folder exists but holds no
        // file.
        assertEquals(0, SuitsTest.folder(faces, FOLDERS[0]).list().length);
        SuitsTest.thumbnail(row, 1).performClick();
        // The row still offers the download after a failure.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backFromFacePlacerOpensHome() {
        FaceplacerCategory faces = faces();
        // Back must start HomeActivity; Screens.next asserts the component name.
        faces.onBackPressed();
        Screens.next(faces, HomeActivity.class);
    }
}
