/*
 * Suspend-style store that reads and saves the latest OTP session and reports whether captcha is
 * forced on phone entry, each answering through a Continuation.
 */
package auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.auth.LatestOtpSessionModel;

public interface OtpSessionStore {
    Object getOtpSession(Continuation<? super LatestOtpSessionModel> continuation);

    Object isCaptchaForcedForPhoneEntry(Continuation<? super Boolean> continuation);

    Object saveOtpSession(
            LatestOtpSessionModel latestOtpSessionModel,
            Continuation<? super Unit> continuation);
}
