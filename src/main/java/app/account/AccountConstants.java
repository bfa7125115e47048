/*
 * Holds fixed string names and keys for accounts, auth tokens and argument extras, plus one
 * mutable static slot for an authenticator activity class. Every member except that slot is a
 * compile-time constant. The single INSTANCE exposes a getter and setter that read and write the
 * same static field, so a class set through INSTANCE is seen by every reader.
 */
package app.account;

public final class AccountConstants {
  public static final AccountConstants INSTANCE;

  public static final String MAIN_ACCOUNT_NAME = "MAIN_ACCOUNT";

  public static final String TEMP_ACCOUNT_NAME = "TEMP_ACCOUNT";

  public static final String AUTH_TOKEN_TYPE_FULL_ACCESS = "FULL_ACCESS_TOKEN";

  public static final String AUTH_TOKEN_TYPE_FULL_ACCESS_LABEL = "Full Access to an ACME account";

  public static final String KEY_USER_ID = "KEY_USER_ID";

  public static final String KEY_EXPIRED_AT = "KEY_EXPIRED_AT";

  public static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";

  public static final String ARG_ACCOUNT_NAME = "ANT_NME";

  public static final String ARG_KEY_ERROR_MESSAGE = "E_MG";

  public static final String ARG_PARAM_USER_PASS = "US_PS";

  public static final String ARG_AUTO_LOGIN_EMAIL = "A_L_EM";

  public static final String ARG_AUTO_LOGIN_PASSWORD = "A_L_PS";

  public static final String ARG_IS_ADDING_NEW_ACCOUNT = "IS_ANG_ACNT";

  public static final String ARG_ACCOUNT_TYPE = "AC_YPE";

  public static final String ARG_AUTH_TYPE = "AUH_TYE";

  public static final String TOKEN_TYPE = "TOKEN_TYPE";

  /**
   * Static and non-final, so it stays null until the setter or a direct assignment stores a class.
   */
  public static Class<?> authenticatorActivityClass;

  private AccountConstants() {
  }

  public final Class<?> getStaticAuthenticatorActivityClassName() {
    return authenticatorActivityClass;
  }

  public final void setStaticAuthenticatorActivityClassName(Class<?> newValue) {
    authenticatorActivityClass = newValue;
  }

  static {
    AccountConstants instance = new AccountConstants();
    INSTANCE = instance;
  }
}
