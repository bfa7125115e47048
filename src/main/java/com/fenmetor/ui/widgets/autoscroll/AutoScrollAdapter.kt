package com.fenmetor.ui.widgets.autoscroll

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.fenmetor.ui.bindingadapter.setSrcToImageView

/**
 * The pages of an AutoScrollViewPager: one image a page, from the image server by its media name;
 * a tap on any page goes to the click listener.
 */
class AutoScrollAdapter : PagerAdapter() {

    interface ClickListener {
        fun onClick()
    }

    private var list: List<String?> = listOf()
    private var clickListener: ClickListener? = null

    fun setList(list: List<String?>) {
        this.list = list
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list[position]?.let { setSrcToImageView("$IMAGES_URL$it") }
            setOnClickListener { clickListener?.onClick() }
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object {
        /** Where the hotel images are served, as the gallery loads them. */
        const val IMAGES_URL = "https://images-cdn.example/images/"
    }
}
