package com.renrinex.core.locale

import android.content.Context
import android.content.res.Configuration
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.utils.Constants
import java.util.Locale

/**
 * The app's language: saved under Constants.languageCode (Arabic when unset) and applied to the
 * resources of a context.
 */
object LocaleHelper {
    /** The language the context's resources are in now. */
    @JvmStatic
    fun getLocal(context: Context): String = context.resources.configuration.locale.language

    /** The saved language. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        SharedPrefsData.getInstance(context).getSetting(Constants.languageCode, Constants.arabicCode)

    /** Saves the language and applies it to the context. */
    @JvmStatic
    fun changeLocale(code: String, context: Context): Context {
        SharedPrefsData.getInstance(context).changeSetting(Constants.languageCode, code)
        return updateResources(context, code)
    }

    @JvmStatic
    fun onAttach(context: Context?): Context = updateResources(context!!, getLanguage(context))

    @JvmStatic
    fun LoadLocal(context: Context) {
        updateResources(context, getLanguage(context))
    }

    private fun updateResources(context: Context, code: String): Context {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context
    }
}
