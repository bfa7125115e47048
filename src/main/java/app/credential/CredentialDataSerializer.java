/*
 * DataStore serializer that stores a CredentialDataProtoPreference as UTF-8 JSON text. readFrom
 * reads the whole stream and decodes it with the shared JsonConfig instance, while writeTo hands
 * encoding and writing to CredentialDataSerializer$writeTo$2 on the IO dispatcher. Malformed
 * content is reported as a CorruptionException, the type DataStore expects when stored data cannot
 * be read.
 */
package app.credential;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.SerializationException;

public final class CredentialDataSerializer implements Serializer<CredentialDataProtoPreference> {
    /**
     * Created once per serializer and returned by every getDefaultValue call, so all callers share
     * the same default object.
     */
    public final CredentialDataProtoPreference defaultValue = new CredentialDataProtoPreference();

    @Override
    public CredentialDataProtoPreference getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation<? super CredentialDataProtoPreference> continuation) {
        // Runs on the caller's thread and reads all bytes into memory before decoding.
        try {
            return JsonConfig.getJson().decodeFromString(CredentialDataProtoPreference.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream)));
        } catch (SerializationException e) {
            throw CredentialDataSerializer.<RuntimeException>sneakyThrow(new CorruptionException("Cannot read preferences.", e));
        }
    }

    // Throws the checked CorruptionException from readFrom, which Kotlin's interface declares none for.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public Object writeTo(CredentialDataProtoPreference credentialDataProtoPreference, OutputStream outputStream, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new CredentialDataSerializer$writeTo$2(credentialDataProtoPreference, outputStream, null), continuation);
        // If withContext suspended, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the write has finished and Unit is returned.
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }
}
