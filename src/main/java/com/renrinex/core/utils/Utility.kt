/*
 * Collects stateless helpers that callers use with a Context or Activity. They check whether a
 * service is running and launch intents for a URL, an email draft, the store listing or a share
 * sheet. They also save a bitmap as a JPEG before sharing it, format time and file names, and
 * adjust the window and keyboard. openUrl, contactUs and sendMail catch ActivityNotFoundException
 * and only log it, so a missing handler does nothing visible.
 */
package com.renrinex.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.renrinex.core.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class Utility {
    companion object {
        fun isServiceRunning(context: Context, serviceName: String): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Scans every running service the system reports and returns true at the first one
            // whose class name equals serviceName exactly, so callers pass the fully qualified
            // name.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (service.service.className == serviceName) {
                    return true
                }
            }
            return false
        }

        fun openUrl(context: Context, url: String?) {
            // A null url is ignored without any feedback.
            if(url!=null){
                val uri = Uri.parse(url)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the opened activity out of the back stack once the user leaves
                // it. NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate entry in recents.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    context.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Log.d("Error : ","No Activty")
                }
            }

        }

        fun contactUs(context: Context, title: String, msg: String) {
            // title and msg are percent-encoded so that spaces, ampersands or line breaks cannot
            // break the mailto query. The same fixed support address is used as both recipient and
            // cc.
            val uriText = ("mailto:support@app-contact.example" +
                    "?cc=support@app-contact.example" +
                    "&subject=" + Uri.encode(title) +
                    "&body=" + Uri.encode(msg))
            val emailIntent = Intent(Intent.ACTION_SENDTO)

            emailIntent.data = Uri.parse(uriText)
            try {
                context.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                Log.d("Error","ActivityNotFoundException")
            }
        }

        fun rateApp(context: Context) {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // If no app handles the market: scheme, the same listing opens as a web page
                // instead.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)))
            }
        }

        fun shareData(context: Context, txt: String, appName: String?) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            // The shared text is txt, then a blank line, then the by_app string directly followed
            // by appName.
            intent.putExtra(Intent.EXTRA_TEXT, txt + "\n\n" + context.resources.getString(R.string.by_app) + appName)
            intent.putExtra(Intent.EXTRA_SUBJECT, appName)
            context.startActivity(Intent.createChooser(intent, "Share via"))
        }

        fun shareImage(context: Context, auth: String, bitmap: Bitmap) {
            // Drawing happens on a mutable ARGB_8888 copy, so the caller's bitmap is not altered.
            val  bmp1 = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val c = Canvas(bmp1)
            val paint = Paint()
            c.drawBitmap(bitmap, 0f, 0f, paint)
            try {
                val imagesFolder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.packageName)
                // Every plain file already in the folder is deleted first, so only the newest
                // shared image stays on disk. Subfolders are kept.
                val files = imagesFolder.listFiles()
                if (files != null) {
                    for (i in files.indices) {
                        val file = files[i]
                        if (!file.isDirectory) files[i].delete()
                    }
                }
                imagesFolder.mkdirs() // if file already exists will do nothing
                val now = Calendar.getInstance()
                // Using the current time in milliseconds gives each shared image a new name.
                val fileName = "share_image_" + now.timeInMillis + ".jpeg"
                val theFile1 = File(imagesFolder, fileName)
                // use closes the stream even if writing fails. The image is written as JPEG at
                // quality 90.
                FileOutputStream(theFile1).use { out ->
                    bmp1.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                }
                var uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(context, auth, theFile1)
                } else {
                    Uri.fromFile(theFile1)
                }
                shareUri(uri,context)
            } catch (e: IOException) {
                // An I/O failure is only printed, and nothing is shared.
                e.printStackTrace()
            }
        }

        fun shareUri(uri: Uri?, context: Context) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)))
        }

        fun getFileNameOFSoraIndex(id: Int): String? {
            // Left-pads the number with zeros to three digits: 7 gives "007", 45 gives "045" and
            // 114 gives "114". Values of 100 or more are used as they are.
            return if (id < 10) "00" + id else if (id >= 10 && id < 100) "0" + id else id.toString() + ""
        }

        fun formateMilliSeccond(milliseconds: Long): String {
            var finalTimerString = ""
            var secondsString = ""

            // Convert total duration into time
            val hours = (milliseconds / (1000 * 60 * 60)).toInt()
            // Example: 3,725,000 ms gives hours 1, minutes 125,000 / 60,000 = 2 and seconds 5,
            // formatted as "01:02:05". Below one hour, the hours part is always "00:".
            val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
            val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
            // Add hours if there
            if (hours > 0) {
                finalTimerString = if (hours < 10) {
                    "0$hours"
                } else {
                    "$hours"
                }
                finalTimerString += ":"
            } else finalTimerString = "00:"
            // Prepending 0 to seconds if it is one digit
            secondsString = if (seconds < 10) {
                "0$seconds"
            } else {
                "$seconds"
            }
            // Minutes and seconds always have two digits, while hours can grow past two digits for
            // very long durations.
            finalTimerString = finalTimerString + (if (minutes < 10) "0$minutes" else "$minutes") + ":" + secondsString
            // return timer string
            return finalTimerString
        }

        fun hideKeyBoard(activity: Activity) {
            val inputManager = activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the window token of the root view, so the keyboard is hidden whichever view in
            // the activity has focus.
            val view: View = activity.findViewById(android.R.id.content)
            val v: View = view.rootView

            inputManager.hideSoftInputFromWindow(v.windowToken,
                0);
        }

        fun makeFullScreenFor(activity: AppCompatActivity) {
            val decorView = activity.window.decorView
            // Hides both system bars and lays content out beneath them. With IMMERSIVE_STICKY, a
            // swipe shows the bars briefly and they then hide again on their own.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        fun shareApp(context: Context) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.share_app_text))
            context.startActivity(Intent.createChooser(sharingIntent, null))
        }

        fun sendMail(context: Context,mail:String) {
            // mail is inserted as given, without the encoding that contactUs applies.
            val uriText = ("mailto:$mail")
            val emailIntent = Intent(Intent.ACTION_SENDTO)

            emailIntent.data = Uri.parse(uriText)
            try {
                context.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                    Log.d("Error","ActivityNotFoundException")
            }
        }

        fun logicalXOR(x: Boolean, y: Boolean): Boolean {
            // True when exactly one argument is true: (true, false) gives true, while (true, true)
            // and (false, false) give false.
            return (x || y) && (!x || !y)
        }


    }


}
