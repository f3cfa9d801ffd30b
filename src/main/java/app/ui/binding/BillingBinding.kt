/*
 * The main billing screen's binding under the name its lifetime-plan animators cast to.
 */
package app.ui.binding

typealias BillingBinding = databinding.ActivityBillingBinding
