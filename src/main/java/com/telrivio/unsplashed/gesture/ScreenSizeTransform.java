package com.telrivio.unsplashed.gesture;

import android.graphics.Bitmap;

import com.f.a.bj;
import com.telrivio.unsplashed.App;

public final class ScreenSizeTransform implements bj {
    private float screenHeight = ((float) App.instance.getResources().getDisplayMetrics().heightPixels);
    private float screenWidth = ((float) App.instance.getResources().getDisplayMetrics().widthPixels);

    @Override
    public final String a() {
        return "transform";
    }

    @Override
    public final Bitmap a(Bitmap source) {
        int targetHeight = (int) this.screenHeight;
        Bitmap bmp = Bitmap.createScaledBitmap(source, Math.round((((float) source.getWidth()) / ((float) source.getHeight())) * ((float) targetHeight)), targetHeight, false);
        if (bmp != source) {
            source.recycle();
        }
        return bmp;
    }
}
