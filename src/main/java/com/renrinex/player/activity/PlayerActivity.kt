/*
 * Plays a sora's recitation in one of two modes chosen by tab: plain listening, or memorization
 * ("tahfez"), where the user picks an aya range and repeat counts. onCreate builds the initial
 * state either from the intent extras or by restoring the view model's latest state. It then draws
 * the tabs and calls initalizePlayingData, which registers observers and starts the view model's
 * initialization. When playerReady emits, observeRequiredData binds playback state, position and
 * repeat to the controls. Selecting a tab runs changeRepeatVisibilty, which shows or hides the
 * range controls and refills the spinners. Reciter, sora and repeat choices come back from dialog
 * fragments through ISelection callbacks.
 */
package com.renrinex.player.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.renrinex.core.api.data.Reciters
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.core.utils.Utility
import com.renrinex.player.R
import com.renrinex.player.fragments.fahres.SuraFragment
import com.renrinex.player.fragments.readers.RecitersFragment
import com.renrinex.player.fragments.repeat.RepeatEnum
import com.renrinex.player.fragments.repeat.RepeatFragment
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.dalratra.rx.musicplayer.RxMusicPlayer
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.dalratra.rx.musicplayer.media.Media
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The screen also acts as the click listener for the play, previous and next controls, which
 * onClick tells apart by view.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(), View.OnClickListener {

    /**
     * The view model is created lazily, scoped to this activity, and survives configuration
     * changes.
     */
    val viewModel by viewModels<PlayerViewModel>()
    /**
     * Both tabs are assigned in drawTabs and read by the tab-selection logic. The observer
     * registered in onCreate can touch them before drawTabs runs, but LiveData only delivers once
     * the activity is started, after onCreate returns.
     */
    lateinit var playingTab: TabLayout.Tab
    lateinit var tahfezTab: TabLayout.Tab
    /**
     * Reset to true on every tab switch and set to false when play is pressed. While it is true,
     * choosing an end aya stops the sound.
     */
    var isFirstTime = true
    /**
     * Holds the last startInitalizing job so that it can be cancelled before a new one is
     * launched.
     */
    var initalizerJob :Job?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        setContentView(R.layout.activity_player)

        // With extras, the view model takes the requested data. Without them, the last saved state
        // is restored and the matching tab is reselected once that state arrives.
        if (intent?.extras != null) {
            val data = intent.extras
            viewModel.setData(data!!)
        } else {
            viewModel.tahfezPreviousState.observe(this, Observer {
                if (it == ListeningState.Tahfez)
                    tahfezTab.select()
                else
                    playingTab.select()
            })
            viewModel.loadLatestState(this)
        }

        // drawTabs must run before the tab select() calls below, because they use the tabs it
        // creates.
        drawTabs()
        setFontForSoraAndAya()
        initalizePlayingData()


        // getInt returns 0 when the key is missing, so only a positive aya id opens the
        // memorization tab.
        if (intent?.extras != null && intent?.extras!!.getInt(Constants.ayaID) > 0) {
            tahfezTab.select()
            changeRepeatVisibilty(View.VISIBLE)
        } else {
            // The first tab added is already selected, so select() here only reaches
            // onTabReselected. The visibility call is therefore made explicitly.
            playingTab.select()
            changeRepeatVisibilty(View.INVISIBLE)
        }

        // Outside the Arabic locale, the previous and next arrows are turned 180 degrees to match
        // the reading direction.
        if (!LocaleHelper.getLocal(this).contentEquals("ar")) {
            findViewById<ImageView>(R.id.playerview_btn_previous)
                .apply {
                    rotation = 180f
                }

            findViewById<ImageView>(R.id.playerview_btn_next).apply {
                rotation = 180f
            }
        }
    }

    private fun drawTabs() {
        // Existing tabs are cleared first so that repeated calls do not stack duplicate tabs.
        findViewById<TabLayout>(R.id.playerview_tb_tabs).removeAllTabs()
        playingTab = findViewById<TabLayout>(R.id.playerview_tb_tabs).newTab()
        playingTab.text = getString(R.string.talawa)

        tahfezTab = findViewById<TabLayout>(R.id.playerview_tb_tabs).newTab()
        tahfezTab.text = getString(R.string.tahfez)

        findViewById<TabLayout>(R.id.playerview_tb_tabs).addTab(playingTab)
        findViewById<TabLayout>(R.id.playerview_tb_tabs).addTab(tahfezTab)

        findViewById<TabLayout>(R.id.playerview_tb_tabs)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions follow the order in which the tabs are added: 0 is listening and 1
                    // is memorization.
                    when (tab?.position) {
                        0 -> {
                            changeRepeatVisibilty(View.INVISIBLE)
                        }
                        1 -> {
                            changeRepeatVisibilty(View.VISIBLE)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
    }


    /**
     * Switches between listening and memorization. INVISIBLE hides the range controls but keeps
     * their layout space.
     */
    private fun changeRepeatVisibilty(visibility: Int) {
        isFirstTime = true
        findViewById<LinearLayout>(R.id.playerview_lnr_fromayah).visibility = visibility
        findViewById<LinearLayout>(R.id.playerview_lnr_toayah).visibility = visibility
        findViewById<LinearLayout>(R.id.playerview_lnr_repeatayah).visibility = visibility
        findViewById<LinearLayout>(R.id.playerview_lnr_repeatrange).visibility = visibility
        findViewById<RelativeLayout>(R.id.playerview_rl_ayano).visibility = visibility
        findViewById<TextView>(R.id.playerview_txt_ayah).visibility = visibility
        if (visibility == View.INVISIBLE) {
            // The state is saved only when the screen was opened with extras. Leaving memorization
            // also stops the current sound.
            if (intent?.extras != null)
                viewModel.setCurrState(this, ListeningState.Playing, 0, 0)
            viewModel.stopSound()
        } else {
            if (intent?.extras != null)
                viewModel.setCurrState(
                    this,
                    ListeningState.Tahfez,
                    viewModel.startAya,
                    viewModel.getAyatCount()
                )
            // Rebuilds the range spinners each time memorization becomes visible, so they match
            // the current sora's aya count.
            fillSpinners()
            findViewById<ImageView>(R.id.playerview_img_ayahbg)
                .setImageBitmap(Constants.ayaBitmap)
            
            // The stored repeat count is 1-based and indexes repeat_times after subtracting 1, so
            // a count of 1 shows the first entry. A count outside 1 to the array's size throws.
            findViewById<TextView>(R.id.playerview_txt_repeatayah).setText(
               resources.getStringArray(R.array.repeat_times)[viewModel.getRepeatOfAya()- 1]
            )

            findViewById<TextView>(R.id.playerview_txt_repeaterange).setText(
                resources.getStringArray(R.array.repeat_times)[viewModel.getRepeatOfRange() -1]
            )
           

        }
    }


    /**
     * Fills the start spinner with the labels "1" to the aya count. For example, a count of 7
     * gives 1 to 7, and a count of 0 gives an empty list.
     */
    private fun fillSpinners() {
        val count = viewModel.getAyatCount()
        val alist: MutableList<String> = ArrayList()
        var i = 0
        while (i <= count - 1) {
            alist.add((i + 1).toString())
            i++
        }
        val adapters = ArrayAdapter(this, R.layout.spinner_item, alist)
        adapters.setDropDownViewResource(R.layout.spinner_item)
        findViewById<Spinner>(R.id.playerview_sp_fromayah).apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                // p2 is the zero-based position, so the aya number is p2 + 1. Each choice rebuilds
                // the end spinner starting from that aya.
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    this@PlayerActivity.findViewById<TextView>(R.id.playerview_txt_fromayah).text =
                        (p2 + 1).toString()
                    fillToAya(p2 + 1, count)

                }
            }
            adapter = adapters
        }
        // Selecting startAya - 1 (aya 3 is position 2) fires onItemSelected, which fills the end
        // spinner.
        findViewById<Spinner>(R.id.playerview_sp_fromayah).setSelection(viewModel.startAya -1)
    }

    /**
     * Fills the end spinner with from to count, so the end can never come before the start. For
     * example, from 3 with count 7 gives 3, 4, 5, 6, 7. If from is greater than count, the list is
     * empty.
     */
    private fun fillToAya(from: Int, count: Int) {
        val alist: MutableList<String> = ArrayList()
        var i = from
        if (i <= count) {
            while (i <= count) {
                alist.add(i.toString())
                i++
            }
        }
        val adapters = ArrayAdapter(this, R.layout.spinner_item, alist)
        adapters.setDropDownViewResource(R.layout.spinner_item)
        findViewById<Spinner>(R.id.playerview_sp_toayah).apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                // The end aya is from + p2. With from 3, position 2 gives aya 5, and that range is
                // reported to the view model.
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    this@PlayerActivity.findViewById<TextView>(R.id.playerview_txt_toayah).text =
                        (from + p2).toString()

                    viewModel.onRangeChange(from, from + p2, this@PlayerActivity)

                    // Before the user has pressed play on this tab, changing the range stops any
                    // playing sound.
                    if (isFirstTime)
                        viewModel.stopSound()
                }
            }
            adapter = adapters
        }
        // count - from is the last position (7 - 3 = 4 picks aya 7), so the default range runs to
        // the sora's end.
        findViewById<Spinner>(R.id.playerview_sp_toayah).setSelection(count - from)
    }


    /**
     * Observers and click handlers are registered on the main thread. The view model's
     * initialization runs in the lifecycle scope, which is cancelled when the activity is
     * destroyed.
     */
    private fun initalizePlayingData() {

        CoroutineScope(Dispatchers.Main).launch {

            // show the aya being played
            observeSora()

            // Shows the aya currently being played. When the value is null, the text is empty and
            // the number falls back to 1.
            viewModel.ayaPlay.observe(this@PlayerActivity, Observer {
                findViewById<TextView>(R.id.playerview_txt_ayah).apply {
                    text = it?.ayaDiac ?: ""
                }

                findViewById<TextView>(R.id.playerview_txt_ayano).text =
                    Constants.getArabicOf(it?.ayaNum ?: 1)
            })

            // initalize click work
            initalizeClickWork()

            initalizerJob?.cancel()

            initalizerJob = this@PlayerActivity.lifecycle.coroutineScope.launch {
                viewModel.startInitalizing(this@PlayerActivity)
            }

            // The playback-state, position and repeat observers are registered only after the
            // player reports that it is ready.
            viewModel.playerReady.observe(this@PlayerActivity, Observer {
                observeRequiredData()
            })
        }



        // The Arabic locale shows the reciter's name field, and any other locale shows nameEn.
        val reciterName = if (LocaleHelper.getLocal(this).contentEquals("ar"))
            viewModel.getReciter()?.name
        else
            viewModel.getReciter()?.nameEn

        drawReciterData(
            reciterName,
            viewModel.getReciter()?.image ?: null,
            viewModel.getReciter()?.imgName ?: null
        )
    }

    /**
     * Glide shows the reader placeholder while the picture loads or when pic is null.
     */
    private fun drawReciterData(name: String?, pic: String?, imgName: String?) {
        findViewById<TextView>(R.id.playerview_txt_name).apply {
            text = name
        }

        Glide
            .with(this)
            .load(pic)
            .placeholder(R.drawable.ic_reader)
            .into(findViewById<CircleImageView>(R.id.playerview_img_pic))
    }

    /**
     * Play, previous and next go through onClick. The other controls use their own lambdas.
     */
    internal fun initalizeClickWork() {
        // click work
        findViewById<ImageButton>(R.id.playerview_btn_play).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.playerview_lnr_prev).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.playerview_lnr_next).setOnClickListener(this)
        findViewById<ImageButton>(R.id.playerview_btn_close).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.playerview_lnr_reciter).setOnClickListener {
            showReciters()
        }
        findViewById<TextView>(R.id.playerview_txt_soraname).setOnClickListener {
            showSoras()
        }
        findViewById<LinearLayout>(R.id.playerview_lnr_repeatrange).setOnClickListener {
            showRepeatOfType(RepeatEnum.RepeatRange)
        }
        findViewById<LinearLayout>(R.id.playerview_lnr_repeatayah).setOnClickListener {
            showRepeatOfType(RepeatEnum.RepeatAyat)
        }
        // The range labels open their spinner's dropdown, so tapping the number works like tapping
        // the spinner.
        findViewById<TextView>(R.id.playerview_txt_fromayah).setOnClickListener {
            findViewById<Spinner>(R.id.playerview_sp_fromayah).performClick()
        }
        findViewById<TextView>(R.id.playerview_txt_toayah).setOnClickListener {
            findViewById<Spinner>(R.id.playerview_sp_toayah).performClick()
        }
    }

    /**
     * The picked count is saved through the view model before the label is updated. Counts 1, 2
     * and 3 get their own strings, and any other value is shown as no limit.
     */
    private fun showRepeatOfType(repeat: RepeatEnum) {
        RepeatFragment.newInstance(repeat, object : ISelection {
            override fun onSelect(ob: Any) {
                // The repeat fragment is expected to deliver an Int. Any other type throws a
                // ClassCastException here.
                val repeatTimes = ob as Int
                viewModel.saveRepeatTimes(
                    repeatTimes, repeat, this@PlayerActivity
                )
                when (repeatTimes) {
                    3 -> {
                        val t = if (repeat == RepeatEnum.RepeatRange)
                            findViewById<TextView>(R.id.playerview_txt_repeaterange)
                        else
                            findViewById<TextView>(R.id.playerview_txt_repeatayah)
                        t.text = getString(R.string.three_times)
                    }
                    2 -> {
                        val t = if (repeat == RepeatEnum.RepeatRange)
                            findViewById<TextView>(R.id.playerview_txt_repeaterange)
                        else
                            findViewById<TextView>(R.id.playerview_txt_repeatayah)
                        t.text = getString(R.string.twice)
                    }
                    1 -> {
                        val t = if (repeat == RepeatEnum.RepeatRange)
                            findViewById<TextView>(R.id.playerview_txt_repeaterange)
                        else
                            findViewById<TextView>(R.id.playerview_txt_repeatayah)
                        t.text = getString(R.string.once)
                    }
                    else -> {
                        if (repeat == RepeatEnum.RepeatRange)
                            findViewById<TextView>(R.id.playerview_txt_repeaterange).text =
                                getString(R.string.no_limit)
                        else
                            findViewById<TextView>(R.id.playerview_txt_repeatayah).text =
                                getString(R.string.no_limit)
                    }
                }
            }
        }).show(supportFragmentManager, "")
    }


    /**
     * After a sora change, the spinners are refilled only in memorization mode, because they are
     * hidden in listening mode.
     */
    private fun showSoras() {
        SuraFragment.newInstance(object : ISelection {
            override fun onSelect(ob: Any) {
                viewModel.onSoraChange(this@PlayerActivity, ob as Sora)
                if (viewModel.getPlayingState() == ListeningState.Tahfez) {
                    fillSpinners()
                }
                observeSora()
            }
        }).show(supportFragmentManager, "SuraFragment")
    }

    /**
     * Sets the title from the sora id through the view model, so the name follows the current
     * sora.
     */
    internal fun observeSora() {
        viewModel.soraPlaying.observe(this, Observer {
            findViewById<TextView>(R.id.playerview_txt_soraname).text =
                viewModel.getNameOfSora(
                    it.id,
                    this@PlayerActivity
                )
        });
    }

    /**
     * The current listening state is passed to the reciter list. The header is redrawn straight
     * from the chosen Reciters, using the same locale rule as initalizePlayingData.
     */
    private fun showReciters() {
        RecitersFragment.newInstance(object : ISelection {
            override fun onSelect(ob: Any) {
                viewModel.onReciterChange(this@PlayerActivity, ob as Reciters)
                drawReciterData(
                    if (LocaleHelper.getLocal(this@PlayerActivity).contentEquals("ar"))
                        ob.name else ob.nameEn,
                    ob.image,
                    ob.imgName
                )
            }
        }, viewModel.getPlayingState()).show(supportFragmentManager, "RecitersFragment")
    }

    /**
     * The sora title and the aya text use separate typefaces.
     */
    private fun setFontForSoraAndAya() {
        findViewById<TextView>(R.id.playerview_txt_soraname).apply {
            typeface = AppFont.getSoraJuzaTypeFace(this@PlayerActivity)
        }

        findViewById<TextView>(R.id.playerview_txt_ayah).apply {
            typeface = Constants.ayatFont
        }
    }

    // region Track work callback
    override fun onClick(v: View?) {
        // The clicked view is matched against fresh lookups of the three registered controls.
        if (v == findViewById<ImageButton>(R.id.playerview_btn_play)) {
            // Pressing play clears isFirstTime, so later range changes no longer stop the sound.
            isFirstTime = false
            playSound()
        } else if (v == findViewById<LinearLayout>(R.id.playerview_lnr_prev)) {
            // Previous and next move the playback position by a fixed offset of 10000 in either
            // direction.
            viewModel.seek(-10000, true)
        } else if (v == findViewById<LinearLayout>(R.id.playerview_lnr_next)) {
            viewModel.seek(10000, true)
        }
    }

    private fun playSound() {
        viewModel.onPlayClicked(this)
    }


    /**
     * Maps each playback state to the controls. Playing refreshes the duration and reciter and
     * shows pause. Paused, Stopped and Completed show play, and Completed also clears the media.
     */
    internal fun observeRequiredData() {
        viewModel.playState.observe(this, Observer {
            when (it) {
                is PlaybackState.Playing -> {
                    setTimeData(it?.media)
                    drawReciterData(
                        it?.media?.reciterName,
                        it?.media?.reciterPic,
                        viewModel?.getReciter()?.imgName
                    )
                    updatePlayControlsView(R.drawable.ic_pause)
                }
                is PlaybackState.Paused -> {
                    updatePlayControlsView(R.drawable.ic_play)
                }
                is PlaybackState.Idle -> {
                    // Idle is treated as a failure to load. Observing is reset, a connection
                    // message is shown, the progress is zeroed and the screen closes.
                    viewModel.resetObserving(this)
                    Toast.makeText(
                        this@PlayerActivity,
                        getString(R.string.check_connection),
                        Toast.LENGTH_LONG
                    ).show()
                    findViewById<CircularProgressBar>(R.id.playerview_sk_duration)
                        .progress = 0f
                    updatePlayControlsView(R.drawable.ic_play)
                    finish()
                }
                is PlaybackState.DurationSet -> {
                    setTimeData(it?.media)
                }
                is PlaybackState.Completed -> {
                    viewModel.clearMedia()
                    updatePlayControlsView(R.drawable.ic_play)
                }
                is PlaybackState.Stopped -> {
                    updatePlayControlsView(R.drawable.ic_play)
                    findViewById<CircularProgressBar>(R.id.playerview_sk_duration)
                        .progress = 0f
                }
                is PlaybackState.close -> {
                    stopFromNotification()
                }
                else -> {
                }
            }
        })
        // The position drives both the elapsed-time label and the circular progress. Because
        // setTimeData sets progressMax to the duration, the ring fills as position over duration.
        viewModel.position.observe(this, Observer {
            setDurationForView(
                it!!,
                findViewById<TextView>(R.id.playerview_txt_from)
            )
            findViewById<CircularProgressBar>(R.id.playerview_sk_duration).progress = it.toFloat()

        })

        // Incoming repeat values are passed with false, so they are not sent back to the view
        // model.
        viewModel.repeat.observe(this, Observer {
            changeRepeat(it, false)
        })
    }

    /**
     * Only a positive duration updates the progress maximum and the total-time label. A zero
     * duration leaves both as they were.
     */
    private fun setTimeData(media: Media?) {
        if (media?.dur!! > 0) {
            findViewById<CircularProgressBar>(R.id.playerview_sk_duration)
                .progressMax = media?.dur!!.toFloat()
            setDurationForView(
                media?.dur!!,
                findViewById<TextView>(R.id.playerview_txt_to)
            )
        }
    }

    private fun updatePlayControlsView(playRes: Int) {
        findViewById<ImageButton>(R.id.playerview_btn_play).setBackgroundResource(playRes)
    }

    /**
     * A negative value is shown as "0:00". Otherwise, Utility formats the milliseconds.
     */
    private fun setDurationForView(duration: Long, v: TextView) {
        if (duration >= 0) {
            v.text = Utility.formateMilliSeccond(duration)
        } else v.text = "0:00"
    }

    /**
     * Forwards the repeat value to the view model only when willBoradcastVal is true.
     */
    private fun changeRepeat(repeat: Int, willBoradcastVal: Boolean) {
        if (willBoradcastVal)
            viewModel.setRepeat(repeat)
    }

    fun stopFromNotification() {
        finish()
        super.onBackPressed()
    }

    /**
     * Stops the player service and the view model's sound before finishing, so playback does not
     * continue after the screen closes.
     */
    override fun onBackPressed() {
        RxMusicPlayer.stop(this)
        viewModel.stopSound()
        finish()
        super.onBackPressed()
    }

    /**
     * Full screen is reapplied each time the window regains focus, on API 19 and above.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (Build.VERSION.SDK_INT >= 19 && hasFocus) {
            Utility.makeFullScreenFor(this)
        }
    }

}
