/*
 * Checks the link rows of the settings screen and the sheets they open, each by the intent a click
 * starts. It covers the market and share intents, VIEW intents for the link constants, a doaa list
 * sized by its string array, and mail intents built from typed text. All intents are popped from
 * the settings activity's shadow, which also receives the ones started from sheets it hosts. The
 * settings screen is reached through SettingActivityTest's reader and settingsFrom helpers.
 */
package com.renrinex.baynunah.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.core.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingLinksTest {

    /**
     * Set at the start of the test; click() reads started intents through it.
     */
    private SettingActivity settings;

    /** Clicks the view and returns the intent it started. */
    private Intent click(View root, int id) {
        // Pops one intent per call. The result is null when the click started nothing.
        root.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private void assertOpens(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Opens the sheet from its settings row and returns its view. */
    private View sheet(int row, String tag) {
        settings.findViewById(row).performClick();
        DialogFragment sheet = SettingActivityTest.sheet(settings, tag);
        return sheet.requireView();
    }

    @Test
    public void rowsOpenTheirLinksSheetsAndMails() {
        settings = SettingActivityTest.settingsFrom(SettingActivityTest.reader()).get();
        View root = settings.getWindow().getDecorView();
        // The rate row opens a market URI built from the app's own package name. The share row
        // starts a chooser, so its SEND intent is taken out of EXTRA_INTENT.
        assertOpens("market://details?id=" + settings.getPackageName(), click(root, R.id.setting_txt_rateapp));
        Intent share = click(root, R.id.setting_txt_shareapp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(settings.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT));
        assertOpens(Constants.aboutMasahaf, click(root, R.id.setting_txt_aboutmasahaf));

        // Here click() only closes the about sheet; the intent it returns is ignored, and the
        // settle lets the dismissal commit.
        click(sheet(R.id.setting_txt_aboutapp, "AboutAppFragment"), R.id.aboutapp_btn_close);
        Steps.settle(200);
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("AboutAppFragment"));

        View apps = sheet(R.id.setting_txt_ourapps, "OurAppsFragment");
        assertOpens(Constants.app1Link, click(apps, R.id.apps_lnr_app1));
        assertOpens(Constants.app2Link, click(apps, R.id.apps_lnr_app2));
        assertOpens(Constants.app3Link, click(apps, R.id.apps_lnr_app3));
        assertOpens(Constants.app4Link, click(apps, R.id.apps_lnr_app4));

        // The doaa list has one row for each entry of the doaa_khatma string array.
        RecyclerView doaa = sheet(R.id.setting_lnr_doaakhatma, "DoaaFragment").findViewById(R.id.fgdoaa_rc_list);
        assertEquals(settings.getResources().getStringArray(R.array.doaa_khatma).length, doaa.getAdapter().getItemCount());

        View baynona = sheet(R.id.setting_txt_baynona, "BaynonaEstablishFragment");
        // rows and links are parallel arrays, each with 17 entries: rows[i] must open links[i].
        // The loop is bounded by rows, so a missing link throws an index error, and an extra link
        // is never checked.
        int[] rows = {R.id.aboutbaynona_btn_website, R.id.aboutbaynona_btn_blogger, R.id.aboutbaynona_btn_chaino,
                R.id.aboutbaynona_btn_facebook, R.id.aboutbaynona_btn_flickr, R.id.aboutbaynona_btn_instgram,
                R.id.aboutbaynona_btn_youtube, R.id.aboutbaynona_btn_whats, R.id.aboutbaynona_btn_viki,
                R.id.aboutbaynona_btn_twitter, R.id.aboutbaynona_btn_tiktok, R.id.aboutbaynona_btn_templer,
                R.id.aboutbaynona_btn_telegram, R.id.aboutbaynona_btn_snapchat, R.id.aboutbaynona_btn_reddit,
                R.id.aboutbaynona_btn_pinterest, R.id.aboutbaynona_btn_linkedin};
        String[] links = {Constants.webSite, Constants.blogger, Constants.chaino, Constants.facebook, Constants.flickr,
                Constants.instgram, Constants.youtube, Constants.whatsUp, Constants.viki, Constants.twitter,
                Constants.tiktok, Constants.templer, Constants.telegram, Constants.snapchat, Constants.reddit,
                Constants.pinterest, Constants.linkedin};
        for (int i = 0; i < rows.length; i++) {
            assertOpens(links[i], click(baynona, rows[i]));
        }
        // The mail button gives a mailto URI, which is checked by its whole string.
        assertEquals("mailto:info@mail.example", click(baynona, R.id.aboutbaynona_btn_mail).getDataString());

        View support = sheet(R.id.setting_txt_techniqalsupport, "TechniqalSupportFragment");
        ((EditText) support.findViewById(R.id.techniqalsupport_ed_text)).setText("page 3 does not open");
        Intent mail = click(support, R.id.techniqalsupport_btn_send);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:info@company.example?"));
        assertTrue(mail.getDataString(), mail.getDataString().endsWith("&body=page%203%20does%20not%20open"));
    }
}
