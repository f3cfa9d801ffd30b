/*
 * The account screen's two input frames under the names this package's focus listeners use: the
 * first is the e-mail input, the second the password input (the frames whose background the
 * focus listeners swap).
 */
package app.ui.handlers

import android.widget.EditText
import app.ui.binding.AccountBinding

internal val AccountBinding.firstInputFrame: EditText get() = emailInput

internal val AccountBinding.secondInputFrame: EditText get() = passwordInput
