/*
 * The design brief's rooms, hues and styles (AidDesignBriefViewModel builds it with roomList,
 * hueList and styleList; AidDesignBriefState reads them): the designer's resource list, whose
 * fields have these names and whose texture categories the brief leaves empty.
 */
package aid.resultchat.resource

typealias AidResourceBundle = app.jaltaren.AidDesignerResourcesList
