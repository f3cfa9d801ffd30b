/*
 * Kind 1 of ActionDispatcher, kept here as it stood, out of the build (see README): it treats the
 * value as a language picker's selection state of another app version, with a select function
 * and a languages.LanguageOption whose DEFAULT it picks. This version's
 * app.ui.binding.LanguageSelectionState holds two UploadFile slots and has no select, and no file
 * holds LanguageOption. No file builds the dispatcher with kind 1.
 */
package app.crop.screen;

import app.ui.binding.LanguageSelectionState;

import kotlin.Unit;

import languages.LanguageOption;

final class ActionDispatcherOtherVersionKinds {
    static Object invoke(int kind, Object value) {
        switch (kind) {
            case 1: {
                ((LanguageSelectionState)value).select(LanguageOption.DEFAULT);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
