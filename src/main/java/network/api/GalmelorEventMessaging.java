package network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Holds the user's tokens for the network client: TokenRefreshAuthenticator asks it for the access
 * token and for the call that refreshes it.
 */
public interface GalmelorEventMessaging {
    boolean isAuthenticated();

    String getAccessToken();

    Call<ResponseBody> getRefreshTokenRequest();

    void onTokenRefreshed(String refreshTokenResponse);

    void onRefreshTokenError(int errorCode);
}
