/*
 * A one-argument callback bound to a ChatImpl, whose behaviour is chosen by the id given at
 * construction; it always returns Unit.
 */
package app.chat;

import kotlin.Unit;

public final class ChatUnitCallback
implements kotlin.jvm.functions.Function1 {
    public final int callbackId;
    public final ChatImpl chatUnit;

    public ChatUnitCallback(ChatImpl chatImpl, int callbackId) {
        this.callbackId = callbackId;
        this.chatUnit = chatImpl;
    }

    // 0 forwards an HTTP error code; otherwise a true value stops live location
    @Override
    public final Object invoke(Object object) {
        switch (this.callbackId) {
            default: {
                // For any id but 0 the argument must be a non-null Boolean; false leaves live
                // location running.
                boolean shouldStopLiveLocation = (Boolean)object;
                if (shouldStopLiveLocation) {
                    this.chatUnit.stopLiveLocation();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // For id 0 the argument must be an Integer, which is pushed unchanged to ChatImpl's
        // HTTP-error subject so its subscribers receive the code.
        Integer errorCode = (Integer)object;
        this.chatUnit.sendHttpErrorsSubject.onNext(errorCode);
        return Unit.INSTANCE;
    }
}
