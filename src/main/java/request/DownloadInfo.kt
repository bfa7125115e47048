package request

/**
 * How far a download has come: bytes so far and in all, and the percentage (0 to 100) they make.
 */
data class DownloadInfo(
    val downloadedSize: Long,
    val totalSize: Long,
) {
    val progress: Int
        get() = if (totalSize > 0) (downloadedSize * 100 / totalSize).toInt() else 0
}
