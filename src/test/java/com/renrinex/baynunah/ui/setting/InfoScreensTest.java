/*
 * Starts the about screen, the web info screen and the company sheet directly. It checks that each
 * is declared in the manifest, that the web screen loads a bundled asset page chosen by the app
 * language, and that the sheet's buttons start VIEW intents for the link constants. The test
 * switches the locale to English partway through, so the @After method switches it back to Arabic
 * for later tests.
 */
package com.renrinex.baynunah.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.core.locale.LocaleHelper;
import com.renrinex.core.utils.Constants;
import com.renrinex.skina.app.ui.fragments.web.WebFragment;
import com.torrador.werdy.ui.fragments.setting.AboutCompanyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * resolveActivity returns null when the manifest has no such activity. The assertion then
     * fails with the class name as its message before any build is attempted. WebFragment goes
     * through here as an activity.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        Application app = Steps.app();
        Intent intent = new Intent(app, screen);
        assertNotNull(screen.getName(), app.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The page the web screen loaded, which the app ships among its assets. */
    private static String page(WebFragment web) throws IOException {
        String url = shadowOf((WebView) web.findViewById(R.id.fgweb_webdetails)).getLastLoadedUrl();
        web.getAssets().open(url.substring("file:///android_asset/".length())).close();
        return url;
    }

    /**
     * Intents started from the sheet are popped from its host activity's shadow, so the host must
     * be the activity the sheet was shown in.
     */
    private static void assertOpens(String url, Activity host, View sheet, int button) {
        sheet.findViewById(button).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @After
    public void backToArabic() {
        LocaleHelper.changeLocale(Constants.arabicCode, Steps.app());
    }

    @Test
    public void aboutWebAndCompanyScreensOpenWhenStarted() throws IOException {
        AboutActivity about = start(AboutActivity.class);
        about.findViewById(R.id.about_btn_back).performClick();
        assertTrue(about.isFinishing());

        // Under the default Arabic locale the screen loads appinfo.htm. After changeLocale to
        // English, a newly started screen loads appinfoen.htm.
        assertEquals("file:///android_asset/html/appinfo.htm", page(start(WebFragment.class)));
        LocaleHelper.changeLocale(Constants.englishCode, Steps.app());
        assertEquals("file:///android_asset/html/appinfoen.htm", page(start(WebFragment.class)));

        // A fresh about screen hosts the sheet, shown under the same tag it is later looked up by.
        // The settle lets the show transaction commit so that requireView has a view.
        AboutActivity host = start(AboutActivity.class);
        new AboutCompanyFragment().show(host.getSupportFragmentManager(), "AboutCompanyFragment");
        Steps.settle(200);
        View sheet = ((AboutCompanyFragment) host.getSupportFragmentManager().findFragmentByTag("AboutCompanyFragment")).requireView();
        assertOpens(Constants.companyURL, host, sheet, R.id.aboutcompany_btn_website);
        assertOpens(Constants.twitterURL, host, sheet, R.id.aboutcompany_btn_followontwitter);
        assertOpens(Constants.whatsAppNumber, host, sheet, R.id.aboutcompany_btn_whatsapp);
        // The close button dismisses the sheet, so after a settle no fragment is left under its
        // tag.
        sheet.findViewById(R.id.aboutcompany_btn_close).performClick();
        Steps.settle(200);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("AboutCompanyFragment"));
    }
}
