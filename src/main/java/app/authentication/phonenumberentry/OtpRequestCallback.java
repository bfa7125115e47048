/*
 * One Function1 class serves three callbacks of a PhoneNumberEntryInteractor's OTP request. kind 0
 * applies captcha response data, kind 1 handles a server error, and any other value handles an
 * unknown error. Each passes the stored flag along. The argument is cast per branch and ignored by
 * the default branch.
 */
package app.authentication.phonenumberentry;

import cab.snapp.core.data.model.responses.GenerateCaptchaResponseModel;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpRequestCallback implements Function1 {
	public final int kind;
	public final PhoneNumberEntryInteractor owner;
	public final boolean flag;

	public OtpRequestCallback(final PhoneNumberEntryInteractor owner, final boolean flag, final int kind) {
		this.kind = kind;
		this.owner = owner;
		this.flag = flag;
	}

	@Override
	public final Object invoke(final Object arg) {
		switch (kind) {
		case 0: {
			PhoneNumberEntryInteractor.setCaptchaClientData(owner, (GenerateCaptchaResponseModel) arg, flag);
			return Unit.INSTANCE;
		}
		case 1: {
			PhoneNumberEntryInteractor.onRequestOtpServerError(owner, (NetworkErrorException.ServerErrorException) arg,
					flag);
			return Unit.INSTANCE;
		}
		default: {
			PhoneNumberEntryInteractor.onRequestOtpUnknownError(owner, flag);
			return Unit.INSTANCE;
		}
		}
	}
}
