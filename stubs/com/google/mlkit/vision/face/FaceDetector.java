/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry here
 * serves. There is no face model here: process() fails, and the app treats a failed detection as
 * no faces found. Only the members the app calls are here.
 */
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public class FaceDetector implements Closeable {
    public Task<List<Face>> process(InputImage image) {
        return Tasks.forException(new IllegalStateException("No face detection model is available."));
    }

    @Override
    public void close() {
    }
}
