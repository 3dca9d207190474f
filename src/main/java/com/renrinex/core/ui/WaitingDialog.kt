/*
 * Shows a modal, titleless loading dialog with a transparent background that starts its Lottie
 * animation as soon as it is built.
 */
package com.renrinex.core.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import com.airbnb.lottie.LottieAnimationView
import com.renrinex.core.R

class WaitingDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.waiting_dialog)
        // The user cannot cancel it; the caller must dismiss it.
        setCancelable(false)

        findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
    }
}
