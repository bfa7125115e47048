// Stand-in for the passkey (WebAuthn) sign-in side of the app's API server, part of the replacement API
// server. The passengers' passkeys are kept by cellphone (the credential id and its P-256 public key;
// addPasskey is the server's own registration). The sign-in's options (POST .../webauthn/login/init/) give
// a known cellphone's passkeys and a fresh challenge; the assertion (POST .../webauthn/login/verify/) signs
// the passenger in when it names one of their passkeys, its client data answers that challenge for a
// sign-in, and its signature over the authenticator data and the client data's hash verifies with the key.
// A signed-in passenger registers a passkey: the options (POST .../webauthn/register/init/) give a fresh
// challenge for their cellphone; the attestation (POST .../webauthn/register/verify/) is taken when its client
// data answers that challenge for a creation and its authenticator data, for this relying party, holds the
// credential id sent and its P-256 key, which is kept as the passenger's passkey.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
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

    /** The registration challenge last given to each cellphone, used up by its attestation. */
    private val registrations = mutableMapOf<String, String>()

    /** The passkeys registered for [cellphone], by credential id. */
    fun passkeysOf(cellphone: String): List<String> = synchronized(passkeys) { passkeys[cellphone].orEmpty().map { it.credentialId } }

    /** The registration challenge last given to [cellphone] and not yet used. */
    fun registrationChallengeFor(cellphone: String): String? = synchronized(registrations) { registrations[cellphone] }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (method != "POST") return false
        when (path.removeSuffix("/")) {
            "/api-passenger-oauth/passengers/webauthn/register/init" -> registerInit(token, reply)
            "/api-passenger-oauth/passengers/webauthn/register/verify" -> registerVerify(token, JsonParser.parseString(body()).asJsonObject, reply)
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

    private fun registerInit(token: String?, reply: (Int, JsonElement) -> Unit) {
        val cellphone = token?.let { passengers.cellphoneOf(it) } ?: run {
            reply(401, error(401, "Unauthorized"))
            return
        }
        val challenge = encode(ByteArray(32).also { SecureRandom().nextBytes(it) })
        synchronized(registrations) { registrations[cellphone] = challenge }
        reply(200, success(JsonObject().apply {
            add("publicKey", JsonObject().apply {
                add("rp", JsonObject().apply { addProperty("id", rpId); addProperty("name", "Passenger") })
                add("user", JsonObject().apply {
                    addProperty("id", encode(cellphone.toByteArray()))
                    addProperty("name", cellphone)
                    addProperty("displayName", cellphone)
                })
                addProperty("challenge", challenge)
                add("pubKeyCredParams", JsonArray().apply { add(JsonObject().apply { addProperty("type", "public-key"); addProperty("alg", -7) }) })
                addProperty("timeout", 60)
                add("authenticatorSelection", JsonObject().apply {
                    addProperty("authenticatorAttachment", "platform")
                    addProperty("requireResidentKey", true)
                    addProperty("residentKey", "required")
                    addProperty("userVerification", "required")
                })
            })
        }))
    }

    private fun registerVerify(token: String?, request: JsonObject, reply: (Int, JsonElement) -> Unit) {
        val cellphone = token?.let { passengers.cellphoneOf(it) } ?: run {
            reply(401, error(401, "Unauthorized"))
            return
        }
        val credentialId = request["id"]?.takeIf { it.isJsonPrimitive }?.asString
        val key = runCatching {
            val response = request["response"].asJsonObject
            val clientData = JsonParser.parseString(String(decode(response["clientDataJSON"].asString))).asJsonObject
            val challenge = synchronized(registrations) { registrations.remove(cellphone) }
            require(clientData["type"].asString == "webauthn.create" && challenge != null && clientData["challenge"].asString == challenge)
            // the attestation object is a CBOR map; its authenticator data: the relying party's hash, flags, counter,
            // the authenticator's id, the credential id (with its length) and the credential's COSE key
            @Suppress("UNCHECKED_CAST")
            val authData = (Cbor(decode(response["attestationObject"].asString)).next() as Map<Any?, Any?>)["authData"] as ByteArray
            require(authData.copyOfRange(0, 32).contentEquals(MessageDigest.getInstance("SHA-256").digest(rpId.toByteArray())))
            val idLength = ((authData[53].toInt() and 0xff) shl 8) or (authData[54].toInt() and 0xff)
            require(encode(authData.copyOfRange(55, 55 + idLength)) == credentialId)
            val coseKey = Cbor(authData.copyOfRange(55 + idLength, authData.size)).next() as Map<*, *>
            val params = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }.getParameterSpec(ECParameterSpec::class.java)
            val point = ECPoint(BigInteger(1, coseKey[-2L] as ByteArray), BigInteger(1, coseKey[-3L] as ByteArray))
            KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(point, params))
        }.getOrNull()
        if (key == null || credentialId == null) {
            reply(400, error(400, "The passkey's attestation is not valid"))
            return
        }
        addPasskey(cellphone, credentialId, key)
        reply(200, success(JsonObject()))
    }

    /** Reads CBOR (RFC 8949) items as the attestation uses them: integers, byte and text strings, arrays, maps. */
    private class Cbor(private val bytes: ByteArray) {
        private var at = 0

        private fun length(info: Int): Long = when (info) {
            in 0..23 -> info.toLong()
            else -> (0 until (1 shl (info - 24))).fold(0L) { value, _ -> (value shl 8) or (bytes[at++].toLong() and 0xff) }
        }

        fun next(): Any? {
            val head = bytes[at++].toInt() and 0xff
            val length = length(head and 0x1f)
            return when (head shr 5) {
                0 -> length
                1 -> -1 - length
                2 -> bytes.copyOfRange(at, at + length.toInt()).also { at += length.toInt() }
                3 -> String(bytes, at, length.toInt()).also { at += length.toInt() }
                4 -> List(length.toInt()) { next() }
                5 -> (0 until length).associate { next() to next() }
                else -> throw IllegalStateException("CBOR major type ${head shr 5} is not read here")
            }
        }
    }

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun decode(text: String) = Base64.getUrlDecoder().decode(text)
}
