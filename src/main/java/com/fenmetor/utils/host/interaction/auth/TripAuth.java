package com.fenmetor.utils.host.interaction.auth;

/**
 * What an activity of the host application that opens a travel module offers it: the signed-in
 * user's token and details, and a sign-in when a screen needs one. The screens ask for it only
 * when their activity implements it. The user is getTripUser, not getUser: an activity's getUser() is
 * the Android user that it runs as.
 */
public interface TripAuth {
    String getAuthToken();

    TripUser getTripUser();

    void login();
}
