/*
 * Drives a reciter audio player in two modes: Tahfez, where a single Media for the current sora
 * carries one SoundClip per aya from startAya to endAya, and Playing, where the queue holds one
 * full-sora Media for each sora from the current one through 114. Selection changes update
 * soraIndex, ayaIndex, the range or the repeat counts and store them through dataRepo. They then
 * go through playSoundFromSelection, which pauses playback, rebuilds media in initalizeMedia and
 * passes it to the player in startPlay. registerCallbacksForPlaying feeds the player's state,
 * position and queue streams back into the LiveData fields and into currentPosition, currentIndex
 * and repeat. Several paths read repeat.value with !!, so repeat must hold a value before media is
 * built or played.
 */
package com.renrinex.player.activity

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrinex.core.api.data.Reciters
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.reciter_aya.ReaderAya
import com.renrinex.core.db.manager.reciter_aya.ReaderAyatDatabase
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.Utility
import com.renrinex.player.fragments.repeat.RepeatEnum
import com.dalratra.rx.musicplayer.RxMusicPlayer
import com.dalratra.rx.musicplayer.common.isPlaying
import com.dalratra.rx.musicplayer.common.pause
import com.dalratra.rx.musicplayer.common.play
import com.dalratra.rx.musicplayer.common.playFromStopState
import com.dalratra.rx.musicplayer.common.playStop
import com.dalratra.rx.musicplayer.common.removeQueue
import com.dalratra.rx.musicplayer.common.seek
import com.dalratra.rx.musicplayer.common.seekTo
import com.dalratra.rx.musicplayer.common.setRepeat
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.dalratra.rx.musicplayer.common.QueueData
import com.dalratra.rx.musicplayer.media.Media
import com.dalratra.rx.musicplayer.media.SoundClip

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * dataRepo is the source for every sora and aya lookup and for all persisted settings: current
 * sora, aya range, repeat counts, play state and selected reciters.
 */
class PlayerViewModel constructor(var dataRepo: DataReporisitory) : ViewModel() {
    var soraPlaying: MutableLiveData<Sora> = MutableLiveData()
    var ayaPlay = MutableLiveData<Aya>()
    /**
     * Holds the id of the last aya posted to ayaPlay, so repeated AyaChange events for the same
     * aya post only once. Resetting it to -1 makes the next aya post even when its id matches the
     * previous one.
     */
    private var lastAya: Int = 0
    var playState: MutableLiveData<PlaybackState> = MutableLiveData()
    /**
     * Only loadLatestState writes this, with the mode restored from storage.
     */
    var tahfezPreviousState: MutableLiveData<ListeningState> = MutableLiveData()
    var currentMedia: MutableLiveData<Media> = MutableLiveData()
    var position: MutableLiveData<Long> = MutableLiveData()
    var repeat: MutableLiveData<Int> = MutableLiveData()
    var playerReady: MutableLiveData<Boolean> = MutableLiveData()
    private val disposables = CompositeDisposable()

    /**
     * Selects the reciter in getReciter and the kind of list initalizeMedia builds. savePlayState
     * stores Playing as 1 and every other state as 2.
     */
    private var listenningState = ListeningState.Tahfez
    /**
     * Most methods check isInitialized before touching this list, because nothing assigns it until
     * media is first built or cleared.
     */
    lateinit var media: MutableList<Media>
    var soraIndex: Int = 0
    var ayaIndex: Int = 0
    /**
     * startAya and endAya are the inclusive aya range used for Tahfez clips. setData with aya 5 in
     * a sora of 20 ayat sets them to 5 and 20.
     */
    var startAya: Int = 1
    var endAya: Int = 1
    var repeatAyaCount = 1
    /**
     * Mirrors the player's position stream and serves as the base for relative seeks.
     */
    var currentPosition: Long = 0
    /**
     * Mirrors the index of the player's queue. It is reset to 0 whenever the sora or aya selection
     * changes.
     */
    var currentIndex: Int = 0

    /**
     * Sets the indices, posts the sora to soraPlaying and builds media. It does not start
     * playback; startPlay does that.
     */
    public fun initalizeWithSoraAndAya(context: Context, sora: Int, aya: Int) {
        updateSoraAndAya(sora, aya)
        soraPlaying.postValue(dataRepo.getSoraById(sora))
        initalizeMedia(context)
    }

    private fun updateSoraAndAya(sora: Int, ayah: Int) {
        soraIndex = sora
        ayaIndex = ayah
    }

    /**
     * Rebuilds media from scratch, so any earlier list is dropped. When there is no active
     * reciter, getReciter()?.id!! throws, and the DAO result is also forced non-null.
     */
    private fun initalizeMedia(ctx: Context) {
        media = ArrayList()
        val sora = dataRepo.getSoraById(soraIndex)
        if (listenningState == ListeningState.Tahfez) {
            sora?.let {
                val repeatAyat: MutableList<SoundClip> = mutableListOf()
                val ayatData: List<ReaderAya> = ReaderAyatDatabase.getInstance(ctx, getReciter()?.id!!).readerAyatDao()
                        .getSoraAyatInRange(soraIndex, startAya, endAya)!!
                for (i in ayatData.indices) {
                    val aya = dataRepo.getAyaBySora(ayatData[i].ZAYANUM, ayatData[i].soraNum)
                    // Clip times are multiplied by 1000 and truncated, so 12.345 becomes 12345.
                    // Each clip takes repeatAyaCount and the range repeat from the repeat
                    // LiveData, which must not be null here. This line still sees the field
                    // because the local repeat is declared below it.
                    repeatAyat.add(SoundClip(ayatData[i].ZAYANUM, (ayatData[i].fromTime * 1000).toLong(), (ayatData[i].toTime * 1000).toLong(), repeatAyaCount, repeat.value!!, aya.pageNum))
                }
                // This local Int shadows the repeat LiveData for the rest of the block. It is the
                // sora number and becomes the Media id, which updateAyahIfSet later uses to look
                // up the sora.
                val repeat = soraIndex
                val soraMedia = dataRepo.getSoraOfAya(sora.id, ctx)
                // The Tahfez audio path has a folder named after the sora file name, which holds
                // an mp3 of the same name.
                val uri = getReciter()?.tahfezSoundPath + Utility.getFileNameOFSoraIndex(sora.id) + "/" + Utility.getFileNameOFSoraIndex(sora.id) + ".mp3"
                val dur = 0
                val from = startAya
                val to = endAya
                // Uses the reciter's Arabic name when the app locale is "ar", otherwise nameEn.
                val name = if (LocaleHelper.getLocal(ctx).contentEquals("ar")) getReciter()?.name else getReciter()?.nameEn
                val repeatTimes = 0
                val image = getReciter()?.image
                media.add(Media(repeat, soraMedia, "", uri, from, to, dur, repeatTimes, name, image, repeatAyat))
            } ?: run { stopSound() }
        } else {
            // In Playing mode there is one Media per sora. Starting at sora 110 gives five items,
            // 110 through 114, each covering ayat 0 to ayatCount with no clips.
            sora?.let {
                // This local shadows the media field, so the add below goes through this.media.
                var media: Media
                for (i in sora.id..114) {
                    val sora1 = dataRepo.getSoraById(i)
                    media = Media(i, dataRepo.getSoraOfAya(sora1.id, ctx), "", getReciter()?.suraUrl + Utility.getFileNameOFSoraIndex(sora1.id) + ".mp3", 0, sora1.ayatCount, 1, 0,
                            if (LocaleHelper.getLocal(ctx).contentEquals("ar")) getReciter()?.name else getReciter()?.nameEn,
                            getReciter()?.image, mutableListOf())
                    // Appends in sora order, so queue index 0 is always the selected sora.
                    this.media.add(media)
                }
            }
        }
    }

    /**
     * With no queue, or an index past the list's end, playback starts at index 0. Otherwise it
     * resumes at `currentIndex`. The repeat is `repeat`, 1 if unset, as the queue hands it back.
     */
    public fun startPlay() {
        if (this::media.isInitialized) {
            media?.let {
                // The whole list goes to playStop, together with the index it should start from.
                if (RxMusicPlayer.getQueue().value == null
                        || currentIndex >= media.size) {
                    media?.let { playStop(it, repeat.value ?: 1, 0) }
                } else {
                    media?.let { playStop(it, repeat.value ?: 1, currentIndex) }
                }
            }
        }
    }

    /**
     * With nothing current and no built list, the selection is rebuilt and started. With a list,
     * its first item becomes current and plays alone. repeat.value is forced non-null on both play
     * paths.
     */
    public fun onPlayClicked(context: Context) {
        if (currentMedia.value == null) {
            if (!this::media.isInitialized || media.size <= 0) {
                playSoundFromSelection(context)
            } else {
                currentMedia.value = media[0]
                currentMedia.value?.let { playStop(it, repeat.value!!, currentIndex) }
            }
        } else {
            currentMedia.value?.let { playStop(it, repeat.value!!, currentIndex) }
        }
    }

    /**
     * Every media build calls this, so listenningState must be set before building for the right
     * reciter's paths and names to be used.
     */
    public fun getReciter(): Reciters? {
        if (listenningState == ListeningState.Playing)
            return dataRepo.getActiveReader();
        else
            return dataRepo.getActiveReaderTahfez();
    }

    /**
     * A relative seek runs only if the target stays below the current media's dur. At position
     * 5000 with pos 10000 and dur 12000 it is ignored. An absolute seek passes pos through
     * unchanged. Both do nothing when currentIndex is past the list's end.
     */
    public fun seek(pos: Int, seekFromCurrentPosition: Boolean) {
        if (this::media.isInitialized) {
            if (currentIndex < media.size) {
                if (seekFromCurrentPosition) {
                    if (currentPosition + pos < media[currentIndex].dur) {
                        seek(media[currentIndex], currentPosition + pos)
                    }
                } else {
                    seekTo(media[currentIndex], pos)
                }
            }
        }
    }

    /**
     * Always stores the value. It is pushed to the player only while the list is playing;
     * otherwise it takes effect at the next build or start. The three-argument call below resolves
     * to the imported player function, not to this method.
     */
    public fun setRepeat(rep: Int) {
        repeat.value = rep
        if (this::media.isInitialized) {
            media?.let {
                if (isPlaying(media))
                    setRepeat(media, repeat.value!!, currentIndex)
            }
        }
    }

    public fun startOnceNotPlaying() {
        // If the player is already playing a queue, its list is adopted as this view model's media
        // and nothing is restarted. Otherwise an existing list is started and then played from the
        // stop state.
        if (RxMusicPlayer.getQueue() != null && RxMusicPlayer.getQueue().value != null && RxMusicPlayer.getQueue().value?.media?.let { isPlaying(it) }!!) {
            media = RxMusicPlayer.getQueue().value?.media as MutableList<Media>
        } else if (this::media.isInitialized) {
            viewModelScope.launch {
                async {
                    startPlay()
                    playFromStopState(media, repeat.value!!)
                }
            }
        }
    }

    /**
     * Sets repeat to 1 before subscribing, which gives later !! reads of repeat.value a value, and
     * only then flags the player as ready.
     */
    public fun startInitalizing(context: Context) {
        viewModelScope.launch {
            setRepeat(1)
            registerCallbacksForPlaying()
            playerReady.value = true
        }
    }

    /**
     * Pauses without clearing media, so the same list can be resumed.
     */
    public fun stopSound() {
        if (this::media.isInitialized)
            pause(this.media)
    }

    public fun registerCallbacksForPlaying() {
        // Clearing first keeps repeated registrations from stacking duplicate subscriptions.
        disposables.clear()
        disposables.add(RxMusicPlayer.getState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    when (it) {
                        is PlaybackState.DurationSet -> {
                            // A duration event marks its media as current and posts the sora whose
                            // id equals the media id.
                            currentMedia.value = it.media!!
                            updateAyahIfSet(it.media!!)
                        }
                        is PlaybackState.AyaChange -> {
                            // The event's media id is looked up as an aya number in the current
                            // soraIndex. It is posted only when it differs from lastAya.
                            if (lastAya != it.media!!.id) {
                                lastAya = it.media!!.id
                                ayaPlay.postValue(dataRepo.getAyaBySora(it.media!!.id, soraIndex))
                            }
                        }
                        is PlaybackState.Playing -> {
                            currentMedia.value = it.media!!
                        }
                    }
                    // The raw state is published for every event, after the branch above has
                    // handled it. Errors on all three streams are only logged.
                    playState.value = it
                }, Consumer { Log.d("ErrorState : ", it.message.toString()) }))
        disposables.add(RxMusicPlayer.getPosition()
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(Consumer {
                    // Repeated equal positions are filtered out upstream, so only real position
                    // changes reach the LiveData.
                    currentPosition = it
                    position.value = it
                }, Consumer { Log.d("ErrorPosition : ", it.message.toString()) }))
        disposables.add(RxMusicPlayer.getQueue()
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(Consumer {
                    currentIndex = it.index
                    // currentMedia is updated only when the queue index is inside its list.
                    // currentIndex and repeat always follow the player, overriding local values.
                    if (it.index < it.media.size) currentMedia.value = it.media[it.index]
                    repeat.value = it.repeat
                }, Consumer { Log.d("ErrorQueue : ", it.message.toString()) }))
    }

    override fun onCleared() {
        // Only the subscriptions end here; the player itself is not stopped.
        disposables.clear()
        super.onCleared()
    }

    private fun updateAyahIfSet(media: Media) {
        soraPlaying.postValue(dataRepo.getSoraById(media.id))
    }

    /**
     * Stores the reciter for the active mode, then rebuilds and restarts playback so the next
     * build reads it through getReciter.
     */
    public fun onReciterChange(context: Context, reciters: Reciters) {
        if (listenningState == ListeningState.Playing)
            dataRepo.saveSelectedReciter(reciters)
        else
            dataRepo.saveSelectedReciterForTahfez(reciters)
        playSoundFromSelection(context)
    }

    public fun setData(bundle: Bundle) {
        // Bundle.getInt returns 0 for a missing key, which selects Tahfez below. Any positive aya
        // means Playing from that aya to the end of the sora, and that range is also persisted.
        ayaIndex = bundle.getInt(Constants.getAyaID())
        if (bundle.containsKey(Constants.getSoraID())) {
            soraIndex = bundle.getInt(Constants.getSoraID())
            dataRepo.savePlayingSora(soraIndex)
        } else {
            soraIndex = dataRepo.getPlayingSora()
        }
        if (ayaIndex > 0) {
            dataRepo.saveFromAndToAya(ayaIndex, dataRepo.getSoraById(soraIndex).ayatCount)
            startAya = ayaIndex
            endAya = dataRepo.getSoraById(soraIndex).ayatCount
        }
        listenningState = if (ayaIndex > 0) ListeningState.Playing else ListeningState.Tahfez
    }

    //Change Sora
    public fun onSoraChange(context: Context, sora: Sora) {
        // lastAya is set to -1 so the first aya of the new sora is posted. The replaced
        // soraPlaying detaches existing observers, which must observe the new instance.
        lastAya = -1
        soraIndex = sora.id
        ayaIndex = 1
        startAya = 1
        soraPlaying = MutableLiveData()
        currentIndex = 0
        dataRepo.savePlayingSora(soraIndex)
        playSoundFromSelection(context)
        currentIndex = 0
    }

    /**
     * The order matters: pause the old list before it is replaced, rebuild from the current
     * indices, then start at currentIndex or at 0.
     */
    private fun playSoundFromSelection(ctx: Context) {
        stopSound() //if previous Started
        media = ArrayList()
        initalizeWithSoraAndAya(ctx, soraIndex, ayaIndex)
        startPlay()
    }

    /**
     * Repeat counts are copied into the Media and clips at build time, so the list is rebuilt
     * after either count changes.
     */
    public fun saveRepeatTimes(selection: Int, repet: RepeatEnum, context: Context) {
        if (repet == RepeatEnum.RepeatAyat) {
            dataRepo.saveRepeatOfAya(selection)
            repeatAyaCount = selection
        } else {
            dataRepo.saveRepeatOfRange(selection)
            repeat.value = selection
        }
        playSoundFromSelection(context)
    }

    /**
     * In Playing mode both repeats reset to 1 and playback restarts. In Tahfez mode only the sora,
     * range and stored repeats are set, and nothing is rebuilt until a later call plays the
     * selection.
     */
    public fun setCurrentState(context: Context, state: ListeningState, from: Int, to: Int, sora: Int = 1) {
        listenningState = state
        dataRepo.savePlayState(if (state == ListeningState.Playing) 1 else 2)
        when (listenningState) {
            ListeningState.Playing -> {
                repeat.value = 1
                repeatAyaCount = 1
                playSoundFromSelection(context)
            }
            ListeningState.Tahfez -> {
                soraIndex = sora
                initTahfez(from, to)
            }
        }
    }

    /**
     * Same as setCurrentState except that the Tahfez branch keeps the current soraIndex.
     */
    public fun setCurrState(context: Context, state: ListeningState, from: Int, to: Int) {
        listenningState = state
        dataRepo.savePlayState(if (state == ListeningState.Playing) 1 else 2)
        when (listenningState) {
            ListeningState.Playing -> {
                repeat.value = 1
                repeatAyaCount = 1
                playSoundFromSelection(context)
            }
            ListeningState.Tahfez -> {
                initTahfez(from, to)
            }
        }
    }

    /**
     * Loads both stored repeat counts and sets the range without building or playing anything.
     */
    private fun initTahfez(start: Int, end: Int) {
        repeat.value = getRepeatOfRange()
        repeatAyaCount = getRepeatOfAya()
        startAya = start
        endAya = end
    }

    //Change Aya
    public fun onChangeAya(context: Context, aya: Aya) {
        lastAya = -1
        soraIndex = aya.soraNum
        ayaIndex = aya.ayaNum
        soraPlaying = MutableLiveData()
        currentIndex = 0
        dataRepo.savePlayingSora(soraIndex)
        playSoundFromSelection(context)
        currentIndex = 0
    }

    public fun getRepeatOfAya(): Int {
        return dataRepo.getRepeatOfAya()

    }

    public fun getRepeatOfRange(): Int {
        return dataRepo.getRepeatOfRange()
    }

    /**
     * Asks the player to remove each item of the list from its queue, in list order.
     */
    public fun clearQueue() {
        media?.let {
            if (media.size > 0)
                for (i in 0 until media.size) {
                    removeQueue(if (media == null) null else media[i])
                }
        }
    }

    /**
     * Resets the player state and replaces every LiveData except tahfezPreviousState, then stops
     * the player. Subscriptions still active here read the fields when events arrive, so they
     * write into the new instances, and UI observers must attach to those.
     */
    public fun resetObserving(context: Context) {
        RxMusicPlayer.resetState()
        soraPlaying = MutableLiveData()
        ayaPlay = MutableLiveData()
        playState = MutableLiveData()
        currentMedia = MutableLiveData()
        position = MutableLiveData()
        repeat = MutableLiveData()
        playerReady = MutableLiveData()
        RxMusicPlayer.stop(context)
    }

    public fun resetObservingWithoutStop() {
        RxMusicPlayer.resetQueueState()
    }

    public fun getPlayingState(): ListeningState {
        return listenningState
    }

    /**
     * Returns the ayat count of the current soraIndex.
     */
    public fun getAyatCount(): Int {
        return dataRepo.getSoraById(soraIndex).ayatCount
    }

    /**
     * A range of 3 to 7 is persisted and rebuilt as clips for ayat 3 through 7 in Tahfez mode.
     */
    public fun onRangeChange(from: Int, to: Int, context: Context) {
        startAya = from
        endAya = to
        saveLastFromToPositions(from, to)
        playSoundFromSelection(context)
    }

    private fun saveLastFromToPositions(start: Int, end: Int) {
        dataRepo.saveFromAndToAya(start, end)
    }

    /**
     * Restores everything from storage before building. The mode is set first so getReciter picks
     * the matching reciter, and repeat is set first because the Tahfez build reads it with !!.
     */
    public fun loadLatestState(context: Context) {
        soraIndex = dataRepo.getPlayingSora()
        repeat.value = getRepeatOfRange()
        repeatAyaCount = getRepeatOfAya()
        listenningState = if (dataRepo.getPlayState() == 1) ListeningState.Playing else ListeningState.Tahfez
        tahfezPreviousState.value = listenningState
        ayaIndex = dataRepo.getFromAya()
        startAya = dataRepo.getFromAya()
        endAya = dataRepo.getToAya()
        playSoundFromSelection(context)
    }

    /**
     * Empties the list without pausing the player and replaces currentMedia with a new instance.
     */
    public fun clearMedia() {
        lastAya = -1
        media = mutableListOf()
        currentMedia = MutableLiveData()
    }

    public fun getNameOfSora(id: Int, context: Context): String {

        return dataRepo.getSoraOfAya(id, context)
    }

    /**
     * Pauses, then empties the list and resets the aya and index state, so a later start needs a
     * fresh build.
     */
    public fun stopFinal() {
        if (this::media.isInitialized)
            pause(this.media)
        this.media = mutableListOf()
        this.lastAya = -1
        this.ayaIndex = 1
        this.soraPlaying = MutableLiveData()
        this.currentIndex = 0
    }

    public fun isPlaying(): Boolean {
        // Reports false whenever the player has no queue value; otherwise it asks whether the
        // queued list is playing.
        return if (RxMusicPlayer.getQueue() != null && RxMusicPlayer.getQueue().value != null) RxMusicPlayer.getQueue().value?.media?.let { isPlaying(it) }!! else false
    }

    public fun pauseOrPlay() {
        // The decision to pause or play follows the player's queue, not this view model's state.
        // Play resumes this list at currentIndex.
        if (RxMusicPlayer.getQueue() != null && RxMusicPlayer.getQueue().value != null && RxMusicPlayer.getQueue().value?.media?.let { isPlaying(it) }!!) {
            media?.let { pause(it) }
        } else {
            media?.let { play(it, currentIndex) }
        }
    }

    /**
     * This is true when this list is initialized and the player holds a queue, even if the list is
     * empty.
     */
    public fun isMediaExist(): Boolean {
        var result: Boolean = false
        if (this::media.isInitialized && RxMusicPlayer.getQueue() != null && RxMusicPlayer.getQueue().value != null)
            result = true
        return result
    }

    /**
     * Resets both stored repeat counts to 1 without touching the live repeat value.
     */
    public fun saveOnPlayState(context: Context) {
        dataRepo.saveRepeatOfAya(1)
        dataRepo.saveRepeatOfRange(1)
    }

    /**
     * Besides resetting the stored counts, sets the live repeat to 1 and pushes it to the player
     * if it is playing.
     */
    public fun setRepeatForPlayer() {
        dataRepo.saveRepeatOfRange(1)
        dataRepo.saveRepeatOfAya(1)
        setRepeat(1)
    }
}
