package billingenv

import android.app.Application

/** The application billing runs in, and whether it talks to the development environment. */
object BillingEnvironment {
    lateinit var app: Application

    var isDev: Boolean = false
}
