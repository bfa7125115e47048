package kotlinx.android.synthetic.main.tallano_service_type_price_view.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cab.tallano.passenger.R

/*
 * The views of layout tallano_service_type_price_view as properties of the view that holds them, in the form that
 * the Kotlin Android Extensions plugin generated for its importers (the plugin no longer runs).
 */

val View.primary_price: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.primary_price)!!

val View.secondary_price: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.secondary_price)!!
