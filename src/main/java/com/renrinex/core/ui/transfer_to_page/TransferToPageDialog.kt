/*
 * Asks the user for a page number and checks it when the Go button is pressed. A valid page is
 * reported through ISelection and the dialog closes. Empty or invalid input shows a toast and
 * leaves the dialog open for another try.
 */
package com.renrinex.core.ui.transfer_to_page

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast

import com.renrinex.core.R
import com.renrinex.core.callback.ISelection

class TransferToPageDialog(context: Context, iSelection: ISelection) : Dialog(context) {
    init {
        // This must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.transfer_to_page)
        val btnGo = findViewById<ImageButton>(R.id.transfertopage_btn_go)
        btnGo.setOnClickListener { v ->
            val p = findViewById<EditText>(R.id.transfertopage_ed_page)
            var g = p.text.toString()
            g = g.trim()
            // The input is trimmed first, so whitespace alone counts as empty. For example, " 12 "
            // gives page 12, while "605" or "abc" fall through to the toast.
            if (g.length > 0) {
                // input that is not a number is treated as an invalid page
                val page = g.toIntOrNull() ?: 0

                // the mushaf has 604 pages
                if (page > 0 && page <= 604) {
                    iSelection.onSelect(page)
                    dismiss()
                } else Toast.makeText(
                    context,
                    context.getString(R.string.please_enter_valid_page),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.please_enter_valid_page),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
