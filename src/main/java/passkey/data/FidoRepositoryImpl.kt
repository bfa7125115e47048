/*
 * Turns server-issued passkey registration and sign-in options into FIDO2 requests and returns the
 * PendingIntent that the Play Services FIDO2 client builds for each. Both methods base64-decode
 * the challenge and IDs with Base64Utils, copy the timeout and relying-party fields across, and
 * then suspend on the client's Task. Any exception, whether raised while building the options or
 * while awaiting, is caught and turned into a null result, so callers must treat null as failure.
 * Neither method keeps state between calls, so they can be called in any order.
 */
package passkey.data

import android.app.PendingIntent
import cab.tallano.passenger.passkey.impl.data.model.ResidentKeyEnum
import cab.tallano.passenger.passkey.impl.utils.Base64Utils
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import passkey.model.LoginInitResponse
import passkey.model.RegisterInitResponse
import java.util.Locale
import javax.inject.Inject

/**
 * The injected Fido2ApiClient is the only dependency, and each request goes straight to it with no
 * caching.
 */
internal class FidoRepositoryImpl @Inject constructor(
    private val fido2ApiClient: Fido2ApiClient
) : FidoRepository {

    override suspend fun registerRequest(
        name: String,
        response: RegisterInitResponse
    ): PendingIntent? {
        return try {
            // The user handle is base64-decoded to raw bytes, and the same name fills both name
            // and displayName. The FIDO2 library takes no null icon: an empty one stands for none.
            val user: PublicKeyCredentialUserEntity = PublicKeyCredentialUserEntity(
                /* id = */ Base64Utils.decodeBase64(response.publicKey.user.id),
                /* name = */ name,
                /* icon = */ "",
                /* displayName = */ name
            )

            val rp = PublicKeyCredentialRpEntity(
                /* id = */ response.publicKey.rp.id,
                /* name = */ response.publicKey.rp.name,
                /* icon = */ null
            )

            val challenge: ByteArray = Base64Utils.decodeBase64(response.publicKey.challenge)

            // The server's string is matched against the ResidentKeyEnum values. A missing match,
            // such as an unknown or misspelled value, falls back to DISCOURAGED rather than
            // failing.
            val residentKeyRequirement = when (response.publicKey.authenticatorSelection.residentKey) {
                ResidentKeyEnum.RESIDENT_KEY_REQUIRED.value -> ResidentKeyRequirement.RESIDENT_KEY_REQUIRED
                ResidentKeyEnum.RESIDENT_KEY_DISCOURAGED.value -> ResidentKeyRequirement.RESIDENT_KEY_DISCOURAGED
                ResidentKeyEnum.RESIDENT_KEY_PREFERRED.value -> ResidentKeyRequirement.RESIDENT_KEY_PREFERRED
                else -> ResidentKeyRequirement.RESIDENT_KEY_DISCOURAGED
            }

            // The attachment string is upper-cased before enum lookup, so "platform" becomes
            // PLATFORM. A name with no matching Attachment constant throws
            // IllegalArgumentException, and the request then returns null.
            val authenticatorSelection = AuthenticatorSelectionCriteria.Builder()
                .setAttachment(
                    Attachment.valueOf(
                        response.publicKey.authenticatorSelection.authenticatorAttachment.uppercase(
                            Locale.getDefault()
                        )
                    )
                )
                .setRequireResidentKey(response.publicKey.authenticatorSelection.requireResidentKey)
                .setResidentKeyRequirement(residentKeyRequirement)
                .build()

            // The timeout is handed to setTimeoutSeconds unchanged, so the server value must
            // already be in seconds.
            val timeout: Double = response.publicKey.timeout

            val pubKeyCredParams: MutableList<PublicKeyCredentialParameters> = mutableListOf()

            // Each algorithm entry from the server keeps its order, and that order is passed on as
            // the list of acceptable key types.
            response.publicKey.pubKeyCredParams.forEach {
                pubKeyCredParams.add(
                    PublicKeyCredentialParameters(
                        it.type, it.alg
                    )
                )
            }

            val publicKeyCredentialCreationOptions: PublicKeyCredentialCreationOptions = PublicKeyCredentialCreationOptions.Builder()
                .setUser(user)
                .setRp(rp)
                .setChallenge(challenge)
                .setAuthenticatorSelection(authenticatorSelection)
                .setTimeoutSeconds(timeout)
                .setParameters(pubKeyCredParams)
                .setAttestationConveyancePreference(AttestationConveyancePreference.NONE)
                .build()

            // This suspends until the Task completes. A failed Task rethrows its exception here,
            // and the catch below turns it into null.
            fido2ApiClient.getRegisterPendingIntent(publicKeyCredentialCreationOptions).await()
        } catch (e: Exception) {
            // The error is only printed, so callers get null with no cause attached.
            e.printStackTrace()
            println(Unit)
            null
        }
    }

    override suspend fun signInRequest(response: LoginInitResponse): PendingIntent? {
        return try {
            val challenge: ByteArray = Base64Utils.decodeBase64(response.publicKey.challenge)
            val timeout: Double = response.publicKey.timeout
            val rpId = response.publicKey.rpId
            val allowList: MutableList<PublicKeyCredentialDescriptor> = mutableListOf()

            // Each allowed credential's id is base64-decoded to raw bytes. An empty
            // allowCredentials list produces an empty allow list.
            response.publicKey.allowCredentials.forEach {
                val transports: MutableList<Transport> = mutableListOf()
                // Missing transports give an empty list. Each name is matched against the WebAuthn
                // transport strings, and an unknown one makes the whole request return null.
                it.transports?.forEach { transportItem ->
                    transports.add(Transport.fromString(transportItem))
                }

                allowList.add(
                    PublicKeyCredentialDescriptor(
                        it.type, Base64Utils.decodeBase64(it.id), transports
                    )
                )
            }

            val requestOptions = PublicKeyCredentialRequestOptions.Builder()
                .setChallenge(challenge)
                .setTimeoutSeconds(timeout)
                .setRpId(rpId)
                .setAllowList(allowList)
                .build()

            // The sign-in Task is awaited just as in registration. A failure surfaces as an
            // exception that the catch below turns into null.
            val task: Task<PendingIntent> = fido2ApiClient.getSignPendingIntent(requestOptions)

            task.await()
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }
    }
}
