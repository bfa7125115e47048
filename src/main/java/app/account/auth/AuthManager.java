package app.account.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AuthManager {
	void invalidateAuthToken(String str);

	void invalidateSignupAuthToken(String str);

	boolean isTempUserAuthorized();

	boolean isUserAuthorized();

	void setExpireAt(String str);

	void setRefreshToken(String str);

	/**
	 * Results come back as an untyped Object, so callers must know the concrete type to use them.
	 */
	Object createAccount_BWLJW6A(String str, String str2, String str3, String str4);

	Object createTempAccount_BWLJW6A(String str, String str2, String str3, String str4);

	String getAuthToken();

	String getRefreshToken();

	boolean isTokenExpired();

	/**
	 * The callback receives the removal's Boolean outcome.
	 */
	void removeAccount(Function1<? super Boolean, Unit> function1);
}
