/*
 * Backs a looping carousel of popular posts. getItemCount reports Int.MAX_VALUE once the list has
 * items. onBindViewHolder maps each adapter position back onto the real list by taking it modulo
 * the item count. Each holder uses posterImage, or else a prefixed uploadedPoster, as the Glide
 * poster source, shows the Russian title, and hands clicks to the constructor's callback.
 */
package ru.syritro.kitsuapp.ui.mainScreen.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.genarel.getPx
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.ui.base.BaseViewHolder
import ru.syritro.kitsuapp.ui.base.RVAdapter

class PopularCategoryAdapter(
    private val onClick: (PostDataModel, Int) -> Unit,
    private val currentPosition: Int
) :
    RVAdapter<PostDataModel, PopularCategoryAdapter.PopularCategoryViewHolder>() {

    /**
     * Real number of submitted posts, used as the modulus when wrapping positions.
     */
    private fun getActualItemSize(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularCategoryViewHolder =
        PopularCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_main_screen_popular, parent, false)
        )

    // Endless list: positions wrap around the actual items
    override fun getItemCount(): Int {
        // Returning 0 for an empty list also stops onBindViewHolder from computing a modulo by
        // zero.
        return if (currentList.isEmpty()) 0
        else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: PopularCategoryViewHolder, position: Int) {
        // With 5 posts, position 12 binds item 12 % 5 = 2, the third post.
        val item = getItem(position % getActualItemSize())
        holder.bind(item)
    }

    inner class PopularCategoryViewHolder(view: View) : BaseViewHolder<PostDataModel>(view) {

        private val _poster: ImageView by lazy { itemView.findViewById(R.id.iv_poster) }
        private val _title: TextView by lazy { itemView.findViewById(R.id.tv_title) }

        override fun bind(data: PostDataModel) {
            // The listener reads position when the click happens, so the callback gets the bound
            // post together with that position.
            itemView.setOnClickListener {
                onClick(data, position)
            }
            (data.posterImage.takeIf { it.isNotEmpty() } ?: data.uploadedPoster.takeIf { it.isNotEmpty() }
                ?.let { context.getString(R.string.image_domain_url) + context.getString(R.string.image_subdomain_url) + it })
                .let { image ->
                    Glide.with(context)
                        .load(image)
                        .apply(
                            RequestOptions().override(
                                getPx(
                                    _poster.width
                                ),
                                getPx(
                                    _poster.height
                                )
                            )
                        )
                        .placeholder(R.drawable.no_poster2).into(_poster)
                    _title.text = data.russianTitle
                }
        }
    }
}
