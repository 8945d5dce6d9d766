/*
 * Shows episodes as rows labelled with their number, and hands the tapped row's Episode to the
 * constructor callback.
 */
package ru.syritro.kitsuapp.ui.title

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.models.Episode
import ru.syritro.kitsuapp.ui.base.BaseViewHolder
import ru.syritro.kitsuapp.ui.base.RVAdapter

class PlayerEpisodesAdapter(
        private val _onClick: (Episode) -> Unit
) : RVAdapter<Episode, PlayerEpisodesAdapter.ViewHolderEpisode>(
        { first: Episode, second: Episode -> first == second },
        { first: Episode, second: Episode -> first == second }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderEpisode {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.episode_item, parent, false)
        return ViewHolderEpisode(view)
    }

    inner class ViewHolderEpisode(view: View) : BaseViewHolder<Episode>(view) {

        private val title by lazy { itemView.findViewById<TextView>(R.id.episode_number) }

        override fun bind(data: Episode) {
            // The listener is reset on every bind, so a recycled holder reports its current
            // episode, not an earlier one.
            itemView.setOnClickListener { _onClick(data) }
            title.text = itemView.resources.getString(R.string.player_episode, data.number)
        }
    }
}
