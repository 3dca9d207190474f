/*
 * Builds DataReporisitory by hand from the same module providers the dependency graph uses, then
 * queries the bundled Quran databases through it. One test checks page-level lookups, including
 * finding the aya under a screen point; the other checks that the quarter, juz and sura lists span
 * the whole mushaf.
 */
package com.renrinex.core.reporistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.preference.PowerPreference;
import com.renrinex.core.bean.aya_position.AyaPositions;
import com.renrinex.core.bean.quran.Quarter;
import com.renrinex.core.bean.rectangle.AyaRectangle;
import com.renrinex.core.db.manager.ayaposition.AyaPositionDataSource;
import com.renrinex.core.db.manager.khatma.KhatmaDataSource;
import com.renrinex.core.db.manager.quran.QuranDataSource;
import com.renrinex.core.db.manager.rectangle.RectangleDataSource;
import com.renrinex.core.db.manager.sora_names.SoranamesDataSource;
import com.renrinex.core.db.manager.user_data.UserDataSource;
import com.renrinex.core.di.modules.AyaPositionModule;
import com.renrinex.core.di.modules.DBModule;
import com.renrinex.core.di.modules.KhatmaModule;
import com.renrinex.core.di.modules.SharedPrefsModule;
import com.renrinex.core.di.modules.UserDataModule;
import com.renrinex.core.di.server.RetrofitModule;
import com.renrinex.core.utils.DatabaseCopier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The data layer on the bundled databases, through DataReporisitory as the Hilt modules build it. */
@RunWith(RobolectricTestRunner.class)
public class DataReporisitoryTest {
    private DataReporisitory repo;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Preferences and DatabaseCopier are set up before any module opens a database.
        PowerPreference.init(context);
        DatabaseCopier.getInstance(context);
        // Arguments follow the constructor's order; the server repository is built, but neither
        // test sends a request through it.
        repo = new DataReporisitory(
                new AyaPositionDataSource(AyaPositionModule.INSTANCE.getAyaPositionDB(context)),
                new RectangleDataSource(DBModule.INSTANCE.getRectangleDB(context)),
                new QuranDataSource(DBModule.INSTANCE.getQuranDB(context)),
                SharedPrefsModule.INSTANCE.getSharedPrefs(context),
                RetrofitModule.INSTANCE.getServerReprository(),
                new UserDataSource(UserDataModule.INSTANCE.getUserDataDB(context)),
                new KhatmaDataSource(KhatmaModule.INSTANCE.getKhatmaDB(context)),
                new SoranamesDataSource(DBModule.INSTANCE.getSwarnamesDB(context)));
    }

    @Test
    public void pageHasItsPropertiesMarksAndTheAyaUnderAPoint() {
        assertEquals(1, repo.getPageProperities(1).getPartNum());
        List<AyaPositions> marks = repo.getAyatPositionsInPage(1);
        // Page 1 holds seven aya marks and one sura heading.
        assertEquals(7, marks.size());
        assertEquals(1, repo.getSuraPositionsInPage(1).size());
        AyaRectangle first = repo.getRectanglesOfAya(2, 1, 1).get(0);
        // Integer midpoint of that aya's first rectangle, a point that must lie inside it and
        // resolve back to aya 2 of sura 1.
        int x = (first.getX() + first.getXMax()) / 2;
        int y = (first.getY() + first.getYMax()) / 2;
        List<AyaRectangle> hit = repo.getRectangleDataSource().getAyaInBounds(x, y, 1);
        assertEquals(2, hit.get(0).getAyaNum());
        assertEquals(1, hit.get(0).getSoraID());
        // A point near the page corner, (2, 2), falls inside no aya.
        assertTrue(repo.getRectangleDataSource().getAyaInBounds(2, 2, 1).isEmpty());
        // The pair (1, 18) resolves to page 293.
        assertEquals(293, repo.getPageOfAyaAndSora(1, 18));
    }

    @Test
    public void quartersAndJuzListsCoverTheMushaf() {
        List<Quarter> quarters = repo.GetAllQuarters();
        // 240 quarters, eight for each of the 30 ajza.
        assertEquals(240, quarters.size());
        assertEquals(1, quarters.get(0).getAyah().getPageNum());
        // the first quarter ends on the page of the aya before the second quarter starts
        assertEquals(repo.getAyaByID(quarters.get(1).getAyaId() - 1).getPageNum(), quarters.get(0).getEndPageNo());
        // The last quarter closes on the final page, 604.
        assertEquals(604, quarters.get(239).getEndPageNo());
        assertEquals(30, repo.getAllAjza().blockingFirst().size());
        assertEquals(114, repo.getAllSuras().blockingFirst().size());
    }
}
