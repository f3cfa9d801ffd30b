/*
 * The binding type that the old-filter and xmas paywalls give their screen base class and return
 * from createBinding: any view binding, which they cast to the generated binding they inflated.
 */
package screen

import androidx.viewbinding.ViewBinding

typealias ScreenBinding = ViewBinding
