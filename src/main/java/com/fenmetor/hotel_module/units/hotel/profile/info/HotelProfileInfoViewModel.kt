package com.fenmetor.hotel_module.units.hotel.profile.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HotelProfileInfoViewModel @Inject constructor() : ViewModel() {

  private val _appBarStateExpanded = MutableLiveData(true)
  val appBarStateExpanded: LiveData<Boolean> by ::_appBarStateExpanded

  private val _titleTextSize = MutableLiveData<Float?>(18f)
  val titleTextSize: LiveData<Float?> by ::_titleTextSize

  private val _titleTextBias = MutableLiveData(0f)
  val titleTextBias: LiveData<Float> by ::_titleTextBias

  private val _mapIsReady = MutableLiveData<Boolean>()
  val mapIsReady: LiveData<Boolean> by ::_mapIsReady


  val titleSizeMax = 18f
  val titleSizeMin = 14f


  /**
   * The second argument is the app bar offset and the third is its total scroll range. An offset
   * of -50 with a range of 200 gives 0.75, a text size of 17 and a bias of 0.125. A zero range
   * gives NaN.
   */
  val appBarOffsetChange = { b: Boolean, video: Int, videoMask: Int ->

    val appBarScrollPercent = (video + videoMask).toFloat() / videoMask
    // appbar counts as expanded while any part of it is shown
    _appBarStateExpanded.value = appBarScrollPercent > .0f
    // title text size min is at 14 and max is 18
    val range = titleSizeMax - titleSizeMin
    _titleTextSize.value = appBarScrollPercent * range + titleSizeMin

    // when appbar shown title move to top
    _titleTextBias.value = (1 - appBarScrollPercent) * .5f + 0f

  }


  /**
   * This only ever sets the flag to true; nothing here resets it.
   */
  fun onMapLoaded() {
    _mapIsReady.value = true
  }
}
