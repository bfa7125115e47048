/*
 * Turns the SMS Retriever broadcast from Google Play services into LiveData updates that other
 * code can observe. A retrieved message is posted to the OTP LiveData in SmsBroadcastStore, and a
 * timeout sets the timeout LiveData to true. Any other action, a missing extras bundle, a missing
 * status or any other status code leaves both untouched.
 */
package com.valdetia.passenger.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;

public final class SMSBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // The action check keeps any other broadcast delivered to this receiver from being read as an
    // SMS result.
    if (Intrinsics.areEqual(
        "com.google.android.gms.auth.api.phone.SMS_RETRIEVED",
        intent.getAction())) {
      final Bundle bundleOrNull = intent.getExtras();
      if (bundleOrNull == null) {
        return;
      } else {
        final Status statusOrNull = (Status) bundleOrNull.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
        if (statusOrNull == null) {
          return;
        } else {
          switch (statusOrNull.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
              // The message extra is read only on success; any value that is not a String,
              // including an absent extra, becomes null.
              Object smsMessage = bundleOrNull.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

              String message;
              if (smsMessage instanceof String) {
                message = (String) smsMessage;
              } else {
                message = null;
              }

              Log.i("SmsReceiver", Intrinsics.stringPlus("Received: ", message));
              // postValue hands the value to the main thread, so it can be called from the
              // receiver's thread; a null message is posted as null.
              SmsBroadcastStore.getOtpLiveData().postValue(message);
              break;
            case CommonStatusCodes.TIMEOUT:
              Log.i("SmsReceiver", "Timed out");
              SmsBroadcastStore.getOtpTimeoutLiveData().postValue(true);
              break;
          }
        }
      }
    }
  }
}
