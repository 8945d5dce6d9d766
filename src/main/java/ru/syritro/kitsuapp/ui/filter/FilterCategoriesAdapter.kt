/*
 * Shows filter categories as tappable rows whose background reflects isChecked. A tap flips
 * isChecked on the list item itself and redraws that row. Because items change in place, the
 * selection lives in currentList, where resetChoose clears it.
 */
package ru.syritro.kitsuapp.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.ui.base.BaseViewHolder
import ru.syritro.kitsuapp.ui.base.RVAdapter

class FilterCategoriesAdapter :
    RVAdapter<FilterCategories, FilterCategoriesAdapter.FilterViewHolder>(
        areItemsTheSame = { old, new -> old == new },
        areContentTheSame = { old, new -> old.isChecked != new.isChecked }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_entry, parent, false)
        return FilterViewHolder(view)
    }

    // Clears every chosen entry, then redraws every row because no new list is submitted.
    fun resetChoose() {
        currentList.forEach { it.isChecked = false }
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(view: View) : BaseViewHolder<FilterCategories>(view) {

        private val _name: TextView by lazy { itemView.findViewById(R.id.tv_name) }
        private val _bottomView: View by lazy { itemView.findViewById(R.id.bottom_view) }

        override fun bind(data: FilterCategories) {
            _name.text = data.title
            itemView.setBackgroundResource(if (!data.isChecked) R.color.background_color else R.color.accent_color)
            // Only the last row shows the bottom view: with 5 items, only position 4 shows it.
            _bottomView.visibility = if (absoluteAdapterPosition + 1 == currentList.size) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                data.isChecked = !data.isChecked
                // The item changed in place and no new list goes through the diff, so this call is
                // what rebinds the row in its new colour.
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

    }

}
