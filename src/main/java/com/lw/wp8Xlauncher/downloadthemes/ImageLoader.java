/*
 * Tags the view with its URL and clears it at once, then downloads and decodes on a shared
 * background thread and posts the bitmap back to the main thread. There the tag check drops a
 * result whose view was tagged with a newer URL in the meantime. A failed download posts null,
 * which leaves the view empty. Must be called on the main thread, since it changes the view
 * directly.
 */
package com.lw.wp8Xlauncher.downloadthemes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the picture at a URL in an image view, loading it off the main thread; a row that was
 * reused for another URL meanwhile keeps its own picture.
 */
public class ImageLoader {

    /**
     * Static, so every loader shares the two threads; at most two downloads run at once and the
     * rest wait in order.
     */
    private static final ExecutorService loader = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
    }

    public void DisplayImage(final String url, final ImageView view) {
        view.setTag(url);
        view.setImageDrawable(null);
        if (url == null) {
            return;
        }
        loader.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // the view stays empty
            }
            final Bitmap loaded = bitmap;
            main.post(() -> {
                if (url.equals(view.getTag())) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }
}
