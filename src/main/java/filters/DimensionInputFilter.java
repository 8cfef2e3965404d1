package filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for the pixel width and height fields: only digits, and the resulting value may not
 * go above MAX_DIMENSION pixels.
 */
public final class DimensionInputFilter implements InputFilter {
    public static final int MAX_DIMENSION = 10000;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return "";
            }
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            if (Long.parseLong(result) <= MAX_DIMENSION) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
