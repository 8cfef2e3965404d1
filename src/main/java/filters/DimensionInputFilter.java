/*
 * Checks each edit by building the text it would produce and rejecting the edit if that text is
 * not an allowed pixel count.
 */
package filters;

import android.text.InputFilter;
import android.text.Spanned;

/** Pixel width/height fields: digits only, a value from 1 to 10000. */
public final class DimensionInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Empty text is allowed so the field can be cleared. Returning null keeps the edit and ""
        // drops it. Typing 0 after "1" gives "10", which is kept; a leading 0 or "10001" is
        // refused.
        if (result.isEmpty() || result.matches("[1-9][0-9]{0,3}|10000")) {
            return null;
        }
        return "";
    }
}
