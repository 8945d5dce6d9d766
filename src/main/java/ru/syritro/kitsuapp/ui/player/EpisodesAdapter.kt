/*
 * Shows episodes as rows with a title, a watch-progress bar and a highlighted background for the
 * chosen one. A tap clears the chosen flag on every episode, hands the tapped episode to the
 * callback, then redraws that row.
 */
package ru.syritro.kitsuapp.ui.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.models.BalancerEpisode
import ru.syritro.kitsuapp.ui.base.BaseViewHolder
import ru.syritro.kitsuapp.ui.base.RVAdapter

class EpisodesAdapter(
    private val _onEpisodeChose: (BalancerEpisode) -> Unit
) : RVAdapter<BalancerEpisode, EpisodesAdapter.EpisodeViewHolder>() {

    val episodes get() = currentList

    inner class EpisodeViewHolder(view: View) : BaseViewHolder<BalancerEpisode>(view) {
        private val _title by lazy { itemView.findViewById<TextView>(R.id.title) }
        private val _length by lazy { itemView.findViewById<TextView>(R.id.length) }
        private val _progress by lazy { itemView.findViewById<ProgressBar>(R.id.progress_episode) }

        override fun bind(data: BalancerEpisode) {
            // INVISIBLE rather than GONE keeps the bar's space, so rows stay the same height
            // whether opened or not.
            if(data.opened) _progress.visibility = View.VISIBLE else _progress.visibility = View.INVISIBLE

            _title.text = "Серия ${data.ep}"

            itemView.setBackgroundColor(
                if(data.isChose) context.getColor(R.color.background_color)
                else context.getColor(R.color.background_secondary)
            )
            // Without a duration the maximum falls back to 1, and a missing position gives 0, so
            // the bar shows empty.
            _progress.max = data.duration?.toInt() ?: 1
            _progress.progress = data.currentPosition?.toInt() ?: 0

            _length.visibility = View.GONE

            itemView.setOnClickListener {
                resetIsChoose()
                _onEpisodeChose.invoke(data)
                this@EpisodesAdapter.notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.player_episode_item, parent, false)
        return EpisodeViewHolder(view)
    }

    fun resetIsChoose() {
        episodes.forEach {
            it.isChose = false
            // Redraws at position ep minus one, so episode 3 is redrawn at position 2.
            notifyItemChanged(it.ep - 1)
        }
    }
}
