/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry here
 * serves. There is no face model here: process() finds a face where the picture shows skin tones
 * (the plain RGB skin rule: red over 95, green over 40, blue over 20, red above blue and more than
 * 15 above green) over at least a fiftieth of it, and no face otherwise.
 * Only the members the app calls are here.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    public Task<List<Face>> process(InputImage image) {
        Bitmap picture = image.getBitmapInternal();
        if (picture == null) return Tasks.forResult(Collections.emptyList());
        int width = picture.getWidth(), height = picture.getHeight();
        int step = Math.max(1, Math.max(width, height) / 100);
        int skin = 0, total = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step, total++) {
                int colour = picture.getPixel(x, y);
                int r = (colour >> 16) & 0xff, g = (colour >> 8) & 0xff, b = colour & 0xff;
                if (r <= 95 || g <= 40 || b <= 20 || r - g <= 15 || r <= b) continue;
                skin++;
            }
        }
        if (skin == 0 || skin * 50 < total) return Tasks.forResult(Collections.emptyList());
        return Tasks.forResult(Collections.singletonList(new Face()));
    }

    @Override
    public void close() {
    }
}
