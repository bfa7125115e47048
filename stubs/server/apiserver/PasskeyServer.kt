// Stand-in for the passkey (WebAuthn) sign-in side of the app's API server, part of the replacement API
// server. The passengers' passkeys are kept by cellphone (the credential id and its P-256 public key;
// addPasskey is the server's own registration). The sign-in's options (POST .../webauthn/login/init/) give
// a known cellphone's passkeys and a fresh challenge; the assertion (POST .../webauthn/login/verify/) signs
// the passenger in when it names one of their passkeys, its client data answers that challenge for a
// sign-in, and its signature over the authenticator data and the client data's hash verifies with the key.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.util.Base64

class PasskeyServer(private val passengers: ConfigServer) {

    /** The relying party's id, as the app's FIDO2 client is asked to sign for it. */
    val rpId = "passenger.example"

    private class Passkey(val credentialId: String, val publicKey: PublicKey)

    private val passkeys = mutableMapOf<String, MutableList<Passkey>>()

    /** The challenge last given to each cellphone, used up by its sign-in. */
    private val challenges = mutableMapOf<String, String>()

    /** The passenger with [cellphone] has the passkey [credentialId] with [publicKey] (an EC P-256 key). */
    fun addPasskey(cellphone: String, credentialId: String, publicKey: PublicKey) = synchronized(passkeys) {
        passkeys.getOrPut(cellphone) { mutableListOf() } += Passkey(credentialId, publicKey)
    }

    /** The challenge last given to [cellphone] and not yet used (what the phone's authenticator is asked to sign). */
    fun challengeFor(cellphone: String): String? = synchronized(challenges) { challenges[cellphone] }

    fun route(method: String, path: String, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (method != "POST") return false
        when (path.removeSuffix("/")) {
            "/api-passenger-oauth/passengers/webauthn/login/init" -> loginInit(JsonParser.parseString(body()).asJsonObject, reply)
            "/api-passenger-oauth/passengers/webauthn/login/verify" -> loginVerify(JsonParser.parseString(body()).asJsonObject, reply)
            else -> return false
        }
        return true
    }

    private fun loginInit(request: JsonObject, reply: (Int, JsonElement) -> Unit) {
        val cellphone = request["cellphone"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val keys = synchronized(passkeys) { passkeys[cellphone].orEmpty().toList() }
        if (keys.isEmpty() || passengers.tokenFor(cellphone) == null) {
            reply(404, error(404, "No passkey for this cellphone"))
            return
        }
        val challenge = encode(ByteArray(32).also { SecureRandom().nextBytes(it) })
        synchronized(challenges) { challenges[cellphone] = challenge }
        reply(200, success(JsonObject().apply {
            add("publicKey", JsonObject().apply {
                addProperty("rpId", rpId)
                addProperty("challenge", challenge)
                addProperty("userVerification", "required")
                add("allowCredentials", JsonArray().apply {
                    keys.forEach { key -> add(JsonObject().apply { addProperty("type", "public-key"); addProperty("id", key.credentialId) }) }
                })
                addProperty("timeout", 60)
                add("extensions", JsonObject())
            })
        }))
    }

    private fun loginVerify(request: JsonObject, reply: (Int, JsonElement) -> Unit) {
        val credentialId = request["fido_credential_id"]?.takeIf { it.isJsonPrimitive }?.asString
        val (cellphone, passkey) = synchronized(passkeys) {
            passkeys.entries.firstNotNullOfOrNull { (phone, keys) -> keys.firstOrNull { it.credentialId == credentialId }?.let { phone to it } }
        } ?: run {
            reply(401, error(401, "Unknown passkey"))
            return
        }
        val response = request["response"]?.takeIf { it.isJsonObject }?.asJsonObject
        val verified = runCatching {
            val clientData = decode(response!!["clientDataJSON"].asString)
            val authenticatorData = decode(response["authenticatorData"].asString)
            val clientDataJson = JsonParser.parseString(String(clientData)).asJsonObject
            val challenge = synchronized(challenges) { challenges.remove(cellphone) }
            clientDataJson["type"].asString == "webauthn.get" && challenge != null && clientDataJson["challenge"].asString == challenge &&
                Signature.getInstance("SHA256withECDSA").run {
                    initVerify(passkey.publicKey)
                    update(authenticatorData + MessageDigest.getInstance("SHA-256").digest(clientData))
                    verify(decode(response["signature"].asString))
                }
        }.getOrDefault(false)
        val token = passengers.tokenFor(cellphone)
        if (!verified || token == null) {
            reply(401, error(401, "The passkey's assertion is not valid"))
            return
        }
        reply(200, JsonObject().apply {
            addProperty("access_token", token)
            addProperty("token_type", "Bearer")
            addProperty("expires_in", 3600)
            addProperty("refresh_token", "refresh-$token")
            addProperty("login_status", 1)
            addProperty("is_new_user", false)
        })
    }

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun decode(text: String) = Base64.getUrlDecoder().decode(text)
}
