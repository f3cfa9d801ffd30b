/*
 * Stand-in for ML Kit's Japanese text recognition options (com.google.mlkit:text-recognition-japanese), which no
 * registry here serves. There is no Japanese model here, so these options hand on to the served Latin
 * model's options (com.google.mlkit.vision.text.latin.TextRecognizerOptions): TextRecognition.getClient
 * then runs the Latin recognizer, which reads Latin script and not Japanese script. Only the members the
 * app calls and the ones the interface asks for are here.
 */
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final TextRecognizerOptions latin;

    private JapaneseTextRecognizerOptions(TextRecognizerOptions latin) {
        this.latin = latin;
    }

    @Override
    public int getLoggingEventId() {
        return latin.getLoggingEventId();
    }

    @Override
    public int getLoggingLanguageOption() {
        return latin.getLoggingLanguageOption();
    }

    @Override
    public String getConfigLabel() {
        return latin.getConfigLabel();
    }

    @Override
    public String getLanguageHint() {
        return latin.getLanguageHint();
    }

    @Override
    public String getLoggingLibraryName() {
        return latin.getLoggingLibraryName();
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return latin.getLoggingLibraryNameForOptionalModule();
    }

    @Override
    public String getModuleId() {
        return latin.getModuleId();
    }

    @Override
    public Executor getExecutor() {
        return latin.getExecutor();
    }

    @Override
    public boolean getIsThickClient() {
        return latin.getIsThickClient();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JapaneseTextRecognizerOptions && latin.equals(((JapaneseTextRecognizerOptions) other).latin);
    }

    @Override
    public int hashCode() {
        return latin.hashCode();
    }

    public static class Builder {
        private final TextRecognizerOptions.Builder latin = new TextRecognizerOptions.Builder();

        public Builder setExecutor(Executor executor) {
            latin.setExecutor(executor);
            return this;
        }

        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions(latin.build());
        }
    }
}
