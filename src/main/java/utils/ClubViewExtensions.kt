package utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.club.impl.util.AppBarLayoutState
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Tells [onChange] whether the app bar is open, folded or between, as it moves. */
fun AppBarLayout.onScrollChanged(onChange: (AppBarLayoutState) -> Unit) {
    addOnOffsetChangedListener { appBar, verticalOffset ->
        onChange(
            when {
                verticalOffset == 0 -> AppBarLayoutState.EXPANDED
                abs(verticalOffset) >= appBar.totalScrollRange -> AppBarLayoutState.COLLAPSED
                else -> AppBarLayoutState.IDLE
            },
        )
    }
}

/** Runs [action] once, when the list has scrolled back to its first row. */
fun RecyclerView.onFirstPositionVisible(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if ((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) {
                recyclerView.removeOnScrollListener(this)
                action()
            }
        }
    })
}

/** A job, not yet started, that runs [action] every [intervalMillis] on the main thread until cancelled. */
fun startRepeatingJob(intervalMillis: Long, action: () -> Unit): Job =
    MainScope().launch(start = CoroutineStart.LAZY) {
        while (isActive) {
            delay(intervalMillis)
            action()
        }
    }
