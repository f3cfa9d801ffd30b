/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry here
 * serves: a face that FaceDetector found. The app only counts faces, so it holds nothing.
 */
package com.google.mlkit.vision.face;

public class Face {
}
