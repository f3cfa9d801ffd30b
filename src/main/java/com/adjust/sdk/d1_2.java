/*
 * Acts both as a mapper that serializes a Payload into a byte array and as a callback receiver
 * that only null-checks the item it gets. It also has a static helper that reads signingInfo from
 * a PackageInfo.
 */
package com.adjust.sdk;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import callbacks.Callbacks;

import com.google.android.datatransport.Transformer;

import items.Item;

import messaging.MessageEncoding;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class d1_2 implements Transformer, Callbacks.Receiver {
    public static SigningInfo a(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        MessagingClientEventExtension payload = (MessagingClientEventExtension) obj;
        // These getClass calls throw NullPointerException on a null payload or encoder before any
        // encoding starts.
        payload.getClass();
        ProtobufEncoder encoder = MessageEncoding.encoder;
        encoder.getClass();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // An IOException is swallowed, so the result is whatever was written before the failure,
        // possibly an empty array.
        try {
            encoder.encode(payload, outputStream);
        } catch (IOException e) {
        }
        return outputStream.toByteArray();
    }

    @Override // callbacks.Callbacks.Receiver
    public void receive(Object obj) {
        ((Item) obj).getClass();
    }
}
