package compression;

import android.graphics.Bitmap;

import id.zelory.compressor.constraint.Constraint;
import id.zelory.compressor.constraint.FormatConstraint;

import java.io.File;

/** Re-encodes the image in format (and renames it to that format's extension) unless it already is. */
public final class FormatStep implements Constraint {
    private final FormatConstraint constraint;

    public FormatStep(Bitmap.CompressFormat format) {
        this.constraint = new FormatConstraint(format);
    }

    @Override
    public boolean isSatisfied(File imageFile) {
        return constraint.isSatisfied(imageFile);
    }

    @Override
    public File satisfy(File imageFile) {
        return constraint.satisfy(imageFile);
    }
}
