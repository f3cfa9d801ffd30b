/*
 * The app's preference keys live in the default MMKV store. The minifier inlined this holder's
 * accessors into their callers, which read the store directly (AssistantCategoryObserver reads
 * "last_selected_category_id" with MMKV.j()) and only touch AppPreferences.INSTANCE first, so the
 * object keeps no members of its own here.
 */
package app.chat.support

object AppPreferences
