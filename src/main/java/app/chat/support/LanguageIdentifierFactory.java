/*
 * Builds an ML Kit language identifier from the component registered in the shared ML Kit context.
 * It logs a creation event for the identifier through the component's logger and then returns it.
 */
package app.chat.support;

import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import com.google.mlkit.nl.languageid.internal.a_2;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class LanguageIdentifierFactory implements Function0 {
    @Override
    public final Object invoke() {
        al.i_2 context = al.i_2.c();
        a_2.a_3 component = context.a(a_2.a_3.class);

        dl.i_2 delegate = component.b;
        delegate.e = cl.a_2.a;
        zzli logger = component.a;
        al.d_2 executorSelector = component.c;
        // Each call creates a new identifier, but the delegate, logger and executor source come
        // from the shared component and are reused.
        a_2 identifier = new a_2(delegate, logger, (Executor) executorSelector.a.get());

        // Log the creation event of the identifier
        zzhz event = new zzhz();
        event.zzc(identifier.f);
        zziu options = new zziu();
        options.zzf(a_2.b());
        event.zze(options.zzi());
        logger.zzc(zzll.zzg(event, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);

        ((dl.i_2) identifier.d.get()).b.incrementAndGet();

        return identifier;
    }
}
