package compression;

import android.content.Context;

import id.zelory.compressor.UtilKt;
import id.zelory.compressor.constraint.Constraint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of compression steps a configurator (JpegCompressorConfigurator) fills, and the run
 * over them: the image is copied to the cache folder, then each step in order re-encodes the copy
 * until it is satisfied (the steps are id.zelory compressor constraints).
 */
public final class CompressionBuilder {
    public final List<Constraint> steps = new ArrayList<>();

    /** Returns the compressed copy of image; the original file is left as it is. */
    public File compress(Context context, File image) {
        File result = UtilKt.copyToCache(context, image);
        for (Constraint step : steps) {
            while (!step.isSatisfied(result)) {
                result = step.satisfy(result);
            }
        }
        return result;
    }
}
