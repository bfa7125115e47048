package cab.tallano.evvelix.domain;

import cab.tallano.evvelix.domain.models.EvveLixMessage;
import cab.tallano.evvelix.domain.models.res.EvveLixAcknowledgeResponse;
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState;
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse;

import continuation.d_2;

import java.util.List;

import vz.I_2;

/**
 * sendMessage and getMessages return I_2 directly, while acknowledge goes through $completion.
 */
public interface RxAdapter extends EvveLixAdapter {
    I_2<EvveLixResponseState<EvveLixSendResponse>> sendMessage(
            String chatId,
            EvveLixMessage message
    );

    /**
     * Unlike the other two methods, the I_2 here is delivered through $completion, and the
     * declared return is Object.
     */
    Object acknowledge(
            String chatId,
            List<Long> localIds,
            List<Long> remoteIds,
            d_2<? super I_2<EvveLixAcknowledgeResponse>> $completion
    );

    I_2<List<EvveLixMessage>> getMessages(String chatId);
}
