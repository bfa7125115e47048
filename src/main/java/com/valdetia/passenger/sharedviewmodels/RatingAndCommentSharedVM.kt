package com.valdetia.passenger.sharedviewmodels

import androidx.lifecycle.MutableLiveData
import com.valdetia.passenger.viewmodel.BaseViewModel

/**
 * What the rating screen and its comment screen share in the activity: the comment being written,
 * and whether a rate has been sent (for the screen that opened the rating).
 */
class RatingAndCommentSharedVM : BaseViewModel() {
    val comment = MutableLiveData<String>("")
    val afterSubmitRate = MutableLiveData<Boolean>(false)
}
