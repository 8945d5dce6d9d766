/*
 * A full-screen landscape player screen that plays HLS streams through ExoPlayer or shows a page
 * in a WebView, depending on the BALANCER argument. onViewCreated first puts the window into
 * immersive landscape mode. It then either loads the WebView or builds HLS media sources and
 * passes them, with the sorted episode list, to initBalancerPlayer; the sources come from the view
 * model's playlist when the VIDEO argument contains "playlist". initBalancerPlayer creates the
 * player and wires the controller views: previous and next, 30-second seeks, a volume bar kept in
 * step with the system music stream, the episodes panel and the double-tap seek overlays. The
 * fields _currentIndex, _duration and _currentPosition hold snapshots of player state, which
 * listeners refresh before rebuilding an episode entry. onDestroy undoes the window changes,
 * returns to portrait and releases the player.
 */
package ru.syritro.kitsuapp.ui.player

import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.FragmentVideoPlayerBinding
import ru.syritro.kitsuapp.models.BalancerEpisode
import ru.syritro.kitsuapp.ui.title.TitleActivity
import ru.syritro.kitsuapp.ui.title.TitleViewModel

class VideoPlayerFragment : Fragment() {
    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException, so
     * the lazy views below must not be touched earlier.
     */
    private lateinit var _binding: FragmentVideoPlayerBinding
    /**
     * Scoped to the hosting activity, so this fragment reads the same balancerPlaylist and
     * keyEvent data that the activity publishes.
     */
    private val viewModel: TitleViewModel by activityViewModel()
    var videoPlayer: ExoPlayer? = null
    private val playerView: StyledPlayerView by lazy { _binding.videoPlayer }
    /**
     * Resolved on first use from inside the player view's controller layout, which is where the
     * episode title is shown.
     */
    private val exoTitle: TextView by lazy { playerView.findViewById(R.id.exo_title) }
    /**
     * Snapshots of the player's item index, duration and position in milliseconds, copied into
     * BalancerEpisode entries when the list is marked or refreshed.
     */
    var _currentIndex: Int? = null
    var _duration: Long? = null
    var _currentPosition: Long? = null
    /**
     * Read once from the fragment arguments; a missing BALANCER flag means false, which selects
     * the WebView path.
     */
    private val video: String? by lazy { arguments?.getString(VIDEO) }
    private val isBalancer: Boolean by lazy { arguments?.getBoolean(BALANCER, false) ?: false }
    /**
     * On a tap, seeks to the tapped episode's position in the adapter's list, starting at 0 ms.
     */
    private val episodesAdapter: EpisodesAdapter by lazy {
        // Selecting an episode in the list switches playback to it
        EpisodesAdapter { episode ->
            videoPlayer?.seekTo(episodesAdapter.episodes.indexOf(episode), 0L)
        }
    }

    /**
     * True while the episodes panel is open, so repeated taps on the playlist button do not
     * rebuild the current entry again.
     */
    private var _exoListIsShowed = false
    private var coroutineDuration: CoroutineScope? = null

    companion object {
        /**
         * Both timeouts are in milliseconds; a timeout of 0 keeps the StyledPlayerView controller
         * from hiding on its own while the episodes panel is open.
         */
        const val CONTROLLER_SHOW_TIMEOUT = 5000
        const val CONTROLLER_SHOW_TIMEOUT_SERIES_LIST = 0
        /**
         * Seek steps in milliseconds: 30000 for the rewind and forward buttons, 15000 for each
         * counted double tap, which is shown as 15000 / 1000 = 15 seconds.
         */
        const val INCREMENT_BUTTON = 30000
        const val INCREMENT_DOUBLE_TAP = 15000
        const val VIDEO = "video"
        const val BALANCER = "balancer"

        /**
         * Builds the fragment with its stream or page address and the flag that picks the
         * ExoPlayer path (true) or the WebView path (false).
         */
        @JvmStatic
        fun newInstance(
            video: String,
            isBalancer: Boolean
        ) = VideoPlayerFragment().apply {
            arguments = bundleOf(VIDEO to video, BALANCER to isBalancer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TitleActivity)?.showProgress(false)

        //Fullscreen mode
        _binding.root.fitsSystemWindows = false
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.let {
            // On API 30 and above, the insets controller hides the system bars and lets a swipe
            // show them briefly; older versions use the deprecated fullscreen and immersive-sticky
            // flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(it, false)
                it.insetsController?.apply {
                    hide(WindowInsets.Type.systemBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                run {
                    it.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    it.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            }
        }

        // On the player path the episodes RecyclerView gets its adapter before any list is
        // submitted, so a later submitList has somewhere to go.
        if (isBalancer) {
            playerView.findViewById<RecyclerView>(R.id.exo_series_list).adapter = episodesAdapter
            // A playlist address waits for the view model's episode list; each emission of that
            // LiveData, tied to the view lifecycle, rebuilds the sources and calls
            // initBalancerPlayer again.
            if (video?.contains("playlist") == true) {
                viewModel.balancerPlaylist.observe(viewLifecycleOwner) { result ->
                    val balancerEpisodes = result.sortedBy { it.ep }
                    Log.i("EPISODE_LIST", "$balancerEpisodes")
                    val dataSourceFactory = DefaultHttpDataSource.Factory()
                    val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                    // The media id is the episode's index in the sorted list, and the sources keep
                    // that order. Player item i therefore matches episodesList[i], which the
                    // adapter's seek to the tapped episode's index and the index lookups below rely on.
                    val mediaItems = balancerEpisodes.mapIndexed { index, balancerEpisode ->
                        MediaItem.Builder()
                            .setUri("https://player.ladonyvesna2005.info/vid.php?v=/${balancerEpisode.link}")
                            .setMediaId("$index")
                            .build()
                    }
                    // Sources are made in the same order as the items, one HLS source per episode.
                    val mediaSources = mediaItems.map { balancerItem ->
                        hlsMediaSourceFactory.createMediaSource(
                            balancerItem
                        )
                    }
                    initBalancerPlayer(mediaSources, balancerEpisodes)
                }
            } else {
                // Any other address becomes a single HLS source.
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                val mediaSources = arrayListOf(
                    hlsMediaSourceFactory.createMediaSource(
                        MediaItem.Builder().setUri(video).build()
                    )
                )
                // The empty episode list leaves the episodes panel closed and keeps the title
                // unchanged.
                initBalancerPlayer(mediaSources, listOf())
            }
        } else {
            // The page runs in the WebView with JavaScript and DOM storage on; the ExoPlayer view
            // stays hidden on this path.
            _binding.webPlayer.apply {
                visibility = View.VISIBLE
                webViewClient = object : WebViewClient() {}
                loadUrl(video!!)
                with(settings) {
                    javaScriptEnabled = true
                    allowContentAccess = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
            }
        }


    }

    /**
     * Coming back to the screen leaves playback paused until the user plays again or a track
     * change calls play() in the player listener.
     */
    override fun onResume() {
        super.onResume()
        videoPlayer?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        // Paused only: the player is kept for the return and released in onDestroy.
        videoPlayer?.playWhenReady = false
    }

    /**
     * Frees the player's codecs and network resources; the field still points to the released
     * instance afterwards.
     */
    private fun releasePlayer() {
        videoPlayer?.release()
    }

    /**
     * Restores portrait orientation and shows the status and navigation bars again before the
     * player is released and the superclass finishes destruction.
     */
    override fun onDestroy() {
        _binding.root.fitsSystemWindows = false
        activity?.let { activity ->
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.window?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowCompat.setDecorFitsSystemWindows(it, true)
                    it.insetsController?.apply {
                        show(WindowInsets.Type.statusBars())
                        show(WindowInsets.Type.navigationBars())
                    }
                } else {
                    @Suppress("DEPRECATION")
                    run {
                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                }
            }
        }
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Creates an ExoPlayer for the given HLS sources and prepares it. It marks the first episode
     * as playing, then wires every control in the player view to the player, the AudioManager
     * music stream and the shared index and position fields. balancerEpisodes must match
     * mediaSources by index, or be empty for a single stream.
     */
    private fun initBalancerPlayer(
        mediaSources: List<HlsMediaSource>,
        balancerEpisodes: List<BalancerEpisode>
    ) {
        videoPlayer?.playWhenReady = true
        _binding.videoPlayer.visibility = View.VISIBLE
        // A fresh player replaces the field; the listeners below read the field, so they act on
        // this instance.
        videoPlayer = ExoPlayer.Builder(requireContext()).build()

        videoPlayer?.apply {
            setMediaSources(mediaSources)
            prepare()
        }

        // Attaching the player to the view is what lets the built-in controller drive it.
        _binding.videoPlayer.player = videoPlayer

        var currentVolume: Int

        val audioManager = requireContext().getSystemService(AudioManager::class.java)

        val playlistButton = playerView.findViewById<ImageView>(R.id.exo_playlist_button)
        val episodesLayout: ConstraintLayout = playerView.findViewById(R.id.exo_episodes_layout)
        val seriesCloseButton = playerView.findViewById<ImageView>(R.id.exo_series_close)
        val backButton = playerView.findViewById<ImageView>(R.id.exo_back)
        val btnPrev = playerView.findViewById<ImageView>(R.id.exo_prev)
        val btnNext = playerView.findViewById<ImageView>(R.id.exo_next)
        val btnCast = playerView.findViewById<ImageView>(R.id.exo_cast)
        val bufferingBar = playerView.findViewById<ProgressBar>(R.id.exo_buffering_custom)

        // initializing double tap buttons
        val exoForwardDoubleClickLayout = _binding.exoForwardDoubleClickLayout
        val exoForwardDoubleClickBtn = _binding.exoForwardDoubleClickBtn
        val exoBackDoubleClickLayout = _binding.exoBackDoubleClickLayout
        val exoBackDoubleClickBtn = _binding.exoBackDoubleClickBtn
        val forwardAmount = _binding.forwardAmount
        val rewindAmount = _binding.rewindAmount

        //initializing video volume
        val btnVolume = playerView.findViewById<ImageView>(R.id.exo_volume_btn)
        val seekBarVolume = playerView.findViewById<SeekBar>(R.id.exo_volume_bar)
        var seekBarVolumeIsVisible = false

        // Settings for controller display: 5 s auto-hide, shown automatically and hidden when the
        // view is touched.
        playerView.controllerShowTimeoutMs = CONTROLLER_SHOW_TIMEOUT
        playerView.controllerAutoShow = true
        playerView.controllerHideOnTouch = true

        // Mutable copy whose entries are replaced with updated BalancerEpisode objects to mark the
        // chosen episode.
        val episodesList = balancerEpisodes.toMutableList()
        // This runs right after setMediaSources, so the index is the player's starting item. That
        // entry is marked as playing before the list is first shown; a single stream has none.
        _currentIndex = videoPlayer?.currentMediaItemIndex
        _currentPosition = videoPlayer?.currentPosition
        if (episodesList.isNotEmpty()) {
            val currentItem = episodesList[_currentIndex!!]
            episodesList[_currentIndex!!] =
                BalancerEpisode(
                    ep = currentItem.ep,
                    link = currentItem.link,
                    opened = true,
                    isChose = true,
                    duration = _duration,
                    currentPosition = _currentPosition
                )
            episodesAdapter.submitList(episodesList)
            exoTitle.text = "Серия ${episodesList[_currentIndex!!].ep}"
        }

        // Volume initializing
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Icon shows muted when the music stream index is 0 and the volume-up icon otherwise; the
        // same check runs wherever the volume may have changed.
        if (currentVolume == 0) {
            btnVolume.setImageResource(R.drawable.baseline_volume_off_24)
        } else {
            btnVolume.setImageResource(R.drawable.baseline_volume_up_24)
        }

        //Buttons prev, next, cast
        btnPrev.setOnClickListener {
            videoPlayer?.seekToPrevious()
        }

        btnNext.setOnClickListener {
            videoPlayer?.seekToNext()
        }

        btnCast.setOnClickListener {
            Toast.makeText(requireContext(), "Скоро будет =)", Toast.LENGTH_SHORT)
                .show()
        }

        //volume controller
        btnVolume.setOnClickListener {
            // Toggles the volume bar, loading the current system volume into it each time it is
            // opened.
            if (!seekBarVolumeIsVisible) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                seekBarVolume.progress = currentVolume
                seekBarVolumeIsVisible = true
                seekBarVolume.visibility = View.VISIBLE
            } else {
                seekBarVolume.visibility = View.INVISIBLE
                seekBarVolumeIsVisible = false
            }
        }

        seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The progress is used unchanged as the STREAM_MUSIC volume index, so progress 7
                // sets index 7; flag 0 shows no system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                currentVolume = progress
                if (currentVolume == 0) {
                    btnVolume.setImageResource(R.drawable.baseline_volume_off_24)
                } else {
                    btnVolume.setImageResource(R.drawable.baseline_volume_up_24)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Hardware volume key codes arrive through the view model. For volume up or down, the icon
        // and bar are refreshed from the system volume. Setting progress fires onProgressChanged
        // with fromUser false, which writes the same value back to the stream.
        viewModel.keyEvent.observe(viewLifecycleOwner) {
            if (it == KeyEvent.KEYCODE_VOLUME_UP || it == KeyEvent.KEYCODE_VOLUME_DOWN) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                //Volume button icon initializing
                if (currentVolume == 0) {
                    btnVolume.setImageResource(R.drawable.baseline_volume_off_24)
                } else {
                    btnVolume.setImageResource(R.drawable.baseline_volume_up_24)
                }
                //Volume bar initializing
                seekBarVolume.progress = currentVolume
            }
        }

        // Cancels the duration scope and pops the activity's fragment back stack to leave the
        // player.
        backButton.setOnClickListener {
            coroutineDuration?.cancel()
            coroutineDuration = null
            activity?.supportFragmentManager?.popBackStack()
        }

        // Seeks relative to the live position, for example from 95000 ms to 65000 ms; the forward
        // button adds 30000 ms the same way.
        playerView.findViewById<ImageView>(R.id.exo_rew).setOnClickListener {
            _currentPosition = videoPlayer?.currentPosition
            videoPlayer?.seekTo(_currentPosition!! - INCREMENT_BUTTON)
        }

        playerView.findViewById<ImageView>(R.id.exo_ffwd).setOnClickListener {
            _currentPosition = videoPlayer?.currentPosition
            videoPlayer?.seekTo(_currentPosition!! + INCREMENT_BUTTON)
        }

        // State shared by both double-tap overlays: whether a first tap was seen, whether a seek
        // burst is active, and the seconds accumulated in that burst.
        var doubleTapDetectedForward = false
        var doubleTapDetectedBackward = false
        var doubleTapButtonActivatedForward = false
        var doubleTapButtonActivatedBackward = false
        var doubleTapValueForward = 0
        var doubleTapValueBackward = 0

        // Each delayed job has its own scope. A cancelled scope cannot launch new coroutines, so a
        // scope is recreated after each cancel.
        var showControllerCoroutine = CoroutineScope(Dispatchers.Main)
        var seekToCoroutineForward = CoroutineScope(Dispatchers.Main)
        var seekToCoroutineBackward = CoroutineScope(Dispatchers.Main)

        // The first tap only arms the detector and starts a 300 ms wait that shows the controller
        // if no second tap comes. A tap while armed seeks 15 s forward and adds 15 to the counter.
        // Three quick taps therefore seek twice, show "30 сек." and leave the position 30000 ms
        // ahead.
        exoForwardDoubleClickLayout.setOnClickListener {

            // A tap during a backward burst ends that burst and its hide timer first, so only one
            // overlay and counter is ever shown.
            if (doubleTapDetectedForward || doubleTapDetectedBackward) {

                if (doubleTapDetectedBackward) {
                    seekToCoroutineBackward.cancel()
                    exoBackDoubleClickBtn.visibility = View.INVISIBLE
                    rewindAmount.visibility = View.INVISIBLE

                    doubleTapDetectedBackward = false
                    doubleTapButtonActivatedBackward = false
                    doubleTapValueBackward = 0
                }

                // Stops the pending controller display, so a double tap seeks without opening the
                // controls.
                showControllerCoroutine.cancel()

                //display button and reset for showing cycle seek
                exoForwardDoubleClickBtn.visibility = View.VISIBLE
                forwardAmount.visibility = View.VISIBLE

                exoBackDoubleClickBtn.visibility = View.INVISIBLE
                rewindAmount.visibility = View.INVISIBLE

                doubleTapValueForward += INCREMENT_DOUBLE_TAP / 1000
                // value 15 sec
                forwardAmount.text = "${doubleTapValueForward}\nсек."

                // Set the double-tapped flag
                doubleTapButtonActivatedForward = true

                //seek to
                _currentPosition = videoPlayer?.currentPosition
                // Each counted tap seeks from the current position, so seeks in a burst add up.
                videoPlayer?.seekTo(_currentPosition!! + INCREMENT_DOUBLE_TAP)

                //cancel previous job and start new
                seekToCoroutineForward.cancel()
                seekToCoroutineForward = CoroutineScope(Dispatchers.Main)
                // After 1 s with no further tap the overlay hides and the counters reset; each new
                // tap restarts this 1 s wait.
                seekToCoroutineForward.launch {
                    delay(1000)

                    //remove the button and amount if user not clicking
                    exoForwardDoubleClickBtn.visibility = View.INVISIBLE
                    forwardAmount.visibility = View.INVISIBLE
                    //reset values
                    doubleTapDetectedForward = false
                    doubleTapButtonActivatedForward = false
                    doubleTapValueForward = 0
                }
            }
            //value initializing for first time button using
            doubleTapDetectedForward = true

            // a single tap without a second one shows the controller
            showControllerCoroutine = CoroutineScope(Dispatchers.Main)
            // Only a tap that starts no burst within 300 ms reaches this check with the flag still
            // false and opens the controller.
            showControllerCoroutine.launch {
                delay(300)
                if (!doubleTapButtonActivatedForward) {
                    doubleTapDetectedForward = false
                    playerView.showController()
                }
            }
        }

        // Set the double-tap click listener
        exoBackDoubleClickLayout.setOnClickListener {
            //Clicker control
            if (doubleTapDetectedBackward || doubleTapDetectedForward) {
                // Mirror of the forward overlay: a tap here ends any forward burst, and each
                // counted tap seeks 15000 ms back.
                if (doubleTapDetectedForward) {
                    seekToCoroutineForward.cancel()
                    exoForwardDoubleClickBtn.visibility = View.INVISIBLE
                    forwardAmount.visibility = View.INVISIBLE

                    doubleTapDetectedForward = false
                    doubleTapButtonActivatedForward = false
                    doubleTapValueForward = 0
                }

                showControllerCoroutine.cancel()

                //display button for showing cycle seek
                exoBackDoubleClickBtn.visibility = View.VISIBLE
                rewindAmount.visibility = View.VISIBLE

                exoForwardDoubleClickBtn.visibility = View.INVISIBLE
                forwardAmount.visibility = View.INVISIBLE

                doubleTapValueBackward += INCREMENT_DOUBLE_TAP / 1000
                // value 15 sec
                rewindAmount.text = "${doubleTapValueBackward}\nсек."

                // Set the double-tapped flag
                doubleTapButtonActivatedBackward = true

                //seek to
                _currentPosition = videoPlayer?.currentPosition
                // Subtracts from the live position, for example 40000 ms becomes 25000 ms on the
                // first counted tap.
                videoPlayer?.seekTo(_currentPosition!! - INCREMENT_DOUBLE_TAP)

                //cancel previous job and start new
                seekToCoroutineBackward.cancel()
                seekToCoroutineBackward = CoroutineScope(Dispatchers.Main)
                seekToCoroutineBackward.launch {
                    delay(1000)

                    //remove the button and amount if user not clicking
                    exoBackDoubleClickBtn.visibility = View.INVISIBLE
                    rewindAmount.visibility = View.INVISIBLE
                    //reset values
                    doubleTapDetectedBackward = false
                    doubleTapButtonActivatedBackward = false
                    doubleTapValueBackward = 0
                }
            }
            //value initializing for first time button using
            doubleTapDetectedBackward = true

            // a single tap without a second one shows the controller
            showControllerCoroutine = CoroutineScope(Dispatchers.Main)
            showControllerCoroutine.launch {
                delay(300)
                if (!doubleTapButtonActivatedBackward) {
                    doubleTapDetectedBackward = false
                    playerView.showController()
                }
            }
        }

        // Opens the panel only when there are episodes. It refreshes the index, duration and
        // position snapshots, then marks only the current entry as chosen. The duration is
        // C.TIME_UNSET while the player does not know it yet.
        playlistButton.setOnClickListener {
            if (!_exoListIsShowed && episodesList.isNotEmpty()) {
                _exoListIsShowed = true
                // A timeout of 0 keeps the controller, and with it the panel, on screen until it
                // is closed.
                playerView.controllerShowTimeoutMs = CONTROLLER_SHOW_TIMEOUT_SERIES_LIST
                //При нажатии на кнопку, обрабатываем проигрывание
                _currentIndex = videoPlayer?.currentMediaItemIndex
                _duration = videoPlayer?.duration
                _currentPosition = videoPlayer?.currentPosition
                // The episode may have changed since the list was last shown, so only the current
                // one stays chosen.
                episodesAdapter.resetIsChoose()
                val newItem = episodesList[_currentIndex!!]
                episodesList[_currentIndex!!] = BalancerEpisode(
                    ep = newItem.ep,
                    link = newItem.link,
                    opened = true,
                    isChose = true,
                    duration = _duration,
                    currentPosition = _currentPosition,
                )
                // Refreshes only the changed row, at the index of the playing item.
                episodesAdapter.notifyItemChanged(_currentIndex!!)
                episodesLayout.visibility = View.VISIBLE
            }
        }

        // Closes the panel and restores the 5 s controller timeout so the controls can hide again.
        seriesCloseButton.setOnClickListener {
            episodesLayout.visibility = View.INVISIBLE
            playerView.controllerShowTimeoutMs = CONTROLLER_SHOW_TIMEOUT
            _exoListIsShowed = false
            coroutineDuration = null
        }


        videoPlayer?.addListener(object : Player.Listener {

            // Runs when the playing item's tracks change, for example after a seek to another
            // episode. It resumes playback and updates the title; getOrNull leaves the title
            // unchanged when there is no episode list.
            override fun onTracksChanged(tracks: Tracks) {
                videoPlayer?.play()
                _currentIndex = videoPlayer?.currentMediaItemIndex
                episodesList.getOrNull(_currentIndex!!)?.let { exoTitle.text = "Серия ${it.ep}" }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // The buffering indicator is hidden only in STATE_READY; idle, buffering and ended
                // all show it.
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        bufferingBar.visibility = View.VISIBLE
                    }

                    Player.STATE_BUFFERING -> {
                        bufferingBar.visibility = View.VISIBLE
                    }

                    Player.STATE_READY -> {
                        bufferingBar.visibility = View.GONE
                    }

                    Player.STATE_ENDED -> {
                        bufferingBar.visibility = View.VISIBLE
                    }

                    else -> {
                        bufferingBar.visibility = View.VISIBLE
                    }
                }
            }

        })

        // While the controller is visible, the double-tap layouts are GONE so taps reach the
        // controls, and the volume icon is re-read. When it hides, the overlays return and the
        // panel, volume bar and their flags are reset.
        playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { visibility ->
            when (visibility) {
                View.VISIBLE -> {
                    exoBackDoubleClickLayout.visibility = View.GONE
                    exoForwardDoubleClickLayout.visibility = View.GONE
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    if (currentVolume == 0) {
                        btnVolume.setImageResource(R.drawable.baseline_volume_off_24)
                    } else {
                        btnVolume.setImageResource(R.drawable.baseline_volume_up_24)
                    }
                }

                View.GONE -> {
                    episodesLayout.visibility = View.INVISIBLE
                    _exoListIsShowed = false
                    playerView.controllerShowTimeoutMs = CONTROLLER_SHOW_TIMEOUT
                    exoBackDoubleClickLayout.visibility = View.VISIBLE
                    exoForwardDoubleClickLayout.visibility = View.VISIBLE
                    seekBarVolume.visibility = View.INVISIBLE
                    seekBarVolumeIsVisible = false
                    coroutineDuration?.cancel()
                    coroutineDuration = null
                }
            }
        })

    }

}
