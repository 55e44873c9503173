/*
 * Runs as a JUnit test but produces a walkthrough of the app: from the splash it accepts the
 * agreement dialog if one shows, follows into MainActivity, and selects each of its five tabs in
 * turn. For each step, shot draws the given root view into a bitmap, writes it as a PNG, and
 * prints the view's visible texts gathered by collect. Native graphics mode is what lets the draw
 * call produce real pixels.
 */
package com.belvavik.gs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.gs.permission.PermissionNames;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): launches the app from its launcher against the stand-in server,
 * accepts the agreement, goes on to MainActivity and each of its tabs, and saves a PNG of each
 * screen in target/screens while printing the texts it shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun extends ShopTestBase {
    /**
     * A relative path, so the folder is created under the directory the test runs in.
     */
    private static final File OUT = new File("target/screens");

    @Test
    public void run() throws IOException {
        // mkdirs returns false when the folder already exists, and the run carries on in that
        // case.
        OUT.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionNames.names);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash post its work, so the agreement dialog, if any, exists before it is
        // looked up.
        waitFor(() -> true);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // With no dialog showing, the agreement step and its picture are skipped and the run waits
        // for the next activity.
        if (agreement != null && agreement.isShowing()) {
            shot("01-splash-agreement", agreement.getWindow().getDecorView());
            agreement.findViewById(com.interheart.shiwuyou.R.id.tv_agree).performClick();
        }
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = follow(splash, MainActivity.class);
        // Tabs 0 to 4 give the files 02 to 06, after the 01 splash picture.
        for (int tab = 0; tab < 5; tab++) {
            main.gettablelayout().setCurrentTab(tab);
            // Waits 1.5 s so that each tab's server data can arrive and be drawn before its
            // picture is taken.
            idleFor(1500);
            shot(String.format("%02d-main-tab%d", tab + 2, tab), main.getWindow().getDecorView());
        }
    }

    private static void idleFor(long millis) {
        // The deadline uses the wall clock, so the wait lasts real time while the looper keeps
        // running.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void shot(String name, View root) throws IOException {
        // A view that has never been laid out has a width or height of 0; the bitmap then falls
        // back to 1080 by 1920.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ".png: " + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Each text is added with a leading space inside brackets, giving lines such as "==
        // 02-main-tab0.png:  [首页] …".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
