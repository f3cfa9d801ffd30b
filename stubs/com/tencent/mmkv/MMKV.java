/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library is built for devices and does
 * not load on the JVM. Each store keeps its values for real in the application's
 * SharedPreferences file named after the store's id. Only the members the app calls are here,
 * under the names it calls them: the real ones (encode, decodeString, ...) and the short ones of
 * the minified builds, each commented with what it reads or writes.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    /** Loads the native library; the stand-in has none to load, so it is never asked. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context context;
    private static final java.util.Map<String, MMKV> stores = new java.util.HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * initialize(context, rootDir, loader): remembers the application and returns rootDir. Stores are
     * opened afresh on the new application's preferences (a process initializes once).
     */
    public static synchronized String o(Context ctx, String rootDir, LibLoader loader) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        stores.clear();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    /** defaultMMKV() */
    public static MMKV i() {
        return defaultMMKV();
    }

    /** defaultMMKV() */
    public static MMKV j() {
        return defaultMMKV();
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = stores.get(id);
        if (kv == null) {
            kv = new MMKV(context.getSharedPreferences(id, Context.MODE_PRIVATE));
            stores.put(id, kv);
        }
        return kv;
    }

    /** mmkvWithID(id, rootPath): the store of that id. */
    public static MMKV q(String id, String rootPath) {
        return mmkvWithID(id);
    }

    private Object value(String key) {
        return prefs.getAll().get(key);
    }

    // ---- real names ----

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = value(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = value(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public MMKV remove(String key) {
        prefs.edit().remove(key).commit();
        return this;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    // ---- short names of the minified builds ----

    /** decodeBool(key) */
    public boolean a(String key) {
        return decodeBool(key);
    }

    /** decodeBool(key) */
    public boolean b(String key) {
        return decodeBool(key);
    }

    /** decodeBool(key, defaultValue) */
    public boolean b(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    /** The in-app review counter, key_num_show_review (0 when unset). */
    public int c() {
        return decodeInt("key_num_show_review", 0);
    }

    /** decodeBool(key, defaultValue) */
    public boolean c(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    /** The in-app review counter, key_num_show_review (0 when unset). */
    public int d() {
        return decodeInt("key_num_show_review", 0);
    }

    /** decodeInt(key, defaultValue) */
    public int d(int defaultValue, String key) {
        return decodeInt(key, defaultValue);
    }

    /** The stored active time, key_active_time (0 when unset). */
    public long e() {
        return decodeLong("key_active_time", 0L);
    }

    /** decodeInt(key, defaultValue) */
    public int e(int defaultValue, String key) {
        return decodeInt(key, defaultValue);
    }

    /** decodeLong(key) */
    public long f(String key) {
        return decodeLong(key);
    }

    /** decodeString(key) */
    public String g(String key) {
        return decodeString(key);
    }

    /** decodeString(key) */
    public String h(String key) {
        return decodeString(key);
    }

    /** decodeString(key, defaultValue) */
    public String h(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    /** decodeString(key, defaultValue) */
    public String i(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    /** encode(key, int) */
    public boolean k(int value, String key) {
        return encode(key, value);
    }

    /** encode(key, int) */
    public boolean l(int value, String key) {
        return encode(key, value);
    }

    /** encode(key, long) */
    public boolean l(long value, String key) {
        return encode(key, value);
    }

    /** encode(key, String) */
    public boolean m(String key, String value) {
        return encode(key, value);
    }

    /** encode(key, long) */
    public boolean m(long value, String key) {
        return encode(key, value);
    }

    /** encode(key, boolean) */
    public boolean n(String key, boolean value) {
        return encode(key, value);
    }

    /** encode(key, String) */
    public boolean o(String key, String value) {
        return encode(key, value);
    }

    /** removeValueForKey(key) */
    public void r(String key) {
        remove(key);
    }

    /** clearAll() */
    public void t() {
        prefs.edit().clear().commit();
    }
}
