/*
 * RecyclerView adapter for a category's anime sublist. Each row is inflated from
 * item_sublist_categories and bound by its holder. The holder loads the poster with Glide, sets
 * the title and the episode label, and passes poster taps to the callback given to the
 * constructor.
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

class AnimeSublistAdapter(private val _onAnimeClick: (PostDataModel) -> Unit) :
    RVAdapter<PostDataModel, AnimeSublistAdapter.AnimeSubListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimeSubListViewHolder =
        AnimeSubListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sublist_categories, parent, false)
        )

    inner class AnimeSubListViewHolder(view: View) : BaseViewHolder<PostDataModel>(view) {
        private val _poster: ImageView by lazy { itemView.findViewById(R.id.iv_poster) }
        private val _episodeCount: TextView by lazy { itemView.findViewById(R.id.episode_count) }
        private val _title: TextView by lazy { itemView.findViewById(R.id.tv_title_ru) }

        // The poster source is chosen in order. A non-empty posterImage is used unchanged.
        // Otherwise a non-empty uploadedPoster is prefixed with the two image URL string
        // resources. If both are empty, the model is null and Glide shows the no_poster2
        // placeholder. The requested size is getPx of the poster view's current width and height.
        override fun bind(data: PostDataModel) {
            (data.posterImage.takeIf { it.isNotEmpty() } ?: data.uploadedPoster.takeIf { it.isNotEmpty() }
                ?.let { context.getString(R.string.image_domain_url) + context.getString(R.string.image_subdomain_url) + it })
                .let { image ->
                    Glide.with(context)
                        .load(image)
                        .apply(
                            RequestOptions().override(
                                getPx(_poster.width),
                                getPx(_poster.height)
                            )
                        )
                        .placeholder(R.drawable.no_poster2)
                        .into(_poster)
                    _title.text = data.russianTitle
                    _poster.setOnClickListener {
                        _onAnimeClick.invoke(data)
                    }
                    // A label containing "из" is shown as it is. Any other value is parsed with
                    // toInt and used as both the plural quantity and the format argument, so "12"
                    // picks the series_count form for 12. A string that is not an integer makes
                    // toInt throw.
                    if (data.episodeCount.contains("из"))
                        _episodeCount.text = data.episodeCount
                    else
                        _episodeCount.text = itemView.resources.getQuantityString(
                            R.plurals.series_count,
                            data.episodeCount.toInt(),
                            data.episodeCount.toInt()
                        )
                }
        }
    }
}
