/*
 * Walks the app screen by screen. SplashActivity is started with the package's launch intent, and
 * for each activity the test lets work settle, saves the decor view as a PNG, advances the main
 * looper's clock and builds whatever activity was started next. The walk stops when no activity
 * was started. save draws the window into an ARGB bitmap and writes it under the target.dir
 * property, or under target when the property is unset.
 */
package com.renrinex.baynunah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.renrinex.baynunah.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): Robolectric as the host. Launches the manifest's launcher, lets
 * start-up run, follows each screen the app opens and saves a screenshot of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = Steps.app().getPackageManager().getLaunchIntentForPackage(Steps.app().getPackageName());
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        while (screen != null) {
            // settle waits in real time for background threads; advance then moves the looper's
            // clock by 3 s so that delayed posts run before the next started activity is read.
            Steps.settle(1500);
            save(screen);
            Steps.advance(3000);
            Intent next = shadowOf(Steps.app()).getNextStartedActivity();
            // The next class is loaded by name from the started intent's component; a null next
            // ends the loop after the last screen.
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    private static void save(Activity activity) throws IOException {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has no non-zero width and height yet.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Files are named after the activity's simple name, so a second visit to the same activity
        // overwrites its first PNG.
        File file = new File(System.getProperty("target.dir", "target"), "screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
