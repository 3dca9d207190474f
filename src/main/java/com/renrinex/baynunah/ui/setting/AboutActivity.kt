/*
 * Shows a static about screen with no title bar and a transparent status bar, and its back button
 * closes the activity.
 */
package com.renrinex.baynunah.ui.setting

import android.os.Bundle
import android.view.Window
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.renrinex.baynunah.R
import com.renrinex.core.utils.TransparentStatusBar

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView, since they cannot be changed
        // once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        setContentView(R.layout.activity_about)
        val btnBack = findViewById<ImageButton>(R.id.about_btn_back)
        btnBack.setOnClickListener {
            finish()
        }
    }
}
