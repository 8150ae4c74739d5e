// Stand-in for MMKV (com.tencent.mmkv), whose native core can't load on the JVM: a key-value store
// that writes through to a file under the app's files dir (files/mmkv/mmkv.default), so values
// survive an app restart. Only the members DataStoreRepository calls.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static File rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final HashMap<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the root folder; a new process start reads the stores from disk again. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        defaultInstance = null;
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    /**
     * In this stub, a value stored as another type gives the default, and a stored Number is
     * converted (a stored 30.25 read by decodeInt gives 30). MMKV keeps no value types and decodes
     * the stored bytes as whatever type is asked for.
     */
    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized byte[] decodeBytes(String key) {
        Object v = values.get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    public synchronized double decodeDouble(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    public synchronized float decodeFloat(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    public synchronized int decodeInt(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public synchronized String decodeString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return value == null ? removeAndSave(key) : put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return value == null ? removeAndSave(key) : put(key, value.clone());
    }

    public boolean encode(String key, Set<String> value) {
        return value == null ? removeAndSave(key) : put(key, new HashSet<>(value));
    }

    /** Kept as its Parcel bytes, as the native store keeps it. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) return removeAndSave(key);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        removeAndSave(key);
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /**
     * Returns a copy of every stored value, unlike MMKV, whose getAll throws
     * UnsupportedOperationException because it keeps no value types; MMKV offers allKeys for
     * listing keys instead.
     */
    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    private synchronized boolean removeAndSave(String key) {
        values.remove(key);
        return save();
    }

    @SuppressWarnings("unchecked")
    private void load() {
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values.putAll((Map<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            values.clear();
        }
    }

    /** Every value kept is a boxed primitive, a String, a byte[] or a HashSet of Strings. */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(values);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
