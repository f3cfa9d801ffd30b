/*
 * Turns the decoration config's room, hue and style entries into catalog entities
 * (AidDesignBriefViewModel maps with toRoomConfig, toHueConfig and toStyleConfig): the designer's
 * AidDtoMapper, which has these three functions.
 */
package aid.resultchat.resource

typealias AidResourceMapper = app.jaltaren.AidDtoMapper
