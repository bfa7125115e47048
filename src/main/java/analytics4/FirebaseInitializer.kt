/*
 * Initializes Firebase for the application and reports success as a non-null FirebaseApp coming
 * back.
 */
package analytics4

import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FirebaseInitializer @Inject constructor(private val application: Application) {
    fun initialize(): Boolean = FirebaseApp.initializeApp(application) != null
}
