/*
 * Shows one aya on a card in a dialog: the aya's diacritized text in the aya font, its sora name,
 * and its number in Arabic digits. onCreateView only inflates the layout. onActivityCreated fills
 * the views, then starts a main-thread coroutine. That coroutine waits, saves the card's drawing
 * cache as a JPEG in the app storage path, decodes the file back, hands the bitmap to
 * Utility.shareImage with the provider authority, and closes the dialog.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.Utility

import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviewShare(val bitmap: Bitmap,val sora:Sora,val aya:Aya):DialogFragment() {
    // The system re-creates an open dialog through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8), Sora(), Aya())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val v = inflater.inflate(R.layout.preview_share_aya, container, false)

        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background makes the card's own shape the visible edge, instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        requireView().findViewById<TextView>(R.id.previewshare_img_aya).typeface = Constants.ayatFont
        requireView().findViewById<TextView>(R.id.previewshare_img_aya).text = aya.ayaDiac
        requireView().findViewById<TextView>(R.id.previewshare_txt_suraname).text = sora.name
        requireView().findViewById<TextView>(R.id.previewshare_txt_aya).text = requireContext().resources.getString(
            R.string.aya)+" : " + Constants.getArabicOf(aya.ayaNum)

        // wait for the card to be laid out, then save it as an image and share it
        CoroutineScope(Dispatchers.Main).launch {
            // The pause gives the card time to be measured and drawn, so the drawing cache holds
            // the filled-in content.
            delay(800)
            // The dialog can be closed or detached during the wait. Stopping here keeps
            // requireView and requireContext from throwing IllegalStateException.
            if (view == null || !isAdded) return@launch
            // drawingCache returns a bitmap of the card only once caching is enabled.
            requireView().findViewById<LinearLayout>(R.id.sharedialog_lnr_card).isDrawingCacheEnabled = true
            // use closes the stream even if compress throws. Every share overwrites the same file
            // at quality 100.
            FileOutputStream(Constants.getAppSdCardPath(requireContext())+"share_img.jpg").use { out -> requireView().findViewById<LinearLayout>(R.id.sharedialog_lnr_card).drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, out) }
            // This local bitmap shadows the constructor property.
            val bitmap = BitmapFactory.decodeFile(Constants.getAppSdCardPath(requireContext())+"share_img.jpg")
            Utility.shareImage(requireContext(),"com.renrinex.baynunah.provider",bitmap)
            dismiss()
        }
    }
}
