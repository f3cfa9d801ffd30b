/*
 * The AI designer functions under the name the result screen's composables use for them (its
 * checks such as floor plan and paint mode are made on AidFunction, as app.design does).
 */
package feature

typealias DesignFeature = app.design.AidFunction
