/*
 * Acts as a function object whose index picks one step of loading an IconCell's main icon with
 * Glide. Indexes 0, 3 and 5 receive a RequestBuilder, attach further MainIconLoader instances
 * through onLoadResult and return the builder for chaining. Indexes 1, 2, 4 and 6 receive a
 * drawable and set it on the cell, and every other index hides the icon.
 */
package referral.superapp

import android.graphics.drawable.Drawable
import android.view.View
import app.image.onLoadResult
import cab.tallano.snappuikit.cell.IconCell
import com.bumptech.glide.RequestBuilder

class MainIconLoader(private val cell: IconCell, private val index: Int) : (Any?) -> Any {

    // The index selects which image-loading callback for the cell's main icon runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (index) {
            0 -> {
                val builder = p1 as RequestBuilder<Drawable>
                return builder.onLoadResult(MainIconLoader(cell, 1)::invoke, null).skipMemoryCache(false)
            }
            1 -> {
                // The non-null cast throws if p1 is null; only index 2 accepts a null drawable.
                val mainIconDrawable = p1 as Drawable
                cell.setMainIconDrawable(mainIconDrawable)
                return Unit
            }
            2 -> {
                val mainIconDrawable2 = p1 as Drawable?
                cell.setMainIconDrawable(mainIconDrawable2)
                return Unit
            }
            3 -> {
                val builder3 = p1 as RequestBuilder<Drawable>
                return builder3.onLoadResult(MainIconLoader(cell, 4)::invoke, null).skipMemoryCache(false)
            }
            4 -> {
                val mainIconDrawable3 = p1 as Drawable
                cell.setMainIconDrawable(mainIconDrawable3)
                return Unit
            }
            5 -> {
                val builder5 = p1 as RequestBuilder<Drawable>
                // Unlike 0 and 3, this passes a second callback, index 7, which falls through to
                // the hiding branch, and it leaves skipMemoryCache unset.
                return builder5.onLoadResult(MainIconLoader(cell, 6)::invoke, MainIconLoader(cell, 7)::invoke)
            }
            6 -> {
                val mainIconDrawable4 = p1 as Drawable
                cell.setMainIconDrawable(mainIconDrawable4)
                return Unit
            }
            else -> {
                // Any other index, including 7, hides the main icon with View.INVISIBLE, which
                // keeps its layout space.
                cell.setMainIconVisibility(View.INVISIBLE)
                return Unit
            }
        }
    }
}
