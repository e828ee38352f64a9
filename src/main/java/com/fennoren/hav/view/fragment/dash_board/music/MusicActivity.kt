/*
 * Shows a two-column grid of music tracks, a horizontal row of category filters and an embedded
 * audio player, all fed by one view model. onCreate wires the views, then sends two keyed requests
 * through havViewModel.getDataInfo and fills the lists when the observed results arrive. Tapping a
 * category replaces the category filter, resets paging and refetches the tracks. Tapping a track
 * builds a playlist that starts with it and follows with the other loaded tracks. Each new
 * playlist is saved as JSON in HavApp.havPreference so a later onCreate can rebuild it while the
 * player is still running, and the player's callbacks toggle the player frame and publish the
 * prepared audio and its image through HavApp.
 */
package com.fennoren.hav.view.fragment.dash_board.music

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.bean.CurrentPlayList
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.databinding.ActivityMusicBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithMusic
import com.fennoren.hav.model.responds.music.MusicResponse
import com.fennoren.hav.view.adapter.music.MusicCategoryAdapter
import com.example.jean.jcplayer.JcPlayerManagerListener
import com.example.jean.jcplayer.general.JcStatus
import com.example.jean.jcplayer.model.JcAudio
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import timber.log.Timber
import kotlin.math.roundToInt

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MusicActivity : AppCompatActivity(), MusicCategoryAdapter.MusicCategoryItem, JcPlayerManagerListener {

    private lateinit var binding: ActivityMusicBinding
    private lateinit var havViewModel: HavViewModel // ViewModel
    /**
     * Holds the MusicItem rows shown in rvMusic. Its adapterItems are also the source for the
     * comparison in isListChanged, for building playlists and for the image lookup in
     * onPreparedAudio.
     */
    private val musicItemAdapter = ItemAdapter.items<MusicItem>()
    private val musicFastAdapter = FastAdapter.with(musicItemAdapter)
    private var musicCategoryAdapter: MusicCategoryAdapter? = null
    private var isLoadMore = true
    /**
     * Category ids sent with every track request. itemCategory replaces it with a one-element
     * list, or with an empty one when the tapped id is an empty string.
     */
    private var category = java.util.ArrayList<String>()
    /**
     * Offset sent with each track request. itemCategory puts it back to 0 whenever the filter
     * changes.
     */
    private var skip = 0
    private var limit = 0
    private var pos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plants a debug tree only when none is planted yet, so recreating the activity does not
        // add a second tree and log every message twice.
        if (Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree())
        binding = ActivityMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set Toolbar
        setSupportActionBar(binding.topBarMusic)
        // Setup ActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Set ActionBar Click Listener
        binding.topBarMusic.setNavigationOnClickListener {
            onBackPressed()
        }

        // The view model must be set before the fetches below, since both read the lateinit
        // havViewModel. The category adapter must exist before its results arrive, because the
        // observer reaches it through a safe call and would drop them otherwise.
        setupViewModel()
        initMusicListRv()
        initCategoryRv()
        fetchMusicList()
        fetchMusicCategories()

        // Registers this activity for player callbacks, which show or hide the player frame and
        // publish the prepared track.
        binding.jcplayer.setJcPlayerManagerListener(this)

        // Restore the saved playlist when the player is still active
        if (binding.jcplayer.isPlaying || binding.jcplayer.isPaused) {
            val havPreference = HavApp.havPreference
            val s = havPreference?.currentPlayList
            // Parses with the same serializeNulls Gson setup used in savePlayList. A missing
            // preference gives null here, and the player frame is then hidden.
            val currentPlayList1 = GsonBuilder().serializeNulls().create()
                .fromJson(s, CurrentPlayList::class.java)
            if (currentPlayList1 != null) {
                if (currentPlayList1.jcAudioArrayList.isNullOrEmpty()) {
                    hideMusicPlayer()
                } else {
                    val currentAudio = binding.jcplayer.currentAudio
                    if (currentAudio != null) {
                        showMusicPlayerNotification()
                        showMusicPlayer()
                        // The audio the player is on is appended to the end of the saved list. The
                        // playlist is then rebuilt and that audio is played again, so the controls
                        // match the running track.
                        currentPlayList1.jcAudioArrayList.add(currentAudio)
                        val arrayList = currentPlayList1.jcAudioArrayList
                        binding.jcplayer.initPlaylist(arrayList)
                        binding.jcplayer.playAudio(currentAudio)
                    }
                }
            } else hideMusicPlayer()
        }
    }

    private fun setupViewModel() {
        (ViewModelProvider(this).get(HavViewModel::class.java))
            .also { havViewModel = it }
    }

    private fun fetchMusicCategories() {
        startMusicCategoryListLoad()
        val map = hashMapOf("Music.get_categories" to RequestValue())
        // Each call observes a fresh LiveData tied to this activity's lifecycle, and the progress
        // bar is hidden before the result is checked.
        havViewModel.getDataInfo(map).observe(this) {
            stopMusicCategoryListLoad()
            if (it.musicCategories.isNullOrEmpty()) {
                setEmptyMusicCategoryListView()
            } else {
                // The current selection is passed along with the fetched categories, and the whole
                // row is redrawn afterwards.
                musicCategoryAdapter?.addCategoryList(it.musicCategories!!, category)
                musicCategoryAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun fetchMusicList() {
        startMusicListLoad()
        val requestValueWithMusic = RequestValueWithMusic()
        requestValueWithMusic.category = category
        requestValueWithMusic.skip = skip
        val map = hashMapOf("Music.get_all" to requestValueWithMusic)
        // The response's items are wrapped as MusicItem rows. The grid is cleared and refilled
        // only when isListChanged reports a difference, and a null or empty item list shows the
        // empty-list text instead.
        havViewModel.getDataInfo(map).observe(this) {
            stopMusicListLoad()
            if (!it.musicList?.items.isNullOrEmpty()) {
                val musicItemsArray = ArrayList<MusicItem>()
                it.musicList!!.items!!.forEach {
                    musicItemsArray.add(MusicItem(it))
                }
                if (isListChanged(musicItemsArray)) {
                    musicItemAdapter.clear()
                    musicItemAdapter.add(musicItemsArray)
                }
            } else {
                setEmptyMusicListView()
            }
        }
    }

    /**
     * Compares the fetched rows with the shown ones by serializing each musicResponse to JSON, so
     * rows with equal fields count as the same. It returns true when nothing is shown yet, when
     * any fetched row has no match, or when the two counts differ; only the same size with every
     * fetched row matched gives false. Example: shown A, B, C and fetched A, B, C gives false,
     * while fetched A, B, C, D returns true at the first row because 4 differs from 3.
     */
    private fun isListChanged(musicItemsArray: ArrayList<MusicItem>): Boolean {
        if (musicItemAdapter.adapterItems.isEmpty()) return true
        val gson = Gson()
        musicItemsArray.forEach { musicItem: MusicItem ->
            var isItemAvailabel = false
            musicItemAdapter.adapterItems.forEach { existingMusicItem: MusicItem ->
                if (gson.toJson(musicItem.musicResponse) == gson.toJson(existingMusicItem.musicResponse)) {
                    isItemAvailabel = true
                }
            }
            if (!isItemAvailabel || isItemAvailabel && musicItemsArray.size != musicItemAdapter.adapterItemCount) {
                return true
            }
        }
        return false
    }

    private fun Int.dpToPx(): Int {
        // Scales by density dpi over 160. Example: densityDpi 320 makes 180 give 360
        // px.
        return (this * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    private fun showMusicPlayer() {
        // Reserves 180 dp at the bottom of the scroll view while the player frame is visible.
        // hideMusicPlayer sets this padding back to 0.
        binding.svMusicActivity.setPadding(
            0,
            0,
            0,
            180.dpToPx()
        )

        binding.flMusicPlayer.isVisible = true
    }

    private fun hideMusicPlayer() {
        binding.svMusicActivity.setPadding(
            0,
            0,
            0,
            0
        )

        binding.flMusicPlayer.isGone = true
    }

    /**
     * Each of the three list states below leaves exactly one of the grid, the empty text and the
     * progress bar visible.
     */
    private fun startMusicListLoad() {
        binding.rvMusic.isGone = true
        binding.tvEmptyMusicListView.isGone = true
        binding.pbMusicList.isVisible = true
    }

    private fun stopMusicListLoad() {
        binding.rvMusic.isVisible = true
        binding.tvEmptyMusicListView.isGone = true
        binding.pbMusicList.isGone = true
    }

    private fun setEmptyMusicListView() {
        binding.rvMusic.isGone = true
        binding.tvEmptyMusicListView.isVisible = true
        binding.pbMusicList.isGone = true
    }

    private fun startMusicCategoryListLoad() {
        binding.rvMusicCategories.isGone = true
        binding.pbMusicCategoryList.isVisible = true
    }

    private fun stopMusicCategoryListLoad() {
        binding.rvMusicCategories.isVisible = true
        binding.pbMusicCategoryList.isGone = true
    }

    private fun setEmptyMusicCategoryListView() {
    }

    private fun initCategoryRv() {
        // The activity is passed in twice. It implements MusicCategoryItem, whose itemCategory
        // handles a category choice.
        musicCategoryAdapter = MusicCategoryAdapter(this, ArrayList(), this)
        val layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.rvMusicCategories.layoutManager = layoutManager
        binding.rvMusicCategories.adapter = musicCategoryAdapter
    }

    private fun initMusicListRv() {
        binding.rvMusic.adapter = musicFastAdapter
        binding.rvMusic.layoutManager = GridLayoutManager(applicationContext, 2, RecyclerView.VERTICAL, false)
        binding.rvMusic.itemAnimator = DefaultItemAnimator()
        musicFastAdapter.addEventHook(object : ClickEventHook<MusicItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                // Clicks are hooked on the whole row view, and only for MusicItem view holders;
                // other holders get no hook.
                return if (viewHolder is MusicItem.ViewHolder) {
                    viewHolder.itemView
                } else null
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<MusicItem>,
                item: MusicItem
            ) {
                initMusicPlayer(item.musicResponse)
            }
        })
    }

    /**
     * The tapped track becomes a new playlist in three cases: its name differs from the current
     * audio's title, or the titles match but the player has no play state, or it is stopped. If
     * the same track is in any other state, the tap changes nothing. The list puts the tapped
     * track first, then every other shown row whose _id differs, in grid order. Example: rows A,
     * B, C and a tap on B give B, A, C; B plays, and the list is saved for onCreate.
     */
    private fun initMusicPlayer(musicResponse: MusicResponse) {
        if (binding.jcplayer.currentAudio?.title != musicResponse.trackName) {
            showMusicPlayerNotification()
            val arrayList = ArrayList<JcAudio>()
            arrayList.add(JcAudio.createFromURL(musicResponse.trackName, musicResponse.trackUrl))
            musicItemAdapter.adapterItems.forEach {
                if (it.musicResponse._id != musicResponse._id) {
                    arrayList.add(JcAudio.createFromURL(it.musicResponse.trackName, it.musicResponse.trackUrl))
                }
            }
            binding.jcplayer.initPlaylist(arrayList)
            if (arrayList.size > 0) {
                binding.jcplayer.playAudio(arrayList[0])
            }
            savePlayList(arrayList)
            showMusicPlayer()
        } else {
            if (binding.jcplayer.currentStatus?.playState == null) {
                showMusicPlayerNotification()
                val arrayList = ArrayList<JcAudio>()
                arrayList.add(JcAudio.createFromURL(musicResponse.trackName, musicResponse.trackUrl))
                musicItemAdapter.adapterItems.forEach {
                    if (it.musicResponse._id != musicResponse._id) {
                        arrayList.add(JcAudio.createFromURL(it.musicResponse.trackName, it.musicResponse.trackUrl))
                    }
                }
                binding.jcplayer.initPlaylist(arrayList)
                if (arrayList.size > 0) {
                    binding.jcplayer.playAudio(arrayList[0])
                }
                savePlayList(arrayList)
                showMusicPlayer()
            } else {
                if (binding.jcplayer.currentStatus?.playState == JcStatus.PlayState.STOP) {
                    showMusicPlayerNotification()
                    val arrayList = ArrayList<JcAudio>()
                    arrayList.add(JcAudio.createFromURL(musicResponse.trackName, musicResponse.trackUrl))
                    musicItemAdapter.adapterItems.forEach {
                        if (it.musicResponse._id != musicResponse._id) {
                            arrayList.add(JcAudio.createFromURL(it.musicResponse.trackName, it.musicResponse.trackUrl))
                        }
                    }
                    binding.jcplayer.initPlaylist(arrayList)
                    if (arrayList.size > 0) {
                        binding.jcplayer.playAudio(arrayList[0])
                    }
                    savePlayList(arrayList)
                    showMusicPlayer()
                }
            }
        }
    }

    private fun showMusicPlayerNotification() {
        // A notification is created only below API level 31; on newer versions this call does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            binding.jcplayer.createNotification(R.drawable.ic_hav_logo_small)
    }

    /**
     * Wraps the list in CurrentPlayList and stores it as JSON, overwriting the previous playlist.
     * Nothing is stored when HavApp.havPreference is null.
     */
    private fun savePlayList(arrayList: ArrayList<JcAudio>) {
        val currentPlayList = CurrentPlayList(arrayList)
        val json = GsonBuilder().serializeNulls().create().toJson(currentPlayList)
        HavApp.havPreference?.currentPlayList = json
    }

    /**
     * An empty id yields an empty filter. A tap on the id already first in the filter returns
     * before any change, so the same category is not refetched; otherwise filter and paging are
     * reset and the tracks are fetched again. Example: with filter x, tapping x returns, while
     * tapping y sets filter y, sets skip to 0 and refetches.
     */
    override fun itemCategory(categoryId: String, position: Int) {
        val categories = ArrayList<String>()
        if (categoryId != "") categories.add(categoryId)

        if (category.size > 0 && category[0] == categoryId) return

        category = categories
        skip = 0
        limit = 0
        isLoadMore = true
        fetchMusicList()
    }

    override fun onCompletedAudio() {
        Timber.i("onCompletedAudio")
        // Completion hides the player frame, and onPlaying shows it again when playback starts.
        hideMusicPlayer()
    }

    override fun onContinueAudio(status: JcStatus) {
        Timber.i("onContinueAudio: ${status.playState.name}")
    }

    override fun onJcpError(throwable: Throwable) {
        Timber.e("onJcpError: ${throwable.localizedMessage}")
        // The player is stopped with kill, the grid is made visible with its progress bar hidden,
        // and the error is reported to Crashlytics.
        binding.jcplayer.kill()
        stopMusicListLoad()
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onPaused(status: JcStatus) {
        Timber.i("onPaused: ${status.playState.name}")
    }

    override fun onPlaying(status: JcStatus) {
        Timber.i("onPlaying: ${status.playState.name}")
        showMusicPlayer()
    }

    override fun onPreparedAudio(status: JcStatus) {
        // The prepared audio is posted first. The image is then found by matching the audio title
        // to a row's trackName, with the last match winning, and an empty string is posted when no
        // row matches. Any exception during the search is recorded, and the value found so far is
        // still posted.
        HavApp.currentJcAudio.postValue(status.jcAudio)
        var bgImg: String? = ""
        try {
            musicItemAdapter.adapterItems.forEach {
                if (it.musicResponse.trackName == status.jcAudio.title) {
                    bgImg = it.musicResponse.imageUrl
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        HavApp.currentJcAudioBg.postValue(bgImg)
        Timber.i("onPreparedAudio: ${status.playState.name}, $bgImg")
    }

    override fun onStopped(status: JcStatus) {
        Timber.i("onStopped: ${status.playState.name}")
    }

    override fun onTimeChanged(status: JcStatus) {
    }
}
