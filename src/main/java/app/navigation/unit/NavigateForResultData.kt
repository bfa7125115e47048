package app.navigation.unit

import android.app.Activity
import android.os.Bundle

/** RequestCode、ResultCode、ResultDataを保持する */
data class NavigateForResultData(val requestCode: Int, val resultCode: Int = Activity.RESULT_OK, val data: Bundle? = null)
