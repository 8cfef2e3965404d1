/*
 * Fragment that lists images saved under the directory named by its "NAME" argument. onCreate
 * reads the name. onCreateView builds the binding by hand, creates an ImageAdapter with itself as
 * the delete listener, and gets an ImagesViewModel. It scans the directory into vm.images,
 * skipping paths already present, sorts newest first, posts the list, and observes imagesLiveData
 * through a CallbackAdapter. ImageActionListener casts the adapter's delete listener back to this
 * fragment and reads dirName and viewModel from it when deleting.
 */
package app.handlers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.DeleteImageListener;
import app.databinding.FragmentImagesBinding;
import app.media.ImageItem;
import app.media.ImageStore;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class ImagesFragment extends Fragment implements DeleteImageListener {

    /**
     * Stays null when the fragment has no arguments; onCreateView then throws at the null check on
     * the name.
     */
    public String dirName;
    public ImageAdapter adapter;
    public ImagesViewModel viewModel;
    public FragmentImagesBinding binding;

    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            dirName = args.getString("NAME");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_images, container, false);

        int resId = R.id.no_image;
        TextView noImage = (TextView) ViewBindings.findChildViewById(view, R.id.no_image);
        if (noImage != null) {
            resId = R.id.rc_Images;
            RecyclerView rcImages = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rc_Images);
            if (rcImages != null) {
                binding = new FragmentImagesBinding((ConstraintLayout) view, noImage, rcImages);

                // The new adapter is stored in the field and kept locally in one step.
                ImageAdapter imageAdapter = adapter = new ImageAdapter(this);
                String name = this.dirName;
                Intrinsics.checkNotNullParameter(name, "name");
                imageAdapter.dirPath = name;  // set the directory path in adapter

                binding.rcImages.setAdapter(adapter);

                // The view model is scoped to this fragment, so vm.images keeps earlier entries
                // when the view is rebuilt; the duplicate check below relies on that.
                ViewModelStore store = getViewModelStore();
                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "owner.defaultViewModelProviderFactory");
                CreationExtras extras = getDefaultViewModelCreationExtras();
                ImagesViewModel vm = new ViewModelProvider(store, factory, extras).get(ImagesViewModel.class);
                viewModel = vm;

                File dir = ImageStore.helper.getSaveDirectory(this.dirName);
                Objects.requireNonNull(vm);
                // When the directory neither exists nor can be read, nothing is scanned or posted.
                if (dir.exists() || dir.canRead()) {
                    File[] files;
                    try {
                        // listFiles returns null when the path is not a listable directory; a
                        // thrown exception is logged and handled the same way.
                        files = dir.listFiles();
                    } catch (Exception e) {
                        Log.d("status exception", String.valueOf(e.getMessage()), e);
                        files = null;
                    }
                    if (files != null && files.length != 0) {
                        // Files are first ordered by path. The later date sort is stable, so files
                        // with equal lastModified keep this name order.
                        Arrays.sort(files);
                        for (File file : files) {
                            String fileName = file.getName();
                            Intrinsics.checkNotNullExpressionValue(fileName, "file.name");
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                            String lastModified = String.valueOf(file.lastModified());
                            // Matches by absolute path, scanning the whole list for each file, so
                            // rebuilding the view adds only files not yet listed.
                            if (vm.images.stream().noneMatch(image -> image.path.equals(absolutePath))) vm.images.add(new ImageItem(file, fileName, absolutePath, lastModified));
                        }
                    }
                    ArrayList<ImageItem> images = vm.images;
                    // Lists of zero or one item are already in order.
                    if (images.size() > 1) {
                        Collections.sort(images, new FileDateComparator<>());
                    }
                    vm.imagesLiveData.postValue(vm.images);
                }

                // The observer is tied to the view's lifecycle, so it stops receiving updates once
                // the view is destroyed.
                viewModel.imagesLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(this));

                return binding.root;
            }
        }
        // Reached only when no_image or rc_Images is missing; resId names the first one not found.
        String missing = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
