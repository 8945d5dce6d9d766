/*
 * A horizontal LinearLayoutManager that rescales every laid-out child after each completed layout
 * and each horizontal scroll. scaleChildren shrinks a child linearly with the distance of its
 * decorated centre from the list's centre, reaching 1 - scaleDownBy at scaleDistanceFactor widths
 * away.
 */
package ru.syritro.kitsuapp.ui.mainScreen.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal list whose centred item is shown full size and the others smaller the further they
 * stand from the centre.
 */
class ProminentLayoutManager(
    context: Context,
    private val _scaleDistanceFactor: Float = 1.5f,
    private val _scaleDownBy: Float = 0.5f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    private fun scaleChildren() {
        val center = width / 2f
        val threshold = _scaleDistanceFactor * width
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = abs(center - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f)
            // With the defaults on a 1000 px list the threshold is 1500: a child 750 px off centre
            // gets 1 - 0.5 * 0.5 = 0.75, and any child 1500 px or more away stays at 0.5.
            val scale = 1f - _scaleDownBy * min(1f, distance / threshold)
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
