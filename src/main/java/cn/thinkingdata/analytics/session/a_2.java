/*
 * Keeps one session id per name, loading the id and its last-activity time from a persistent
 * key-value store when the instance is created. The static map hands out a single instance per
 * name. c() extends the current session, or starts a new one once the gap since the last activity
 * reaches the timeout, and writes both values back. d() wipes them. All reads and writes of the id
 * and the time go through synchronized methods of one instance.
 */
package cn.thinkingdata.analytics.session;

import java.util.HashMap;

public final class a_2 {
    /**
     * Instances keyed by name; every lookup and insert happens while holding this map's monitor in
     * a().
     */
    public static final HashMap d = new HashMap();
    public final cn.thinkingdata.analytics.persistence.a_2 a;
    public String b;
    /**
     * -1 means no activity has been recorded; c() treats any negative value as having no session.
     */
    public long c = -1;

    public a_2(cn.thinkingdata.analytics.persistence.a_2 storageHolder) {
        this.a = storageHolder;
        if (storageHolder != null) {
            cn.thinkingdata.analytics.persistence.b_2 keyValueStore = (cn.thinkingdata.analytics.persistence.b_2) storageHolder.a;
            // Keys 13 and 14 hold the id and the time, the same keys c() and d() save to; an empty
            // stored id becomes null so the check below rejects it.
            String stored = keyValueStore.a.get(13, "");
            String sessionId = (stored == null || stored.length() == 0) ? null : stored;
            long longValue = keyValueStore.a.get(14, Long.valueOf(-1L)).longValue();
            // The stored pair is adopted only when both values are valid; otherwise the fields
            // stay null and -1, and the first c() call starts a fresh session.
            if (sessionId == null || sessionId.length() <= 0 || longValue < 0) {
                return;
            }
            this.b = sessionId;
            this.c = longValue;
        }
    }

    public static a_2 a(String name, cn.thinkingdata.analytics.persistence.a_2 storageHolder) {
        a_2 sessionState;
        HashMap instances = d;
        // Lookup and insert share one lock, so two threads asking for the same name get the same
        // instance; once an instance exists, the storageHolder of later calls is ignored.
        synchronized (instances) {
            sessionState = (a_2) instances.get(name);
            if (sessionState == null) {
                sessionState = new a_2(storageHolder);
                instances.put(name, sessionState);
            }
        }
        return sessionState;
    }

    public final synchronized String b() {
        return this.b;
    }

    public final synchronized String c(long now, long timeout) {
        // A non-positive timeout falls back to 300000 ms. Example: now=1000000, last=650000 gives
        // a gap of 350000 >= 300000, so a new id is made.
        long effectiveTimeout = timeout <= 0 ? 300000L : timeout;
        String current = this.b;
        long last = this.c;
        if (current == null || current.length() <= 0 || last < 0 || now - last >= effectiveTimeout) {
            // Time-ordered UUID: 48-bit timestamp, version 7, RFC 4122 variant, random rest.
            byte[] bytes = new byte[16];
            b_2.b.nextBytes(bytes);
            // The low 48 bits of now fill the first six bytes, most significant first.
            bytes[0] = (byte) (now >>> 40);
            bytes[1] = (byte) (now >>> 32);
            bytes[2] = (byte) (now >>> 24);
            bytes[3] = (byte) (now >>> 16);
            bytes[4] = (byte) (now >>> 8);
            bytes[5] = (byte) now;
            // The high nibble of byte 6 becomes 7 (112 is 0x70), and the top two bits of byte 8
            // become binary 10 (128 is 0x80); the random bits below are kept.
            bytes[6] = (byte) ((bytes[6] & 15) | 112);
            bytes[8] = (byte) ((bytes[8] & 63) | 128);
            char[] chars = new char[36];
            int pos = 0;
            for (int i = 0; i < 16; i++) {
                // Dashes before bytes 4, 6, 8 and 10 give the 8-4-4-4-12 layout: 32 hex digits
                // plus 4 dashes fill exactly 36 chars.
                if (i == 4 || i == 6 || i == 8 || i == 10) {
                    chars[pos] = '-';
                    pos++;
                }
                int value = bytes[i] & 255;
                char[] hexDigits = b_2.a;
                chars[pos] = hexDigits[value >>> 4];
                chars[pos + 1] = hexDigits[value & 15];
                pos += 2;
            }
            this.b = new String(chars);
        }
        // The activity time is refreshed whether or not a new id was made, so each call pushes the
        // expiry forward.
        this.c = now;
        cn.thinkingdata.analytics.persistence.a_2 storageHolder = this.a;
        if (storageHolder != null) {
            String sessionId = this.b;
            cn.thinkingdata.analytics.persistence.b_2 keyValueStore = (cn.thinkingdata.analytics.persistence.b_2) storageHolder.a;
            keyValueStore.a.save(13, sessionId);
            keyValueStore.a.save(14, now);
        }
        return this.b;
    }

    /**
     * Resets to the no-session state in memory and in storage, so the next c() call always makes a
     * new id.
     */
    public final synchronized void d() {
        this.b = null;
        this.c = -1L;
        cn.thinkingdata.analytics.persistence.a_2 storageHolder = this.a;
        if (storageHolder != null) {
            cn.thinkingdata.analytics.persistence.b_2 keyValueStore = (cn.thinkingdata.analytics.persistence.b_2) storageHolder.a;
            keyValueStore.a.save(13, "");
            keyValueStore.a.save(14, -1L);
        }
    }
}
