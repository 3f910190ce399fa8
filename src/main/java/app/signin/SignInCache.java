/*
 * Keeps one process-wide instance that reads strings from a named SharedPreferences file.
 * getInstance creates it lazily under a static lock, using the application context. readString
 * takes the instance lock for each read and returns null for a missing key.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import app.common.ColorPreviewFactory;

public final class SignInCache {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInCache instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInCache(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInCache getInstance(Context context) {
        // The context goes to ColorPreviewFactory.checkNotNull before the lock is taken.
        ColorPreviewFactory.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is kept, so the instance holds no activity. Only the
                // first caller's context is ever used.
                instance = new SignInCache(context.getApplicationContext());
            }
            SignInCache signincache = instance;
            return signincache;
        } finally {
            instanceLock.unlock();
        }
    }

    public final String readString(String key) {
        lock.lock();
        try {
            String string = preferences.getString(key, null);
            return string;
        } finally {
            lock.unlock();
        }
    }
}
