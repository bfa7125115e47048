/*
 * Builds one ViewPager page per Photo, with the photo shown in a zoomable
 * SubsamplingScaleImageView and its title below it. The image is loaded as a bitmap through Glide.
 * Each page's root view is also the key object that the pager tracks, so isViewFromObject compares
 * by identity and destroyItem removes that same view. Callers replace list and then call
 * notifyDataSetChanged.
 */
package com.fenmetor.hotel_module.units.hotel.profile.gallery.adapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.Photo
import com.fenmetor.ui.extentions.getActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class HotelGalleryAdapter : PagerAdapter() {

  /**
   * Replaced whole from outside. getCount uses its size, and each page position indexes into it.
   */
  var list =
    listOf<Photo>()

  override fun getCount(): Int {
    return list.size
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view === `object`
  }

  override fun getItemPosition(`object`: Any): Int {

    // The PagerAdapter default reports every page as unchanged, so pages already built keep their
    // views after notifyDataSetChanged.
    return super.getItemPosition(`object`)
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container as ViewPager
    `object` as View
    container.removeView(`object`)

  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val inflater = container.getActivity()?.layoutInflater
    if (inflater != null) {
      val viewItem = inflater.inflate(R.layout.item_hotel_gallery, container, false)
      container.addView(viewItem)
      val imageGallery = viewItem.findViewById<SubsamplingScaleImageView>(R.id.gallery_item_img)!!
      val tv = viewItem.findViewById<AppCompatTextView>(R.id.gallery_item_tv)!!

      // Glide delivers the bitmap asynchronously, so the page is returned at once with an empty
      // image that is filled in when loading finishes. The load path is built from the photo's
      // media field.
      Glide.with(container.context).asBitmap().load("https://images-cdn.example/images/${list[position].media}").into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          imageGallery.setImage(ImageSource.bitmap(resource))
        }
      })
      tv.text=list[position].title
      return viewItem
    }
    return container.rootView
  }

}
