/*
 * Decodes animated WebP images for Glide into AnimatedImageDrawable resources through the platform
 * ImageDecoder, and does the same for animated AVIF on Android S and newer. Two nested
 * ResourceDecoder adapters share one outer decoder that holds the header parsers and the array
 * pool: one adapter takes ByteBuffer sources and the other takes InputStream sources. Each adapter
 * checks the header type in handles and then passes the source to the shared decode method. Each
 * decoded drawable is wrapped in AnimatedDrawableResource, which reports an estimated byte size
 * and stops the animation when it is recycled.
 */
package app.drawable;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class AnimatedImageDecoder {

    /**
     * Header parsers that both adapters use to work out the image type before decoding.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Used only by the stream adapter while it reads the header from an InputStream.
     */
    public final ArrayPool arrayPool;

    public AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static final class ByteBufferAnimatedDecoder implements ResourceDecoder {

        public final AnimatedImageDecoder decoder;

        public ByteBufferAnimatedDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        final public boolean handles(Object source, Options options) throws IOException {
            // Works out the image type from the buffer's header bytes, with no separate copy of
            // the data.
            ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(decoder.parsers, (ByteBuffer) source);
            // Animated AVIF is accepted only on API S (31) or newer; on older devices handles
            // returns false for it.
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        final public Resource decode(Object source, int width, int height, Options options) throws IOException {
            return decoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
        }
    }

    public static final class StreamAnimatedDecoder implements ResourceDecoder {

        public final AnimatedImageDecoder decoder;

        public StreamAnimatedDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        final public boolean handles(Object source, Options options) throws IOException {
            // Reading a stream header needs the array pool for its temporary buffers, unlike the
            // ByteBuffer path.
            ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(decoder.parsers, (InputStream) source, decoder.arrayPool);
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        final public Resource decode(Object source, int width, int height, Options options) throws IOException {
            // Reads the whole stream into a ByteBuffer, so one ImageDecoder source type serves
            // both adapters.
            ByteBuffer byteBuffer = com.bumptech.glide.util.ByteBufferUtil.fromStream((InputStream) source);
            return decoder.decode(ImageDecoder.createSource(byteBuffer), width, height, options);
        }
    }

    public final Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The header listener applies the requested width, height and options while ImageDecoder
        // reads the image header.
        final Drawable result = ImageDecoder.decodeDrawable(source, new com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener(width, height, options));
        // Any drawable that is not an AnimatedImageDrawable is rejected with an IOException, so
        // only animated results become resources.
        if (result instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) result);
        } else {
            throw new IOException("Received unexpected drawable type for animated image," + " failing: " + result);
        }
    }

    public static final class AnimatedDrawableResource implements Resource {

        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return drawable;
        }

        @Override
        public final int getSize() {
            // Estimate of 4 bytes per ARGB_8888 pixel, doubled; a 100 by 50 drawable gives 100 *
            // 50 * 4 * 2 = 40000 bytes.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public final void recycle() {
            // Recycling only stops playback and removes callbacks; the drawable object itself
            // stays referenced by this resource.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
