package ru.syritro.kitsuapp.ui.mainScreen.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts margin on both sides of each carousel item.
 */
class PopularItemDecoration(private val _margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = _margin
        outRect.right = _margin
    }
}
