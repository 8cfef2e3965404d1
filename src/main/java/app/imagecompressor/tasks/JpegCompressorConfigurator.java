/*
 * Function applied to a Compressor library Compression builder: invoke takes the builder as its
 * single argument and appends three constraints to it in a fixed order. It returns Unit because it
 * only mutates the builder.
 */
package app.imagecompressor.tasks;

import android.graphics.Bitmap;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.DefaultConstraint;
import id.zelory.compressor.constraint.FormatConstraint;
import id.zelory.compressor.constraint.ResolutionConstraint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Adds a default step, JPEG output and a 10x10 resize to the compression builder
public final class JpegCompressorConfigurator extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance can serve every call.
     */
    public static final JpegCompressorConfigurator instance = new JpegCompressorConfigurator();

    public JpegCompressorConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Compression builder = (Compression)p1;
        // Throws on a null builder, so this function only works where a Compression receiver is
        // supplied.
        Intrinsics.checkNotNullParameter(builder, "$this$compress");
        builder.constraint(new DefaultConstraint());
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // Guards the constant before it is wrapped in a constraint.
        Intrinsics.checkNotNull(format, "format");
        builder.constraint(new FormatConstraint(format));
        // Appended after the default and format constraints, which keeps it last in the builder's
        // list.
        builder.constraint(new ResolutionConstraint(10, 10));
        return Unit.INSTANCE;
    }
}
