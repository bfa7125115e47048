package downloader

/**
 * How the downloader works: a resumable one keeps what it fetched and asks only for the rest.
 */
data class DownloaderOptions(val isResumable: Boolean = true)
