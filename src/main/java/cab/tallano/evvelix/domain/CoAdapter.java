/*
 * Declares the continuation-passing form of EvveLixAdapter for sending a message, acknowledging
 * messages and fetching a chat's messages. Each method takes a d_2 typed on a q_2 of its result as
 * $completion and returns Object.
 */
package cab.tallano.evvelix.domain;

import app.common.kotlin.q_2;

import cab.tallano.evvelix.domain.models.EvveLixMessage;
import cab.tallano.evvelix.domain.models.res.EvveLixAcknowledgeResponse;
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState;
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse;

import continuation.d_2;

import java.util.List;

public interface CoAdapter extends EvveLixAdapter {
    Object sendMessage_0E7RQCE(
            String chatId,
            EvveLixMessage message,
            d_2<? super q_2<? extends EvveLixResponseState<EvveLixSendResponse>>> $completion
    );

    /**
     * Local and remote ids arrive as two separate lists, and the result is not wrapped in
     * EvveLixResponseState, unlike sendMessage.
     */
    Object acknowledge_BWLJW6A(
            String chatId,
            List<Long> localIds,
            List<Long> remoteIds,
            d_2<? super q_2<EvveLixAcknowledgeResponse>> $completion
    );

    Object getMessages_gIAlu_s(
            String chatId,
            d_2<? super q_2<? extends List<? extends EvveLixMessage>>> $completion
    );
}
