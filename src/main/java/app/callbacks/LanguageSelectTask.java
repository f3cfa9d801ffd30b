/*
 * Runs deferred UI work. For the language screen it preselects the saved or system language in the
 * adapter, moves that language to the top of the list and refreshes the list. For the chat
 * fragment it replays a click on the input's action button. Selection follows a fixed order: the
 * stored code first, then exact matches for two regional codes, then a scan of the adapter's
 * languages, with US English as the fallback.
 */
package app.callbacks;

import app.adapter.LanguageAdapter;
import app.adapter.LanguageCode;
import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.activity.LanguageActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Locale;

public final class LanguageSelectTask implements Runnable {
    public final int kind;
    public final Object target;

    public LanguageSelectTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                LanguageActivity activity = (LanguageActivity) target;
                MMKV store = MMKV.j();
                // The stored code has the form "language,country". When nothing is stored, the
                // default locale is formatted the same way; for example, a UK locale gives
                // "en,GB".
                String code = store.h("key_code_language");
                if (code == null) {
                    Locale loc = Locale.getDefault();
                    String lang = loc.getLanguage();
                    code = lang + "," + Locale.getDefault().getCountry();
                }

                // The two regional codes are matched exactly and picked directly, bypassing the
                // scan.
                if (kotlin.jvm.internal.Intrinsics.areEqual(code, "en,GB")) {
                    LanguageAdapter LAGcode1 = activity.languageAdapter;
                    // The adapter must exist before this runs; on null the code stops by throwing,
                    // and every later read repeats this guard.
                    if (LAGcode1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                        throw null;
                    }
                    LAGcode1.selectedLanguage = LanguageCode.ENGLISH_UK;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(code, "pt,BR")) {
                    LanguageAdapter LAGcode2 = activity.languageAdapter;
                    if (LAGcode2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                        throw null;
                    }
                    LAGcode2.selectedLanguage = LanguageCode.BRAZIL;
                } else {
                    LanguageAdapter LAGcode3 = activity.languageAdapter;
                    if (LAGcode3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                        throw null;
                    }
                    List<LanguageCode> list = LAGcode3.languages;
                    // The loop has no break, so if several entries pass the kotlin.text.StringsKt.startsWith test, the
                    // last one wins. Code is never null at this point, so the inner null check
                    // always passes.
                    for (LanguageCode language : list) {
                        if (code != null) {
                            boolean empty = kotlin.text.StringsKt.startsWith(code, language.code, false);
                            if (empty) {
                                LanguageAdapter LAGcode4 = activity.languageAdapter;
                                if (LAGcode4 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                                    throw null;
                                }
                                LAGcode4.selectedLanguage = language;
                            }
                        }
                    }
                }

                LanguageAdapter LAGcode5 = activity.languageAdapter;
                if (LAGcode5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                    throw null;
                }

                // The ENGLISH_US fallback is only selected, not moved. A found language is removed
                // and reinserted at index 0 so it appears first; for example, selecting C from [A,
                // B, C] gives [C, A, B].
                if (LAGcode5.selectedLanguage == null) {
                    LAGcode5.selectedLanguage = LanguageCode.ENGLISH_US;
                } else {
                    kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(LAGcode5.languages);
                    LAGcode5.languages.remove(LAGcode5.selectedLanguage);
                    LanguageAdapter LAGcode7 = activity.languageAdapter;
                    if (LAGcode7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                        throw null;
                    }
                    LanguageCode selected = LAGcode7.selectedLanguage;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(selected);
                    LAGcode7.languages.add(0, selected);
                }

                LanguageAdapter LAGcode8 = activity.languageAdapter;
                if (LAGcode8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                    throw null;
                }
                // The whole list is refreshed because both the selection and the order may have
                // changed.
                LAGcode8.notifyDataSetChanged();
                break;
            }
            case 0: {
                ChatFragment fragment = (ChatFragment) target;
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                // The binding must be non-null, so this branch needs the fragment's view to exist
                // when it runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ChatInputLayout clicked = ((ChatFragmentBinding) binding).chatInput;
                // Simulates a tap on the input's action button, which runs its click listener.
                clicked.triggerSend();
                break;
            }
        }
    }
}
