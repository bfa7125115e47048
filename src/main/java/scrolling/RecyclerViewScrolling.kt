package scrolling

import androidx.recyclerview.widget.RecyclerView

/** Hands [onScroll] each vertical step of the list's scroll, as it scrolls. */
fun RecyclerView.onScrolling(onScroll: (dy: Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScroll(dy)
    })
}
