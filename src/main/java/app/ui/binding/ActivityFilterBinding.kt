/*
 * The AI filter picker's binding under the name AiFilterActivity uses; the class is
 * binding.AiFilterBinding, which the filter screen's Java handlers cast to.
 */
package app.ui.binding

typealias ActivityFilterBinding = binding.AiFilterBinding
