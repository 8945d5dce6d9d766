/*
 * Generic ListAdapter whose diff rules come from two lambdas, both defaulting to equals, which the
 * DiffUtil callback forwards to. Binding always hands the item at the position to the holder's
 * bind, so subclasses only create holders.
 */
package ru.syritro.kitsuapp.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class RVAdapter<T : Any, VH : BaseViewHolder<T>>(
    private val areItemsTheSame: (T, T) -> Boolean = { old, new -> old == new },
    private val areContentTheSame: (T, T) -> Boolean = { old, new -> old == new },
) : ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(old: T, new: T) = areItemsTheSame.invoke(old, new)

    override fun areContentsTheSame(old: T, new: T) = areContentTheSame.invoke(old, new)
}) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

}
