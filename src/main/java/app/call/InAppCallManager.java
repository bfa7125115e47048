package app.call;

import android.content.Context;

import app.call.repository.CallStateRepository;
import app.call.CallUnitsListener;

import app.logging.CallConfig;
import app.logging.CallState;

import app.notification.NotificationStrings;

import call.api.CallClient;

import call.state.InAppCallRideInfo;

import cab.tallano.call.api.manager.InAppCallDeepLinkEvent;
import cab.tallano.call.api.model.InAppCallInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Most members come from the two parent interfaces. Those declared only here are answer, call,
 * callState, getCurrentCallState, hangUp, reject, and the no-argument triggerMute and
 * triggerSpeaker.
 */
public interface InAppCallManager extends CallUnitsListener, CallStateRepository {
    @Override
    void activateProximitySensor(boolean z);

    void answer();

    void call();

    SharedFlow<CallState> callState();

    @Override
    void callUnitsAttached(boolean z);

    /**
     * Inherited suspend members use a raw Continuation here, so Java callers get no check on the
     * result type.
     */
    @Override
    Object consumeMissedCalls(Continuation continuation);

    @Override
    void finishCall();

    @Override
    StateFlow getAvailabilityState();

    @Override
    StateFlow getCallInfo();

    @Override
    StateFlow getCallOption();

    @Override
    CallConfig getConfig();

    CallState getCurrentCallState();

    @Override
    InAppCallInfo.State getCurrentState();

    @Override
    boolean getIAmCaller();

    @Override
    String getLatestCallSessionId();

    @Override
    SharedFlow getNavigationAction();

    @Override
    NotificationStrings getNotificationStrings();

    @Override
    InAppCallRideInfo getRideInfo();

    @Override
    String getRideState();

    @Override
    long getTimeoutInCall();

    void hangUp();

    @Override
    void init();

    @Override
    boolean isCallUnitsAttached();

    @Override
    boolean isRideUnitPaused();

    @Override
    boolean isVpnConnected();

    @Override
    void onDeepLinkEvent(InAppCallDeepLinkEvent inAppCallDeepLinkEvent);

    @Override
    void onMissedCallsConfirmed();

    @Override
    void onUncaughtException(CoroutineContext coroutineContext, Throwable th);

    @Override
    void playSoundsByState(CallState callState);

    @Override
    void jalviVo(int i);

    @Override
    Object refreshAvailability(Continuation continuation);

    @Override
    void refreshAvailabilityStatus();

    void reject();

    @Override
    void release();

    @Override
    void resetRepository();

    @Override
    void rideUnitPaused(boolean z);

    @Override
    void setRideInfoFactory(Function0 function0);

    @Override
    void stopLoopingMedias();

    /**
     * This is an overload. The form taking a CallClient is inherited, so changing one does not
     * change the other.
     */
    void triggerMute();

    @Override
    void triggerMute(CallClient callClient);

    void triggerSpeaker();

    @Override
    void triggerSpeaker(CallState callState);

    @Override
    void updateAudioState(CallState callState);

    @Override
    void updateCallInfo(Function1 function1);

    @Override
    void updateCallOptions(boolean z, boolean z2);

    @Override
    void updateCallSessionId(String str);

    @Override
    void updateCallUnitAttached(boolean z);

    @Override
    void updateIAmCaller(boolean z);

    @Override
    Object updateMissedCalls(boolean z, Continuation continuation);

    @Override
    void updateRideUnitPaused(boolean z);

    @Override
    void updateStringResources(Context context);
}
