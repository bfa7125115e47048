package app.chat.livelocation;

import app.location.LocationPermissionView;

import cab.tallano.chat.api.model.LiveLocationSnackBarState;

import io.reactivex.Observable;

/**
 * The three query methods return Observable wrappers rather than plain values.
 */
public interface LiveLocationChatApi {
    void init(LocationPermissionView locationPermissionView);

    Observable<Boolean> showQuickChat();

    void stopLiveLocation();

    Observable<Boolean> hasUnread();

    Observable<LiveLocationSnackBarState> liveLocationSnackBarState();

    void release();
}
