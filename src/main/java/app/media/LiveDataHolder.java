package app.media;

import androidx.lifecycle.MutableLiveData;

/** Mutable live value of the images view model. */
public final class LiveDataHolder<T> extends MutableLiveData<T> {
}
