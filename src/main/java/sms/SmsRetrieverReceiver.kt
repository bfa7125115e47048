package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import javax.inject.Inject
import util.resolution.PlayServicesUtil

/**
 * a BroadcastReceiver which listens for retrieved sms messages and passes their text to the listener.
 */
class SmsRetrieverReceiver @Inject constructor(
    private val listener: (String?) -> Unit
) : BroadcastReceiver() {

    /**
     * Only SMS_RETRIEVED is handled; any other action is ignored. The listener gets the message
     * text only when the status extra is SUCCESS, so timeouts and other statuses produce no call.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            // `as?` turns a missing or non-Status extra into null, so such a broadcast is dropped
            // instead of throwing.
            val smsRetrieverStatus = intent.extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
            if (smsRetrieverStatus != null && smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                // Passed through `?.let`, so the listener is never invoked with null despite its
                // nullable parameter.
                intent.extras?.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let(listener::invoke)
            }
        }
    }

    /**
     * registers this BroadcastReceiver for "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
     * intent actions and, when Google Play Services is available, starts the sms retriever.
     *
     * @param context passed to the registerReceiver Method.
     * @param onFailureRegisterListener will be passed to "addOnFailureListener" method of the
     * "Task" type object returned by startSmsRetriever().
     */
    fun registerListener(
        context: Context,
        onFailureRegisterListener: (Exception) -> Unit
    ) {
        // The retriever only starts when Play Services is available. The receiver below is
        // registered either way. The failure listener is attached only if getClient and
        // startSmsRetriever both return non-null.
        if (PlayServicesUtil.isGooglePlayServiceAvailable(context)) {
            SmsRetriever
                .getClient(context)
                ?.startSmsRetriever()
                ?.addOnFailureListener(onFailureRegisterListener)
        }

        IntentFilter()
            .apply {
                addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            }
            .apply {
                // the receiver is exported, but only senders holding the sms retriever
                // send permission (Google Play Services) can deliver broadcasts to it
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The overload taking flags exists from API 26; older versions use the
                    // overload without flags.
                    context.registerReceiver(
                        this@SmsRetrieverReceiver,
                        this,
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.registerReceiver(
                        this@SmsRetrieverReceiver,
                        this,
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null
                    )
                }
            }
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
