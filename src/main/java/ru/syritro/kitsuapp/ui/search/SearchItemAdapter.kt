package ru.syritro.kitsuapp.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.genarel.getPx
import ru.syritro.kitsuapp.models.PostDataModel

/**
 * Both comparators default to equals. With no arguments, an item counts as the same only when
 * fully equal, so DiffUtil treats any edited item as a removal plus an insert.
 */
open class SearchItemAdapter(
    private val context: Context,
    private val areItemsTheSame: (old: PostDataModel, new: PostDataModel) -> Boolean = { old, new -> old == new },
    private val areContentTheSame: (old: PostDataModel, new: PostDataModel) -> Boolean = { old, new -> old == new },
    private val onClick: (item: PostDataModel) -> Unit
) : ListAdapter<PostDataModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PostDataModel>() {
    override fun areItemsTheSame(oldItem: PostDataModel, newItem: PostDataModel): Boolean {
        return areItemsTheSame.invoke(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: PostDataModel, newItem: PostDataModel): Boolean {
        return areContentTheSame.invoke(oldItem, newItem)
    }
}) {

    companion object {
        private const val BASE_HEIGHT_IMAGE = 156
        private const val BASE_WIDTH_IMAGE = 110
    }

    // Создание нового ViewHolder для каждого элемента списка.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Использование LayoutInflater для "раздувания" макета элемента списка.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.search_item, parent, false)
        return ViewHolder(view)
    }

    // Привязка данных к объекту ViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Получение текущего элемента из списка.
        val item = getItem(position)

        // Проверка, является ли holder экземпляром ViewHolder.
        if (holder is ViewHolder) {
            // Установка слушателя кликов для всего элемента.
            holder.itemView.setOnClickListener {
                 if (item!=null)
                    onClick(item)
            }

            //Установка данных
                holder.itemView.findViewById<TextView>(R.id.tv_title_eng).text = item.russianTitle
                holder.itemView.findViewById<TextView>(R.id.tv_title_jp).text = item.secondTitle

            // A count containing "из" is shown as it is. Any other value must parse as an integer,
            // because toInt throws NumberFormatException otherwise; that integer picks the plural
            // form.
            if("из" in item.episodeCount)
            holder.itemView.findViewById<TextView>(R.id.episode_count).text = item.episodeCount
            else
                holder.itemView.findViewById<TextView>(R.id.episode_count).text =
                    holder.itemView.resources.getQuantityString(
                        R.plurals.series_count, item.episodeCount.toInt(), item.episodeCount.toInt())

            val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_poster)

            // Постер берётся напрямую, иначе собирается из адреса загруженного изображения.
            val urlPoster : String? = item.posterImage.takeIf { !it.isNullOrEmpty() }
                ?:item.uploadedPoster.takeIf { !it.isNullOrEmpty() }?.let {
                // The full URL is the domain string, then the subdomain string, then the uploaded
                // path.
                context.getString(R.string.image_domain_url)+context.getString(R.string.image_subdomain_url)+it
            }

            // With no poster Glide loads null, so the row drops its earlier request and shows the
            // placeholder, as the main screen's rows do.
            val requestOptions = RequestOptions()
                .override(getPx(imageView.width), getPx(imageView.height))
            Glide.with(context).load(urlPoster)
                .apply(requestOptions)
                .placeholder(R.drawable.no_poster2)
                .into(imageView)
        }
    }

    // ViewHolder для управления элементом списка.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
