/*
 * Holds small helpers used across screens. They check network connectivity, convert dp to pixels,
 * show the soft keyboard, and scroll a list so that an item ends up centred. They also choose the
 * title string for a foreground notification.
 */
package ru.syritro.kitsuapp.genarel

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.services.general.AnidubNotification

object Network {
    /**
     * True while the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun checkConnectivity(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}

/**
 * Converts density-independent pixels to pixels of this screen.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun showKeyboard(fragment: Fragment) {
    // Returns without doing anything if the fragment has no view or nothing in it has focus.
    // requireContext throws if the fragment is not attached.
    val view = fragment.view?.findFocus() ?: return
    fragment.requireContext().getSystemService(InputMethodManager::class.java)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Scrolls smoothly until the item at position stands in the middle of the list.
 */
fun RecyclerView.smoothScrollToCenteredPosition(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        // The scroll offset is the box's centre minus the item's centre. For example, with a box
        // of 0..1000 and an item at 100..300, the result is 500 - 200 = 300.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            SCROLL_MS_PER_INCH / displayMetrics.densityDpi
    }
    scroller.targetPosition = position
    // Does nothing when no layout manager is set.
    layoutManager?.startSmoothScroll(scroller)
}

private const val SCROLL_MS_PER_INCH = 100f

/**
 * The title of a foreground service's notification.
 */
fun descriptionOf(context: Context, type: AnidubNotification.Foreground): String = context.getString(
    when (type) {
        // Because this when is an expression, a new Foreground case must get its own branch here
        // before the code compiles.
        AnidubNotification.Foreground.APK_UPDATER -> R.string.notification_update_title
        AnidubNotification.Foreground.CRASH_REPORTING -> R.string.notification_crash_reporting_title
    }
)
