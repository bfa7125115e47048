/*
 * Feeds hand-built SMS-retriever broadcasts straight into SMSBroadcastReceiver.onReceive and
 * checks the two LiveData values of SmsBroadcastStore that it updates. A SUCCESS status with a
 * message sets the code, a TIMEOUT status sets the timeout flag, and an intent with another action
 * changes neither. Each check follows an idle of the main looper, so values handed to the main
 * thread have landed.
 */
package com.valdetia.passenger.broadcast

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SMSBroadcastReceiverTest {

    /**
     * Builds the retriever's broadcast with its status extra; the message extra is added only when
     * one is given, so the TIMEOUT case carries none.
     */
    private fun retrieved(status: Int, message: String? = null) =
        Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").apply {
            putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status(status))
            if (message != null) putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message)
        }

    @Test
    fun theRetrievedSmsReachesTheOtpScreenStoreAndATimeoutIsToldApart() {
        val receiver = SMSBroadcastReceiver()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        receiver.onReceive(context, retrieved(CommonStatusCodes.SUCCESS, "<#> code: 4821"))
        ShadowLooper.idleMainLooper()
        assertEquals("<#> code: 4821", SmsBroadcastStore.otpLiveData.value)
        assertNull(SmsBroadcastStore.otpTimeoutLiveData.value)

        // The timeout and the foreign intent come after the success, and the code it set must
        // survive both, as the last assertion checks.
        receiver.onReceive(context, retrieved(CommonStatusCodes.TIMEOUT))
        // another action is not the retriever's
        receiver.onReceive(context, Intent("other").putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status(CommonStatusCodes.SUCCESS)))
        ShadowLooper.idleMainLooper()
        assertEquals(true, SmsBroadcastStore.otpTimeoutLiveData.value)
        assertEquals("<#> code: 4821", SmsBroadcastStore.otpLiveData.value)
    }
}
