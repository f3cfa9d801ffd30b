/*
 * Closed set of field kinds, NUMERIC and TIME; no other values exist.
 */
package app.metrics

enum class FieldType { NUMERIC, TIME }
