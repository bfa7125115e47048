// Stand-in for the realtime server (the MQTT broker that the app's realtime engine connects to), which
// can't be had here: a small MQTT 3.1.1 broker on this machine. It accepts connections, subscriptions
// (exact topics, delivered at QoS 0) and publications, forwards each publication to the subscribers of
// its topic and keeps what the clients published. What the drivers' side sends is publish(), which
// tests call.
package apiserver

import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class MqttBroker private constructor(private val serverSocket: ServerSocket) {

    /** The address the app's MQTT client connects to, such as `tcp://127.0.0.1:1883`. */
    val address: String get() = "tcp://127.0.0.1:${serverSocket.localPort}"

    /** What the clients published: topic and message, in order. */
    val published: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    private class Client(val socket: Socket, val topics: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet())

    private val clients = CopyOnWriteArrayList<Client>()

    /** The drivers' side: [message] to everyone subscribed to [topic]. */
    fun publish(topic: String, message: String) {
        val packet = packet(0x30, string(topic) + message.toByteArray())
        clients.filter { topic in it.topics }.forEach { send(it, packet) }
    }

    /** Passwords (the passengers' tokens) the broker refuses, as expired ones. */
    var refusedPasswords: Set<String> = emptySet()

    /** Whether a client has subscribed [topic]. */
    fun isSubscribed(topic: String) = clients.any { topic in it.topics }

    fun stop() {
        serverSocket.close()
        clients.forEach { it.socket.close() }
    }

    private fun accept() {
        while (!serverSocket.isClosed) {
            val socket = try {
                serverSocket.accept()
            } catch (e: IOException) {
                return
            }
            val client = Client(socket)
            clients += client
            thread(isDaemon = true) { serve(client) }
        }
    }

    private fun serve(client: Client) {
        val input = DataInputStream(client.socket.getInputStream())
        try {
            while (true) {
                val header = input.readUnsignedByte()
                val body = ByteArray(remainingLength(input)).also { input.readFully(it) }
                if (!handle(client, header, body)) break
            }
        } catch (e: IOException) {
            // the client went away
        } finally {
            clients -= client
            client.socket.close()
        }
    }

    /** Answers one packet; false when the client disconnects. */
    private fun handle(client: Client, header: Int, body: ByteArray): Boolean {
        when (header shr 4) {
            CONNECT -> {
                val refused = connectPassword(body) in refusedPasswords
                send(client, byteArrayOf(0x20, 2, 0, if (refused) 4 else 0))
                if (refused) return false
            }
            PUBLISH -> {
                val qos = (header shr 1) and 3
                val topicLength = u16(body, 0)
                val topic = String(body, 2, topicLength)
                var offset = 2 + topicLength
                if (qos > 0) {
                    send(client, byteArrayOf(0x40, 2, body[offset], body[offset + 1]))
                    offset += 2
                }
                val message = String(body, offset, body.size - offset)
                published += topic to message
                publish(topic, message)
            }
            SUBSCRIBE -> {
                var offset = 2
                var granted = ByteArray(0)
                while (offset < body.size) {
                    val length = u16(body, offset)
                    client.topics += String(body, offset + 2, length)
                    offset += 2 + length + 1
                    granted += 0
                }
                send(client, packet(0x90, body.copyOfRange(0, 2) + granted))
            }
            UNSUBSCRIBE -> {
                var offset = 2
                while (offset < body.size) {
                    val length = u16(body, offset)
                    client.topics -= String(body, offset + 2, length)
                    offset += 2 + length
                }
                send(client, byteArrayOf(0xB0.toByte(), 2, body[0], body[1]))
            }
            PINGREQ -> send(client, byteArrayOf(0xD0.toByte(), 0))
            DISCONNECT -> return false
        }
        return true
    }

    /** The password of a CONNECT packet, if it has one. */
    private fun connectPassword(body: ByteArray): String? {
        var offset = 2 + u16(body, 0) + 1
        val flags = body[offset].toInt() and 0xFF
        offset += 3
        fun next(): String = String(body, offset + 2, u16(body, offset)).also { offset += 2 + u16(body, offset) }
        next()
        if (flags and 0x04 != 0) { next(); next() }
        if (flags and 0x80 != 0) next()
        return if (flags and 0x40 != 0) next() else null
    }

    private fun send(client: Client, packet: ByteArray) {
        synchronized(client) {
            try {
                val out: OutputStream = client.socket.getOutputStream()
                out.write(packet)
                out.flush()
            } catch (e: IOException) {
                client.socket.close()
            }
        }
    }

    private fun remainingLength(input: DataInputStream): Int {
        var value = 0
        var multiplier = 1
        do {
            val byte = input.read().takeIf { it >= 0 } ?: throw EOFException()
            value += (byte and 127) * multiplier
            multiplier *= 128
        } while (byte and 128 != 0)
        return value
    }

    private fun packet(header: Int, body: ByteArray): ByteArray {
        var length = body.size
        var encoded = ByteArray(0)
        do {
            var byte = length % 128
            length /= 128
            if (length > 0) byte = byte or 128
            encoded += byte.toByte()
        } while (length > 0)
        return byteArrayOf(header.toByte()) + encoded + body
    }

    private fun string(value: String): ByteArray {
        val bytes = value.toByteArray()
        return byteArrayOf((bytes.size shr 8).toByte(), bytes.size.toByte()) + bytes
    }

    private fun u16(bytes: ByteArray, offset: Int) =
        ((bytes[offset].toInt() and 0xFF) shl 8) or (bytes[offset + 1].toInt() and 0xFF)

    companion object {
        private const val CONNECT = 1
        private const val PUBLISH = 3
        private const val SUBSCRIBE = 8
        private const val UNSUBSCRIBE = 10
        private const val PINGREQ = 12
        private const val DISCONNECT = 14

        /** Starts a broker on [port] of this machine (0: any free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): MqttBroker {
            val broker = MqttBroker(ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")))
            thread(isDaemon = true) { broker.accept() }
            return broker
        }
    }
}
