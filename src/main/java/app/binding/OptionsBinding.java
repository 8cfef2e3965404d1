/*
 * Holds the option list's views as final public fields set once in the constructor. It inflates
 * and looks up nothing, so the views are exactly what the caller passed.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Views of the main screen's option list: one card per tool and the convert card's ad badge. */
public final class OptionsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CardView compressImage;
    public final CardView convertPhotoFormat;
    public final CardView cropImage;
    public final CardView myPhotos;
    public final CardView resizeImage;
    public final CardView rotateImage;
    public final ImageView watchAdChangeFormat;

    /**
     * Arguments are assigned in the order given with no null check, so the caller must pass the
     * cards in parameter order.
     */
    public OptionsBinding(ScrollView rootView, CardView compressImage, CardView convertPhotoFormat,
                          CardView cropImage, CardView myPhotos, CardView resizeImage, CardView rotateImage,
                          ImageView watchAdChangeFormat) {
        this.rootView = rootView;
        this.compressImage = compressImage;
        this.convertPhotoFormat = convertPhotoFormat;
        this.cropImage = cropImage;
        this.myPhotos = myPhotos;
        this.resizeImage = resizeImage;
        this.rotateImage = rotateImage;
        this.watchAdChangeFormat = watchAdChangeFormat;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers get the scroll container
     * without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
