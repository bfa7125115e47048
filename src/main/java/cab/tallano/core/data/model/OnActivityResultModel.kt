package cab.tallano.core.data.model

import android.content.Intent

/** An activity result handed on to the ride screen's units through the root activity's channel. */
data class OnActivityResultModel(val requestCode: Int, val data: Intent?)
