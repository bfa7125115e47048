/*
 * Suspend block that writes a CredentialDataProtoPreference to an output stream as JSON;
 * CredentialDataSerializer.writeTo runs it on the IO dispatcher. invoke clones the block through
 * create with the same preference and stream, then runs invokeSuspend, which encodes the object
 * with the shared JsonConfig serializer, turns the text into UTF-8 bytes and writes them in one
 * call. The block never suspends, so it completes in a single pass.
 */
package app.credential;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cab.tallano.passenger.passkey.impl.data.preferences.CredentialDataProtoPreferenceSerializer$writeTo$2", f = "CredentialDataProtoPreferenceSerializer.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CredentialDataSerializer$writeTo$2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OutputStream outputStream;
    public final CredentialDataProtoPreference preference;

    public CredentialDataSerializer$writeTo$2(CredentialDataProtoPreference preference, OutputStream outputStream, Continuation continuation) {
        super(2, continuation);
        this.outputStream = outputStream;
        this.preference = preference;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; the copy only needs the captured preference and stream
        // plus the new completion.
        return (Continuation<Unit>) (Continuation) new CredentialDataSerializer$writeTo$2(preference, outputStream, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows the failure if the coroutine was resumed with one, before anything is
            // written.
            ResultKt.throwOnFailure(result);
            byte[] bytes = StringsKt.encodeToByteArray(JsonConfig.getJson().encodeToString(CredentialDataProtoPreference.Companion.serializer(), preference));
            outputStream.write(bytes);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CredentialDataSerializer$writeTo$2) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions (such as IOException from the write) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
