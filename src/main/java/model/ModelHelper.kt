/*
 * The result-chat view model reaches the designer tracking parameters' builder by this name.
 */
package model

typealias ModelHelper = app.chat.generate.ModelHelper
