/*
 * Open base shared by flat and tiered packages; every field is mutable and defaults to -1,
 * UNKNOWN, an empty string or false.
 */
package io

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

open class PackageItem(
    override var id: Long = -1L,
    override var viewType: SnappProViewType = SnappProViewType.UNKNOWN,
    var title: String = "",
    var duration: String = "",
    var multiPackage: Boolean = false
) : WelreDorItem
