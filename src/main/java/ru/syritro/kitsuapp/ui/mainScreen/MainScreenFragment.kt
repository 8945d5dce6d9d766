/*
 * Builds the main screen: a snapping carousel of popular titles above a vertical list of
 * categories, both fed by LiveData from MainScreenViewModel. onViewCreated configures the two
 * lists, then subscribes to the view model, then starts both loads only if the device is online.
 * The two data observers share _loadingState, so the progress overlay is swapped for content only
 * after both lists have arrived, in either order. Clicking a title records it through the view
 * model and opens TitleActivity with the title id under "INFO". Category and search navigation
 * replace the main_nav_host_fragment container and add to the back stack.
 */
package ru.syritro.kitsuapp.ui.mainScreen

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.FragmentMainScreenBinding
import ru.syritro.kitsuapp.genarel.Network
import ru.syritro.kitsuapp.genarel.exeption.understoodErrorMessage
import ru.syritro.kitsuapp.genarel.smoothScrollToCenteredPosition
import ru.syritro.kitsuapp.services.IApkUpdateService
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.mainScreen.adapters.PopularCategoryAdapter
import ru.syritro.kitsuapp.ui.mainScreen.adapters.SubCategoriesAdapter
import ru.syritro.kitsuapp.ui.mainScreen.utils.PopularItemDecoration
import ru.syritro.kitsuapp.ui.mainScreen.utils.ProminentLayoutManager
import ru.syritro.kitsuapp.ui.moreScreen.MoreFragment
import ru.syritro.kitsuapp.ui.search.SearchFragment
import ru.syritro.kitsuapp.ui.title.TitleActivity
import ru.syritro.kitsuapp.ui.updateDailog.UpdateDialog

import timber.log.Timber

class MainScreenFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading binding before that throws, because the property is
     * lateinit.
     */
    private lateinit var _binding: FragmentMainScreenBinding

    private val binding: FragmentMainScreenBinding get() = _binding

    private val _mainScreenViewModel: MainScreenViewModel by viewModel()

    /**
     * Assigned only when the empty or offline face is shown; it holds the AnimationDrawable taken
     * from imageNothing's background.
     */
    private lateinit var _faceAnimation: AnimationDrawable

    /**
     * One shared instance, so the scroll listener's findSnapView queries the same helper that is
     * attached to rvPopular.
     */
    private val _snapHelper by lazy {
        LinearSnapHelper()
    }

    /**
     * Adapter position of the carousel item the snap helper currently aligns, or -1 when there is
     * none; written by the scroll listener and read by the popular click handler.
     */
    private var _currentPosition: Int = -1

    /**
     * Records which of the two lists arrived last, so the second arrival reveals the content.
     */
    private var _loadingState: LoadingState = LoadingState.NotLoaded

    // Finishes the activity on back while this screen is resumed; removed again on pause.
    private val _backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    /**
     * The adapter receives the value of _currentPosition at first access, as a copy; a click
     * compares its own position with the fragment's current value.
     */
    private val _popularAdapter by lazy {
        PopularCategoryAdapter(
            onClick = { post, position ->
                if (position == _currentPosition) {
                    val intent = Intent(requireContext(), TitleActivity::class.java)
                    _mainScreenViewModel.insertOrUpdateItemToDB(post)
                    intent.putExtra("INFO", post.id)
                    startActivity(intent)
                } else {
                    binding.rvPopular.smoothScrollToCenteredPosition(position)
                }
            },
            _currentPosition,
        )
    }
    private val _subListAdapter by lazy {
        SubCategoriesAdapter(
            _onItemClick = { title ->
                val intent = Intent(requireContext(), TitleActivity::class.java)
                _mainScreenViewModel.insertOrUpdateItemToDB(title)
                intent.putExtra("INFO", title.id)
                startActivity(intent)
            },
            { category ->
                val moreFragment = MoreFragment.newInstance(category.category.id)
                // While MoreFragment replaces this screen, this fragment is paused, so
                // _backCallback is removed and back pops this transaction instead of finishing the
                // activity.
                parentFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.main_nav_host_fragment,
                        moreFragment,
                    )
                    .addToBackStack("categories_browse")
                    .commit()
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMainScreenBinding.inflate(inflater)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSublist.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = _subListAdapter
            isNestedScrollingEnabled = true
        }

        binding.rvPopular.apply {
            layoutManager = ProminentLayoutManager(requireContext())
            adapter = _popularAdapter
            val itemDecoration =
                PopularItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_item_popular))
            addItemDecoration(itemDecoration)
        }
        // With the snap helper attached, flings settle on one item, which the listener below reads
        // as the current position.
        _snapHelper.attachToRecyclerView(binding.rvPopular)
        binding.rvPopular.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // On every scroll step, the view the helper would snap to is converted to its
                // adapter position; a missing view or layout manager gives null, which is stored
                // as -1.
                val view = _snapHelper.findSnapView(binding.rvPopular.layoutManager)
                val position = view?.let { binding.rvPopular.layoutManager?.getPosition(it) }
                if (_currentPosition != position) {
                    _currentPosition = position ?: -1
                }
            }
        })

        _mainScreenViewModel.categoriesResultNewApi.observe(viewLifecycleOwner) { data ->
            if (data.isNotEmpty()) {
                _subListAdapter.submitList(data)
                // Trace: if categories arrive first, the state is NotLoaded, nothing is revealed,
                // and the state becomes CategoriesLoaded; the later popular observer then sees
                // CategoriesLoaded and reveals the content. The reverse order is handled here.
                if (_loadingState == LoadingState.PopularLoaded) {
                    binding.rvPopular.visibility = View.VISIBLE
                    binding.tvCategoryName.visibility = View.VISIBLE
                    binding.flProgress.visibility = View.GONE
                }
                _loadingState = LoadingState.CategoriesLoaded
            } else {
                // An empty category list is treated as a failure: both lists are cleared or
                // paused, and the error placeholder with its animated face replaces the progress
                // overlay.
                binding.rvPopular.pauseAutoScroll()
                _subListAdapter.submitList(emptyList())
                binding.flProgress.visibility = View.GONE
                binding.flNothing.visibility = View.VISIBLE
                binding.tvError.text = "Похоже, что-то пошло не так, попробуйте позже =("
                binding.imageNothing.apply {
                    setBackgroundResource(R.drawable.face)
                    // The cast requires R.drawable.face to inflate to an AnimationDrawable; any
                    // other drawable type throws ClassCastException here.
                    _faceAnimation = background as AnimationDrawable
                    _faceAnimation.start()
                }
            }
        }

        _mainScreenViewModel.listOfMain.observe(viewLifecycleOwner) { mainList ->
            if (mainList.isSucceed) {
                val list = mainList.requireSuccess()
                // A successful result with a null payload leaves the screen unchanged.
                if (list != null) {
                    if (list.isNotEmpty()) {
                        _popularAdapter.submitList(list)

                        binding.rvPopular.apply {
                            // The target is twice the list size; for a 10-item list,
                            // smoothScrollToCenteredPosition is asked for position 20.
                            smoothScrollToCenteredPosition(list.count() * 2)
                        }
                        if (_loadingState == LoadingState.CategoriesLoaded) {
                            binding.rvPopular.visibility = View.VISIBLE
                            binding.tvCategoryName.visibility = View.VISIBLE
                            binding.flProgress.visibility = View.GONE
                        }
                        _loadingState = LoadingState.PopularLoaded
                    } else {
                        // An empty success hides the carousel but leaves _loadingState unchanged,
                        // so the progress overlay is never hidden by this branch.
                        _popularAdapter.submitList(emptyList())
                        binding.rvPopular.visibility = View.GONE
                        binding.rvPopular.pauseAutoScroll()
                    }
                }
            } else {
                // Errors only raise a long toast with a message resolved from resources; the views
                // and _loadingState are left as they were.
                val error = mainList.requireError()
                Toast.makeText(
                    requireContext(),
                    error.understoodErrorMessage(resources),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        // Failed update checks are ignored; only an ApkUpdate result opens the dialog, which is
        // hosted by childFragmentManager under the tag "Dialog".
        _mainScreenViewModel.updateResult.observe(viewLifecycleOwner) {
            if (it.isSucceed) {
                val result = it.requireSuccess()
                if (result is IApkUpdateService.UpdateResult.ApkUpdate) {
                    val dialog = UpdateDialog.newInstance(result.version)
                    dialog.show(childFragmentManager, "Dialog")
                } else if (result == IApkUpdateService.UpdateResult.NoUpdate) {
                    Timber.i("No new update APK available")
                }
            }
        }

        _binding.buttonSearch.setOnClickListener {
            // Search reuses the "categories_browse" back-stack name. The safe cast below means the
            // tab switch is skipped if the host is not MainActivity.
            val searchFragment = SearchFragment.newInstance(isSearchMode = true)
            parentFragmentManager
                .beginTransaction()
                .replace(
                    R.id.main_nav_host_fragment,
                    searchFragment,
                )
                .addToBackStack("categories_browse")
                .commit()
            // Trigger Browse tab selection
            (activity as? MainActivity)?.triggerBrowseTab()
        }

        // Connectivity is checked once per view creation; when offline, neither load is started
        // and the face is shown without error text.
        if (Network.checkConnectivity(requireContext())) {
            binding.rvPopular.pauseAutoScroll()
            _mainScreenViewModel.getPopular()
            _mainScreenViewModel.getAnimeForMain()
        } else {
            binding.rvPopular.pauseAutoScroll()
            binding.flProgress.visibility = View.GONE
            binding.flNothing.visibility = View.VISIBLE
            binding.imageNothing.apply {
                setBackgroundResource(R.drawable.face)
                _faceAnimation = background as AnimationDrawable
                _faceAnimation.start()
            }
        }
    }

    override fun onPause() {
        _backCallback.remove()
        // Auto-scroll is paused here and resumed in onResume only when connectivity is reported at
        // that moment, so the two calls are not guaranteed to pair up.
        if (Network.checkConnectivity(requireContext())) {
            binding.rvPopular.pauseAutoScroll()
        }
        super.onPause()
    }

    override fun onResume() {
        // Because the callback is added on every resume and removed on every pause, it is
        // registered at most once at a time.
        if (Network.checkConnectivity(requireContext())) {
            binding.rvPopular.resumeAutoScroll()
        }
        // A back press closes the activity instead of popping the fragment back stack.
        requireActivity().onBackPressedDispatcher.addCallback(_backCallback)

        super.onResume()
    }
}
