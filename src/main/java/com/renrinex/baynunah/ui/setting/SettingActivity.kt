/*
 * Shows the settings screen and keeps its controls in step with stored settings: language,
 * keep-screen-on, page border and six page themes. onCreate loads the saved switch states before
 * their listeners are attached, so loading them writes nothing back. Theme and border go through
 * SettingViewModel, while language and keep-screen-on use SharedPrefsData directly. Picking a
 * language changes the locale and relaunches this activity, and attachBaseContext passes each new
 * instance through LocaleHelper. The remaining rows open dialog fragments, AlarmActivity or
 * Utility actions.
 */
package com.renrinex.baynunah.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.setting.alarm.AlarmActivity
import com.renrinex.baynunah.ui.setting.doaa.DoaaFragment
import com.renrinex.baynunah.ui.setting.fragments.BaynonaEstablishFragment
import com.renrinex.core.callback.ISelection
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.NightModeUtil
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.core.utils.Utility
import com.renrinex.moshaf_ibn_othimen.ui.setting.fragments.OurAppsFragment
import com.torrador.werdy.ui.fragments.setting.AboutAppFragment
import com.torrador.werdy.ui.fragments.setting.TechniqalSupportFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    /**
     * Created lazily on first access and scoped to this activity by viewModels(), so it outlives
     * configuration changes.
     */
    val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Night mode and the no-title feature must be set before setContentView;
        // requestWindowFeature throws if it is called after the content is set.
        NightModeUtil.loadNightMode(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)

        setContentView(R.layout.activity_setting)

        // Falls back to Constants.ArabicCode when no language has been stored, so the button still
        // gets a label on first launch.
        var currentLanguage: String =
            SharedPrefsData.getInstance(this).getSetting(Constants.languageCode,
                Constants.ArabicCode)

        setLanguageName(currentLanguage)

        // Sets the saved value before initClickViews attaches this switch's listener, so restoring
        // it does not trigger a write to prefs.
        findViewById<Switch>(R.id.setting_sw_lockscreen).isChecked =
            SharedPrefsData.getInstance(this).getSetting(Constants.keepScreenOn, true)


        initClickViews()
        handleBorder()
        handleThemeSelection()

        // Read from LocaleHelper rather than from the stored setting used for the button label
        // above, so the two values can come from different sources.
        val currentLang = LocaleHelper.getLocal(this)


        // When the locale is "ar", the seven row images are turned 180 degrees; for any other
        // locale they keep the orientation set in the layout.
        if (currentLang.contentEquals("ar")) {
            findViewById<ImageView>(R.id.setting_img_img1).rotation = 180f
            findViewById<ImageView>(R.id.setting_img_img2).rotation = 180f
            findViewById<ImageView>(R.id.setting_img_img3).rotation = 180f
            findViewById<ImageView>(R.id.setting_img_img4).rotation = 180f
            findViewById<ImageView>(R.id.setting_img_img5).rotation = 180f
            findViewById<ImageView>(R.id.setting_img_img6).rotation = 180f
            findViewById<ImageView>(R.id.setting_img_img7).rotation = 180f
        }
    }

    /**
     * Each thumbnail click clears all highlights, shows its own highlight and saves its index with
     * its color string. The saved theme is then restored by simulating a click.
     */
    private fun handleThemeSelection() {
        findViewById<ImageView>(R.id.setting_img_theme1).setOnClickListener {
            resetThemeState()
            findViewById<ImageView>(R.id.setting_img_highlighttheme1).visibility = View.VISIBLE
            viewModel.setThemeSelected(1, "#FFFFFF")

        }
        findViewById<ImageView>(R.id.setting_img_theme2).setOnClickListener {
            resetThemeState()

            findViewById<ImageView>(R.id.setting_img_highlighttheme2).visibility = View.VISIBLE
            viewModel.setThemeSelected(2, "#FFFDF2")


        }
        findViewById<ImageView>(R.id.setting_img_theme3).setOnClickListener {
            resetThemeState()

            findViewById<ImageView>(R.id.setting_img_highlighttheme3).visibility = View.VISIBLE
            viewModel.setThemeSelected(3, "#FCEFE7")


        }
        findViewById<ImageView>(R.id.setting_img_theme4).setOnClickListener {
            resetThemeState()

            findViewById<ImageView>(R.id.setting_img_highlighttheme4).visibility = View.VISIBLE
            viewModel.setThemeSelected(4, "#F2EBD9")


        }
        findViewById<ImageView>(R.id.setting_img_theme5).setOnClickListener {
            resetThemeState()

            findViewById<ImageView>(R.id.setting_img_highlighttheme5).visibility = View.VISIBLE
            viewModel.setThemeSelected(5, "#E8E8E8")


        }
        findViewById<ImageView>(R.id.setting_img_theme6).setOnClickListener {
            resetThemeState()

            findViewById<ImageView>(R.id.setting_img_highlighttheme6).visibility = View.VISIBLE
            viewModel.setThemeSelected(6, "#FFF1DF")
        }

        // performClick runs the listener above, so restoring also saves the same theme again. A
        // stored index outside 1..6 matches no branch and leaves every highlight as the layout set
        // it.
        when(viewModel.getTheme().first){
            1->{
                findViewById<ImageView>(R.id.setting_img_theme1).performClick()
            }

            2->{
                findViewById<ImageView>(R.id.setting_img_theme2).performClick()
            }

            3->{
                findViewById<ImageView>(R.id.setting_img_theme3).performClick()
            }

            4->{
                findViewById<ImageView>(R.id.setting_img_theme4).performClick()
            }

            5->{
                findViewById<ImageView>(R.id.setting_img_theme5).performClick()
            }

            6->{
                findViewById<ImageView>(R.id.setting_img_theme6).performClick()
            }
        }

    }

    /**
     * Hiding all six first ensures that, after a click, only the clicked theme's highlight is
     * visible.
     */
    private fun resetThemeState() {
        findViewById<ImageView>(R.id.setting_img_highlighttheme1).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.setting_img_highlighttheme2).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.setting_img_highlighttheme3).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.setting_img_highlighttheme4).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.setting_img_highlighttheme5).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.setting_img_highlighttheme6).visibility = View.INVISIBLE
    }


    private fun handleBorder() {
        // The saved state is applied before the listener is attached, so startup does not call
        // changeBorderState.
        findViewById<Switch>(R.id.setting_sw_border).isChecked = viewModel.enableBorder()

        // The Boolean is stored as 1 or 0, and each toggle also resets the scale through the view
        // model.
        findViewById<Switch>(R.id.setting_sw_border).setOnCheckedChangeListener { _, value ->
            viewModel.changeBorderState(if (value) 1 else 0)

        }
    }

    private fun initClickViews() {
        findViewById<ImageButton>(R.id.setting_btn_back).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.setting_btn_selectlanguage).setOnClickListener {
            openLanguageSelection()
        }

        // Writes the new value to prefs on every toggle, with no confirmation step.
        findViewById<Switch>(R.id.setting_sw_lockscreen).setOnCheckedChangeListener { _, value ->
            SharedPrefsData.getInstance(this).changeSetting(Constants.keepScreenOn, value)
        }

        findViewById<TextView>(R.id.setting_txt_rateapp).setOnClickListener {
            Utility.rateApp(this)
        }

        findViewById<TextView>(R.id.setting_txt_techniqalsupport).setOnClickListener {
            showSupportDialog()
        }
        findViewById<TextView>(R.id.setting_txt_shareapp).setOnClickListener {
            Utility.shareApp(this)
        }
        findViewById<TextView>(R.id.setting_txt_aboutmasahaf).setOnClickListener {
            Utility.openUrl(this, Constants.aboutMasahaf)
        }

        findViewById<TextView>(R.id.setting_txt_aboutapp).setOnClickListener {
            // Each dialog is shown with a tag equal to its class name on supportFragmentManager.
            AboutAppFragment().show(supportFragmentManager, "AboutAppFragment")
        }

        findViewById<TextView>(R.id.setting_txt_ourapps).setOnClickListener {
            OurAppsFragment().show(supportFragmentManager, "OurAppsFragment")
        }
        findViewById<LinearLayout>(R.id.setting_lnr_alarms).setOnClickListener {
            startActivity(Intent(this, AlarmActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.setting_lnr_doaakhatma).setOnClickListener {
            DoaaFragment().show(supportFragmentManager, "DoaaFragment")
        }

        findViewById<TextView>(R.id.setting_txt_baynona).setOnClickListener {
            BaynonaEstablishFragment().show(supportFragmentManager, "BaynonaEstablishFragment")

        }
    }

    private fun showSupportDialog() {
        TechniqalSupportFragment().show(supportFragmentManager, "TechniqalSupportFragment")
    }

    private fun openLanguageSelection() {

        // The callback only reacts to a String code; any other object is ignored. The activity
        // finishes and starts a fresh copy so its layout is inflated again under the new locale.
        var iSelection: ISelection = object : ISelection {
            override fun onSelect(ob: Any) {
                if (ob is String) {
                    setLanguageName(ob)
                    LocaleHelper.changeLocale(ob, this@SettingActivity)
                    finish()
                    startActivity(Intent(this@SettingActivity, SettingActivity::class.java))
                }
            }

        }
        var languageFragment: LanguageSelectionFragment =
            LanguageSelectionFragment.newInstance(iSelection)
        languageFragment.show(supportFragmentManager, "LanguageSelectionFragment")
    }

    /**
     * A code that matches none of these constants leaves the button text unchanged.
     */
    private fun setLanguageName(lang: String) {
        if (lang == Constants.ArabicCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.arabic)
        } else if (lang == Constants.englishCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.english)
        } else if (lang == Constants.frenchCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.french)
        } else if (lang == Constants.germanyCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.germany)
        } else if (lang == Constants.italyCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.italy)
        } else if (lang == Constants.latinCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.spansh_latin)
        } else if (lang == Constants.urduCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.urdu)
        } else if (lang == Constants.turkayCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.turkay)
        } else if (lang == Constants.spanshCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.spansh)
        } else if (lang == Constants.portogalCode) {
            findViewById<Button>(R.id.setting_btn_selectlanguage).text =
                getString(R.string.portugal)
        }
    }

    /**
     * newBase!! throws if the framework passes null. Wrapping the context here means resources
     * loaded by this activity come from the context that LocaleHelper.onAttach returns.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }


    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Full screen is applied again each time the window regains focus, for example after a
        // dialog closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            Utility.makeFullScreenFor(this)
        }
    }
}
