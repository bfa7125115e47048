package com.valdetia.passenger.extensions

import com.squareup.picasso.Picasso

/** Loads each icon into Picasso's cache ahead of its first showing; empty addresses are skipped. */
fun Picasso.cache(vararg urls: String?) {
    urls.filterNot { it.isNullOrEmpty() }.forEach { load(it).fetch() }
}
