/*
 * Runs the launch screen: it goes full screen, starts ITService, subscribes once to a Firebase
 * Messaging topic guarded by a saved flag, and then asks SplashViewModel to prepare the Hafs
 * moshaf. The outcome arrives through the readyToOpen LiveData observed in prepareMoshaf. On
 * moshafReady the splash waits 2.5 seconds and then opens QuranActivity. On connectionError it may
 * show a toast and close the splash. Permission results are forwarded to EasyPermissions.
 */
package com.renrinex.baynunah.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.renrinex.baynunah.R
import com.renrinex.baynunah.alarm.ITService
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.DatabaseCopier
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.core.utils.Utility
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    val viewModel: SplashViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // requestWindowFeature must run before setContentView, because the window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        setContentView(R.layout.activity_splash)
        Utility.makeFullScreenFor(this)

        // Call ITService class
        startService(Intent(this, ITService::class.java))

        // The flag is written right after the request is sent, not in the completion listener, so
        // later launches skip the subscription whatever its result. The listener only logs the
        // outcome.
        if (!SharedPrefsData.getInstance(this).getSetting("SubscribtionsDones", false)) {
            FirebaseMessaging.getInstance().subscribeToTopic("salsalandriod")
                .addOnCompleteListener { task ->
                    val msg = if (!task.isSuccessful) "msg_subscribe_failed" else "msg_subscribed"
                    Log.d("TAG", msg)
                }
            SharedPrefsData.getInstance(this).changeSetting("SubscribtionsDones", true)
        }
        openApp()
    }

    private fun openApp() {
        DatabaseCopier.getInstance(this)
        // Resets the stored pages space to 0 on every launch, before the moshaf is prepared.
        SharedPrefsData.getInstance(this).changeSetting(Constants.pagesSpace, 0f)
        prepareMoshaf(Constants.hafsVersion)
    }

    fun prepareMoshaf(type: Int) {

        // The observer is registered before openQuran is called. It is bound to this activity's
        // lifecycle, so it stops receiving values once the activity is destroyed.
        viewModel.readyToOpen.observe(this, Observer { ready ->
            ready?.let {
                if (ready == Constants.moshafReady) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            // The ready state is reset before the 2500 ms pause. After the pause
                            // the splash finishes and QuranActivity starts.
                            viewModel.resetReadyState()
                            delay(2500)
                            finish()
                            startActivity(Intent(this@SplashActivity, QuranActivity::class.java))
                        }
                    }
                } else if (ready == Constants.connectionError) {
                    // The toast is shown and the splash closed after 2500 ms only when
                    // isConnectionError returns false. When it returns true, nothing happens here
                    // and the splash stays open.
                    if (!viewModel.isConnectionError(this)) {
                        Toast.makeText(
                            this,
                            getString(R.string.check_connection),
                            Toast.LENGTH_LONG
                        ).show()
                        lifecycleScope.launch {
                            delay(2500)
                            finish()
                        }
                    }
                }
            }
        })
        viewModel.openQuran(this, type)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so that EasyPermissions can report granted or denied permissions to
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
