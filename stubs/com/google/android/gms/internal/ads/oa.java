// Stands in for ads SDK internal (network layer): an HTTP response (status, final URL, headers).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent;

public class oa {
    public int b;
    public Object c;
    public Object d_3;

    public oa(int status, Object url, Object headers) {
        b = status;
        c = url;
        d_3 = headers;
    }

    // Also the engaged-click snapshotter: scaled-down shots of a view and the share of pixels two shots differ in.
    private EngagedClickEvent config;

    public oa(EngagedClickEvent config) {
        this(0, null, null);
        this.config = config;
    }

    public Bitmap d(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        int limit = config.thresholds != null ? Math.max(1, config.thresholds.sizeLimit) : 1;
        float scale = Math.min(1f, (float) limit / Math.max(view.getWidth(), view.getHeight()));
        Bitmap shot = Bitmap.createBitmap(Math.max(1, (int) (view.getWidth() * scale)), Math.max(1, (int) (view.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return shot;
    }

    public double c(Bitmap first, Bitmap second) {
        if (first.getWidth() != second.getWidth() || first.getHeight() != second.getHeight()) return 1.0;
        int n = first.getWidth() * first.getHeight();
        int[] a = new int[n];
        int[] b = new int[n];
        first.getPixels(a, 0, first.getWidth(), 0, 0, first.getWidth(), first.getHeight());
        second.getPixels(b, 0, second.getWidth(), 0, 0, second.getWidth(), second.getHeight());
        int differing = 0;
        for (int i = 0; i < n; i++) {
            if (a[i] != b[i]) differing++;
        }
        return (double) differing / n;
    }
    // The 64 grey levels (0 to 1) of the bitmap scaled down to 8x8, row by row.
    public static float[] g(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        float[] levels = new float[64];
        for (int i = 0; i < 64; i++) {
            int p = small.getPixel(i % 8, i / 8);
            levels[i] = (0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff)) / 255f;
        }
        return levels;
    }
}
