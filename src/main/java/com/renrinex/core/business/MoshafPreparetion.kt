/*
 * Prepares everything a mushaf (Quran copy) needs before it can be shown, and reports the outcome
 * through LiveData. isMushafReady stores the caller's LiveData and configuration in shared fields,
 * then starts a fixed chain of checks: page images, rectangles DB, Quran DB, the optional
 * aya-position DB and two optional fonts, then the aya, night-aya and sura-header images, and
 * finally the border image when the rawayah asks for one. Each step looks for its file on disk. If
 * the file is missing, the step downloads it and continues from the download callback once
 * progress reaches 1000. Any download error posts Constants.connectionError and ends the chain
 * there. Only a full pass posts Constants.moshafReady.
 */
package com.renrinex.core.business

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.renrinex.core.R
import com.renrinex.core.api.data.UserConfigration
import com.renrinex.core.bean.download.DownloadableFile
import com.renrinex.core.callback.IProgress
import com.renrinex.core.download.DownloadUsecase
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants

import java.io.File

import javax.inject.Singleton

/**
 * One shared instance serves every caller, so the three lateinit fields below always hold the
 * arguments of the latest isMushafReady call.
 */
@Singleton
class MoshafPreparetion(
    val dataReporisitory: DataReporisitory,
) {

    /**
     * Receives either Constants.connectionError or Constants.moshafReady. Every write uses
     * postValue, which LiveData accepts from any thread.
     */
    lateinit var currentState: MutableLiveData<Int>
    /**
     * Only the page-archive download writes to this; the later downloads report no progress here.
     */
    lateinit var currentDownloadProgress: MutableLiveData<Int>
    /**
     * Every step reads its URLs, folder name and flags from this field at the moment it runs, not
     * from a captured copy. A callback still pending from an earlier call therefore continues with
     * the newest configuration and posts to the newest LiveData.
     */
    lateinit var selecteUserConfigration: UserConfigration
    /**
     * Created on first access, which is the isPagesReady call inside isPagesDownloaded.
     */
    val downloadUseCase: DownloadUsecase by lazy { DownloadUsecase() }

    /**
     * Entry point and the only place that fills the lateinit fields. Calling any private step
     * before this one throws UninitializedPropertyAccessException. The method returns at once; the
     * result arrives later through state.
     */
    fun isMushafReady(
        context: Context,
        state: MutableLiveData<Int>,
        downloadProgress: MutableLiveData<Int>,
        userConfigration: UserConfigration
    ) {

        // These assignments must come before the checks, because every step and every download
        // callback reads these fields.
        this.currentState = state
        this.currentDownloadProgress = downloadProgress
        this.selecteUserConfigration = userConfigration

        // Pages come first. When they are missing, the pages download callback resumes the chain
        // at the rectangles check, so the rest is not run twice.
        if (!isPagesDownloaded(context)) {
            downloadQuranPages(context)
        } else {
            isRectanglesDBDownloaded(context)
        }

    }

    /**
     * The rectangles DB is required, and its URL is used without a null check. The file is looked
     * up in the app's standard database directory under Constants.rectangleDB.
     */
    private fun isRectanglesDBDownloaded(context: Context) {
        // getDatabasePath only builds the path. Whether the step is skipped depends only on
        // whether the file exists, not on its size or content.
        val rectangleDB = context.getDatabasePath(Constants.rectangleDB)
        if (!rectangleDB.exists()) {
            downloadRectanglesDB(
                context,
                selecteUserConfigration.rawayah.rectanglesDbUrl,
                rectangleDB.absolutePath
            )
        } else {
            isQuranDBDownloaded(context)
        }
    }

    /**
     * Same pattern as the rectangles step: a missing Constants.QuranDB file is downloaded from
     * dataDbUrl, and an existing one moves the chain on to the aya-position check.
     */
    private fun isQuranDBDownloaded(context: Context) {
        val quranDB = context.getDatabasePath(Constants.QuranDB)
        if (!quranDB.exists()) {
            downloadQuranDB(
                context,
                selecteUserConfigration.rawayah.dataDbUrl,
                quranDB.absolutePath
            )
        } else {
            isAyatPositionDownloaded(context)
        }
    }

    /**
     * Optional step. A null ayatPositionDBUrl skips straight to the font check, so a rawayah
     * without this DB never needs the file.
     */
    private fun isAyatPositionDownloaded(context: Context) {
        if (selecteUserConfigration.rawayah.ayatPositionDBUrl != null) {
            val ayaPositionDB = context.getDatabasePath(Constants.ayaPositionDB)
            if (!ayaPositionDB.exists()) {
                downloadAyatDB(
                    context,
                    selecteUserConfigration.rawayah.ayatPositionDBUrl,
                    ayaPositionDB.absolutePath
                )
            } else {
                isFontDownloaded(context)
            }

        } else {
            isFontDownloaded(context)
        }
    }

    /**
     * Optional step keyed on ayaFont being non-null. The font goes to the internal path, not the
     * sd-card folder used for images.
     */
    private fun isFontDownloaded(context: Context) {
        if (selecteUserConfigration.rawayah.ayaFont != null) {
            val ayaFont =
                File(
                    Constants.getInternalPath(context) +
                            "/${Uri.parse(selecteUserConfigration.rawayah.ayaFont).pathSegments[Uri.parse(selecteUserConfigration.rawayah.ayaFont).pathSegments.size - 1]}"
                )
            if (!ayaFont.exists()) {
                downloadFont(
                    context,
                    selecteUserConfigration.rawayah.ayaFont,
                    ayaFont.absolutePath,
                    ayaFont.name
                )
            } else
                isSuraJuzaFontDownloaded(context)
        } else {
            isSuraJuzaFontDownloaded(context)
        }
    }

    /**
     * Same as the aya-font step, for suraJuzaFont. Both the download branch and the skip branch
     * lead to the aya image check.
     */
    private fun isSuraJuzaFontDownloaded(context: Context) {
        if (selecteUserConfigration.rawayah.suraJuzaFont != null) {
            val suraFont =
                File(
                    Constants.getInternalPath(context) +
                            "/${Uri.parse(selecteUserConfigration.rawayah.suraJuzaFont).pathSegments[
                                    Uri.parse(selecteUserConfigration.rawayah.suraJuzaFont).pathSegments.size - 1
                            ]}"
                )

            if (!suraFont.exists()) {
                downloadSuraJuzaFont(
                    context,
                    selecteUserConfigration.rawayah.suraJuzaFont,
                    suraFont.absolutePath,
                    suraFont.name
                )
            } else
                isAyahNeeded(context)
        } else
            isAyahNeeded(context)
    }

    /**
     * The file name passed in is the one derived from the URL, so the existence check and the
     * download target are the same file. The number 550 and the empty last argument are passed
     * through as they are.
     */
    private fun downloadSuraJuzaFont(
        context: Context,
        suraJuzaFont: String?,
        absolutePath: String,
        name: String,
    ) {
        downloadUseCase.downloadFile(
            DownloadableFile(
                name,
                550,
                suraJuzaFont,
                absolutePath,
                ""
            ),
            object : IProgress {
                // Only the exact value 1000 moves the chain on; every other progress value is
                // ignored. If the download never reports 1000, the chain stops here silently.
                override fun onProgress(progress: Int) {
                    if (progress == 1000) {
                        isAyahNeeded(context)
                    }
                }

                // The error text is dropped. Callers only see the connectionError state, with no
                // hint of which step failed.
                override fun onError(e: String) {
                    currentState.postValue(Constants.connectionError)
                }
            }
        )
    }

    /**
     * Mirrors downloadSuraJuzaFont, but after completion it re-enters isSuraJuzaFontDownloaded,
     * which checks the second font before the images.
     */
    private fun downloadFont(
        context: Context,
        font: String?,
        absolutePath: String,
        name: String,
    ) {
        downloadUseCase.downloadFile(
            DownloadableFile(
                name,
                548,
                font,
                absolutePath,
                ""
            ),
            object : IProgress {
                override fun onProgress(progress: Int) {
                    if (progress == 1000) {
                        isSuraJuzaFontDownloaded(context)
                    }
                }

                override fun onError(e: String) {
                    currentState.postValue(Constants.connectionError)
                }
            }
        )
    }

    /**
     * Saves the download to the database-path location computed in isAyatPositionDownloaded, then
     * goes on to the font check.
     */
    private fun downloadAyatDB(context: Context, ayatPositionDBUrl: String?, ayaPositionDB: String) {
        downloadUseCase.downloadFile(
            DownloadableFile(
                Constants.ayaPositionDB,
                120,
                ayatPositionDBUrl,
                ayaPositionDB,
                ""
            ),
            object : IProgress {
                override fun onProgress(progress: Int) {
                    if (progress == 1000) {
                        isFontDownloaded(context)
                    }
                }

                override fun onError(e: String) {
                    currentState.postValue(Constants.connectionError)
                }
            }
        )
    }

    /**
     * Completion leads to the Quran DB check, which keeps the required databases in a fixed order.
     */
    private fun downloadRectanglesDB(
        context: Context,
        rectangleUrl: String,
        rectangleDB: String
    ) {
        downloadUseCase.downloadFile(
            DownloadableFile(
                Constants.rectangleDB,
                120,
                rectangleUrl,
                rectangleDB,
                ""
            ),
            object : IProgress {
                override fun onProgress(progress: Int) {
                    if (progress == 1000) {
                        isQuranDBDownloaded(context)
                    }
                }

                override fun onError(e: String) {
                    currentState.postValue(Constants.connectionError)
                }
            }
        )
    }

    /**
     * Completion re-enters isAyatPositionDownloaded, which repeats its null check on the
     * configured URL.
     */
    private fun downloadQuranDB(context: Context, dataDBUrl: String, quranDB: String) {
        downloadUseCase.downloadFile(
            DownloadableFile(
                Constants.QuranDB,
                120,
                dataDBUrl,
                quranDB,
                ""
            ),
            object : IProgress {
                override fun onProgress(progress: Int) {
                    if (progress == 1000) {
                        isAyatPositionDownloaded(context)
                    }
                }

                override fun onError(e: String) {
                    currentState.postValue(Constants.connectionError)
                }
            }
        )
    }

    /**
     * Images live under sd-card path + folderName + "/pages/" + last URL segment. For example,
     * folder "hafs" and ayaImage .../theme/aya.png give sdCard + "hafs/pages/aya.png". No slash is
     * added between the sd-card path and the folder name. ayaImage has no null check, so this
     * image is always required.
     */
    private fun isAyahNeeded(context: Context) {
        val AyahPic = File(
            Constants.getAppSdCardPath(context) +
                    selecteUserConfigration.rawayah.folderName +
                    "/pages/" +
                    "${
                        Uri.parse(selecteUserConfigration.theme.ayaImage).pathSegments[
                                Uri.parse(selecteUserConfigration.theme.ayaImage).pathSegments.size - 1
                        ]
                    }"
        )
        // The download target is rebuilt with the same expression as AyahPic, so a later run finds
        // the file where this one checked.
        if (!AyahPic.exists()) {
            downloadUseCase.downloadFile(
                DownloadableFile(
                    "AyahPic",
                    154,
                    selecteUserConfigration.theme.ayaImage,
                    "${
                        Constants.getAppSdCardPath(context) + selecteUserConfigration.rawayah.folderName + "/pages/" + "${
                            Uri.parse(
                                selecteUserConfigration.theme.ayaImage
                            ).pathSegments[
                                    Uri.parse(selecteUserConfigration.theme.ayaImage).pathSegments.size - 1
                            ]
                        }"
                    }",
                    ""
                ),
                object : IProgress {
                    override fun onProgress(progress: Int) {
                        if (progress == 1000) {
                            isAyahNightNeeded(context)
                        }
                    }

                    override fun onError(e: String) {
                        currentState.postValue(Constants.connectionError)
                    }
                }
            )
        } else {
            isAyahNightNeeded(context)
        }
    }

    /**
     * The night variant of the aya image, stored in the same pages folder. Its completion or
     * presence leads to the sura-header check.
     */
    private fun isAyahNightNeeded(context: Context) {
        val AyahNightPic = File(
            Constants.getAppSdCardPath(context) +
                    selecteUserConfigration.rawayah.folderName +
                    "/pages/" +
                    "${
                        Uri.parse(selecteUserConfigration.theme.ayaImageNight).pathSegments[
                                Uri.parse(selecteUserConfigration.theme.ayaImageNight).pathSegments.size - 1
                        ]
                    }"
        )
        if (!AyahNightPic.exists()) {
            downloadUseCase.downloadFile(
                DownloadableFile(
                    "AyahPicNight",
                    159,
                    selecteUserConfigration.theme.ayaImageNight,
                    "${
                        Constants.getAppSdCardPath(context) + selecteUserConfigration.rawayah.folderName + "/pages/" + "${
                            Uri.parse(
                                selecteUserConfigration.theme.ayaImageNight
                            ).pathSegments[
                                    Uri.parse(selecteUserConfigration.theme.ayaImageNight).pathSegments.size - 1
                            ]
                        }"
                    }",
                    ""
                ),
                object : IProgress {
                    override fun onProgress(progress: Int) {
                        if (progress == 1000) {
                            isSuraNeeded(context)
                        }
                    }

                    override fun onError(e: String) {
                        currentState.postValue(Constants.connectionError)
                    }
                }
            )
        } else {
            isSuraNeeded(context)
        }
    }

    /**
     * The sura-header image is required for every rawayah and follows the same path rule as the
     * aya images.
     */
    private fun isSuraNeeded(context: Context) {
        val suraHeaderPic =
            File(Constants.getAppSdCardPath(context) +
                    selecteUserConfigration.rawayah.folderName +
                    "/pages/" +
                    "${
                        Uri.parse(selecteUserConfigration.theme.suraHeaderImage).pathSegments[
                                Uri.parse(selecteUserConfigration.theme.suraHeaderImage).pathSegments.size - 1
                        ]
                    }"
            )
        if (!suraHeaderPic.exists()) {
            downloadUseCase.downloadFile(
                DownloadableFile(
                    "SuraPic",
                    156,
                    selecteUserConfigration.theme.suraHeaderImage,
                    "${
                        Constants.getAppSdCardPath(context) + selecteUserConfigration.rawayah.folderName + "/pages/" + "${
                            Uri.parse(
                                selecteUserConfigration.theme.suraHeaderImage
                            ).pathSegments[
                                    Uri.parse(selecteUserConfigration.theme.suraHeaderImage).pathSegments.size - 1
                            ]
                        }"
                    }",
                    ""
                ),
                object : IProgress {
                    override fun onProgress(progress: Int) {
                        if (progress == 1000) {
                            isBorderNeeded(context)
                        }
                    }

                    override fun onError(e: String) {
                        currentState.postValue(Constants.connectionError)
                    }
                }
            )
        } else {
            isBorderNeeded(context)
        }
    }

    /**
     * The border is the only image controlled by a rawayah flag. When drawBorder is false, the
     * mushaf counts as ready without looking at borderUrl.
     */
    private fun isBorderNeeded(context: Context) {
        if (selecteUserConfigration.rawayah.drawBorder) {
            val borderPic = File(
                Constants.getAppSdCardPath(context)
                        + selecteUserConfigration.rawayah.folderName
                        + "/pages/"
                        + "${
                            Uri.parse(selecteUserConfigration.theme.borderUrl).pathSegments[
                                    Uri.parse(selecteUserConfigration.theme.borderUrl).pathSegments.size - 1
                            ]
                        }"
            )
            if (!borderPic.exists()) {
                downloadUseCase.downloadFile(
                    DownloadableFile(
                        "BorderPic",
                        158,
                        selecteUserConfigration.theme.borderUrl,
                        "${
                            Constants.getAppSdCardPath(context) + selecteUserConfigration.rawayah.folderName + "/pages/" + "${
                                Uri.parse(
                                    selecteUserConfigration.theme.borderUrl
                                ).pathSegments[
                                        Uri.parse(selecteUserConfigration.theme.borderUrl).pathSegments.size - 1
                                ]
                            }"
                        }",
                        ""
                    ),
                    object : IProgress {
                        override fun onProgress(progress: Int) {
                            if (progress == 1000) {
                                // The end of the download branch. moshafReady is posted from the
                                // callback, after the last file is in place.
                                currentState.postValue(Constants.moshafReady)
                            }
                        }

                        override fun onError(e: String) {
                            currentState.postValue(Constants.connectionError)
                        }
                    }
                )
            } else {
                currentState.postValue(Constants.moshafReady)
            }
        } else {
            // All three end branches post the same state, so callers cannot tell whether the
            // border was downloaded, already present or skipped.
            currentState.postValue(Constants.moshafReady)
        }
    }

    /**
     * The pages come as one archive saved to folderName/pages/pages.zip. The fifth argument, empty
     * for every other download here, is the rawayah folder. The context is passed to
     * downloadQuranPages as well.
     */
    private fun downloadQuranPages(context: Context) {
        downloadUseCase.downloadQuranPages(
            DownloadableFile(
                context.getString(R.string.quran_pages),
                1,
                selecteUserConfigration.rawayah.pagesLink,
                Constants.getAppSdCardPath(context) + selecteUserConfigration.rawayah.folderName + "/pages/pages.zip",
                Constants.getAppSdCardPath(context) + selecteUserConfigration.rawayah.folderName + "/",
            ),

            context,
            object : IProgress {
                // Every progress value is forwarded to currentDownloadProgress before the 1000
                // check, so observers also see the final value.
                override fun onProgress(progress: Int) {
                    currentDownloadProgress.postValue(progress)
                    if (progress == 1000) {
                        isRectanglesDBDownloaded(context)
                    }
                }

                override fun onError(e: String) {
                    currentState.postValue(Constants.connectionError)
                }

            }

        )
    }

    /**
     * Readiness is decided by downloadUseCase.isPagesReady from the folder name and the expected
     * pagesCount. This class does not look at the page files itself.
     */
    private fun isPagesDownloaded(context: Context): Boolean {

        return downloadUseCase.isPagesReady(
            context,
            selecteUserConfigration.rawayah.folderName,
            selecteUserConfigration.rawayah.pagesCount
        )
    }


}
