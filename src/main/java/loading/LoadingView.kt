package loading

import androidx.annotation.LayoutRes

/** A view that can cover itself, or just its caption, with a loading placeholder inflated from a layout. */
interface LoadingView {
    fun showLoading(@LayoutRes layoutResId: Int)

    fun hideLoading()

    fun showCaptionLoading(@LayoutRes layoutResId: Int)

    fun hideCaptionLoading()
}
