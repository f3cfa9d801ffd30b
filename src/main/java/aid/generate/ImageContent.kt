/*
 * What one step of the AI designer setting screen asks for. AidDesignerSettingActivity checks,
 * by ordinal, that the loaded options hold something for each step: a photo, styles, textures,
 * colors, rooms and so on.
 */
package aid.generate

enum class ImageContent {
    SelectImage,
    SelectStyle,
    TextureOrPrompt,
    SelectColor,
    FloorPlanPrompt,
    SelectRoom,
    SelectModel,
    SelectImageAndPrompt,
}
