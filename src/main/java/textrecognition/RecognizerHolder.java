/*
 * Carries one RecognitionSession in a final field so it can be passed on as a single value.
 */
package textrecognition;

public final class RecognizerHolder {
    public final RecognitionSession recognizer;

    public RecognizerHolder(RecognitionSession recognitionSession) {
        this.recognizer = recognitionSession;
    }
}
