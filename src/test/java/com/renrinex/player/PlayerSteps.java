package com.renrinex.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.rx.musicplayer.MusicService;
import com.renrinex.baynunah.Steps;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** What the device does for the player that Robolectric leaves out. */
public final class PlayerSteps {
    private static ServiceController<MusicService> service;

    private PlayerSteps() {
    }

    /**
     * Lets millis pass on the device: the clock moves with real time, and the app's requests to
     * MusicService run as the system would run them (Robolectric only records them): a stop
     * destroys the service, a start creates it if needed and delivers the command.
     */
    public static void run(long millis) {
        ShadowApplication app = shadowOf(Steps.app());
        // a service of an earlier test's application died with its process
        if (service != null && service.get().getApplication() != Steps.app()) service = null;
        long end = System.currentTimeMillis() + millis;
        do {
            Intent intent;
            while ((intent = app.getNextStoppedService()) != null) {
                if (service != null && intent.getComponent().getClassName().equals(MusicService.class.getName())) {
                    service.destroy();
                    service = null;
                }
            }
            while ((intent = app.getNextStartedService()) != null) {
                if (!intent.getComponent().getClassName().equals(MusicService.class.getName())) continue;
                if (service == null) service = Robolectric.buildService(MusicService.class, intent).create();
                service.withIntent(intent).startCommand(0, 1);
            }
            Steps.advance(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Taps view rowId of row position of the list listId in the sheet shown under tag. */
    public static void pick(FragmentActivity activity, String tag, int listId, int position, int rowId) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = sheet.requireView().findViewById(listId);
        list.scrollToPosition(position);
        Steps.settle(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(rowId).performClick();
    }
}
