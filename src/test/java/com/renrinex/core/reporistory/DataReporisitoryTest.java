package com.renrinex.core.reporistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.preference.PowerPreference;
import com.renrinex.core.bean.alarm.QuranAlarm;
import com.renrinex.core.bean.aya_position.AyaPositions;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.quran.Quarter;
import com.renrinex.core.bean.quran.Sora;
import com.renrinex.core.bean.rectangle.AyaRectangle;
import com.renrinex.core.bean.user_data.AyaNote;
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
import com.renrinex.core.utils.TextUtils;
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma;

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
        PowerPreference.init(context);
        DatabaseCopier.getInstance(context);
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
        assertEquals(7, marks.size());
        assertEquals(1, repo.getSuraPositionsInPage(1).size());
        AyaRectangle first = repo.getRectanglesOfAya(2, 1, 1).get(0);
        int x = (first.getX() + first.getXMax()) / 2;
        int y = (first.getY() + first.getYMax()) / 2;
        List<AyaRectangle> hit = repo.getRectangleDataSource().getAyaInBounds(x, y, 1);
        assertEquals(2, hit.get(0).getAyaNum());
        assertEquals(1, hit.get(0).getSoraID());
        assertTrue(repo.getRectangleDataSource().getAyaInBounds(2, 2, 1).isEmpty());
        assertEquals(293, repo.getPageOfAyaAndSora(1, 18));
    }

    @Test
    public void searchFindsSorasAndAyatByWord() {
        List<Sora> soras = repo.searchSoraWithWord(TextUtils.filterSearchTxt("الكهف"));
        assertEquals(18, soras.get(0).getId());
        List<Aya> ayat = repo.searchAyatWithWord(TextUtils.filterSearchTxt("الْحَمْدُ لِلَّهِ رَبِّ"));
        assertEquals(1, ayat.get(0).getSoraNum());
        assertEquals(2, ayat.get(0).getAyaNum());
        assertTrue(repo.searchAyatWithWord("no such word").isEmpty());
    }

    @Test
    public void quartersAndJuzListsCoverTheMushaf() {
        List<Quarter> quarters = repo.GetAllQuarters();
        assertEquals(240, quarters.size());
        assertEquals(1, quarters.get(0).getAyah().getPageNum());
        // the first quarter ends on the page of the aya before the second quarter starts
        assertEquals(repo.getAyaByID(quarters.get(1).getAyaId() - 1).getPageNum(), quarters.get(0).getEndPageNo());
        assertEquals(604, quarters.get(239).getEndPageNo());
        assertEquals(30, repo.getAllAjza().blockingFirst().size());
        assertEquals(114, repo.getAllSuras().blockingFirst().size());
    }

    @Test
    public void notesAreStoredEditedAndRemoved() {
        repo.insertNote(new AyaNote(0, 5, 2, "هدى للمتقين"));
        AyaNote note = repo.getAyaNote(5, 2);
        assertEquals("هدى للمتقين", note.getNote());
        note.setNote("edited");
        repo.updateNote(note);
        assertEquals("edited", repo.getAyaNote(5, 2).getNote());
        repo.removeAyaNote(repo.getAyaNote(5, 2));
        assertNull(repo.getAyaNote(5, 2));
    }

    @Test
    public void builtInAlarmsAreInsertedOnceAndAlarmsChange() {
        repo.insertBuiltInAlarmsIfNeeded();
        repo.insertBuiltInAlarmsIfNeeded();
        List<QuranAlarm> alarms = repo.getAllAlarms();
        assertEquals(1, alarms.stream().filter(a -> a.getSoraID() == 18 && a.getRepeatState() == 7).count());
        QuranAlarm added = new QuranAlarm();
        added.setName("ورد");
        added.setSoraID(2);
        added.setHour(5);
        repo.addNewAlarm(added);
        QuranAlarm stored = repo.getAllAlarms().get(repo.getAllAlarms().size() - 1);
        repo.updateAlarm(stored.getID(), "ورد", 6, 30, 2, 3, 0);
        assertEquals(30, repo.getAlarmByID(stored.getID()).getMinute());
        repo.removeAlarm(stored.getID());
        assertFalse(repo.getAllAlarms().stream().anyMatch(a -> a.getID() == stored.getID()));
    }

    @Test
    public void khatmaIsStoredAndUpdated() {
        repo.deleteAllKhatmat();
        repo.addKhatma(new Khatma(0, "", "", "", 1, 8, 30, 0, 240, 21, 0, 1));
        Khatma khatma = repo.getKhatmat().get(0);
        khatma.setQuarters_done(8);
        khatma.setHour(22);
        repo.updateKhatma(khatma);
        assertEquals(1, repo.getKhatmaCount());
        assertEquals(8, repo.getKhatmaWithID(khatma.getId()).getQuarters_done());
        assertEquals(22, repo.getKhatmaWithID(khatma.getId()).getHour());
    }

    @Test
    public void bundledConfigurationIsParsed() {
        assertEquals(604, repo.getPagesCount());
        assertEquals("hafs", repo.getFolderName());
        assertEquals(7, repo.getActiveReader().getId());
        assertTrue(repo.getTafserbooks().stream().anyMatch(b -> b.getFileName().equals("Mokhtaser.db")));
        assertNotNull(repo.getUserConfigration().getUserConfigration().getTheme().getAyaImage());
    }
}
