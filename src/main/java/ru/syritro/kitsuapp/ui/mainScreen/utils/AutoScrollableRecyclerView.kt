/*
 * A RecyclerView that, once resumeAutoScroll is called, passes the position after the child
 * nearest its centre to smoothScrollToCenteredPosition, then reposts itself after the delay read
 * from the delay attribute (5000 ms if unset). pauseAutoScroll and detaching from the window
 * remove the pending step.
 */
package ru.syritro.kitsuapp.ui.mainScreen.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.genarel.smoothScrollToCenteredPosition

/**
 * A carousel that moves on to the next item every `delay` milliseconds while it is resumed.
 */
class AutoScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val _delay: Long = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollableRecyclerView).run {
        getInt(R.styleable.AutoScrollableRecyclerView_delay, DEFAULT_DELAY).toLong().also { recycle() }
    }

    private val _scrollStep = object : Runnable {
        override fun run() {
            centeredPosition()?.let { smoothScrollToCenteredPosition(it + 1) }
            // Reposts even when no centred position was found, so the loop keeps going over an
            // empty or not yet laid out list.
            postDelayed(this, _delay)
        }
    }

    fun pauseAutoScroll() {
        removeCallbacks(_scrollStep)
    }

    fun resumeAutoScroll() {
        // Removing first stops repeated resumes from queueing two steps, which would double the
        // scroll rate.
        pauseAutoScroll()
        postDelayed(_scrollStep, _delay)
    }

    override fun onDetachedFromWindow() {
        pauseAutoScroll()
        super.onDetachedFromWindow()
    }

    private fun centeredPosition(): Int? {
        val center = width / 2
        val child = (0 until childCount).map { getChildAt(it) }
            .minByOrNull { abs((it.left + it.right) / 2 - center) } ?: return null
        return getChildAdapterPosition(child).takeIf { it != NO_POSITION }
    }

    private companion object {
        const val DEFAULT_DELAY = 5000
    }
}
