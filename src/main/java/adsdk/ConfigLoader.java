/*
 * Runs as a coroutine body that reads the bundled ad_sdk_config asset, decrypts it and passes the
 * JSON to AdRegistry.loadConfig, then logs the result with logConfig. AdRegistry.appContext must
 * already be set. Any exception, including loadConfig's validation errors, is swallowed and
 * reported as one analytics event.
 */
package adsdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import analytics.AnalyticsTracker;

import kotlin.text.Charsets;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public ConfigLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each create returns a fresh instance of arity 2, and invoke runs its body once with
        // Unit.
        return new ConfigLoader(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ConfigLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Context context = AdRegistry.appContext;
            // The bundled config asset is Base64 text of an AES-encrypted JSON document
            InputStream open = AdRegistry.getContext().getAssets().open("ad_sdk_config");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            // The buffer is sized from available() and filled by a single read call before the
            // stream is closed.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] decode = Base64.decode(new String(bArr, charset), 0);
            // The AES key and the CBC IV are both decoded from Base64 literals. Mode 2 on init is
            // Cipher.DECRYPT_MODE, and doFinal strips the PKCS7 padding.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decode("OWYthHvscsjoAIZ7syG1Iq==", 0), "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(2, secretKeySpec, new IvParameterSpec(Base64.decode("Mm46XEL2NZ4daNQzIULvEI==", 0)));
            byte[] doFinal = instance.doFinal(decode);
            Intrinsics.checkNotNull(doFinal);
            AdRegistry.loadConfig(new String(doFinal, Charsets.UTF_8));
            AdRegistry.logConfig();
        } catch (Exception e) {
            e.getMessage();
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            Bundle bundle = new Bundle();
            tracker.logEvent("OxConfigParseFailed", bundle);
        }
        return Unit.INSTANCE;
    }
}
