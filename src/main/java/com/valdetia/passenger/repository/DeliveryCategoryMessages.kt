package com.valdetia.passenger.repository

import android.content.Context
import com.squareup.picasso.Picasso
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.extensions.cache as cacheAll

/** Fetches the icons into Picasso's cache before they show. */
fun Picasso.cache(urls: Array<String>) = cacheAll(*urls)

/** What a tap on a delivery category the city doesn't serve now says. */
fun deliveryCategoryIsInactive(context: Context, name: String?): String =
    context.getString(AppResources.StringRes.box_delivery_category_inactive, name.orEmpty())
