/*
 * A search and browse screen that shows posts in a three-column grid and fills the grid from
 * LiveData results of an activity-scoped SearchViewModel. In browse mode it loads the categories,
 * builds one tab per category, and each tab selection asks the view model for main or per-category
 * posts. In search mode it hides the tabs, focuses the query field, and lets back return
 * MainActivity to its main tab. Each result observer clears the adapter first, then shows the
 * items, a "nothing found" panel with a face animation, or a toast for errors. It also shows an
 * update dialog when the view model reports a newer APK.
 */
package ru.syritro.kitsuapp.ui.search

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.FragmentSearchBinding
import ru.syritro.kitsuapp.genarel.Network
import ru.syritro.kitsuapp.genarel.exeption.understoodErrorMessage
import ru.syritro.kitsuapp.genarel.showKeyboard
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.models.SearchItemModel
import ru.syritro.kitsuapp.services.IApkUpdateService
import ru.syritro.kitsuapp.ui.filter.MainFilterFragment
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.title.TitleActivity
import ru.syritro.kitsuapp.ui.updateDailog.UpdateDialog

import timber.log.Timber

/**
 * The view binding, adapter and animation are lateinit and are first assigned in onCreateView and
 * onViewCreated, so they must not be touched before the view exists.
 */
class SearchFragment : Fragment() {
    private lateinit var _binding: FragmentSearchBinding
    private lateinit var _searchItemAdapter: SearchItemAdapter
    /**
     * This is reassigned each time the empty or offline panel is shown, and it holds the frame
     * animation that was last started.
     */
    private lateinit var _faceAnimation: AnimationDrawable
    private var _offset = 0
    /**
     * The view model is scoped to the host activity, so its LiveData results are shared with that
     * activity and outlive this fragment's view.
     */
    private val _viewModel: SearchViewModel by activityViewModel()
    private var _text = ""
    /**
     * This is read once from the arguments that newInstance sets and is then cached.
     */
    private val _isSearchMode: Boolean? by lazy {
        arguments?.getBoolean(IS_SEARCH_MODE, false)
    }

    /**
     * It is cleared whenever a new query is submitted or a tab is selected.
     */
    private var _dataPagination : MutableList<SearchItemModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This inflates through DataBindingUtil so that onViewCreated can bind the view model and
        // lifecycle owner to the layout.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = viewLifecycleOwner

        _binding.rvResult.layoutManager = GridLayoutManager(requireContext(), 3)

        _binding.rvResult.setHasFixedSize(true)
        _searchItemAdapter =
            SearchItemAdapter(
                requireContext(),
                onClick = this::onItemClick
            )
        _binding.rvResult.adapter =
            _searchItemAdapter

        // The listener is attached before any tabs exist, so when the categories observer adds the
        // first tab to the empty TabLayout, that tab is selected automatically and loads the main
        // posts.
        _binding.categoriesTabs.addOnTabSelectedListener(_tabsListener)

        // In search mode, back switches MainActivity to its main tab before popping the back
        // stack. The callback is removed with this view.
        if (_isSearchMode!!) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val mainActivity = activity as? MainActivity
                    mainActivity?.triggerMainTab()
                    activity?.supportFragmentManager?.popBackStack()
                }
            })
        }

        // The filter screen replaces the nav host container and is pushed onto the back stack, so
        // back returns here.
        _binding.btnFilter.setOnClickListener {
            val fragment = MainFilterFragment()
            parentFragmentManager.beginTransaction()
                .replace(R.id.main_nav_host_fragment, fragment)
                .addToBackStack("filter")
                .commit()
        }

        // The search magnifier icon is tinted with background_color.
        val searchIcon = _binding.svToolbar.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        searchIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_color
            )
        )

        // This shows query results. The list is emptied first so that stale items never stay
        // visible, even when the new result is an error.
        _viewModel.searchPostsResult.observe(viewLifecycleOwner) { sr ->
            _searchItemAdapter.submitList(emptyList())
            if (sr.isSucceed) {
                sr.requireSuccess()?.let {
                    if (it.isNotEmpty()) {
                        _searchItemAdapter.submitList(it)
                        _binding.flNothing.visibility = View.GONE
                    } else {
                        _binding.flNothing.visibility = View.VISIBLE
                        _binding.tvError.text = resources.getString(R.string.nothing_found)
                        // The face drawable is set as the background again and cast to
                        // AnimationDrawable, so each empty state starts its own animation
                        // instance.
                        _faceAnimation = _binding.imageNothing.let {
                            it.setBackgroundResource(R.drawable.face)
                            it.background as AnimationDrawable
                        }
                        _faceAnimation.start()
                    }
                }
            } else {
                val error = sr.requireError()
                Toast.makeText(
                    requireContext(),
                    error.understoodErrorMessage(resources),
                    Toast.LENGTH_LONG
                ).show()
            }
        }



        // This builds the tabs when categories arrive: a fixed tab with id 0 comes first, followed
        // by the categories in ascending id order. The tab id later chooses which posts the view
        // model loads.
        _viewModel.categoriesResult.observe(viewLifecycleOwner) { sr ->
            if (sr.isSucceed) {
                // The success value is not used here, because the loop below reads requireSuccess
                // again with a null-safe call.
                sr.requireSuccess().let { _ ->
                    val thisTab = _binding.categoriesTabs.newTab()
                    thisTab.id = 0
                    thisTab.tag = "new"
                    thisTab.text = "Новые релизы"
                    _binding.categoriesTabs.addTab(thisTab)

                    // categories 1 and 15 get no tab
                    sr.requireSuccess()?.sortedBy { it.id }?.forEach { cat ->
                        if (cat.id != 1 && cat.id != 15) {
                            val tab = _binding.categoriesTabs.newTab()
                            tab.id = cat.id
                            tab.tag = cat.name
                            tab.text = cat.name
                            _binding.categoriesTabs.addTab(tab)
                        }
                    }

                }
            } else {
                val error = sr.requireError()
                Toast.makeText(
                    requireContext(),
                    error.understoodErrorMessage(resources),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // This shows browse results for the selected tab. Unlike the search observer, it scrolls
        // back to the top once the adapter has committed the new list.
        _viewModel.postsResult.observe(viewLifecycleOwner) { sr ->
            _searchItemAdapter.submitList(emptyList())
            if (sr.isSucceed) {
                sr.requireSuccess()?.let {
                    if (it.isNotEmpty()) {
                        // The callback runs after the list diff has been applied, so the scroll
                        // sees the new items.
                        _searchItemAdapter.submitList(it) {
                            _binding.rvResult.scrollToPosition(0)
                        }
                        _binding.flNothing.visibility = View.GONE
                    } else {
                        _binding.flNothing.visibility = View.VISIBLE
                        _binding.tvError.text = resources.getString(R.string.nothing_found)
                        _faceAnimation = _binding.imageNothing.let {
                            it.setBackgroundResource(R.drawable.face)
                            it.background as AnimationDrawable
                        }
                        _faceAnimation.start()
                    }
                }
            } else {
                val error = sr.requireError()
                Toast.makeText(
                    requireContext(),
                    error.understoodErrorMessage(resources),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        _binding.svToolbar.setSubmitButtonEnabled(true)

        // The keyboard is shown whenever the query field gains focus, including the requestFocus
        // call made in search mode.
        _binding.svToolbar.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard(this)
            }
        }

        _binding.svToolbar.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // This resets the paging state and then searches only when a connection is available.
            // If there is none, it hides the progress view and shows the offline panel instead.
            override fun onQueryTextSubmit(query: String): Boolean {

                _offset = 0
                _dataPagination.clear()

                if (Network.checkConnectivity(requireContext())) {
                    _viewModel.searchPost(query)
                    _text = query
                } else {
                    _binding.flProgress.visibility = View.GONE
                    _binding.flNothing.visibility = View.VISIBLE
                    _binding.tvError.text = resources.getString(R.string.no_connection)
                    _faceAnimation = _binding.imageNothing.let {
                        it.setBackgroundResource(R.drawable.face)
                        it.background as AnimationDrawable
                    }
                    _faceAnimation.start()
                }
                // Returning false leaves the submit to SearchView's own default handling as well.
                return false
            }

            // Returning true marks each text change as handled, so typing triggers no search.
            // Searches run only on submit.
            override fun onQueryTextChange(newText: String): Boolean {
                return true
            }

        })
        // Returning false keeps SearchView's default close behaviour of clearing the text and
        // collapsing.
        _binding.svToolbar.setOnCloseListener {
            false
        }

        _binding.btnFilter.visibility = View.VISIBLE

        // Browse mode loads the categories, and the tab created from them then loads the posts.
        // With no connection, nothing is requested and the offline panel is shown.
        if (!_isSearchMode!!) {
            if (Network.checkConnectivity(requireContext())) {
                _viewModel.getCategories()
            } else {
                _binding.flProgress.visibility = View.GONE
                _binding.flNothing.visibility = View.VISIBLE
                _binding.tvError.text = resources.getString(R.string.no_connection)
                _faceAnimation = _binding.imageNothing.let {
                    it.setBackgroundResource(R.drawable.face)
                    it.background as AnimationDrawable
                }
                _faceAnimation.start()
            }
        } else {
            // Search mode asks for no data up front. It waits for a submitted query, and the tabs
            // are hidden because they only browse.
            _binding.svToolbar.requestFocus()
            _binding.categoriesTabs.visibility = View.GONE
        }

        // A failed update check is ignored here. NoUpdate is only logged, and ApkUpdate opens a
        // dialog in the child fragment manager carrying the reported version.
        _viewModel.updateResult.observe(viewLifecycleOwner) { result ->
            if (result.isSucceed) {
                when (val updateResult =
                    result.requireSuccess()) {
                    is IApkUpdateService.UpdateResult.ApkUpdate -> {
                        UpdateDialog.newInstance(
                            appVersion = updateResult.version
                        ).show(childFragmentManager, "Dialog")
                    }

                    IApkUpdateService.UpdateResult.NoUpdate -> {
                        Timber.i("No new update APK available")
                    }
                }
            }
        }
    }

    /**
     * This is created with the fragment, before onViewCreated runs, so it can be attached as soon
     * as the view exists.
     */
    private val _tabsListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            _dataPagination.clear()
            // Tab id 0 is the fixed first tab and loads the main posts. Any other id is a category
            // id taken from the categories result. Without a connection, only the progress view is
            // hidden.
            when (tab.id) {

                0 -> {
                    if (Network.checkConnectivity(requireContext())) {
                        _viewModel.getMainPosts()
                    } else {
                        _binding.flProgress.visibility = View.GONE
                    }
                }
                else -> {
                    if (Network.checkConnectivity(requireContext())) {
                        _viewModel.getPostsByCategoryId(tab.id)
                    } else {
                        _binding.flProgress.visibility = View.GONE
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * The tapped post is stored through the view model before TitleActivity is started with the
     * post id under the "INFO" extra.
     */
    private fun onItemClick(model: PostDataModel) {
        val intent = Intent(requireContext(), TitleActivity::class.java)
        _viewModel.insertOrUpdateItemToDB(model)
        intent.putExtra("INFO", model.id)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance(isSearchMode: Boolean) = SearchFragment().apply {
            arguments = bundleOf(IS_SEARCH_MODE to isSearchMode)
        }

        const val IS_SEARCH_MODE = "is_search_mode"
    }
}
