/*
 * The design config under the name the regenerate sheet's texture effect (TextureDetailModeEffect)
 * takes its seed config by: it goes straight into a WallFloorRegenerateDraft, whose config is an
 * AidRequestConfig.
 */
package app.jaltaren

typealias DesignMode = AidRequestConfig
