package com.fenmetor.hotel_module.units.hotel.booking

import androidx.databinding.ObservableField
import com.fenmetor.hotel_module.data.network.model.response.TallanoGroupPromotionsResponse

/**
 * The group's deal on the hotel being shown or booked: the deal as the server gave it, whether the
 * screen shows it (only when it is for this hotel), and its price as shown.
 */
class TallanoPromotionModel {
    val tallanoGroupPromotions = ObservableField<TallanoGroupPromotionsResponse>()
    val groupPromotionVisibility = ObservableField(false)
    val groupPromotionPrice = ObservableField("")
}
