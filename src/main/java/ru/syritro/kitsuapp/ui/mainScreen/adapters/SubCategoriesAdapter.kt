/*
 * Shows a vertical list of categories, each row holding a category name, a horizontal nested list
 * of anime and a "more" control. Each row holder owns its own sublist adapter, and all nested
 * lists share one view pool. Taps on an anime go to the first callback with that item; taps on
 * "more" go to the second with the whole category.
 */
package ru.syritro.kitsuapp.ui.mainScreen.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.ui.base.BaseViewHolder
import ru.syritro.kitsuapp.ui.base.RVAdapter

class SubCategoriesAdapter(
    private val _onItemClick: (PostDataModel) -> Unit,
    private val _onMoreClick: (AnimeListByCategory) -> Unit
) : RVAdapter<AnimeListByCategory, SubCategoriesAdapter.SubCategoriesViewHolder>(
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem == newItem }) {

    // Set on every nested list in bind, so anime item views can be reused between rows.
    private val _viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoriesViewHolder =
        SubCategoriesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_main_screen, parent, false)
        )

    // Ids follow position, not content.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Each position is its own view type, so a row holder is only reused for the same position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class SubCategoriesViewHolder(view: View) :
        BaseViewHolder<AnimeListByCategory>(view) {

        private val _category: TextView by lazy { itemView.findViewById(R.id.tv_category_name) }
        private val _subAnimeRecycler: RecyclerView by lazy { itemView.findViewById(R.id.anime_list) }
        private val _showMore: TextView by lazy { itemView.findViewById(R.id.tv_more) }

        /**
         * Created on first use and kept across rebinds of this holder.
         */
        private val _animeSublistAdapter: AnimeSublistAdapter by lazy {
            AnimeSublistAdapter { item ->

                _onItemClick(item)
            }
        }

        override fun bind(data: AnimeListByCategory) {
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            _subAnimeRecycler.apply {
                this.layoutManager = layoutManager
                adapter = _animeSublistAdapter
                setRecycledViewPool(this@SubCategoriesAdapter._viewPool)
            }

            // Replaces the sublist's contents with this category's anime.
            _animeSublistAdapter.submitList(data.animeList)

            _category.text = data.category.name
            _showMore.setOnClickListener {
                _onMoreClick(data)
            }

        }
    }

}
