/*
 * An FAQ entry under the name the FAQ screen builds its list with.
 */
package app.adapter

typealias FaqItem = FAQItem
