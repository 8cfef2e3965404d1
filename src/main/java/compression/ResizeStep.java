package compression;

import id.zelory.compressor.constraint.Constraint;
import id.zelory.compressor.constraint.ResolutionConstraint;

import java.io.File;

/**
 * Halves the image (by decoder sampling) and re-encodes it until halving once more would take it
 * below width x height.
 */
public final class ResizeStep implements Constraint {
    private final ResolutionConstraint constraint;

    public ResizeStep(int width, int height) {
        this.constraint = new ResolutionConstraint(width, height);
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
