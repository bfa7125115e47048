/*
 * One Function0 type stands in for eleven different no-argument callbacks across the login, OTP,
 * connectivity, stories, payment, ride, chat and profile screens. The kind fixed at construction
 * picks one branch of invoke. That branch casts receiver, firstArg and secondArg to the types it
 * expects, so a mismatched kind and argument set fails with ClassCastException only when invoked,
 * not when built. Every branch returns Unit except kind 7, which returns a TallanoLatLng.
 */
package app.authentication.phonenumberentry;

import android.app.Activity;
import android.location.Location;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.authentication.data.OtpMethod;
import cab.tallano.core.data.model.FormattedAddress;
import cab.tallano.core.data.model.RideInformation;
import cab.tallano.map.latlng.TallanoLatLng;
import cab.tallano.passenger.impl.noInternet.NoInternetView;
import cab.snapp.snapplocationkit.model.NullLocation;

import captcha.CaptchaResult;

import app.chat.gallaro.ChatInteractor;

import app.home.adapter.DispatchTask;

import app.footer.driverassigned.DriverAssignedFooterInteractor;

import dravefen.CydeNixInteractor;
import dravefen.PaymentRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.injection2.NoInternetPresenter;

import payment.method.CreditWalletPaymentMethod;

import profile.ProfileInteractor;

import ride.waiting.RideWaitingInteractor;

import ui.state.LoadState;

import stories.ui.StoriesScreenKt;

import utils.CurrencyFormatter;

import verifyotp.VerifyOtpInteractor;

import r6.WaitingInteractor;

/**
 * Shared deferred call; {@code kind} selects which receiver method runs with the stored arguments.
 */
public final class DeferredAction implements Function0 {
	/**
	 * Values 0 through 9 select explicit branches; any other value falls through to the profile
	 * impairment update.
	 */
	public final int kind;
	public final Object receiver;
	public final Object firstArg;
	public final Object secondArg;

	/**
	 * Needs a BaseInteractor receiver and a String second argument; note its parameter order
	 * first, second, kind differs from the other constructor.
	 */
	public DeferredAction(final BaseInteractor interactor, final Object first, final String second, final int kind) {
		this.kind = kind;
		this.receiver = interactor;
		this.firstArg = first;
		this.secondArg = second;
	}

	@Override
	public final Object invoke() {
		final Object a = firstArg;
		final Object b = secondArg;
		final Object self = receiver;
		switch (kind) {
		// Arguments are used in reverse of their storage order: secondArg is passed first as the
		// String, firstArg second as the CaptchaResult; kinds 1 and 2 do the same.
		case 0: {
			final int __ = PhoneNumberEntryInteractor.UNSET;
			((PhoneNumberEntryInteractor) self).requestOtp((String) b, (CaptchaResult) a);
			return Unit.INSTANCE;
		}
		case 1: {
			final VerifyOtpInteractor.Companion __ = VerifyOtpInteractor.Companion;
			((VerifyOtpInteractor) self).verifyOtp((String) b, (CaptchaResult) a);
			return Unit.INSTANCE;
		}
		case 2: {
			final VerifyOtpInteractor.Companion __ = VerifyOtpInteractor.Companion;
			((VerifyOtpInteractor) self).retryOtp((OtpMethod) b, (CaptchaResult) a);
			return Unit.INSTANCE;
		}
		// Hides the dialog first, then wraps the callback in a DispatchTask of kind 10 and posts
		// it through the view instead of calling it directly.
		case 3: {
			final NoInternetPresenter presenter = (NoInternetPresenter) self;
			presenter.hideDialog();
			final Function0 callback = (Function0) a;
			final DispatchTask task = new DispatchTask(10, callback, presenter);
			((NoInternetView) b).post(task);
			return Unit.INSTANCE;
		}
		// All three slots are Compose state holders here. The flag is cleared, the counter is
		// raised by one (2 becomes 3), and the load state is set to Loading.
		case 4: {
			StoriesScreenKt.setFlag((MutableState) self, false);
			final MutableIntState count = (MutableIntState) b;
			StoriesScreenKt.setCount(count, StoriesScreenKt.getCount(count) + 1);
			final LoadState.LoadingState loading = LoadState.LoadingState.INSTANCE;
			StoriesScreenKt.setLoadState((MutableState) a, loading);
			return Unit.INSTANCE;
		}
		// The analytics event is sent before the null checks, so it fires even when no activity or
		// router is available and no browser is opened.
		case 5: {
			final CydeNixInteractor.Companion __ = CydeNixInteractor.Companion;
			final CydeNixInteractor interactor = (CydeNixInteractor) self;
			interactor.getAnalyticsDelegate().sendCreditWalletPaymentErrorPayDebtClickEvent(
					((CreditWalletPaymentMethod) a).getCreditWalletReceipt().getStatus());
			final Activity activity = interactor.getActivity();
			if (activity == null) {
				return Unit.INSTANCE;
			}
			final PaymentRouter router = interactor.getRouter();
			if (router == null) {
				return Unit.INSTANCE;
			}
			// Opens the String in secondArg through the router and activity.
			CurrencyFormatter.launchBrowserIntent(router, activity, (String) b);
			return Unit.INSTANCE;
		}
		case 6: {
			((DriverAssignedFooterInteractor) self).cancelRide((Integer) a, (String) b);
			return Unit.INSTANCE;
		}
		// Prefers the location manager's current fix. Only when it reports NullLocation does it
		// fall back to the ride origin, and then to the stored Location.
		case 7: {
			final ChatInteractor.Companion __ = ChatInteractor.Companion;
			final Location fallback = ((ChatInteractor) self).getLocationManager().getLocation();
			if (!(fallback instanceof NullLocation)) {
				return new TallanoLatLng(fallback.getLatitude(), fallback.getLongitude());
			}
			final RideInformation info = (RideInformation) b;
			final Location loc = (Location) a;
			FormattedAddress latOrigin;
			double lat;
			// Latitude and longitude are chosen by the same test, so both come from the origin or
			// both from loc; with info null, the result is loc's coordinates.
			if (info != null && (latOrigin = info.getOrigin()) != null) {
				lat = latOrigin.lat;
			} else {
				lat = loc.getLatitude();
			}
			FormattedAddress lngOrigin;
			double lng;
			if (info != null && (lngOrigin = info.getOrigin()) != null) {
				lng = lngOrigin.lng;
			} else {
				lng = loc.getLongitude();
			}
			return new TallanoLatLng(lat, lng);
		}
		// Kinds 8 and 9 have the same shape, an Integer then a String forwarded to cancellation
		// helpers, but on different interactor types.
		case 8: {
			WaitingInteractor.subscribeToCancelRideRequest((WaitingInteractor) self, (Integer) a, (String) b);
			return Unit.INSTANCE;
		}
		case 9: {
			RideWaitingInteractor.subscribeToCancelRideRequest((RideWaitingInteractor) self, (Integer) a, (String) b);
			return Unit.INSTANCE;
		}
		// Passes the interactor's current impairment count together with the id list and the
		// result callback.
		default: {
			final ProfileInteractor interactor = (ProfileInteractor) self;
			final int n = interactor.impairments.size();
			final List ids = (List) b;
			final Function1 callback = (Function1) a;
			interactor.requestUpdateImpairment(n, ids, callback);
			return Unit.INSTANCE;
		}
		}
	}

	/**
	 * Accepts any receiver and any second argument, unlike the constructor above. Parameters come
	 * in the order receiver, second, kind, first.
	 */
	public DeferredAction(final Object receiver, final Object second, final int kind, final Object first) {
		this.kind = kind;
		this.receiver = receiver;
		this.secondArg = second;
		this.firstArg = first;
	}
}
