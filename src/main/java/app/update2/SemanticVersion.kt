/*
 * Parses and orders semantic version strings such as 1.2.3-beta.1. parse splits off the
 * pre-release at the first hyphen and needs exactly three integer core parts. parseOrNull wraps
 * parse and returns null for empty input or on failure. compareTo orders by major, minor and
 * patch, then puts a release above any pre-release of the same core.
 */
package app.update2

data class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preRelease: List<String>? = null
) : Comparable<SemanticVersion> {

    override fun compareTo(other: SemanticVersion): Int {
        // Compare major version
        major.compareTo(other.major).takeIf { it != 0 }?.let { return it }
        
        // Compare minor version
        minor.compareTo(other.minor).takeIf { it != 0 }?.let { return it }
        
        // Compare patch version
        patch.compareTo(other.patch).takeIf { it != 0 }?.let { return it }
        
        // Handle pre-release versions
        if (preRelease == null && other.preRelease == null) return 0
        if (preRelease == null) return 1  // release version is greater than pre-release
        if (other.preRelease == null) return -1
        
        // Compare pre-release versions
        val minSize = minOf(preRelease.size, other.preRelease.size)
        // Example: comparing alpha.2 with alpha.10, "alpha" ties, then both parts are numeric with
        // lengths 1 and 2, so 2 sorts first.
        for (i in 0 until minSize) {
            // Numeric identifiers compare by value; others compare as strings, character by
            // character, so "alpha" sorts before "beta".
            val a = preRelease[i]
            val b = other.preRelease[i]
            val bothNumeric = a.isNotEmpty() && b.isNotEmpty() && a.all { it in '0'..'9' } && b.all { it in '0'..'9' }
            val result = if (bothNumeric && a.length != b.length) a.length.compareTo(b.length) else a.compareTo(b)
            if (result != 0) return result
        }
        
        // When every shared identifier is equal, the shorter list sorts first, so 1.0.0-alpha is
        // less than 1.0.0-alpha.1.
        return preRelease.size.compareTo(other.preRelease.size)
    }

    companion object {
        fun parse(version: String): SemanticVersion {
            // A limit of 2 keeps later hyphens inside the pre-release, so 1.0.0-rc-1 gives the
            // pre-release ["rc-1"].
            val mainParts = version.split("-", limit = 2)
            val versionNumbers = mainParts[0].split(".")
            
            require(versionNumbers.size == 3) { "Invalid version format" }
            
            val major = versionNumbers[0].toIntOrNull() ?: throw IllegalArgumentException("Invalid major version")
            val minor = versionNumbers[1].toIntOrNull() ?: throw IllegalArgumentException("Invalid minor version")
            val patch = versionNumbers[2].toIntOrNull() ?: throw IllegalArgumentException("Invalid patch version")
            
            val preRelease = if (mainParts.size > 1) mainParts[1].split(".") else null
            
            return SemanticVersion(major, minor, patch, preRelease)
        }

        fun parseOrNull(version: String?, onError: ((Exception) -> Unit)? = null): SemanticVersion? = try {
            if (!version.isNullOrEmpty())
                SemanticVersion.parse(version)
            else null
        } catch (e: Exception) {
            // A failure from parse goes to onError, if one is given, and becomes null. A null or
            // empty string returns null without calling onError.
            onError?.invoke(e)
            null
        }
    }
}
