/*
 * Wrapper holding one final Detector reference.
 */
package app.vision;

public final class DetectorHolder {

    public final Detector detector;
    public DetectorHolder(Detector detector) {
        this.detector = detector;
    }
}
