/*
 * Picasso transformation that scales each bitmap to the screen height while keeping its aspect
 * ratio. The screen size is read from App.instance when the object is created.
 */
package com.telrivio.unsplashed.gesture;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;
import com.telrivio.unsplashed.App;

public final class ScreenSizeTransform implements Transformation {
    private float screenHeight = ((float) App.instance.getResources().getDisplayMetrics().heightPixels);
    private float screenWidth = ((float) App.instance.getResources().getDisplayMetrics().widthPixels);

    @Override
    public final String key() {
        return "transform";
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        int targetHeight = (int) this.screenHeight;
        // Width = round(w / h × screenHeight); for example, a 1000×500 source on a 2000-px-tall
        // screen becomes 4000×2000.
        Bitmap bmp = Bitmap.createScaledBitmap(source, Math.round((((float) source.getWidth()) / ((float) source.getHeight())) * ((float) targetHeight)), targetHeight, false);
        if (bmp != source) {
            // The source is recycled only when a new bitmap was made, so a returned source is
            // never recycled.
            source.recycle();
        }
        return bmp;
    }
}
