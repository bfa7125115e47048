package apiserver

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
        return onePicture(key, 160, 120, 0.5f)
    }
}
