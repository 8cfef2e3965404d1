/*
 * Holds the image list across the fragment's view recreations. images collects loaded items, and
 * imagesLiveData publishes the list to the fragment's observer.
 */
package app.handlers;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.media.ImageItem;
import app.media.LiveDataHolder;

public final class ImagesViewModel extends ViewModel {

    public LiveDataHolder<ArrayList<ImageItem>> imagesLiveData = new LiveDataHolder<>();
    public ArrayList<ImageItem> images = new ArrayList<>();
}
