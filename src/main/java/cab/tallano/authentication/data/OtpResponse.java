package cab.tallano.authentication.data;

import com.google.gson.annotations.SerializedName;

import app.error.model.BaseResponse;

/**
 * The older sign-up's answer to a verified code: the user's details and whether the code signed a
 * new user up ({@link AuthTypes#SIGN_UP}) or an existing one in.
 */
public class OtpResponse extends BaseResponse {

    @SerializedName("login_type")
    private String loginType;

    @SerializedName("user_info")
    private UserInfoReceiver userInfoReceiver;

    public String getLoginType() {
        return loginType;
    }

    public UserInfoReceiver getUserInfoReceiver() {
        return userInfoReceiver;
    }
}
