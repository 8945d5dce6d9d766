/*
 * Shows one title's detail page by collecting the activity-scoped view model's post flow and
 * filling a collapsing-toolbar layout from each emitted PostDataModel. setContent fills in the
 * text, poster and two watch buttons. The Sibnet button reveals an episode list, and the balancer
 * button requests a playlist whose observed result updates its label and enables it. Both paths
 * show the activity's progress indicator and add VideoPlayerFragment over R.id.fragment_title on
 * the "player" back stack. _binding is set in onCreateView, so it must run before onViewCreated or
 * setContent touch it.
 */
package ru.syritro.kitsuapp.ui.title

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.FragmentTitleBinding
import ru.syritro.kitsuapp.genarel.Network
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.ui.player.VideoPlayerFragment

class TitleFragment : Fragment() {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentTitleBinding

    /**
     * Scoped to the hosting activity, so post and balancerPlaylist are shared with it and outlive
     * this fragment's view.
     */
    private val viewModel: TitleViewModel by activityViewModel()

    /**
     * Built on first access in onViewCreated and then kept for the fragment's lifetime. Each click
     * opens the item's link with false, while the balancer button passes true.
     */
    private val episodeAdapter: PlayerEpisodesAdapter by lazy {
        PlayerEpisodesAdapter {
            (activity as? TitleActivity)?.showProgress(true)
            // add rather than replace keeps this page underneath, so popping the "player" entry
            // returns to it. With no activity the chain does nothing.
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.fragment_title,
                    VideoPlayerFragment.newInstance(it.link, false)
                )
                ?.addToBackStack("player")
                ?.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the returned root is attached by the fragment framework.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_title, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.btnSimilar.visibility = View.GONE

        // Each emission reruns setContent with the whole model, re-registering the listeners it
        // sets.
        lifecycleScope.launchWhenCreated {
            viewModel.post.collect {
                setContent(it)
            }
        }

        // Finishes the activity rather than popping a fragment, so the whole title screen closes.
        _binding.btnToolbarBack.setOnClickListener {
            activity?.finish()
        }

        // получение ссылки на плейлист на основной странице
        viewModel.balancerPlaylist.observe(viewLifecycleOwner) {
            // The label takes the playlist size as its format argument. Enabling happens only
            // here, once a playlist arrives.
            _binding.tvBalancer.text = resources.getString(R.string.player_balancer_button, it.size)
            _binding.btnWatchBalancer.isEnabled = true
        }

        _binding.rvWatchEpisodes.layoutManager = LinearLayoutManager(requireContext())
        _binding.rvWatchEpisodes.adapter = episodeAdapter
    }

    /**
     * isDescriptionExpanded is local and captured by the show-more listener, so each call restarts
     * the toggle from collapsed.
     */
    private fun setContent(postData: PostDataModel) {
        var isDescriptionExpanded = false

        _binding.apply {
            collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.TitleExpandedInvisible)
            collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.TitleCollapsed)
            collapsingToolbarLayout.collapsedTitleGravity = Gravity.CENTER
            collapsingToolbarLayout.expandedTitleGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            collapsingToolbarLayout.title = postData.russianTitle
            tvExpandedTitle.text = postData.russianTitle
            // The offset i is zero when expanded and negative while collapsing. For a range of 400
            // and i = -100, progress is 0.25 and alpha is 0.75. The two ends are pinned to exactly
            // 0 and 1.
            appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
                val progress = abs(i).toFloat() / appBarLayout.totalScrollRange
                when {
                    abs(i) == appBarLayout.totalScrollRange -> {
                        infoLayout.alpha = 0.0f
                        tvGenre.alpha = 0.0f
                        tvExpandedTitle.alpha = 0.0f
                    }
                    i == 0 -> {
                        infoLayout.alpha = 1.0f
                        tvGenre.alpha = 1.0f
                        tvExpandedTitle.alpha = 1.0f
                    }
                    else -> {
                        infoLayout.alpha = 1.0f - progress
                        tvGenre.alpha = 1.0f - progress
                        tvExpandedTitle.alpha = 1.0f - progress
                    }
                }
            }
            collapsingToolbarLayout.setContentScrimColor(Color.parseColor("#2D3039"))

            when {
                postData.year.isNotEmpty() -> tvYear.text = postData.year
                else -> tvYear.visibility = View.GONE
            }

            // A non-null result is used as a drawable resource id; null falls back to the studio
            // name as text.
            val studioLogo = postData.getStudioLogo(postData.studio)
            when {
                studioLogo != null -> {
                    ivStudio.visibility = View.VISIBLE
                    ivStudio.setImageResource(studioLogo)
                }
                else -> {
                    tvStudio.visibility = View.VISIBLE
                    tvStudio.text = postData.studio
                }
            }

            when {
                // Text containing "из" is shown unchanged. Any other text is parsed as an integer
                // for both plural selection and formatting, so "12" picks the plural form for 12.
                // Non-numeric text throws NumberFormatException.
                postData.episodeCount.contains("из") -> tvEpisodes.text = postData.episodeCount
                else -> tvEpisodes.text = resources.getQuantityString(
                    R.plurals.series_count,
                    postData.episodeCount.toInt(),
                    postData.episodeCount.toInt()
                )
            }

            tvGenre.text = postData.genre

            when {
                // Priority is full_story, then short_story, then descr; a null descr leaves the
                // description empty.
                !postData.full_story.isNullOrEmpty() -> tvDescription.text =
                    Html.fromHtml(postData.full_story, 0)
                !postData.short_story.isNullOrEmpty() -> tvDescription.text =
                    Html.fromHtml(postData.short_story, 0)
                else -> tvDescription.text = postData.descr?.let { Html.fromHtml(it, 0) }
            }
            // Longer than six lines enables the toggle; collapsing restores a 7-line limit.
            // Read once laid out: before that lineCount is 0.
            tvDescription.post {
                if (tvDescription.lineCount > 6)
                    btnShowMore.visibility = View.VISIBLE
            }

            // Switches between unlimited lines and the 7-line limit.
            btnShowMore.setOnClickListener {
                if (!isDescriptionExpanded) {
                    tvDescription.maxLines = Integer.MAX_VALUE
                    isDescriptionExpanded = true
                } else {
                    tvDescription.maxLines = 7
                    isDescriptionExpanded = false
                }
            }

            // posterImage is used as a complete URL. Otherwise uploadedPoster is treated as a path
            // appended to two string resources. If both are empty, nothing is loaded.
            val imageUrl = postData.posterImage.takeIf { it.isNotEmpty() }
                ?: postData.uploadedPoster.takeIf { it.isNotEmpty() }?.let { imagePath ->
                    "${getString(R.string.image_domain_url)}${getString(R.string.image_subdomain_url)}$imagePath"
                }

            imageUrl?.let {
                Glide.with(requireContext())
                    .load(it)
                    .placeholder(
                        ResourcesCompat.getDrawable(resources, R.drawable.poster_image, null)
                    ).into(titlePoster)
            }

            // кнопка sibnet
            postData.players.takeIf { it.isNotEmpty() }?.let { players ->
                btnWatchSibnet.visibility = View.VISIBLE
                // The adapter's items and the count in the label both come from the same players
                // list.
                episodeAdapter.submitList(players)
                tvSibnet.text = resources.getString(R.string.player_sibnet_button, players.size)
                btnWatchSibnet.setOnClickListener {

                    // The list and its header each flip their own visibility on every tap.
                    rvWatchEpisodes.visibility =
                        if (rvWatchEpisodes.isVisible) View.GONE
                        else View.VISIBLE

                    tvEpisodeList.visibility =
                        if (tvEpisodeList.isVisible) View.GONE
                        else View.VISIBLE

                    // Posted so the toggled visibility is laid out before measuring. The target is
                    // the current scroll plus the button's screen y minus the scroll view's: a
                    // button at 900 and a view at 200, unscrolled, scroll to 700.
                    scrollViewTitle.post {

                        // Collapses the toolbar so it does not cover the revealed list.
                        appBarLayout.setExpanded(false)

                        val buttonLocation = IntArray(2)
                        val scrollViewLocation = IntArray(2)

                        btnWatchSibnet.getLocationOnScreen(buttonLocation)
                        scrollViewTitle.getLocationOnScreen(scrollViewLocation)

                        scrollViewTitle.smoothScrollTo(0, scrollViewTitle.scrollY + buttonLocation[1] - scrollViewLocation[1])
                    }
                }
            }

            // кнопка плеера балансера
            postData.playerFull.takeIf { it.isNotEmpty() }?.let { playerFull ->
                when {
                    // в поле play-full есть плейлист
                    playerFull.contains("playlist") -> {
                        // The playlist is requested only while connected. Its id is the text after
                        // the last "/" with everything from the last "&" removed:
                        // ".../playlist/abc&v=1" gives "abc". With no "/", an empty string is
                        // sent.
                        if (Network.checkConnectivity(requireContext()))
                            viewModel.getBalancerPlaylist(
                                playerFull.substringAfterLast("/", "").substringBeforeLast("&")
                            )
                    }
                }

                // Visible whenever playerFull is non-empty, but it stays disabled until the
                // playlist observer enables it.
                btnWatchBalancer.visibility = View.VISIBLE
                btnWatchBalancer.setOnClickListener {
                    (activity as? TitleActivity)?.showProgress(true)
                    // Opens the full playerFull value with true.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(
                            R.id.fragment_title,
                            VideoPlayerFragment.newInstance(playerFull, true)
                        )
                        ?.addToBackStack("player")
                        ?.commit()
                }
            }
        }
    }
}
