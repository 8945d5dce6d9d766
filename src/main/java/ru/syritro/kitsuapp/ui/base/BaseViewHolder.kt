/*
 * Base row holder: subclasses fill the row view from one item in bind, using itemView's context
 * for resources.
 */
package ru.syritro.kitsuapp.ui.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val context: Context
        get() = itemView.context

    abstract fun bind(data: T)

}
