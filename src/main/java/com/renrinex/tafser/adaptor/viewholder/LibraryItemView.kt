/*
 * Binds one library entry to a reused list row. bindData chooses which header, aya and page views
 * to show from the entry's item type and flags, turns the tagged tafseer text into coloured HTML,
 * and fills a footnote WebView whose font and alignment follow the content type. The text is
 * formatted in a chain: formatText colours the aya, hashia and makased tags in turn, parseLafz
 * then colours the tags inside card blocks, and the result goes through Html.fromHtml. The
 * companion getView inflates the row layout that this holder wraps.
 */
package com.renrinex.tafser.adaptor.viewholder

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.core.api.data.Theme
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.tafser.AyaAndTafser
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.tafser.R

import java.util.regex.Pattern

import kotlinx.android.synthetic.main.library_item_view.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Wraps one inflated library_item_view row. Most checks in bindData set visibility on both
 * branches because a reused row keeps whatever an earlier entry left on it.
 */
class LibraryItemView(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindData(dataReporisitory: DataReporisitory, ayaAndTafser: AyaAndTafser, theme: Theme, isLastItem: Boolean, type:Int,context:Context){
        // All binding runs in a new coroutine on the main dispatcher, so view changes stay on the
        // UI thread. The scope is not tied to the holder, and nothing in this class cancels it.
        CoroutineScope(Dispatchers.Main).launch {

            // Item type 1 shows the sura header with the name looked up by suraNum. Types 3 and 6
            // hide the header and show the aya views. Any other type hides both.
            if (ayaAndTafser.tafserWithAya.itemType == 1) {
                itemView.libraryitemview_rl_sura.visibility = View.VISIBLE
                itemView.libraryitemview_img_sura.setImageBitmap(Constants.suraBitmap)
                var suraOrJuzInfo: Sora = dataReporisitory.getSoraById(ayaAndTafser.tafserWithAya.suraNum)
                itemView.libraryitemview_txt_suraname.text = suraOrJuzInfo.name
                itemView.libraryitemview_txt_suraname.typeface = Constants.soraJuzaNameFont
                itemView.libraryitemview_txt_suraname.setTextColor(Color.parseColor(theme.primaryColor))
            } else if (ayaAndTafser.tafserWithAya.itemType == 3 || ayaAndTafser.tafserWithAya.itemType == 6) {
                itemView.libraryitemview_rl_sura.visibility = View.GONE
                controlVisibilityOfAya(View.VISIBLE)
            } else {
                itemView.libraryitemview_rl_sura.visibility = View.GONE
                controlVisibilityOfAya(View.GONE)
            }

            // Only the last item shows its page number: the text from Constants.getArabicOf
            // followed by one space.
            if (isLastItem) {
                itemView.libraryitemview_txt_page.text =
                    Constants.getArabicOf(ayaAndTafser.tafserWithAya.pageNum) + " "
                itemView.libraryitemview_txt_page.visibility = View.VISIBLE
            } else {
                itemView.libraryitemview_txt_page.visibility = View.GONE
            }

            itemView.libraryitemview_txt_ayat.typeface = Constants.ayatFont

            // Non-blank text is coloured in stages, and each stage takes the previous output: aya
            // tags become redColor, hashia and makased tags become lightBlueColor, then parseLafz
            // colours the card contents. Blank text shows an ellipsis instead.
            if (!ayaAndTafser.tafserWithAya.itemText.isBlank()) {
                var temp = formatText(
                    ayaAndTafser.tafserWithAya.itemText,
                    Constants.ayaTag,
                    Constants.redColor
                )
                temp = formatText(temp, Constants.hashiaTag, Constants.lightBlueColor)
                temp = formatText(temp, Constants.makasedTag, Constants.lightBlueColor)
                temp = parseLafz(temp)
                itemView.libraryitemview_txt_text.text = Html.fromHtml(temp)
            } else {
                itemView.libraryitemview_txt_text.text = "..."
            }
            // The footnote block shows only when footnotes hold more than two characters, so null,
            // empty, one-character and two-character values hide it.
            if (ayaAndTafser.tafserWithAya.footnotes != null && ayaAndTafser.tafserWithAya.footnotes!!.length > 2) {
                itemView.libraryitemview_lnr_footnote.visibility = View.VISIBLE
            } else {
                itemView.libraryitemview_lnr_footnote.visibility = View.GONE
            }




            // The aya text and number come from the joined aya. The !! on its fields throws if
            // ayaDiac or ayaNum is null, even when aya itself is set.
            if (ayaAndTafser.aya != null) {
                itemView.libraryitemview_txt_ayat.text = ayaAndTafser.aya?.ayaDiac!!
                itemView.libraryitemview_img_aya.setImageBitmap(Constants.ayaBitmap)
                itemView.libraryitemview_txt_ayano.text =
                    Constants.getArabicOf(ayaAndTafser.aya?.ayaNum!!)
                itemView.libraryitemview_txt_ayat.visibility = View.VISIBLE
            } else {
                itemView.libraryitemview_txt_ayat.visibility = View.GONE
            }
            // alignment, text font and footnote font depend on the content type
            when (type) {
                // Type 1 aligns the text right and keeps the current typeface, with regular.ttf in
                // the footnote. Types 2 and 3 align left and switch the typeface. Any other value
                // changes none of these, so the row keeps what an earlier bind set.
                1 -> {
                    itemView.libraryitemview_txt_text.gravity = Gravity.RIGHT
                    setTafseerNoteText(
                        context,
                        ayaAndTafser.tafserWithAya.footnotes,
                        itemView.libraryitemview_txt_footnote,
                        "regular.ttf"
                    )
                }
                2 -> {
                    itemView.libraryitemview_txt_text.gravity = Gravity.LEFT
                    itemView.libraryitemview_txt_text.typeface = AppFont.getEnglishFont(context)
                    setTafseerNoteText(
                        context,
                        ayaAndTafser.tafserWithAya.footnotes,
                        itemView.libraryitemview_txt_footnote,
                        "TRLSB0.ttf"
                    )
                }
                3 -> {
                    itemView.libraryitemview_txt_text.gravity = Gravity.LEFT
                    itemView.libraryitemview_txt_text.typeface = AppFont.getOtherLanguageFont(context)
                    setTafseerNoteText(
                        context,
                        ayaAndTafser.tafserWithAya.footnotes,
                        itemView.libraryitemview_txt_footnote,
                        "GENR102.TTF"
                    )
                }
            }

        }

    }

    /**
     * Builds an HTML page for the footnote from an inline template with placeholders, loads it
     * into the given WebView and shows it. If the text is exactly "Null", the view is hidden
     * instead.
     */
    fun setTafseerNoteText(context: Context, text: String, view: WebView, fontName: String) {
        /********* Prepare WebView for show tafseer note ******/

        val template: String =
            " <html dir='HTML_DIRECTION' >  <head><meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=1.0; user-scalable=1; minimum-scale=1.0; '><link href='LibStylesheet.css' type='text/css' rel='Stylesheet'/><style>   @font-face {font-family: libraryTafseerFont; src: url('file:///android_asset/XB Niloofar.ttf') ; line-height:200%;  }   @font-face {font-family: symbol; src: url('file:///android_asset/AGA-Arabesque.ttf') ; line-height:200%;  }  </style> </head> <body><div ><p  style=' text-align: justify ;  text-align-last: LAST_LINE_TEXT_ALIGN ; ' > <font size='FONT_SIZE' face='libraryTafseerFont' color='#FONT_COLOR' > "
        var content = template.replace(Regex("XB Niloofar.ttf"), fontName)// change the font of webview to required font
        // font color
        content = content.replace("FONT_COLOR", "c3ccd2")
        //direction
        if (LocaleHelper.getLocal(context).equals(Constants.arabicCode)) {
            content = content.replace("HTML_DIRECTION", "rtl")
            content = content.replace("LAST_LINE_TEXT_ALIGN", "right")
        } else {
            content = content.replace("HTML_DIRECTION", "ltr")
            content = content.replace("LAST_LINE_TEXT_ALIGN", "left")
        }

        if (!text.contentEquals("Null")) {
            // The template leaves the font, p, div, body and html tags open, so they are closed
            // here after the note text.
            content += text + "</font></p></div></body></html>"
            // The background is made fully transparent so the row colour shows through the
            // WebView.
            view.setBackgroundColor(0x00000000)
            // With the assets folder as the base URL, relative references such as
            // LibStylesheet.css resolve to files in the app's assets.
            view.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the aya text and the aya number box together.
     */
    private fun controlVisibilityOfAya(visibility: Int) {
        itemView.libraryitemview_txt_ayat.visibility = visibility
        itemView.libraryitemview_rl_ayano.visibility = visibility
    }

    /**
     * The whole text of each match (group 0) is replaced by a font tag in the given colour around
     * group 1. Flag 32 is Pattern.DOTALL, so a tag may span line breaks. Matching runs on the
     * original string, but the replacement goes into the working copy. String.replace changes
     * every equal occurrence, so a tag that repeats is fully replaced on its first match. For
     * example, a match around x becomes <font color='C'>x</font>, where C is the colour argument.
     */
    fun formatText(textTemp: String, regix: String, color: String): String {
        var text = textTemp
        val pattern: Pattern = Pattern.compile(regix, 32)
        if (pattern != null) {
            val m = pattern.matcher(text)
            while (m.find()) {
                val s = m.group(0)
                val target = m.group(1)
                text = text.replace(
                    s,
                    "<font color='" + color + "'>" + target + "</font>",
                    false
                )
            }
        }
        return text
    }

    /**
     * Finds each card block and searches only its group 1 content. Eraab tags get redNightColor,
     * ghareeb tags get redColor, and desc tags get lightBlueNightColor followed by a line break.
     */
    private fun parseLafz(text: String): String {
        var parsedString = text

        val p = Pattern.compile(Constants.cardTag, 32)
        val p2 = Pattern.compile(Constants.eraabTag, 32)
        val p3 = Pattern.compile(Constants.ghareebTag, 32)
        val p4 = Pattern.compile(Constants.descTag, 32)

        val m = p.matcher(text)
        while (m.find()) {
            val tempString = m.group(1)
            val m2 = p2.matcher(tempString)
            val m3 = p3.matcher(tempString)

            while (m2.find()) {
                val target = m2.group(1)
                val s = m2.group(0)
                // The search runs inside the card, but the replacement applies to the whole
                // string. An identical tag outside the card therefore changes too, and the card
                // markers themselves stay in place.
                parsedString = parsedString.replace(
                    s,
                    "  <font color='" + Constants.redNightColor + "'>" + target + "   </font>  ",
                    false
                )
            }

            while (m3.find()) {
                val target = m3.group(1)
                val s = m3.group(0)
                parsedString = parsedString.replace(
                    s,
                    "<font color='" + Constants.redColor + "'>" + target + "  </font>",
                    false
                )
            }

            val m4 = p4.matcher(tempString)
            while (m4.find()) {
                val target = m4.group(1)
                val s = m4.group(0)
                parsedString = parsedString.replace(
                    s,
                    "<font color='" + Constants.lightBlueNightColor + "'>" + target + "  </font><br/>",
                    false
                )
            }
        }

        return parsedString
    }


    fun performOperation(param: String, action: (String) -> Unit) {
        action(param)
    }

    fun showMessage(msg: String) {
        print(msg)
    }

    companion object {
        /**
         * Inflates the row layout using the parent only for layout parameters, without attaching
         * it, because RecyclerView adds the view itself.
         */
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return li.inflate(R.layout.library_item_view, viewGroup, false)
        }
    }
}
