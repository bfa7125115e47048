package illustration

import java.io.File

/**
 * Where an illustration is shown from: a file the device keeps, or its address.
 */
sealed class IllustrationResource {
    data class FileIllustration(val file: File) : IllustrationResource()

    data class UrlIllustration(val imageUrl: String) : IllustrationResource()
}
