/*
 * Turns a FIDO2 assertion credential into a LoginVerifyRequest and sends it with loginVerify.
 * Success and the server, unknown and connection errors each go to a LoginVerifyCallback with its
 * own integer. The binary assertion fields are Base64-encoded and sent alongside the client id and
 * secret from NetworkHeaders.
 */
package login

import app.network2.NetworkHeaders
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import encoding.toBase64
import passkey.model.AssertionResponse
import passkey.model.LoginVerifyRequest
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

internal class RequestLoginVerifyCoroutine(
    private val credential: PublicKeyCredential,
    private val interactor: LoginByPasskeyInteractor,
) {

    suspend operator fun invoke() {
        // The credential must carry an assertion response; any other response type makes this cast
        // throw ClassCastException.
        val assertionResponse = credential.response as AuthenticatorAssertionResponse
        val clientDataJSON = assertionResponse.clientDataJSON.toBase64()
        val authenticatorData = assertionResponse.authenticatorData.toBase64()
        val sigBytes = assertionResponse.signature.toBase64()
        // userHandle may be absent, and then the assertion carries null for it.
        val userHandleBytes = assertionResponse.userHandle?.toBase64()

        val assertion = AssertionResponse(
            clientDataJSON,
            authenticatorData,
            sigBytes,
            userHandleBytes
        )

        LoginVerifyRequest(
            clientID = NetworkHeaders.getClientId(),
            clientSecret = NetworkHeaders.getClientSecret(),
            fidoCredentialID = credential.id!!,
            id = credential.rawId!!.toBase64(),
            type = credential.type,
            assertionResponse = assertion
        ).let { body ->
            interactor.loginDataLayer.loginVerify(body)
                .then(LoginVerifyCallback(interactor, 4))
                .catchServerError(LoginVerifyCallback(interactor, 5))
                .catchUnknownError(LoginVerifyCallback(interactor, 6))
                .catchConnectionError(LoginVerifyCallback(interactor, 7))
        }
    }
}
