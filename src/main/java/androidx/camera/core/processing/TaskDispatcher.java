/*
 * One object implementing several callback interfaces, all driven by the same kind, first and
 * second fields. get() builds an ad request value, invoke() forwards analytics events to a
 * listener, create() builds track infos, apply() loads persisted transport events with their
 * metadata from SQLite, and attachCompleter() stores a future completer on a SettableSurface. Only
 * invoke() reads kind; the other methods cast first and second to the types they need, so each
 * instance must be built with the arguments that its used method expects.
 */
package androidx.camera.core.processing;

import android.database.sqlite.SQLiteDatabase;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import io.bidmachine.AdRequest;
import io.bidmachine.NetworkConfig;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import com.google.android.datatransport.runtime.TransportContext;

public final class TaskDispatcher implements CallbackToFutureAdapter.Resolver, com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function, ListenerSet.Event,
        DefaultTrackSelector.TrackInfo.Factory, LazyValue, io.bidmachine.media3.common.util.ListenerSet.Event {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        // Casts first to NetworkConfig and second to String and passes both to AdRequest.i; kind
        // is not consulted.
        return AdRequest.i((NetworkConfig) this.first, (String) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        // kind picks the collector method. Kinds 2 and 3 go to the exoplayer2
        // DefaultAnalyticsCollector with MediaMetadata or AudioAttributes. Kinds 6 and 7 go to the
        // media3 collector with DecoderCounters or an Exception. Every other kind goes to the
        // media3 collector with a PlaybackException. In all cases obj is the listener that
        // receives the event.
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 2:
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) first, (MediaMetadata) second, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) first, (AudioAttributes) second, (AnalyticsListener) obj);
                return;
            case 6:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.l((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) first,
                        (DecoderCounters) second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            case 7:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.Q((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) first,
                        (Exception) second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.h0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) first,
                        (PlaybackException) second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // Passes the stored Parameters and int array, together with the renderer index, track
        // group and format support, to DefaultTrackSelector.c.
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, rendererIndex, trackGroup, formatSupport);
    }

    @Override
    public final Object apply(Object obj) {
        // Loads events for the context's own priority first. It then fills the rest of the limit
        // config.getLoadBatchSize() from other priorities and attaches metadata.
        com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig config = eventStore.config;
        ArrayList events = eventStore.loadEvents(sQLiteDatabase, transportContext, config.getLoadBatchSize());
        // Other priorities are tried in Priority.values() order, skipping the context's own
        // priority: with a batch size of 200 and 150 events already loaded, the next priority is
        // asked for 50, and once the count reaches 200 the loop stops.
        for (com.google.android.datatransport.Priority transportPriority : com.google.android.datatransport.Priority.values()) {
            if (transportPriority != transportContext.getPriority()) {
                int size = config.getLoadBatchSize() - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(sQLiteDatabase, transportContext.withPriority(transportPriority), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds the filter from the b() values of the loaded events, separated by commas with
        // none after the last, so values 4 and 7 give event_id IN (4,7).
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            stringBuilder.append(((s5.i) events.get(i)).b());
            if (i < events.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(')');
        String[] strArr = new String[]{"event_id", "name", "value"};
        // Metadata rows are read with the columns event_id, name and value and collected through
        // c_2 into hashMap, which is then read as a map from a Long key to a Set of Metadata.
        com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.tryWithCursor(sQLiteDatabase.query("event_metadata", strArr, stringBuilder.toString(), null, null, null, null),
                new androidx.core.view.inputmethod.c_2(hashMap, 2));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            s5.i event = (s5.i) listIterator.next();
            // Elements with no entry in hashMap stay as loaded. Each of the others is rebuilt with
            // all of its metadata keys and values added and put back at the same position through
            // listIterator.set, so the order of events is kept.
            if (hashMap.containsKey(Long.valueOf(event.b()))) {
                com.google.android.datatransport.runtime.EventInternal.Builder builder = event.a().m();
                for (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Metadata metadata : (Set<com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Metadata>) hashMap.get(Long.valueOf(event.b()))) {
                    builder.addMetadata(metadata.key, metadata.value);
                }
                listIterator.set(new com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent(event.b(), event.c(), builder.build()));
            }
        }
        return events;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SettableSurface settableSurface = (SettableSurface) this.first;
        Size size = (Size) this.second;
        // Stores the completer in n so the SettableSurface can complete the future later; the
        // returned string only labels the future, for example SettableFuture size: 1920x1080
        // hashCode: followed by the object's hash.
        settableSurface.n = completer;
        return "SettableFuture size: " + size + " hashCode: " + settableSurface.hashCode();
    }
}
