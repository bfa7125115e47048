package compat

import android.os.Bundle
import cab.tallano.cab.data.model.flexi.FlexiPriceDataModel
import locale.ApiCompat

/** The flexi price dialog's model under "flexi_price_model", read with the typed getter. */
fun Bundle.getFlexiPriceModel(): FlexiPriceDataModel? = ApiCompat.getFlexiPriceModel(this) as FlexiPriceDataModel?
