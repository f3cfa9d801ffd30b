/*
 * How objects are chosen on the remove object screen: painted over by hand, or picked from the
 * objects that detection found. Each mode has its own first-use guide.
 */
package app.removeobject

enum class AssistantMode {
    MANUAL,
    AUTO,
}
