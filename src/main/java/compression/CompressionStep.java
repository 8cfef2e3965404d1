package compression;

import id.zelory.compressor.constraint.Constraint;
import id.zelory.compressor.constraint.DefaultConstraint;

import java.io.File;

/**
 * The default compression step: scales the image down to fit 612x816 (keeping its orientation)
 * and re-encodes it as JPEG at quality 80, once.
 */
public final class CompressionStep implements Constraint {
    private final DefaultConstraint constraint = new DefaultConstraint();

    @Override
    public boolean isSatisfied(File imageFile) {
        return constraint.isSatisfied(imageFile);
    }

    @Override
    public File satisfy(File imageFile) {
        return constraint.satisfy(imageFile);
    }
}
