package com.valdetia.passenger.fragments.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.ApiResponse
import com.valdetia.passenger.data.response.Feedback
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The rating of a delivered order: the stars given, the reasons picked (strengths and weaknesses, as
 * the server lists them) and the rate sent with the comment.
 */
class RatingViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    var order: OrderResponseModel? = null
    val rate = MutableLiveData(0)
    val strengths = ArrayList<Feedback>()
    val weaknesses = ArrayList<Feedback>()
    val rateOrderResponse = MutableLiveData<Resource<ApiResponse<Any?>>>()

    fun getFeedbackReasonList() {
        viewModelScope.launch {
            val result = apiCall { api.feedbackReasons() }
            result.data?.let { reasons ->
                strengths.clear()
                weaknesses.clear()
                reasons.forEach { if (it.isWeakness) weaknesses.add(it) else strengths.add(it) }
            }
        }
    }

    /** A reason tapped: picked, or no longer picked. */
    fun addSelectedFeedback(feedback: Feedback) {
        feedback.selected = !feedback.selected
    }

    fun submitOrderRate(comment: String?) {
        val orderId = order?.id ?: return
        val stars = rate.value ?: 0
        // the reasons go with the side the stars are on: strengths above 3, weaknesses up to 3
        val reasons = (if (stars > 3) strengths else weaknesses).filter { it.selected }.map { it.id }
        rateOrderResponse.value = Resource.loading()
        viewModelScope.launch {
            rateOrderResponse.value = apiCall {
                ApiResponse(api.rateOrder(orderId, mapOf("rate" to stars, "comment" to comment, "feedbacks" to reasons)))
            }
        }
    }
}
