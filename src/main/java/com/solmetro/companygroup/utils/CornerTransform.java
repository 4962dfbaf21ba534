/*
 * Glide transformation that redraws a bitmap with rounded corners. The source becomes a clamped
 * shader, which is painted through an anti-aliased rounded rectangle onto a same-sized ARGB_8888
 * bitmap taken from Glide's pool when one is free.
 */
package com.solmetro.companygroup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide圆角图片（圆角半径5dp）
 */
public class CornerTransform extends BitmapTransformation {

    private float radius;

    public CornerTransform(Context context) {
        super(context);
        // Converts 5 dp to pixels; for example, density 3.0 gives a 15 px radius.
        radius = context.getResources().getDisplayMetrics().density * 5;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is part of the id, so screens of different density get separate cache
        // entries.
        return getClass().getName() + radius;
    }
}
