/*
 * Tests the suit category screen's nine rows. Built-in suits must open the editor with the row's
 * category in its strip. Each missing pack must be offered in a dialog named after it and download
 * all nine files into a hidden folder. A downloaded suit must open in the editor with its pack
 * filling the strip. With no server, with a connection that breaks mid-file, or with no network,
 * no file may stay behind and the pack must be offered again. The row tables share the index r,
 * and the static helpers here are also used by FacePlacerTest.
 */
package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import packserver.PackServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuitsTest {
    /**
     * Row by row: title, letter of the built-in suits and of the server's files, hidden pack folder,
     * letter of the downloaded files, download dialog text.
     */
    static final String[] TITLES = {"Bride Suit", "Groom Suit", "Lady Police Suit", "Navy Suit", "Casual Suit",
            "Formal Suit", "Men Police Suit", "Saree Suit", "Winter Suit"};
    /**
     * Row r's letter for built-in drawables and for the server's file names; row 1, Groom, uses
     * "e", so its server files are "e1.png" to "e9.png".
     */
    static final String ART = "aecidfhbg";
    /**
     * Hidden folder per row; row 6 writes into ".stylish".
     */
    static final String[] FOLDERS = {"bride", "groom", "police", "navy", "casual", "formal", "stylish", "saree", "winter"};
    /**
     * Letter of the stored file names, the r-th letter: row 1's server file "e3.png" is stored as
     * "b3.png", while row 2 keeps "c3.png".
     */
    static final String LOCAL = "abcdefghi";
    /**
     * PACKS[r] must be the text of row r's download dialog.
     */
    static final String[] PACKS = {"Bride Suits Pack", "Groom Suits Pack", "Police Suits Pack", "Navy Suits Pack",
            "Casual Suits Pack", "Formal Suits Pack", "Men Police Suits Pack", "Saree Pack", "Winter Suits Pack"};
    /**
     * Background of a row whose pack is missing; after a download the row turns TRANSPARENT.
     */
    static final int GREY = Color.parseColor("#A5A4A4");

    /**
     * Same path as FacePlacerTest.faces, but through Home's suits button, ending on SuitCategory.
     */
    static SuitCategory suits() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.suits).performClick();
        return Screens.next(home, SuitCategory.class);
    }

    /**
     * getIdentifier returns 0 when no drawable has that name, so a wrong name surfaces as a failed
     * image comparison.
     */
    static int drawable(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The row's relTheme background must be a plain ColorDrawable; its ARGB value is what the
     * tests compare with GREY or TRANSPARENT.
     */
    static int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.relTheme).getBackground()).getColor();
    }

    /**
     * Scrolls the row's nested child list to a 0-based position and returns that item's view.
     */
    static View thumbnail(View row, int position) {
        return Screens.row(row.findViewById(R.id.child_recyclerview), position);
    }

    /**
     * The pack folder sits under the app's external files dir, as
     * "Android/data/<package>/.<name>"; for example "bride" gives
     * ".../Android/data/<package>/.bride".
     */
    static File folder(Context context, String name) {
        return new File(context.getExternalFilesDir(null), "Android/data/" + context.getPackageName() + "/." + name);
    }

    /** Taps watch on the download dialog, with downloads run inline; returns the dialog shown last. */
    static Dialog watch(Dialog download) {
        // Runs each AsyncTask's work on the calling thread during the click, so no pool thread
        // needs waiting for; tests still idle the main looper to see what it posts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        download.findViewById(R.id.watch_video).performClick();
        // When a download starts this is the progress dialog; when none starts it is the same
        // download dialog, as the no-network case asserts.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void builtInSuitOpensTheEditorWithItsCategoryInTheStrip() {
        SuitCategory suits = suits();
        RecyclerView list = suits.findViewById(R.id.parent_recycle);
        // One adapter item per entry of TITLES.
        assertEquals(9, list.getAdapter().getItemCount());
        int[] images = {R.id.img1, R.id.img2, R.id.img3};
        // Row by row for each of the three places, so every tap follows one on another category.
        for (int k = 0; k < 3; k++) {
            for (int r = 0; r < 9; r++) {
                View row = Screens.row(list, r);
                assertEquals(TITLES[r], ((TextView) row.findViewById(R.id.parent_item_title)).getText().toString());
                // For example r = 0 and k = 2 look up "a3".
                int suit = drawable(ART.charAt(r) + "" + (k + 1));
                ImageView image = row.findViewById(images[k]);
                assertTrue(EditorTest.shown(image).sameAs(EditorTest.drawable(suits, suit)));
                image.performClick();
                EditActivity editor = Screens.next(suits, EditActivity.class);
                assertTrue(TITLES[r], EditorTest.shown(editor.foreimage).sameAs(EditorTest.drawable(editor, suit)));
                // catImg opens the strip, whose first slot must hold the row's suit number 1.
                editor.findViewById(R.id.catImg).performClick();
                ImageView first = editor.findViewById(R.id.imgRel1);
                assertTrue(TITLES[r], EditorTest.shown(first).sameAs(EditorTest.drawable(editor, drawable(ART.charAt(r) + "1"))));
            }
        }
    }

    @Test
    public void missingPackIsOfferedAndDownloadedIntoItsRow() throws Exception {
        try (PackServer server = PackServer.start()) {
            SuitCategory suits = suits();
            RecyclerView list = suits.findViewById(R.id.parent_recycle);
            for (int r = 0; r < 9; r++) {
                View row = Screens.row(list, r);
                File folder = folder(suits, FOLDERS[r]);
                // Each row starts grey, as no pack has been fetched yet.
                assertEquals(TITLES[r], GREY, background(row));
                // Tapping a thumbnail of a missing pack shows the download dialog rather than the
                // editor.
                thumbnail(row, 0).performClick();
                Dialog download = ShadowDialog.getLatestDialog();
                assertEquals(PACKS[r], ((TextView) download.findViewById(R.id.text_down)).getText().toString());
                // Only the first row also checks the close button: the dialog hides, it stays the
                // latest dialog, no folder is made, and a second tap shows a new dialog to
                // download with.
                if (r == 0) {
                    download.findViewById(R.id.close_video).performClick();
                    assertFalse(download.isShowing());
                    assertEquals(download, ShadowDialog.getLatestDialog());
                    assertFalse(folder.exists());
                    thumbnail(row, 0).performClick();
                    download = ShadowDialog.getLatestDialog();
                }

                ProgressDialog progress = (ProgressDialog) watch(download);
                // The download dialog must close once the progress dialog takes over.
                assertFalse(download.isShowing());
                assertEquals("Downloading...", shadowOf(progress).getTitle());
                Screens.idle();
                assertFalse(progress.isShowing());
                assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
                assertEquals(TITLES[r], Color.TRANSPARENT, background(row));
                // All nine files are compared; for row 1 and n = 4 the server's "e4.png" must
                // equal the stored "b4.png".
                for (int n = 1; n <= 9; n++) {
                    File served = new File("stubs/packs/PhotoSuit/" + ART.charAt(r) + n + ".png");
                    assertArrayEquals(TITLES[r] + " " + n, Files.readAllBytes(served.toPath()),
                            Files.readAllBytes(new File(folder, LOCAL.charAt(r) + "" + n + ".png").toPath()));
                }
            }
        }
    }

    @Test
    public void downloadedSuitOpensInTheEditorAndItsPackFillsTheStrip() throws Exception {
        try (PackServer server = PackServer.start()) {
            SuitCategory suits = suits();
            // Row 6, Men Police Suit, whose letter is "h" in both ART and LOCAL.
            View row = Screens.row(suits.findViewById(R.id.parent_recycle), 6);
            thumbnail(row, 0).performClick();
            watch(ShadowDialog.getLatestDialog());
            Screens.idle();

            // Position 8, the ninth thumbnail, now opens the pack's ninth file, h9.png.
            thumbnail(row, 8).performClick();
            EditActivity editor = Screens.next(suits, EditActivity.class);
            assertTrue(EditorTest.shown(editor.foreimage).sameAs(BitmapFactory.decodeFile("stubs/packs/PhotoSuit/h9.png")));
            editor.findViewById(R.id.catImg).performClick();
            int[] strip = {R.id.imgRel4, R.id.imgRel5, R.id.imgRel6, R.id.imgRel7, R.id.imgRel8, R.id.imgRel9,
                    R.id.imgRel10, R.id.imgRel11, R.id.imgRel12};
            // strip[n - 4] maps n = 4 to index 0; slot n must be visible and show the drawable
            // "h<n>_1", such as "h12_1" in imgRel12.
            for (int n = 4; n <= 12; n++) {
                ImageView slot = editor.findViewById(strip[n - 4]);
                assertEquals(View.VISIBLE, slot.getVisibility());
                assertTrue(EditorTest.shown(slot).sameAs(EditorTest.drawable(editor, drawable("h" + n + "_1"))));
            }
            editor.findViewById(R.id.imgRel4).performClick();
            // Tapping the first of these slots, imgRel4, puts the pack's first file, h1.png, in
            // front.
            assertTrue(EditorTest.shown(editor.foreimage).sameAs(BitmapFactory.decodeFile("stubs/packs/PhotoSuit/h1.png")));
        }
    }

    /** A pack server on the proxy port whose connections break off halfway through each file. */
    static ServerSocket breakingServer() throws IOException {
        // Listens on the proxy port from the system property, on loopback, so the app's download
        // requests reach this socket; 50 is the accept backlog.
        ServerSocket server = new ServerSocket(Integer.getInteger("http.proxyPort"), 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // accept throws once the socket is closed, and the catch below lets the loop check
            // isClosed and end.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Reads and discards the request headers up to the blank line that ends them.
                    for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                    }
                    OutputStream response = socket.getOutputStream();
                    // Announces 1000 bytes but sends 500 zero bytes, so the reader sees the body
                    // stop halfway.
                    response.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n".getBytes());
                    response.write(new byte[500]);
                    response.flush();
                    // The pause gives the client time to read the first half before the socket
                    // closes.
                    Thread.sleep(200);
                    // Closing now resets the connection.
                    socket.setSoLinger(true, 0);
                } catch (IOException | InterruptedException e) {
                    // The server was closed.
                }
            }
        });
        // A daemon thread cannot keep the JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    @Test
    public void downloadWithoutNetworkOrServerFetchesNothingAndDoesNotCrash() throws Exception {
        SuitCategory suits = suits();
        RecyclerView list = suits.findViewById(R.id.parent_recycle);
        View bride = Screens.row(list, 0);
        // The server is not started: the proxy port refuses every connection.
        thumbnail(bride, 0).performClick();
        // The proxy port has no listener here, so every file fails.
        ProgressDialog progress = (ProgressDialog) watch(ShadowDialog.getLatestDialog());
        Screens.idle();
        assertFalse(progress.isShowing());
        // No file is written, the failure is told and the pack is offered again.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertEquals(GREY, background(bride));
        // list() must return an empty array, so the folder exists but holds no file.
        assertEquals(0, folder(suits, FOLDERS[0]).list().length);
        thumbnail(bride, 0).performClick();
        Dialog offered = ShadowDialog.getLatestDialog();
        assertTrue(offered.isShowing());
        // Files whose connection breaks off are not kept in part.
        try (ServerSocket server = breakingServer()) {
            // The offered dialog is tapped again while the breaking server answers; the try block
            // closes that server afterwards.
            watch(offered);
            Screens.idle();
        }
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // No half-written file is left in the folder.
        assertEquals(0, folder(suits, FOLDERS[0]).list().length);

        // The network drops; thumbnails scrolled into view after that see it down.
        ConnectivityManager connectivity = (ConnectivityManager) suits.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivity.getActiveNetworkInfo();
        // Marks the active network as disconnected, which the app's connectivity check then sees.
        shadowOf(mobile).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        // Row 1, Groom, last thumbnail; the row is looked up again because scrolling can rebind
        // views.
        thumbnail(Screens.row(list, 1), 8).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        // No progress dialog appears, so the latest dialog is still the download dialog.
        assertEquals(download, watch(download));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Connect to Internet"));
        // Groom's folder is never created.
        assertFalse(folder(suits, FOLDERS[1]).exists());

        // Once it is back, the same thumbnail downloads its pack.
        shadowOf(mobile).setConnectionStatus(NetworkInfo.State.CONNECTED);
        try (PackServer server = PackServer.start()) {
            // The same thumbnail, once the network is connected again and a server runs.
            thumbnail(Screens.row(list, 1), 8).performClick();
            watch(ShadowDialog.getLatestDialog());
            Screens.idle();
        }
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromSuitsOpensHome() {
        SuitCategory suits = suits();
        // Back must start HomeActivity, which Screens.next asserts.
        suits.onBackPressed();
        Screens.next(suits, HomeActivity.class);
    }
}
