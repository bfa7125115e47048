/*
 * Lazy supplier of LocationBuffer settings. It reads the owner's zenlaFenConfig each time invoke
 * runs, so changes to the config are seen on the next call.
 */
package location;

import kotlin.time.DurationUnit;

import kotlin.time.Duration;
import kotlin.time.DurationKt;

import kotlin.jvm.functions.Function0;

public final class QueueConfigSupplier implements Function0 {

    public final int kind;
    public final LocationBuffer owner;

    public QueueConfigSupplier(LocationBuffer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LocationBuffer owner = this.owner;
        // Kind 0 supplies the buffer size, any other kind the timeout threshold in seconds
        switch (this.kind) {
            case 0:
                return owner.zenlaFenConfig.getBufferSize();
            default:
                {
                    Duration.Companion companion = Duration.Companion;
                    // A threshold of 30 becomes a Duration of 30 seconds. It is boxed because
                    // Function0 must return an Object.
                    return Duration.box_impl(DurationKt.toDuration(owner.zenlaFenConfig.getTimeoutThreshold(), DurationUnit.SECONDS));
                }
        }
    }
}
