/*
 * Rebuilds the promotion filter items whenever the flight list changes, keeping one item per
 * promotion type: the cheapest visible tag across all flights. Like the airline observer, it
 * clears selectedPromotions first. Each item's checkChange keys its Promotion by position in the
 * new list.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter

import androidx.lifecycle.Observer

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.Promotion
import com.fenmetor.flight_module.units.flight.search.result.filter.item.PromotionItemModel

class PromotionTagsObserver(private val viewModel: FlightSearchFilterViwModel) :
    Observer<List<Flight>> {

    override fun onChanged(flights: List<Flight>) {
        viewModel.selectedPromotions.clear()
        viewModel.selectedPromotionsAsList = viewModel.selectedPromotions.values.toList()
        // Within a type, minWith compares prices parsed as Double: tags priced "1500.0" and
        // "1200.0" keep the 1200.0 one. A price that fails to parse counts as null, which
        // compareBy orders before any number.
        viewModel.promotionTags.value = flights.asSequence()
            .map { flight ->
                flight.tags.filter { it.filterVisibility }
                    .map { tag ->
                        tag.price = flight.totalPrice.amount.toString()
                        tag
                    }
            }
            .flatten()
            .groupBy { it.promotionType }
            // cheapest tag of each promotion type
            .map { group -> group.value.minWith(compareBy { tag -> tag.price?.toDoubleOrNull() }) }
            .map { tag ->
                PromotionItemModel(
                    type = tag?.promotionType ?: "",
                    title = tag?.name ?: "",
                    price = tag?.price ?: "",
                    icon = tag?.icon
                )
            }
            .toList()
            .mapIndexed { index, item ->
                item.checkChange = { _, selected ->
                    if (selected) {
                        // Keys are positions in this rebuilt list. The map is cleared when
                        // flights change, so no earlier entry stays under an old index.
                        viewModel.selectedPromotions[index] = Promotion(item.type)
                    } else {
                        viewModel.selectedPromotions.remove(index)
                    }
                    viewModel.selectedPromotionsAsList = viewModel.selectedPromotions.values.toList()
                }
                item
            }
    }
}
