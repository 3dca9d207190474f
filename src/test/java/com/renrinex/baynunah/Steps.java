package com.renrinex.baynunah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import contentserver.ContentServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Lets background work (Rx io threads, coroutines) finish and the main looper run what it posts. */
public final class Steps {
    private Steps() {
    }

    /**
     * The application, with what the device does before it that Robolectric leaves out: the
     * manifest's FirebaseInitProvider initialising Firebase.
     */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        return app;
    }

    /** Starts the content-server stand-in on this machine and points the app's addresses at it. */
    public static ContentServer server() throws IOException {
        File target = new File(System.getProperty("target.dir", "target"));
        ContentServer server = new ContentServer(new File(target, "assets"), new File(target, "server-files"),
                new File("src/main/res/drawable-nodpi"), new File("stubs/contentserver"));
        System.setProperty("quran.server", server.url());
        return server;
    }

    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
