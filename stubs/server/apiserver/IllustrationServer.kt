package apiserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Stand-in for the illustration store, part of the replacement API server: the address the config gives as
 * illusBaseUrl ([baseUrl]), under which the app asks for each illustration by its key and format
 * (GET illustrations/KEY.FORMAT). The store's art can't be had here, so a key's illustration is a placeholder
 * of one colour, its hue taken from the key, drawn as a PNG whatever format the name gives (the app's image
 * decoder tells the format from the picture's bytes).
 */
class IllustrationServer(private val address: () -> String) {
    val baseUrl: String get() = "${address()}illustrations/"

    /** The illustration named KEY.FORMAT, or null for a name without a key. */
    fun picture(name: String): ByteArray? {
        val key = name.substringBeforeLast('.').takeIf { it.isNotBlank() } ?: return null
        val picture = BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = Color.getHSBColor(Math.floorMod(key.hashCode(), 360) / 360f, 0.5f, 0.9f); fillRect(0, 0, 160, 120) }
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }
}
