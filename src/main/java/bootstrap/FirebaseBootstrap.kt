package bootstrap

import appcontext.AppContextHolder
import com.google.firebase.FirebaseApp

/**
 * Brings Firebase up before its services are used outside the application's start-up (the
 * remote config worker runs in a process that WorkManager may have started on its own).
 */
object FirebaseBootstrap {

    object Holder {
        /** Initialises the default Firebase app from the app context once; later calls do nothing. */
        fun init() {
            val context = AppContextHolder.appContext
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context)
            }
        }
    }
}
