/*
 * Runs the search filter screen and keeps it in step with the SearchViewModel shared through the
 * activity. Each category button swaps in an OptionsFilterFragment for one key and pushes it on
 * the back stack. Each category label is rebuilt from that category's flow as a comma-separated
 * list of checked titles. Sort order and rating range work both ways: user input calls the view
 * model's update methods, and collectors write its state back into the radio group and slider.
 * Every collector runs in the view lifecycle scope, so onCreateView must inflate the binding
 * before onViewCreated starts them.
 */
package ru.syritro.kitsuapp.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.FragmentMainFilterBinding
import ru.syritro.kitsuapp.ui.search.SearchViewModel

class MainFilterFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so filter state outlives this fragment and any fragment of
     * the same activity using activityViewModel gets this same instance.
     */
    private val viewModel: SearchViewModel by activityViewModel()

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var _binding: FragmentMainFilterBinding

    /**
     * String keys passed to OptionsFilterFragment.newInstance to choose which option list that
     * screen works on.
     */
    companion object {
        const val GENRE = "genre"
        const val TYPE = "type"
        const val YEAR = "year"
        const val COUNTRY = "country"
        const val COUNTRY_EXCLUDE = "country_exclude"
        const val STUDIO = "studio"
        const val STUDIO_EXCLUDE = "genre_exclude"
        const val GENRE_EXCLUDE = "genre_exclude"
        const val TYPE_EXCLUDE = "type_exclude"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainFilterBinding.inflate(inflater)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed;
        // while the view exists it pops the activity's back stack instead of the default back
        // action.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        )

        // Replaces the whole nav host content and records it under "filter_list", so back returns
        // to this screen with its collectors restarted.
        _binding.btnGenre.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.main_nav_host_fragment,
                    OptionsFilterFragment.newInstance(GENRE))
                .addToBackStack("filter_list")
                .commit()
        }

        _binding.btnType.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.main_nav_host_fragment,
                    OptionsFilterFragment.newInstance(TYPE))
                .addToBackStack("filter_list")
                .commit()
        }

        _binding.btnYear.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.main_nav_host_fragment,
                    OptionsFilterFragment.newInstance(YEAR))
                .addToBackStack("filter_list")
                .commit()
        }

        _binding.btnCountry.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.main_nav_host_fragment,
                    OptionsFilterFragment.newInstance(COUNTRY))
                .addToBackStack("filter_list")
                .commit()
        }

        _binding.btnStudio.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.main_nav_host_fragment,
                    OptionsFilterFragment.newInstance(STUDIO))
                .addToBackStack("filter_list")
                .commit()
        }

        // Starting label matches the slider's initial 0 to 10 range set below.
        _binding.tvRatingChoose.text = resources.getString(R.string.rating_choose, 0, 10)

        _binding.btnBack.setOnClickListener {
            activity?.supportFragmentManager
                ?.popBackStack()
        }

        // Reads the current sort type once to preselect a radio button; cancel stops this
        // coroutine after the first emitted value, so later changes are not collected here.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.sortType.collect { type ->
                when (type) {
                    is SortType.ByDate -> {
                        _binding.rgSort.check(R.id.rb_data)
                    }
                    is SortType.ByAbc -> {
                        _binding.rgSort.check(R.id.rb_alphabet)
                    }
                    is SortType.ByRating -> {
                        _binding.rgSort.check(R.id.rb_rating)
                    }
                }
                cancel()
            }
        }

        // Maps each radio id to its SortType; an id outside the three leaves the view model
        // unchanged but still reaches the one-shot read below.
        _binding.rgSort.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_rating -> {
                    viewModel.updateSortType(SortType.ByRating)
                }
                R.id.rb_data -> {
                    viewModel.updateSortType(SortType.ByDate)
                }
                R.id.rb_alphabet -> {
                    viewModel.updateSortType(SortType.ByAbc)
                }
            }

            // Starts another one-shot collector that checks the button for the view model's
            // current sort type and then cancels itself.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.sortType.collect { type ->
                    when (type) {
                        is SortType.ByDate -> {
                            _binding.rgSort.check(R.id.rb_data)
                        }
                        is SortType.ByAbc -> {
                            _binding.rgSort.check(R.id.rb_alphabet)
                        }
                        is SortType.ByRating -> {
                            _binding.rgSort.check(R.id.rb_rating)
                        }
                    }
                    cancel()
                }
            }
        }

        // Range is 0 to 10 in steps of 1, so both thumb values are whole numbers and toInt does
        // not drop a fraction; setValues puts the thumbs at the two ends.
        with(_binding.sliderTwoThumbs) {
            valueFrom = 0.0F
            valueTo = 10.0F
            stepSize = 1f
            setValues(valueFrom, valueTo)

            // Reads both thumbs on every change, whichever one moved, and sends the pair as the
            // rating range, e.g. thumbs at 3.0 and 8.0 give updateRating(3, 8).
            addOnChangeListener { slider, _, _ ->
                _binding.tvRatingChoose.text = resources.getString(
                    R.string.rating_choose,
                    slider.values[0].toInt(),
                    slider.values[1].toInt()
                )

                viewModel.updateRating(
                    slider.values[0].toInt(),
                    slider.values[1].toInt()
                )
            }
        }

        // Moves the thumbs whenever the view model's rating pair changes, e.g. after resetRating.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.rating.collect { rating ->
                _binding.sliderTwoThumbs.setValues(rating.first.toFloat(), rating.second.toFloat())
            }
        }

        // Clears every category, the rating and the sort type in the view model; the label
        // collectors below then fall back to the chosen_all text.
        _binding.btnReset.setOnClickListener {
            with(viewModel) {
                resetGenre()
                resetType()
                resetYear()
                resetCountry()
                resetStudio()
                resetRating()
                resetSortType()

                // If another button was checked, checking rb_data fires the checked-change
                // listener, which calls updateSortType(ByDate).
                _binding.rgSort.check(R.id.rb_data)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.filterGenre.collect { genre ->
                val filteredGenre = genre.filter { it.isChecked }.map { it.title }
                if (filteredGenre.isNotEmpty()) {
                    // A list's toString wraps items in brackets, so ["Drama", "Comedy"] becomes
                    // "[Drama, Comedy]" and the substring strips the brackets to "Drama, Comedy".
                    val temp = filteredGenre.toString()
                    _binding.tvGenreChoose.text = temp.substring(1, temp.length - 1)
                } else {
                    // Shown when nothing is checked, including an empty list.
                    _binding.tvGenreChoose.text = resources.getString(R.string.chosen_all)
                }
            }
        }

        // Same label rule as genres, applied to the type flow.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.filterType.collect { type ->
                val filteredType = type.filter { it.isChecked }.map { it.title }
                if (filteredType.isNotEmpty()) {
                    val temp = filteredType.toString()
                    _binding.tvTypeChoose.text = temp.substring(1, temp.length - 1)
                } else {
                    _binding.tvTypeChoose.text = resources.getString(R.string.chosen_all)
                }
            }
        }

        // Same label rule, applied to the year items' titles.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.filterYear.collect { year ->
                val filteredYear = year.filter { it.isChecked }.map { it.title }
                if (filteredYear.isNotEmpty()) {
                    val temp = filteredYear.toString()
                    _binding.tvYearChoose.text = temp.substring(1, temp.length - 1)
                } else {
                    _binding.tvYearChoose.text = resources.getString(R.string.chosen_all)
                }
            }
        }

        // Same label rule, applied to the country flow.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.filterCountry.collect { country ->
                val filteredCountry = country.filter { it.isChecked }.map { it.title }
                if (filteredCountry.isNotEmpty()) {
                    val temp = filteredCountry.toString()
                    _binding.tvCountryChoose.text = temp.substring(1, temp.length - 1)
                } else {
                    _binding.tvCountryChoose.text = resources.getString(R.string.chosen_all)
                }
            }
        }

        // Same label rule, applied to the studio flow; like the others it keeps collecting until
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.filterStudio.collect { studio ->
                val filteredStudio = studio.filter { it.isChecked }.map { it.title }
                if (filteredStudio.isNotEmpty()) {
                    val temp = filteredStudio.toString()
                    _binding.tvStudioChoose.text = temp.substring(1, temp.length - 1)
                } else {
                    _binding.tvStudioChoose.text = resources.getString(R.string.chosen_all)
                }
            }
        }
    }
}
