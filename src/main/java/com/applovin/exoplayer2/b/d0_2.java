/*
 * Runnable whose target, value and kind are fixed at construction. run casts them according to
 * kind, so when kind is 1, target must be an ImageCroppingActivity and value a Bitmap.
 */
package com.applovin.exoplayer2.b;

import android.graphics.Bitmap;

import com.ca.imagecompressor.activity.ImageCroppingActivity;

/**
 * Shared runnable whose behaviour is picked by the kind it was created with. Kind 1 hands the
 * cropped bitmap to the crop screen, which saves it; other kinds do nothing.
 */
public final class d0_2 implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public d0_2(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // Hands over the bitmap given at construction; a value of the wrong type throws
            // ClassCastException here.
            case 1:
                ((ImageCroppingActivity) target).onImageCropped((Bitmap) value);
                return;
            default:
                return;
        }
    }
}
