/*
 * Loads the picked image into the view, starts the swatch at white, and samples a colour whenever
 * the finger goes down or drags. Each sample redraws the whole view into an off-screen bitmap, so
 * the colour is the one on screen after the view's scaling, not a pixel read from the source file.
 * The swatch keeps the full colour, while the text code always drops alpha.
 */
package com.ca.imagecompressor.colorPicker;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import analytics.EventType;
import analytics.AnalyticsScreen;
import app.databinding.ActivityColorPickerBinding;
import app.handlers.ClickHandler;
import app.handlers.NavigationClickListener;
import tracking.EventTracker;

/**
 * Picks a colour from an image (the "image" extra, a Uri string): a touch on the image shows the
 * colour under the finger and its "#RRGGBB" code; copy puts the code on the clipboard.
 */
public class ColorPickerScreen extends AppCompatActivity {
    public ActivityColorPickerBinding binding;
    public final AnalyticsScreen screen = AnalyticsScreen.ColorPickerScreen;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        EventTracker.getInstance().logEvent(screen.getID(), EventType.SCREEN, screen.toString());

        binding.backIcon.setOnClickListener(new NavigationClickListener(this, 3));
        binding.copy.setOnClickListener(new ClickHandler(this, 2));
        // Without the extra the view keeps whatever the layout gives it, and pickColor then
        // returns early as long as there is no drawable.
        String image = getIntent().getStringExtra("image");
        if (image != null) {
            binding.image.setImageURI(Uri.parse(image));
        }
        showColor(Color.WHITE);
        binding.image.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                pickColor(event.getX(), event.getY());
            }
            // Returning true consumes the gesture, so MOVE events keep arriving after DOWN and
            // dragging updates the colour continuously.
            return true;
        });
    }

    /** Reads the colour drawn at (x, y) of the image view. */
    public void pickColor(float x, float y) {
        int width = binding.image.getWidth();
        int height = binding.image.getHeight();
        Drawable drawable = binding.image.getDrawable();
        // A drag can leave the view and report coordinates outside it, and getPixel would throw
        // for those, so they are skipped along with an unmeasured or empty view.
        if (drawable == null || width <= 0 || height <= 0 || x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        binding.image.draw(new Canvas(bitmap));
        // Coordinates are truncated toward zero: a touch at x = 12.9, y = 40.2 reads column 12,
        // row 40.
        int color = bitmap.getPixel((int) x, (int) y);
        bitmap.recycle();
        showColor(color);
    }

    public void showColor(int color) {
        binding.colorView.setBackgroundColor(color);
        // Masking with 0xFFFFFF drops alpha so the code is always six hex digits: opaque red
        // 0xFFFF0000 gives #FF0000, and Color.WHITE gives #FFFFFF.
        binding.colorCodeText.setText(String.format(Locale.US, "#%06X", color & 0xFFFFFF));
    }
}
