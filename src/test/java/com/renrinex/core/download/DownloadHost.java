package com.renrinex.core.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What the device does for FileDownloader that Robolectric leaves out: running the download
 * service it binds to (with no filedownloader.properties, the library's SeparateProcessService).
 * Robolectric hands bindService that service's binder; it runs in this process, so its calls and
 * callbacks are direct. The storage reports free space (1 GiB), which FileDownloader checks
 * against a file's length.
 */
public final class DownloadHost {
    private DownloadHost() {
    }

    public static void connect(Application app) {
        // Listener calls go straight to the main looper, not batched in delayed messages that a
        // test's end would drop, leaving FileDownloader's batch stuck for the next test.
        FileDownloader.setGlobalPost2UIInterval(0);
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        if (FileDownloader.getImpl().isServiceConnected()) {
            return;
        }
        FileDownloadService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(null));
        FileDownloader.getImpl().bindService();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
