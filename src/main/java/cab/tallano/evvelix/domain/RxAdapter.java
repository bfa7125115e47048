package cab.tallano.evvelix.domain;

import cab.tallano.evvelix.domain.models.EvveLixMessage;
import cab.tallano.evvelix.domain.models.res.EvveLixAcknowledgeResponse;
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState;
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse;

import continuation.d_2;

import java.util.List;

import io.reactivex.Single;

/**
 * sendMessage and getMessages return Single directly, while acknowledge goes through $completion.
 */
public interface RxAdapter extends EvveLixAdapter {
    Single<EvveLixResponseState<EvveLixSendResponse>> sendMessage(
            String chatId,
            EvveLixMessage message
    );

    /**
     * Unlike the other two methods, the Single here is delivered through $completion, and the
     * declared return is Object.
     */
    Object acknowledge(
            String chatId,
            List<Long> localIds,
            List<Long> remoteIds,
            d_2<? super Single<EvveLixAcknowledgeResponse>> $completion
    );

    Single<List<EvveLixMessage>> getMessages(String chatId);
}
