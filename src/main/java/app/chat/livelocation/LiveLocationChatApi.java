package app.chat.livelocation;

import app.location.LocationPermissionView;

import cab.tallano.chat.api.model.LiveLocationSnackBarState;

import vz.z_2;

/**
 * The three query methods return z_2 wrappers rather than plain values.
 */
public interface LiveLocationChatApi {
    void init(LocationPermissionView locationPermissionView);

    z_2<Boolean> showQuickChat();

    void stopLiveLocation();

    z_2<Boolean> hasUnread();

    z_2<LiveLocationSnackBarState> liveLocationSnackBarState();

    void release();
}
