/*
 * Groups packages into one list item whose viewType defaults to PACKAGE; the id must be supplied.
 */
package io

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

data class PackageListItem(
    val items: List<PackageItem>,
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.PACKAGE
) : WelreDorItem
