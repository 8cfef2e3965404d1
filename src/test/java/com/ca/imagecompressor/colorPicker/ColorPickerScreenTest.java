/*
 * Checks that the colour picker shows a colour as # followed by two uppercase hex digits per
 * channel, and that Copy puts that same text on the system clipboard.
 */
package com.ca.imagecompressor.colorPicker;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour code shown is on the clipboard after copy. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerScreenTest {

    @Test
    public void copyPutsTheShownCodeOnTheClipboard() {
        ColorPickerScreen screen = Robolectric.buildActivity(ColorPickerScreen.class).setup().get();
        // Worked value: red 0x12, green 0xAB and blue 0xEF give "#12ABEF"; the opaque alpha does
        // not appear in the code.
        screen.showColor(Color.rgb(0x12, 0xAB, 0xEF));
        assertEquals("#12ABEF", screen.binding.colorCodeText.getText().toString());

        screen.binding.copy.performClick();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#12ABEF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
