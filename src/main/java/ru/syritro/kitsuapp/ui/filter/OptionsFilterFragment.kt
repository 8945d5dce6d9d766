/*
 * Shows one category of search filter options, picked by a mode string in the fragment arguments,
 * and passes the user's choice to the activity-scoped SearchViewModel. For each mode, the matching
 * filter flow from the view model feeds one shared list adapter. The same title view, confirm,
 * reset and back controls are bound to that mode's update and reset calls. Confirm sends the
 * adapter's current list and pops the back stack. Reset stays on screen, and both back paths pop
 * and then reset. Build instances through newInstance so the mode argument is present.
 */
package ru.syritro.kitsuapp.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ru.syritro.kitsuapp.databinding.FragmentOptionsFilterBinding
import ru.syritro.kitsuapp.ui.search.SearchViewModel

class OptionsFilterFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentOptionsFilterBinding
    /**
     * Scoped to the host activity rather than this fragment, so the filter state set here outlives
     * this screen once it is popped.
     */
    private val _viewModel: SearchViewModel by activityViewModel()
    /**
     * One adapter serves every mode. Only the flow that feeds it and the calls that read it change
     * between branches.
     */
    private val _filterAdapter by lazy { FilterCategoriesAdapter() }
    /**
     * Null when there are no arguments or no FILTER_MODE key. It is also null when the fragment
     * was not built through newInstance.
     */
    private val _filterMode by lazy { arguments?.getString(FILTER_MODE) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The container is not passed, so the layout is not attached to
        // it here.
        _binding = FragmentOptionsFilterBinding.inflate(inflater)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach the adapter before any collection starts so the first emitted list has somewhere
        // to go.
        _binding.rvPopular.adapter = _filterAdapter

        // Must match one of the MainFilterFragment constants. Any other value, including null,
        // leaves the list empty and every button unwired.
        when(_filterMode) {
            MainFilterFragment.GENRE -> {
                // Runs in the fragment's lifecycleScope, not the view's. Each emission of
                // filterGenre replaces the adapter's list through submitList.
                lifecycleScope.launchWhenCreated {
                    _viewModel.filterGenre.collect { genres ->
                        _filterAdapter.submitList(genres)
                    }
                }

                // tvGenre is reused as the screen title for every mode, not only genres.
                _binding.tvGenre.text = "Жанры"

                _binding.btnConfirm.setOnClickListener {
                    // currentList is the list as the adapter holds it at the moment of the click.
                    // This is what gets passed to updateGenres.
                    val genres = _filterAdapter.currentList
                    _viewModel.updateGenres(genres)
                    // popBackStack is asynchronous. updateGenres has already run before the
                    // transaction executes.
                    activity?.supportFragmentManager?.popBackStack()
                }

                _binding.btnReset.setOnClickListener {
                    // Does not leave the screen. The list redraws only if the reset leads
                    // filterGenre to emit a new list.
                    _viewModel.resetGenre()
                }

                // Bound to viewLifecycleOwner, so the callback is removed when this view is
                // destroyed. Created enabled, so it takes system back presses while the view
                // exists.
                requireActivity().onBackPressedDispatcher
                    .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                activity?.supportFragmentManager?.popBackStack()
                                // Runs after the pop is only enqueued, so it executes while this
                                // fragment is still attached.
                                _viewModel.resetGenre()
                            }
                        }
                    )

                // Mirrors the system back callback: pop, then reset.
                _binding.btnBack.setOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                    _viewModel.resetGenre()
                }
            }

            // Same wiring as the genre branch, but it uses the country flow, updateCountry and
            // resetCountry.
            MainFilterFragment.COUNTRY -> {
                lifecycleScope.launchWhenCreated {
                    _viewModel.filterCountry.collect { country ->
                        _filterAdapter.submitList(country)
                    }
                }

                _binding.tvGenre.text = "Страна"

                _binding.btnConfirm.setOnClickListener {
                    val countries = _filterAdapter.currentList
                    _viewModel.updateCountry(countries)
                    activity?.supportFragmentManager?.popBackStack()
                }

                _binding.btnReset.setOnClickListener {
                    _viewModel.resetCountry()
                }

                requireActivity().onBackPressedDispatcher
                    .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                activity?.supportFragmentManager?.popBackStack()
                                _viewModel.resetCountry()
                            }
                        }
                    )

                _binding.btnBack.setOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                    _viewModel.resetCountry()
                }
            }

            // Same wiring again, this time with the year flow, updateYear and resetYear.
            MainFilterFragment.YEAR -> {
                lifecycleScope.launchWhenCreated {
                    _viewModel.filterYear.collect { years ->
                        _filterAdapter.submitList(years)
                    }
                }

                _binding.tvGenre.text = "Год"

                _binding.btnConfirm.setOnClickListener {
                    val years = _filterAdapter.currentList
                    _viewModel.updateYear(years)
                    activity?.supportFragmentManager?.popBackStack()
                }

                _binding.btnReset.setOnClickListener {
                    _viewModel.resetYear()
                }

                requireActivity().onBackPressedDispatcher
                    .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                activity?.supportFragmentManager?.popBackStack()
                                _viewModel.resetYear()
                            }
                        }
                    )

                _binding.btnBack.setOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                    _viewModel.resetYear()
                }
            }

            // Type branch. Confirm passes the current list to updateType, and both back paths call
            // resetType.
            MainFilterFragment.TYPE -> {
                lifecycleScope.launchWhenCreated {
                    _viewModel.filterType.collect { type ->
                        _filterAdapter.submitList(type)
                    }
                }

                _binding.tvGenre.text = "Тип"

                _binding.btnConfirm.setOnClickListener {
                    val types = _filterAdapter.currentList
                    _viewModel.updateType(types)
                    activity?.supportFragmentManager?.popBackStack()
                }

                _binding.btnReset.setOnClickListener {
                    _viewModel.resetType()
                }

                requireActivity().onBackPressedDispatcher
                    .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                activity?.supportFragmentManager?.popBackStack()
                                _viewModel.resetType()
                            }
                        }
                    )

                _binding.btnBack.setOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                    _viewModel.resetType()
                }
            }

            // Studio branch. It follows the same pattern with filterStudio, updateStudio and
            // resetStudio.
            MainFilterFragment.STUDIO -> {
                lifecycleScope.launchWhenCreated {
                    _viewModel.filterStudio.collect { studio ->
                        _filterAdapter.submitList(studio)
                    }
                }

                _binding.tvGenre.text = "Студия"

                _binding.btnConfirm.setOnClickListener {
                    val studios = _filterAdapter.currentList
                    _viewModel.updateStudio(studios)
                    activity?.supportFragmentManager?.popBackStack()
                }

                _binding.btnReset.setOnClickListener {
                    _viewModel.resetStudio()
                }

                requireActivity().onBackPressedDispatcher
                    .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                activity?.supportFragmentManager?.popBackStack()
                                _viewModel.resetStudio()
                            }
                        }
                    )

                _binding.btnBack.setOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                    _viewModel.resetStudio()
                }
            }
        }
    }

    companion object {
        const val FILTER_MODE = "filter_mode"

        /**
         * Lets Java callers use OptionsFilterFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(filterMode: String) =
            OptionsFilterFragment().apply {
                // Stores the mode under FILTER_MODE, where the lazy _filterMode reads it on first
                // use in onViewCreated.
                arguments = bundleOf(FILTER_MODE to filterMode)
            }
    }
}
