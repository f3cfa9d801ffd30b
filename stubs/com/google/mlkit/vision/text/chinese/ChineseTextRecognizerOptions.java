/*
 * Stand-in for ML Kit's Chinese text recognition options (com.google.mlkit:text-recognition-chinese), which no
 * registry here serves. There is no Chinese model here, so these options hand on to the served Latin
 * model's options (com.google.mlkit.vision.text.latin.TextRecognizerOptions): TextRecognition.getClient
 * then runs the Latin recognizer, which reads Latin script and not Chinese script. Only the members the
 * app calls and the ones the interface asks for are here.
 */
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.util.concurrent.Executor;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final TextRecognizerOptions latin;

    private ChineseTextRecognizerOptions(TextRecognizerOptions latin) {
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
        return other instanceof ChineseTextRecognizerOptions && latin.equals(((ChineseTextRecognizerOptions) other).latin);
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

        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions(latin.build());
        }
    }
}
