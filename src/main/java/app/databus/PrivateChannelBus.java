package app.databus;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Message channels between units. A channel is reached through the id that its key maps to, so
 * only code that holds the key (a constant of the unit that owns the channel) emits to it or
 * listens to it. Messages are not replayed: one emitted before a listener subscribes is lost.
 */
public final class PrivateChannelBus {
    public static final Companion Companion = new Companion();
    public static final PrivateChannelBus instance = new PrivateChannelBus();

    private final Map<String, String> channelIds = new HashMap<>();
    private final Map<String, PublishSubject<Object>> channels = new HashMap<>();

    private PrivateChannelBus() {
    }

    public static PrivateChannelBus getInstance() {
        return instance;
    }

    /**
     * The same key always gives the same id in this process.
     */
    public synchronized String getPrivateChannelId(String key) {
        String channelId = channelIds.get(key);
        if (channelId == null) {
            channelId = UUID.randomUUID().toString();
            channelIds.put(key, channelId);
        }
        return channelId;
    }

    public void emitToPrivateChannel(String channelId, Object message) {
        channel(channelId).onNext(message);
    }

    /**
     * The consumer takes each message of the channel as it is emitted; a listener's error is
     * printed and ends its subscription.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Disposable subscribeToPrivateChannel(String channelId, Consumer consumer) {
        return channel(channelId).subscribe(consumer, Throwable::printStackTrace);
    }

    private synchronized PublishSubject<Object> channel(String channelId) {
        PublishSubject<Object> subject = channels.get(channelId);
        if (subject == null) {
            subject = PublishSubject.create();
            channels.put(channelId, subject);
        }
        return subject;
    }

    public static final class Companion {
        private Companion() {
        }

        public PrivateChannelBus getInstance() {
            return instance;
        }
    }
}
