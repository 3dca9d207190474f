/*
 * Robolectric test that the technical-support sheet, opened from SettingActivity by tapping its
 * entry, refuses an empty message and a whitespace-only one. For each text, tapping send must show
 * the please_enter_issue toast and start no activity. After both tries the sheet must still be
 * attached under its tag.
 */
package com.torrador.werdy.ui.fragments.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TechniqalSupportFragmentTest {

    @Test
    public void emptyOrBlankMessageIsRefused() {
        Steps.app();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_txt_techniqalsupport).performClick();
        Steps.settle(200);
        TechniqalSupportFragment sheet = (TechniqalSupportFragment)
                settings.getSupportFragmentManager().findFragmentByTag("TechniqalSupportFragment");
        // The second string holds only spaces and a newline, so the refusal must rest on trimmed
        // text, not just on the length being zero.
        for (String text : new String[] {"", "  \n "}) {
            ((EditText) sheet.requireView().findViewById(R.id.techniqalsupport_ed_text)).setText(text);
            sheet.requireView().findViewById(R.id.techniqalsupport_btn_send).performClick();
            assertEquals(settings.getString(R.string.please_enter_issue), ShadowToast.getTextOfLatestToast());
            // A null next started activity means the refused send launched no intent at all.
            assertNull(shadowOf(settings).getNextStartedActivity());
        }
        Steps.settle(200);
        // Checked after a settle, so a refusal that dismissed the sheet later would still make
        // this fail.
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("TechniqalSupportFragment"));
    }
}
