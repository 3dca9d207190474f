/*
 * Runs MoshafPreparetion.isMushafReady against a local ContentServer, with FileDownloader bound
 * through DownloadHost, and checks the files it writes, the state and progress it posts and the
 * download notification. A run counts as finished once the state LiveData holds a value, and
 * waitFor polls for that by settling the main looper. The files helper lists the databases, fonts
 * and theme images a run must produce; page images are counted separately in the hafs/pages
 * folder.
 */
package com.renrinex.core.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.baynunah.ui.splash.SplashViewModel;
import com.renrinex.core.api.data.UserConfigration;
import com.renrinex.core.bean.download.DownloadableFile;
import com.renrinex.core.download.DownloadHost;
import com.renrinex.core.download.DownloadService;
import com.renrinex.core.download.DownloadUsecase;
import com.renrinex.core.download.Downloader;
import com.renrinex.core.utils.Constants;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** MoshafPreparetion.isMushafReady through the SplashViewModel that holds it. */
@RunWith(RobolectricTestRunner.class)
public class MoshafPreparetionTest {
    /**
     * Theme image names, kept beside the page images; their count is added to the 604 pages when
     * that folder is counted.
     */
    private static final String[] THEME = {"aya_no_haram.png", "aya_no_haram_night.png", "soura_name_haram.png", "fram_haram.png"};

    @Test
    public void downloadsPagesDatabasesFontsAndThemeImages() throws Exception {
        ContentServer server = Steps.server();
        Application app = Steps.app();
        DownloadHost.connect(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashViewModel model = splash.getViewModel();
        UserConfigration config = model.getDataRepo().loadUserConfiguration().getUserConfigration();
        // Deleting these first makes the run download every one of them.
        List<File> files = files(app);
        for (File file : files) {
            file.delete();
        }
        MutableLiveData<Integer> state = new MutableLiveData<>();
        MutableLiveData<Integer> progress = new MutableLiveData<>();
        List<Integer> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so seen records every posted progress value in
        // order.
        progress.observeForever(seen::add);

        // The service the repository starts, running already: the value it watches reaches it at once.
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        model.getMoshafPreparetion().isMushafReady(splash, state, progress, config);
        // The download service is asked to start, and notification 110 is posted while work runs.
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> i.getComponent().getClassName().equals(DownloadService.class.getName())));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(110));
        waitFor(state);

        assertEquals(Integer.valueOf(Constants.moshafReady), state.getValue());
        // Progress ends at 1000, after extraction.
        assertEquals(Integer.valueOf(1000), seen.get(seen.size() - 1));
        // the archive's "downloaded" mark comes before its extraction's 1000
        assertEquals(Integer.valueOf(500), seen.get(seen.size() - 2));
        List<Integer> percents = seen.subList(0, seen.size() - 2);
        // The message prints the whole list if it is empty or any value falls outside 0..100.
        assertTrue(percents.toString(), !percents.isEmpty() && percents.stream().allMatch(p -> p >= 0 && p <= 100));
        // Once everything is done, the download notification is removed.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        File pages = new File(Constants.Companion.getAppSdCardPath(app) + "hafs/pages");
        // 604 page images plus the four theme images, 608 entries in all.
        assertEquals(604 + THEME.length, pages.list().length);
        for (File file : files) {
            assertTrue(file.getName(), file.length() > 0);
        }
        server.stop();
    }

    @Test
    public void aQueuedDownloadTakesItsNotificationDownWhenItEnds() throws Exception {
        ContentServer server = Steps.server();
        Application app = Steps.app();
        DownloadHost.connect(app);
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        File tone = new File(app.getFilesDir(), "001.mp3");
        // A single file outside the mushaf run, queued directly through DownloadUsecase.
        new DownloadUsecase().downloadFile(new DownloadableFile("001.mp3", 1, server.url() + "/files/audio/1/001.mp3", tone.getPath(), ""));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(110));
        // Polls at most 100 times, settling 200 ms each, while Downloader reports work in
        // progress.
        for (int i = 0; i < 100 && Downloader.Companion.getDownloadWorking(); i++) Steps.settle(200);
        assertTrue(tone.length() > 0);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        server.stop();
    }

    @Test
    public void skipsWhatTheDeviceHasAndReportsAFailedDownload() throws Exception {
        ContentServer server = Steps.server();
        // The server is stopped before anything runs, so any download attempt fails.
        server.stop();
        Application app = Steps.app();
        DownloadHost.connect(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashViewModel model = splash.getViewModel();
        UserConfigration config = model.getDataRepo().loadUserConfiguration().getUserConfigration();
        File pages = new File(Constants.Companion.getAppSdCardPath(app) + "hafs/pages");
        pages.mkdirs();
        // Empty files are enough: the first run reports ready without reaching the network, so
        // only their existence is checked.
        for (int page = 1; page <= 604; page++) {
            new File(pages, "page" + page + ".png").createNewFile();
        }
        List<File> files = files(app);
        for (File file : files) {
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        MutableLiveData<Integer> state = new MutableLiveData<>();
        model.getMoshafPreparetion().isMushafReady(splash, state, new MutableLiveData<>(), config);
        waitFor(state);
        assertEquals(Integer.valueOf(Constants.moshafReady), state.getValue());

        // The last listed file is fram_haram.png; with it gone the second run needs the network,
        // reports connectionError and leaves no partial file behind.
        files.get(files.size() - 1).delete();
        state = new MutableLiveData<>();
        model.getMoshafPreparetion().isMushafReady(splash, state, new MutableLiveData<>(), config);
        waitFor(state);
        assertEquals(Integer.valueOf(Constants.connectionError), state.getValue());
        assertFalse(files.get(files.size() - 1).exists());
    }

    /** The databases, fonts and theme images the bundled configuration names, where the app keeps them. */
    private static List<File> files(Context app) {
        // Callers depend on the order: three databases, two fonts, then the theme images, so the
        // last entry is the last theme name.
        List<File> files = new ArrayList<>();
        files.add(app.getDatabasePath(Constants.rectangleDB));
        files.add(app.getDatabasePath(Constants.QuranDB));
        files.add(app.getDatabasePath(Constants.ayaPositionDB));
        files.add(new File(Constants.Companion.getInternalPath(app), "hafssmart.ttf"));
        files.add(new File(Constants.Companion.getInternalPath(app), "sura_juza_names.ttf"));
        for (String name : THEME) {
            files.add(new File(Constants.Companion.getAppSdCardPath(app) + "hafs/pages", name));
        }
        return files;
    }

    private static void waitFor(MutableLiveData<Integer> state) {
        // Gives up after 100 rounds of 200 ms, leaving the value null for the caller's assertion
        // to catch.
        for (int i = 0; i < 100 && state.getValue() == null; i++) {
            Steps.settle(200);
        }
    }
}
