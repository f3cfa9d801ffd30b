/*
 * Click handler for one language row: it makes that language the adapter's selection and refreshes
 * only the old and the new selected rows.
 */
package app.adapter;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageCode language;

    public ItemSelectClickListener(LanguageAdapter languageAdapter, LanguageCode languageCode) {
        this.adapter = languageAdapter;
        this.language = languageCode;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        ArrayList<LanguageCode> arrayList = languageAdapter.languages;
        LanguageCode languageCode = languageAdapter.selectedLanguage;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Both indexes are looked up before the selection changes; -1 means the language is
        // absent, e.g. when nothing was selected before, and that refresh is skipped.
        int oldIndex = arrayList.indexOf(languageCode);
        LanguageCode clicked = this.language;
        int newIndex = arrayList.indexOf(clicked);
        // Clicking the selected row again gives equal indexes, so that row is refreshed twice.
        languageAdapter.selectedLanguage = clicked;
        if (oldIndex >= 0) {
            languageAdapter.notifyItemChanged(oldIndex);
        }
        if (newIndex >= 0) {
            languageAdapter.notifyItemChanged(newIndex);
        }
    }
}
