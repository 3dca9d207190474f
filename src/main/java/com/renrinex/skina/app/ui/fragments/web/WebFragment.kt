/*
 * Shows a title-less screen with a close button and a WebView. The WebView loads a bundled HTML
 * info page chosen by the saved language setting.
 */
package com.renrinex.skina.app.ui.fragments.web

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.renrinex.baynunah.R
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.Constants

class WebFragment: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate, so the resources loaded afterwards use it.
        LocaleHelper.LoadLocal(this@WebFragment)
        super.onCreate(savedInstanceState)
        // Must run before setContentView; requesting window features after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.fragment_web)

        findViewById<ImageButton>(R.id.fgweb_btn_close).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?) {
                finish()

            }
        })

        findViewById<WebView>(R.id.fgweb_webdetails).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.fgweb_webdetails).settings.displayZoomControls = false
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        findViewById<WebView>(R.id.fgweb_webdetails).webViewClient= WebViewClient()
        findViewById<WebView>(R.id.fgweb_webdetails).setBackgroundColor(Color.TRANSPARENT)
        // Falls back to Arabic when no language has been saved.
        val languagecode = SharedPrefsData.getInstance(this@WebFragment).getSetting(Constants.languageCode,Constants.arabicCode)
        // Any code other than Arabic or English loads nothing, so the WebView stays blank.
        when (languagecode)
        {
            Constants.arabicCode -> {
                findViewById<WebView>(R.id.fgweb_webdetails).loadUrl("file:///android_asset/html/appinfo.htm")

            }
            Constants.englishCode-> {
                findViewById<WebView>(R.id.fgweb_webdetails).loadUrl("file:///android_asset/html/appinfoen.htm")

            }
        }


    }
}
