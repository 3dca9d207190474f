/*
 * Keeps the app's shared fixed values and some shared state in one companion object. These cover
 * database file names, intent-extra and setting keys, language codes, numeric selection and status
 * codes, regex patterns for tags in tafsir text, and colours. The object also holds mutable
 * bitmaps and fonts for page drawing, sora and juz names, and a page-to-sora table worked out once
 * from the sora start pages when the companion is first initialised. The bundled configuration
 * JSON is rebuilt from serverAddress on each read. A few helpers format numbers and quarter counts
 * and open web pages or a mail app.
 */
package com.renrinex.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import com.renrinex.core.R

/**
 * App-wide keys, codes, names and shared drawing state. Values that Kotlin callers read both as a
 * property and through a getter have both forms over one value.
 */
class Constants {
    companion object {
        //region database files
        const val QuranDB = "quran_data.db"
        const val UserDataDB = "UserData.db"
        const val KhatmaDB = "KhatmaDB.db"
        const val RectangleDB = "rectangles.db"
        /**
         * An alias: a const built from another const has the same text, so both names always
         * agree.
         */
        const val rectangleDB = RectangleDB
        const val AyaPositionDB = "Ayatpositions.db"
        const val ayaPositionDB = AyaPositionDB
        const val SwarnamesDB = "SoraTranslated.db"
        /**
         * The bundled tafsir book. The bundled configuration uses this same constant as the first
         * book's file name, so renaming it changes both.
         */
        const val MoyserDB = "Mokhtaser.db"
        //endregion

        //region intent extras
        const val OpenForView = "OpenForView"
        const val PAGE_NUMBER_EXTRA = "pageNumber"
        const val aya = "aya"
        const val ayaID = "ayaID"
        const val soraID = "soraID"
        const val alarmID = "alarmID"
        /**
         * These return the key strings themselves, not an aya or sora number.
         */
        fun getAyaID() = ayaID
        fun getSoraID() = soraID
        //endregion

        //region setting keys
        const val USER_SETTING = "UserSetting"
        const val NightState = "NightState"
        /**
         * A setting key, not a file name; the bundled book's file is MoyserDB.
         */
        const val TafserDB = "TafserDB"
        const val TafserBookName = "TafserBookName"
        const val tafserBookName = TafserBookName
        /**
         * LocaleHelper stores the chosen language under this key and falls back to arabicCode when
         * it is unset.
         */
        const val languageCode = "languageCode"
        const val keepScreenOn = "keepScreenOn"
        const val drawBorder = "drawBorder"
        const val scalePortrait = "scalePortrait"
        const val scaleLandscape = "scaleLandscape"
        const val pagesSpace = "pagesSpace"
        const val currentPagePosition = "currentPagePosition"
        const val pageFaselPosition = "pageFaselPosition"
        const val faselPosition = "faselPosition"
        const val bookmarkPosition = "bookmarkPosition"
        const val searchHistory = "searchHistory"
        const val folderName = "folderName"
        const val userConfiguration = "userConfiguration"
        const val ayaDrawable = "ayaDrawable"
        const val suraDrawable = "suraDrawable"
        const val selectedReciter = "selectedReciter"
        const val selectedReciterTahfez = "selectedReciterTahfez"
        const val repeatAyaCount = "repeatAyaCount"
        const val repeatRangeCount = "repeatRangeCount"
        const val builtInAlarmInserted = "builtInAlarmInserted"
        const val alarmsRegistered = "alarmsRegistered"
        const val currentPlayingSora = "currentPlayingSora"
        const val listenningState = "listenningState"
        const val fromAya = "fromAya"
        const val toAya = "toAya"
        const val pageTheme = "pageTheme"
        const val pageThemeColor = "pageThemeColor"
        /**
         * Like the intent getters, these return the setting key, not the stored value.
         */
        fun getDrawBorder() = drawBorder
        fun getScalePortrait() = scalePortrait
        fun getScaleLandscape() = scaleLandscape
        //endregion

        //region languages
        const val arabicCode = "ar"
        const val ArabicCode = arabicCode
        const val englishCode = "en"
        const val frenchCode = "fr"
        const val germanyCode = "de"
        const val italyCode = "it"
        const val latinCode = "la"
        const val spanshCode = "es"
        const val portogalCode = "pt"
        const val turkayCode = "tr"
        const val urduCode = "ur"
        //endregion

        //region selection codes
        const val accountService = 1
        /**
         * Each of the codes 1 to 12 belongs to one name, and each alias shares the value of its
         * lowercase twin. The permission request code 100 stands outside that range.
         */
        const val AccountService = accountService
        const val libraryService = 2
        const val talawaService = 3
        const val faselService = 4
        const val noteService = 5
        const val shareService = 6
        const val ShareService = shareService
        const val searchService = 7
        const val settingService = 8
        const val SettingService = settingService
        const val khatmaService = 9
        const val DoaaKhatmaService = 10
        const val NightMode = 11
        const val grantedAccess = 12
        const val PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 100
        //endregion

        //region preparation states
        const val hafsVersion = 1
        /**
         * moshafReady and hafsVersion are both 1, so a value is meaningful only against codes of
         * its own kind; connectionError is -1.
         */
        const val moshafReady = 1
        const val connectionError = -1
        //endregion

        //region tafsir text tags and colours
        const val ayaTag = "<aya>(.*?)</aya>"
        /**
         * Each pattern captures a tag's inner text in group 1. The reluctant .*? stops at the
         * first closing tag, so in <aya>a</aya> and <aya>b</aya> it finds a and b separately
         * instead of one span. Without DOTALL a dot does not match a line break, so a tag whose
         * text spans lines is not matched.
         */
        const val hashiaTag = "<hashia>(.*?)</hashia>"
        const val makasedTag = "<makased>(.*?)</makased>"
        const val cardTag = "<card>(.*?)</card>"
        const val eraabTag = "<eraab>(.*?)</eraab>"
        const val ghareebTag = "<ghareeb>(.*?)</ghareeb>"
        const val descTag = "<desc>(.*?)</desc>"
        const val redColor = "#C62828"
        /**
         * Colours are #RRGGBB strings, and each day value has a night partner.
         */
        const val redNightColor = "#EF9A9A"
        const val lightBlueColor = "#1565C0"
        const val lightBlueNightColor = "#90CAF9"
        //endregion

        //region links (example addresses; a link opens only when the user taps it)
        const val aboutMasahaf = "https://masahaf.example/about"
        const val companyURL = "https://company.example"
        const val twitterURL = "https://twitter.example/company"
        const val app1Link = "https://apps.example/app1"
        const val app2Link = "https://apps.example/app2"
        const val app3Link = "https://apps.example/app3"
        const val app4Link = "https://apps.example/app4"
        const val webSite = "https://baynona.example"
        const val blogger = "https://blogger.example/baynona"
        const val chaino = "https://chaino.example/baynona"
        const val facebook = "https://facebook.example/baynona"
        const val flickr = "https://flickr.example/baynona"
        const val instgram = "https://instagram.example/baynona"
        const val linkedin = "https://linkedin.example/baynona"
        const val pinterest = "https://pinterest.example/baynona"
        const val reddit = "https://reddit.example/baynona"
        const val snapchat = "https://snapchat.example/baynona"
        const val telegram = "https://telegram.example/baynona"
        const val templer = "https://tumblr.example/baynona"
        const val tiktok = "https://tiktok.example/baynona"
        const val twitter = "https://twitter.example/baynona"
        const val viki = "https://viki.example/baynona"
        const val whatsUp = "https://whatsapp.example/baynona"
        const val youtube = "https://youtube.example/baynona"
        const val whatsAppNumber = "https://wa.example/000000000"
        //endregion

        /** The content server; the system property quran.server points it elsewhere (e.g. this machine). */
        @JvmStatic
        val serverAddress: String get() = System.getProperty("quran.server", "https://quran-server.example")!!

        /** The bundled configuration, in the shape of UserConfigrationResponse. */
        val moshafConfigrationStr: String
            get() = """{"status":true,"message":"","data":{
"rawayah":{"name":"حفص عن عاصم","page_link":"$serverAddress/files/hafs/pages.zip","pages_count":604,"is_ayah_empty":0,"is_sura_header_empty":0,
"data_db_url":"$serverAddress/files/quran_data.db","rectangles_db_url":"$serverAddress/files/rectangles.db","ayat_position_db_url":"$serverAddress/files/Ayatpositions.db",
"folder_name":"hafs","draw_page_no":true,"draw_border":true,"ayat_font":"$serverAddress/files/fonts/hafssmart.ttf","sura_juza_names_font":"$serverAddress/files/fonts/sura_juza_names.ttf",
"border_rectangle":{"left":0.05,"top":0.05,"right":0.95,"bottom":0.95}},
"theme":{"aya_image":"$serverAddress/files/theme/aya_no_haram.png","aya_image_night":"$serverAddress/files/theme/aya_no_haram_night.png","sura_header_image":"$serverAddress/files/theme/soura_name_haram.png",
"border_url":"$serverAddress/files/theme/fram_haram.png","primary_color":"#1B5E20","secondry_color":"#C8A24B"},
"reciters":[{"id":7,"name":"مشاري العفاسي","name_en":"Mishary Alafasy","image":"$serverAddress/files/reciters/7.png","sura_url":"$serverAddress/files/audio/7/","tahfez_sound_path":"$serverAddress/files/audio/7/","support_tahfez":1},
{"id":8,"name":"عبد الباسط عبد الصمد","name_en":"Abdul Basit","image":"$serverAddress/files/reciters/8.png","sura_url":"$serverAddress/files/audio/8/","tahfez_sound_path":"$serverAddress/files/audio/8/","support_tahfez":0}],
"app_info":{"app_name":"بينونة","desc":"","logo":"","about_owner":"","owner_logo":"","social_links":{"website":"${webSite}"}},
"books":[{"name":"تفسير المختصر","name_en":"Al-Mukhtasar","file_name":"$MoyserDB","url":"$serverAddress/files/books/$MoyserDB","category":1},
{"name":"تفسير السعدي","name_en":"As-Saadi","file_name":"Saady.db","url":"$serverAddress/files/books/Saady.db","category":1},
{"name":"أسباب النزول","name_en":"Asbab Nzool","file_name":"AsbabNzool.db","url":"$serverAddress/files/books/AsbabNzool.db","category":2},
{"name":"English","name_en":"English","file_name":"English.db","url":"$serverAddress/files/books/English.db","category":3}]}}"""

        //region shared drawing state
        @JvmField var ayaBitmap: Bitmap? = null
        /**
         * Shared mutable page-drawing state, null until something loads it; readers must cope with
         * null and with a value being replaced by another thread.
         */
        @JvmField var suraBitmap: Bitmap? = null
        @JvmField var borderBitmap: Bitmap? = null
        @JvmField var ayatFont: Typeface? = null
        @JvmField var soraJuzaNameFont: Typeface? = null
        const val space = 0.163f
        /**
         * These getters return the current field values, which are null until set.
         */
        fun getAyaBitmap() = ayaBitmap
        fun getBorderBitmap() = borderBitmap
        fun getAyatFont() = ayatFont

        /** Inverts the page colours for night reading. */
        fun getPageNightMode() = floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )
        //endregion

        //region names
        @JvmField
        val AjzaNames = arrayOf(
            "الجزء الأول", "الجزء الثاني", "الجزء الثالث", "الجزء الرابع", "الجزء الخامس",
            "الجزء السادس", "الجزء السابع", "الجزء الثامن", "الجزء التاسع", "الجزء العاشر",
            "الجزء الحادي عشر", "الجزء الثاني عشر", "الجزء الثالث عشر", "الجزء الرابع عشر", "الجزء الخامس عشر",
            "الجزء السادس عشر", "الجزء السابع عشر", "الجزء الثامن عشر", "الجزء التاسع عشر", "الجزء العشرون",
            "الجزء الحادي والعشرون", "الجزء الثاني والعشرون", "الجزء الثالث والعشرون", "الجزء الرابع والعشرون", "الجزء الخامس والعشرون",
            "الجزء السادس والعشرون", "الجزء السابع والعشرون", "الجزء الثامن والعشرون", "الجزء التاسع والعشرون", "الجزء الثلاثون"
        )

        /**
         * 114 names in sora order, so sora n is at index n - 1; AjzaNames likewise holds the 30
         * juz names at index juz - 1.
         */
        @JvmField
        val SoraNames = arrayOf(
            "الفاتحة", "البقرة", "آل عمران", "النساء", "المائدة", "الأنعام", "الأعراف", "الأنفال", "التوبة", "يونس",
            "هود", "يوسف", "الرعد", "إبراهيم", "الحجر", "النحل", "الإسراء", "الكهف", "مريم", "طه",
            "الأنبياء", "الحج", "المؤمنون", "النور", "الفرقان", "الشعراء", "النمل", "القصص", "العنكبوت", "الروم",
            "لقمان", "السجدة", "الأحزاب", "سبأ", "فاطر", "يس", "الصافات", "ص", "الزمر", "غافر",
            "فصلت", "الشورى", "الزخرف", "الدخان", "الجاثية", "الأحقاف", "محمد", "الفتح", "الحجرات", "ق",
            "الذاريات", "الطور", "النجم", "القمر", "الرحمن", "الواقعة", "الحديد", "المجادلة", "الحشر", "الممتحنة",
            "الصف", "الجمعة", "المنافقون", "التغابن", "الطلاق", "التحريم", "الملك", "القلم", "الحاقة", "المعارج",
            "نوح", "الجن", "المزمل", "المدثر", "القيامة", "الإنسان", "المرسلات", "النبأ", "النازعات", "عبس",
            "التكوير", "الانفطار", "المطففين", "الانشقاق", "البروج", "الطارق", "الأعلى", "الغاشية", "الفجر", "البلد",
            "الشمس", "الليل", "الضحى", "الشرح", "التين", "العلق", "القدر", "البينة", "الزلزلة", "العاديات",
            "القارعة", "التكاثر", "العصر", "الهمزة", "الفيل", "قريش", "الماعون", "الكوثر", "الكافرون", "النصر",
            "المسد", "الإخلاص", "الفلق", "الناس"
        )

        /** First page of each sora in the 604-page mushaf. */
        private val soraStartPages = intArrayOf(
            1, 2, 50, 77, 106, 128, 151, 177, 187, 208, 221, 235, 249, 255, 262, 267, 282, 293, 305, 312,
            322, 332, 342, 350, 359, 367, 377, 385, 396, 404, 411, 415, 418, 428, 434, 440, 446, 453, 458, 467,
            477, 483, 489, 496, 499, 502, 507, 511, 515, 518, 520, 523, 526, 528, 531, 534, 537, 542, 545, 549,
            551, 553, 554, 556, 558, 560, 562, 564, 566, 568, 570, 572, 574, 575, 577, 578, 580, 582, 583, 585,
            586, 587, 587, 589, 590, 591, 591, 592, 593, 594, 595, 595, 596, 596, 597, 597, 598, 598, 599, 599,
            600, 600, 601, 601, 601, 602, 602, 602, 603, 603, 603, 604, 604, 604
        )

        /** The sora of each page (index page - 1): the first sora starting on it, else the one running on. */
        @JvmField
        val suraForPageArray = soraOfEachPage()

        /**
         * soraStartPages must be declared above suraForPageArray, because the companion runs its
         * initialisers in order and this function reads that array while suraForPageArray is being
         * built.
         */
        private fun soraOfEachPage(): IntArray {
            // One entry per page of the 604-page mushaf. Page p sits at index p - 1, so page 0 or
            // page 605 is out of range.
            val pages = IntArray(604)
            // Counts the soras that start before the current page. Because start pages ascend and
            // pages are walked in order, it only moves forward and is never reset.
            var started = 0
            for (i in pages.indices) {
                while (started < soraStartPages.size && soraStartPages[started] < i + 1) started++
                val first = soraStartPages.indexOf(i + 1)
                // A page where soras begin gets the first of them, 1-based: page 587 starts soras
                // 82 and 83 and gets 82. Any other page keeps the last sora begun before it: page
                // 3 has starts 1 and 2 below it and gets 2.
                pages[i] = if (first >= 0) first + 1 else started
            }
            return pages
        }
        /**
         * Returns the shared array itself, so a write through it is seen by every reader.
         */
        fun getSuraForPageArray() = suraForPageArray
        //endregion

        /** Writes a number with Arabic-Indic digits, e.g. 12 -> "١٢". */
        fun getArabicOf(number: Int): String =
            number.toString().map { if (it in '0'..'9') '٠' + (it - '0') else it }.joinToString("")

        /** A daily amount of quarters as juz, hizb and quarters, e.g. 10 -> one juz and two quarters. */
        fun getAmountOf(quarters: Int, context: Context): String {
            // Eight quarters make a juz and four make a hizb, and each nonzero part is formatted
            // by its string resource. For 13, that gives 1 juz, 1 hizb (from 13 % 8 = 5) and 1
            // quarter. For zero or negative input every part is skipped and the result is an empty
            // string.
            val parts = mutableListOf<String>()
            if (quarters / 8 > 0) parts.add(context.getString(R.string.amount_juz, quarters / 8))
            if (quarters % 8 / 4 > 0) parts.add(context.getString(R.string.amount_hezb, quarters % 8 / 4))
            if (quarters % 4 > 0) parts.add(context.getString(R.string.amount_quarter, quarters % 4))
            // Parts are joined with single spaces, in juz, hizb, quarter order.
            return parts.joinToString(" ")
        }

        /** Where downloaded fonts are kept. */
        fun getInternalPath(context: Context): String = context.filesDir.absolutePath

        /** Where pages, theme images and shared images are kept, ending with a separator. */
        fun getAppSdCardPath(context: Context): String =
            (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath + "/"

        fun hideSoftKeyboard(activity: Activity) = Utility.hideKeyBoard(activity)

        fun openWebsite(context: Context, url: String) = Utility.openUrl(context, url)

        /**
         * Opens the whatsAppNumber link through the same helper that openWebsite uses.
         */
        fun openWhatsApp(context: Context) = Utility.openUrl(context, whatsAppNumber)

        fun contactUs(context: Context, title: String, msg: String, mail: String) {
            // ACTION_SENDTO with a mailto URI limits the choice to apps that send mail.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            // Subject and body go through Uri.encode, so "Hi there" becomes Hi%20there; the
            // address mail is inserted as given.
            emailIntent.data = Uri.parse("mailto:" + mail + "?subject=" + Uri.encode(title) + "&body=" + Uri.encode(msg))
            try {
                context.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                // When no mail app is present, the exception is only logged, so the user sees
                // nothing happen.
                Log.d("Error", "ActivityNotFoundException")
            }
        }
    }
}
