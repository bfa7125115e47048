package files

import android.content.Context
import java.io.File

/**
 * Where an update's package is downloaded to and installed from: one file a version, in the app's
 * own files (the updater's file provider shares that folder with the package installer).
 */
object InstallFilePaths {

    fun getDirPath(context: Context): String = File(context.filesDir, "update").path

    fun getFileName(versionName: String): String = "update-$versionName.apk"

    fun getFilePath(context: Context, versionName: String): String = File(getDirPath(context), getFileName(versionName)).path

    /**
     * The downloader writes to a temporary file and gives it this name only once it is whole.
     */
    fun hasDownloadedUpdate(context: Context, versionName: String): Boolean = File(getFilePath(context, versionName)).isFile
}
