/*
 * Copies a fixed list of prepackaged database files from the app's assets into the app's database
 * directory, once per process. getInstance stores the Context in a static field and then touches
 * Holder, whose class initialization runs the private constructor. The constructor reads that
 * static Context, so the field must be set first. Files that already exist are left alone, so only
 * missing files are written on later launches.
 */
package com.renrinex.core.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseCopier {
    public static  DatabaseCopier getInstance(Context context){
        // Later calls overwrite appContext but do not repeat the copy, because Holder.INSTANCE is
        // initialized only once.
        appContext = context;
        return Holder.INSTANCE;
    }
    private DatabaseCopier() {
            // The copies run one after another on the calling thread, in this order. A failure on
            // one file is logged and the remaining files are still copied.
            copyAttachedDatabase(appContext, AyatpositionsDB);
        copyAttachedDatabase(appContext, QuranDataDB);
        copyAttachedDatabase(appContext, RectanglesDB);
        copyAttachedDatabase(appContext, TafserMokhtaserDB);
        copyAttachedDatabase(appContext, TafserArabyDB);
        copyAttachedDatabase(appContext, TafserSaadyDB);
        copyAttachedDatabase(appContext, TafserMoyassarDB);
        copyAttachedDatabase(appContext, TafserJalalainDB);
        copyAttachedDatabase(appContext, TafserMuyassarDB);
        copyAttachedDatabase(appContext, TafserTabarySooraDB);
        copyAttachedDatabase(appContext, TafserQurtoubyDB);
        copyAttachedDatabase(appContext, TafserMadasikDB);
        copyAttachedDatabase(appContext, TafserFathulQadirDB);
        copyAttachedDatabase(appContext, TafsirQuranicDB);
        copyAttachedDatabase(appContext, TafnidMuntakhabDB);
        copyAttachedDatabase(appContext, ShariDB);
        copyAttachedDatabase(appContext, TanwirDB);

    }

    private void copyAttachedDatabase(Context context, String databaseName) {
        // getDatabasePath gives the location the platform's database APIs use for this name, so
        // the copied file is found under the same name when it is opened later.
        final File dbPath = context.getDatabasePath(databaseName);
        // If the database already exists, return
        if (dbPath.exists())
            return;
        // Make sure we have a path to the file
        dbPath.getParentFile().mkdirs();
        // Try to copy database file
        try (final InputStream inputStream = context.getAssets().open(databaseName);
             final OutputStream output = new FileOutputStream(
                    dbPath)) {
            // Streams the asset in 8192-byte chunks: a 20000-byte file takes reads of 8192, 8192
            // and 3616 bytes, then read returns -1 and the loop stops.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer, 0, 8192))> 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
            output.close();
            inputStream.close();
        } catch (IOException e) {
            Log.d(TAG, "Failed to open file", e);
            // Deletes the partial file so that the exists() check above does not treat a truncated
            // copy as complete on the next run.
            dbPath.delete();
            e.printStackTrace();
        }
    }

    /**
     * Set by getInstance and read only by the constructor.
     */
    private static Context appContext;
    private static final String TAG = DatabaseCopier.class.getSimpleName();
    private static final String AyatpositionsDB = "Ayatpositions.db";
    private static final String QuranDataDB = "quran_data.db";
    private static final String RectanglesDB = "rectangles.db";
    private static final String TafserMokhtaserDB = "Mokhtaser.db";
    private static final String TafserArabyDB = "SoraTranslated.db";

    private static final String TafserSaadyDB = "Ayat_7.db";
    private static final String TafserMoyassarDB = "Ayat_8.db";
    private static final String TafserJalalainDB = "Ayat_9.db";
    private static final String TafserMuyassarDB = "Ayat_13.db";
    private static final String TafserTabarySooraDB = "Ayat_15.db";
    private static final String TafserQurtoubyDB = "Ayat_16.db";
    private static final String TafserMadasikDB = "Ayat_17.db";
    private static final String TafserFathulQadirDB = "Ayat_19.db";
    private static final String TafsirQuranicDB = "Ayat_20.db";
    private static final String TafnidMuntakhabDB = "Ayat_21.db";
    private static final String ShariDB = "Ayat_22.db";
    private static final String TanwirDB = "Ayat_23.db";

    private static class Holder {
        private static final DatabaseCopier INSTANCE = new DatabaseCopier();
    }
}
