/*
 * OAuth refresh-token request body. The caller passes the refresh token to the constructor and
 * sets the client id and secret through setters. The grant type and referrer start with fixed
 * values that setters can replace.
 */
package cab.tallano.core.data.model.requests.oauth;

import base.BaseOAuthRequest;

import com.google.gson.annotations.SerializedName;

public class OAuthRefreshTokenBody extends BaseOAuthRequest {

    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("client_id")
    private String setClientId;
    @SerializedName("client_secret")
    private String setClientSecret;
    /**
     * Defaults to refresh_token, so a body built from a token alone already names its grant type.
     */
    @SerializedName("grant_type")
    private String setGrantType = "refresh_token";
    /**
     * Defaults to android; this class declares no getter for it or for the grant type.
     */
    @SerializedName("referrer")
    private String setReferrer = "android";

    public OAuthRefreshTokenBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The accessors keep the set prefix of the field names, which gives getSetClientId and
     * setSetClientId; the JSON keys come from the annotations.
     */
    public String getSetClientId() {
        return setClientId;
    }

    public String getSetClientSecret() {
        return setClientSecret;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSetClientId(String setClientId) {
        this.setClientId = setClientId;
    }

    public void setSetClientSecret(String setClientSecret) {
        this.setClientSecret = setClientSecret;
    }

    public void setSetGrantType(String setGrantType) {
        this.setGrantType = setGrantType;
    }

    public void setSetReferrer(String setReferrer) {
        this.setReferrer = setReferrer;
    }
}
