package com.renrinex.core.locale;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.core.db.manager.prefs.SharedPrefsData;
import com.renrinex.core.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @After
    public void backToArabic() {
        LocaleHelper.changeLocale(Constants.arabicCode, Steps.app());
    }

    @Test
    public void languageCodeIsSavedAndApplied() {
        Application app = Steps.app();
        LocaleHelper.changeLocale(Constants.englishCode, app);
        assertEquals(Constants.englishCode, SharedPrefsData.getInstance(app).getSetting(Constants.languageCode, ""));
        assertEquals(Constants.englishCode, LocaleHelper.getLocal(app));
        assertEquals("Language", app.getString(R.string.language));

        // A language without its own strings shows the default (Arabic) ones.
        LocaleHelper.changeLocale(Constants.frenchCode, app);
        assertEquals("اللغة", app.getString(R.string.language));

        // A screen attaching its context takes the saved language.
        SharedPrefsData.getInstance(app).changeSetting(Constants.languageCode, Constants.englishCode);
        assertEquals("Language", LocaleHelper.onAttach(app).getString(R.string.language));
    }
}
