/*
 * Shows the items of one category: it reads a category id from its arguments, asks the shared
 * SearchViewModel for that category's posts and for the category list, and renders both through
 * LiveData observers. Results fill a RecyclerView, while an empty result shows an animated
 * placeholder and a failure shows a toast. Tapping an item stores it through the view model and
 * opens TitleActivity. The back button and system back both return to the main tab, and the search
 * button pushes a SearchFragment on top.
 */
package ru.syritro.kitsuapp.ui.moreScreen

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.FragmentMoreBinding
import ru.syritro.kitsuapp.genarel.exeption.understoodErrorMessage
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.search.SearchFragment
import ru.syritro.kitsuapp.ui.search.SearchItemAdapter
import ru.syritro.kitsuapp.ui.search.SearchViewModel
import ru.syritro.kitsuapp.ui.title.TitleActivity

class MoreFragment : Fragment() {

    private lateinit var binding: FragmentMoreBinding
    internal val viewModel by viewModel<SearchViewModel>()
    private lateinit var faceAnimation: AnimationDrawable

    /**
     * Lazy because requireContext only works once the fragment is attached; each click saves the
     * item through the view model before launching TitleActivity with the item id under "INFO".
     */
    private val searchItemAdapter by lazy {
        SearchItemAdapter(
            requireContext(),
            onClick = { searchItem ->
                val intent = Intent(requireContext(), TitleActivity::class.java)
                viewModel.insertOrUpdateItemToDB(searchItem)
                intent.putExtra("INFO", searchItem.id)
                startActivity(intent)
            },
        )
    }

    private val categoryId by lazy {
        // Null when the fragment has no arguments bundle, and 0 when the bundle lacks the key;
        // newInstance always supplies it.
        arguments?.getInt(CATEGORY_ID, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMoreBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.toolbarBtnBack.setOnClickListener {
            (activity as? MainActivity)?.triggerMainTab()
            activity?.supportFragmentManager?.popBackStack()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // never fires for a stale view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as? MainActivity)?.triggerMainTab()
                activity?.supportFragmentManager?.popBackStack()
            }
        })

        binding.buttonSearch.setOnClickListener {
            // Uses add rather than replace, so this fragment stays underneath and reappears when
            // the "categories_browse" entry is popped.
            parentFragmentManager.beginTransaction()
                .add(R.id.main_nav_host_fragment, SearchFragment.newInstance(true))
                .addToBackStack("categories_browse")
                .commit()
            (activity as? MainActivity)?.triggerBrowseTab()
        }

        binding.rvResultCategories.adapter = searchItemAdapter
        binding.rvResultCategories.setHasFixedSize(true)


        viewModel.postsResult.observe(viewLifecycleOwner) { result ->
            searchItemAdapter.submitList(listOf())
            if (result.isSucceed) {
                result.requireSuccess()?.also { list ->
                    if (list.isNotEmpty()) {
                        // Scrolling runs in the commit callback, after the differ has applied the
                        // new list, so the top row belongs to the fresh data.
                        searchItemAdapter.submitList(list) {
                            binding.rvResultCategories.scrollToPosition(0)
                        }
                        binding.flNothing.isVisible = false
                    } else {
                        binding.flNothing.isVisible = true
                        binding.tvError.text = resources.getString(R.string.nothing_found)
                        binding.imageNothing.apply {
                            // The face drawable is cast to AnimationDrawable, so the resource must
                            // stay an animation-list or this cast throws.
                            setBackgroundResource(R.drawable.face)
                            faceAnimation = this.background as AnimationDrawable
                            faceAnimation.start()
                        }
                        Toast.makeText(requireContext(), "nothing", Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                val error = result.requireError()
                Toast.makeText(requireContext(), error.understoodErrorMessage(resources), Toast.LENGTH_LONG).show()
            }
        }

        viewModel.categoriesResult.observe(viewLifecycleOwner) { result ->
            if (result.isSucceed) {
                result.requireSuccess()?.also { list ->
                    if (list.isNotEmpty()) {
                        binding.tvCategoryName.isVisible = true
                        // If no category matches categoryId, the name is null and the label stays
                        // visible with empty text.
                        val categoryName = list.find {
                            it.id == categoryId
                        }?.name
                        binding.tvCategoryName.text = categoryName
                    } else {
                        binding.tvCategoryName.isVisible = false
                    }
                }
            } else {
                binding.tvCategoryName.isVisible = false
            }
        }


        // Requires the fragment to have been built with newInstance; without arguments categoryId
        // is null and the !! throws. The observers above are attached before these requests are
        // started.
        viewModel.getPostsByCategoryId(categoryId!!)
        viewModel.getCategories()
    }

    companion object {
        private const val CATEGORY_ID = "category_id"

        @JvmStatic
        fun newInstance(categoryId: Int) = MoreFragment().apply {
            arguments = bundleOf(
                CATEGORY_ID to categoryId
            )
        }
    }
}
