/*
 * Lets through only string resources that are not in the loading state, so finished results pass.
 */
package com.valdetia.passenger.fragments.map

import com.valdetia.passenger.data.model.Resource

private object NotLoadingFilter : Function1<Resource<String>, Boolean> {

    override fun invoke(resource: Resource<String>): Boolean {
        return !resource.isLoading
    }
}
