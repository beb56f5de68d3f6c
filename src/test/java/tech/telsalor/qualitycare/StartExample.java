/*
 * Starts ApiStubServer with port 0 and the default seed, and sets its base URL as the
 * qualitycare.api.url system property before LoginActivity is built. The test then prints the
 * visible widget tree and draws the decor view into a PNG under target. print walks the views
 * depth-first. start stops the server at the end.
 */
package tech.telsalor.qualitycare;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import apistub.ApiStubServer;

/**
 * The README's start command (not part of the test run): starts the API stand-in on 127.0.0.1,
 * points the app at it, launches the login screen under Robolectric, prints what it shows and
 * writes target/login-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        ApiStubServer api = ApiStubServer.start(0, ApiStubServer.defaultSeed());
        System.setProperty("qualitycare.api.url", api.baseUrl());
        System.out.println("API stand-in at " + api.baseUrl());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        print(screen);

        // NATIVE graphics mode makes the canvas draw real pixels, and the bitmap takes the decor
        // view's laid-out size. The target directory must already exist, or FileOutputStream
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/login-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        api.stop();
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons and EditTexts are TextViews too. An empty field prints its hint in brackets
            // instead of its text.
            System.out.println(view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view.getClass().getSimpleName().equals("ProgressBar")) {
            System.out.println("ProgressBar");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
