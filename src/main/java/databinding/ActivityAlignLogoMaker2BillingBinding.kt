/*
 * The logo maker's aligned paywall binding under the name BillingAlignDorraTra2Activity and its
 * Kotlin listeners use; the class is app.ui.binding.ActivityBinding, which its Java listeners cast
 * to.
 */
package databinding

typealias ActivityAlignLogoMaker2BillingBinding = app.ui.binding.ActivityBinding
