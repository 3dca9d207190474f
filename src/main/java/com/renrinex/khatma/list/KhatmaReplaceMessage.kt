/*
 * Shows a titleless yes/no dialog and reports the choice to ISelection as 1 for yes or 0 for no,
 * dismissing itself after either button.
 */
package com.renrinex.khatma.list

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button

import com.renrinex.core.callback.ISelection
import com.renrinex.khatma.R

class KhatmaReplaceMessage(context: Context, iSelection: ISelection) : Dialog(context) {
    init {
        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // A transparent window background lets only the layout's own drawing show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        this.setContentView(R.layout.replace_khatma_msg)
        findViewById<Button>(R.id.replacekhatma_btn_yes).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                iSelection.onSelect(1)
                dismiss()
            }

        })

        findViewById<Button>(R.id.replacekhatma_btn_no).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                iSelection.onSelect(0)
                dismiss()
            }

        })
    }
}
