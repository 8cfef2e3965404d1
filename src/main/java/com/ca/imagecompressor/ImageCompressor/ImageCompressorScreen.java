/*
 * Activity that lists the selected images and compresses them in a background coroutine. The
 * buttons call startRun, which launches CompressRun on the IO dispatcher. CompressRun calls
 * customCompressor, a state-machine function that keeps its locals in a
 * CustomCompressorContinuation. It shows the status step on the main thread, compresses each path
 * with compressOne, saves each output into images through saveCompressed, and ends with the result
 * step on the main thread. selectedImages feeds the runs and the list, images holds their outputs,
 * and refreshScreen switches the list over to them.
 */
package com.ca.imagecompressor.ImageCompressor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imagecompressor.tasks.AutoCompressorResultCoroutine;
import app.imagecompressor.tasks.AutoCompressorStatusCoroutine;
import app.imagecompressor.tasks.CustomCompressorContinuation;
import app.imagecompressor.tasks.CustomCompressorResultCoroutine;
import app.imagecompressor.tasks.CustomCompressorStatusCoroutine;
import app.imagecompressor.tasks.JpegCompressorConfigurator;
import app.imagecompressor.tasks.MultipleImagePickerCoroutine;
import app.imagecompressor.tasks.QualitySeekBarListener;
import app.media.ImageStore;

import com.bumptech.glide.Glide;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import databinding.ActivityImageCompressorScreenBinding;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.FormatConstraint;
import id.zelory.compressor.constraint.QualityConstraint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Compress screen. Opens on the image paths MainActivity passes as "images" (more can be added
 * with the selector, request 10). Auto compress runs the JpegCompressorConfigurator steps on each
 * image, custom compress re-encodes each as JPEG at the quality of the seek bar; every result is
 * saved through ImageStore into Download/Image Compressor/Compressed and collected in images.
 * The status, result and refresh steps are the coroutines of app.imagecompressor.tasks.
 */
public final class ImageCompressorScreen extends AppCompatActivity {
    /** Folder the compressed files go to, beside Cropped, Formatted, Resized and Rotated. */
    public static final String OUTPUT_FOLDER = "Compressed";

    /**
     * Set in onCreate; getBinding throws if it is read earlier.
     */
    public ActivityImageCompressorScreenBinding binding;
    /** Paths of the images to compress. */
    public ArrayList<String> selectedImages = new ArrayList<>();
    /** Paths of the compressed files saved by the last run. */
    public ArrayList<String> images = new ArrayList<>();
    /** Quality of the custom run, read from the seek bar when it starts. */
    public int customQuality = 80;
    /** Whether the run started last is the auto run (else the custom one). */
    public boolean autoRun;
    /**
     * Keeps its own copy of the paths it shows.
     */
    public final ImagesAdapter imagesAdapter = new ImagesAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageCompressorScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra or missing list leaves the selection empty.
            ArrayList<String> data = bundle.getStringArrayList("images");
            if (data != null) {
                selectedImages = data;
            }
        }
        binding.imagesRv.setLayoutManager(new LinearLayoutManager(this));
        binding.imagesRv.setAdapter(imagesAdapter);
        showImages(selectedImages);
        // Shows the starting quality; the listener set next receives later changes.
        binding.qualityText.setText(String.valueOf(binding.qualitySeekBar.getProgress()));
        binding.qualitySeekBar.setOnSeekBarChangeListener(new QualitySeekBarListener(this));
        binding.backIcon.setOnClickListener(v -> finish());
        // Adding images goes through the picker coroutine on the main thread; its answer comes
        // back in onActivityResult.
        binding.add.setOnClickListener(v -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getMain(), CoroutineStart.DEFAULT, new MultipleImagePickerCoroutine(this, null)));
        binding.btnAutoCompress.setOnClickListener(v -> startRun(false));
        binding.btnCustomCompress.setOnClickListener(v -> {
            // The quality is read once here, so moving the bar during a run does not change it.
            customQuality = binding.qualitySeekBar.getProgress();
            startRun(true);
        });
    }

    public final ActivityImageCompressorScreenBinding getBinding() {
        ActivityImageCompressorScreenBinding current = this.binding;
        if (current == null) {
            // Always throws, so the throw below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /** Starts the auto or the custom run off the main thread on a copy of the selection. */
    public final void startRun(boolean custom) {
        // Set before launch because customCompressor reads it for every image and to pick the
        // status and result steps.
        autoRun = !custom;
        // A copy, so a new pick that replaces selectedImages during the run does not change the
        // list being compressed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CompressRun(this, new ArrayList<>(selectedImages), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector's pick (request 10, started by MultipleImagePickerCoroutine) replaces the
        // selection; it was handed the current one, so earlier picks stay in it.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> picked = data.getStringArrayListExtra("selector_results");
            if (picked != null) {
                selectedImages = picked;
                showImages(selectedImages);
            }
        }
    }

    /** Shows paths in the list and their number above it. */
    public final void showImages(List<String> paths) {
        imagesAdapter.setImages(paths);
        // For example, three paths show "3 Image(s)".
        getBinding().imageCount.setText(paths.size() + " Image(s)");
    }

    /** Redraws the list with the compressed files of the last run and their sizes. */
    public static final void refreshScreen(ImageCompressorScreen screen) {
        // After a run, this replaces the selected images in the list with the saved outputs;
        // selectedImages itself is unchanged.
        screen.showImages(new ArrayList<>(screen.images));
    }

    /**
     * Auto or custom run (autoRun): progress dialog, then each image compressed with the
     * JpegCompressorConfigurator steps (auto) or re-encoded as JPEG at customQuality (custom) and
     * saved, then the result step (toast, scan, refresh). paths is null when
     * CustomCompressorContinuation resumes it.
     */
    public static final Object customCompressor(ImageCompressorScreen screen, ArrayList<String> paths, Continuation<? super Unit> completion) {
        CustomCompressorContinuation cont;
        // A set sign bit in state marks a call that resumes this run with its own continuation,
        // and clearing it restores the label. Any other call starts a new run with a new
        // continuation wrapping completion.
        if (completion instanceof CustomCompressorContinuation && (((CustomCompressorContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (CustomCompressorContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new CustomCompressorContinuation(screen, (Continuation) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On a resume, result is the value of the step that suspended: the status step's result in
        // state 1, the compressed file or failure in state 2, and the result step's result in
        // state 3.
        Object result = cont.result;
        ArrayList<String> list;
        int index;
        int count;
        switch (cont.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Outputs of an earlier run are dropped before this one starts.
                screen.images.clear();
                cont.savedScreen = screen;
                // Saved before the first suspension point, since after a resume only the
                // continuation still holds them.
                cont.savedList = paths;
                cont.state = 1;
                // State is set to 1 before the call, so a suspension here resumes in case 1;
                // without a suspension the loop starts straight away.
                if (BuildersKt.withContext(Dispatchers.getMain(), screen.autoRun ? new AutoCompressorStatusCoroutine(screen, null) : new CustomCompressorStatusCoroutine(screen, null), cont) == suspended) {
                    return suspended;
                }
                list = paths;
                index = 0;
                count = list.size();
                break;
            case 1:
                screen = cont.savedScreen;
                list = cont.savedList;
                ResultKt.throwOnFailure(result);
                index = 0;
                count = list.size();
                break;
            // Resumed after an image's compression suspended: the result is that image's output,
            // which is saved before moving to the next index.
            case 2:
                screen = cont.savedScreen;
                list = cont.savedList;
                index = cont.savedIndex;
                count = cont.savedCount;
                // For example, with three paths and the second one suspended, savedIndex is 1: its
                // output is saved here, index becomes 2, and the loop goes on with the third.
                saveCompressed(screen, result);
                index++;
                break;
            case 3:
                // Resumed after the result step, which ends the run.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other state means the continuation was resumed before it was started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (index < count) {
            // All locals are stored before each compression, so a suspension can resume at case 2
            // with the right image and count.
            cont.savedScreen = screen;
            cont.savedList = list;
            cont.savedIndex = index;
            cont.savedCount = count;
            cont.state = 2;
            // The auto run shares one configurator; the custom run makes a new one per image with
            // customQuality.
            Object compressed = compressOne(screen, list.get(index), screen.autoRun ? JpegCompressorConfigurator.instance : new QualityConfigurator(screen.customQuality), cont);
            if (compressed == suspended) {
                return suspended;
            }
            // A compression that finished without suspending, or failed at once, is saved here the
            // same way as a resumed one.
            saveCompressed(screen, compressed);
            index++;
        }
        // The path list is not needed after the loop, so it is released before the last
        // suspension.
        cont.savedList = null;
        // State 3 makes a resume after the result step end the run at case 3.
        cont.state = 3;
        if (BuildersKt.withContext(Dispatchers.getMain(), screen.autoRun ? new AutoCompressorResultCoroutine(screen, null) : new CustomCompressorResultCoroutine(screen, null), cont) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Compresses a copy of the file at path on the IO dispatcher (the steps work in the cache
     * folder). A failure comes back as the exception instead of the file, so one bad image does
     * not end the run.
     */
    private static Object compressOne(Context context, String path, Function1 steps, Continuation<?> cont) {
        try {
            // Returns the file, or the suspension marker when the compression continues in the
            // background; in that case the file arrives later through cont.
            return Compressor.INSTANCE.compress(context, new File(path), Dispatchers.getIO(), steps, (Continuation) cont);
        } catch (Exception e) {
            return e;
        }
    }

    /** Saves a compressed file (a File, or the failure as a Result) and records its new path. */
    private static void saveCompressed(ImageCompressorScreen screen, Object compressed) {
        try {
            // A failure from a resumed compression throws here and is caught below, so the run
            // goes on with the next image.
            ResultKt.throwOnFailure(compressed);
            if (!(compressed instanceof File)) {
                if (compressed instanceof Exception) {
                    ((Exception) compressed).printStackTrace();
                }
                return;
            }
            File file = (File) compressed;
            // The file is copied out under the Compress_ prefix, and the compressed temporary file
            // is deleted whether or not the save returns a path.
            String saved = ImageStore.fileHelper.saveImage(screen, Uri.fromFile(file), "Compress_", OUTPUT_FOLDER);
            file.delete();
            // A null path is not recorded, so images can end up shorter than the selection.
            if (saved != null) {
                screen.images.add(saved);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Compression steps of the custom run: JPEG output, then re-encoding at quality. */
    public static final class QualityConfigurator extends Lambda implements Function1 {
        public final int quality;

        public QualityConfigurator(int quality) {
            super(1);
            this.quality = quality;
        }

        @Override
        public final Object invoke(Object p1) {
            Compression builder = (Compression) p1;
            // The builder is the Compression the Compressor passes in; a null builder throws here.
            Intrinsics.checkNotNullParameter(builder, "$this$compress");
            builder.constraint(new FormatConstraint(Bitmap.CompressFormat.JPEG));
            builder.constraint(new QualityConstraint(quality));
            return Unit.INSTANCE;
        }
    }

    /** Coroutine started by the auto and custom buttons: runs it to its end. */
    public static final class CompressRun extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ImageCompressorScreen screen;
        public final ArrayList<String> paths;
        /**
         * 0 before the first run, 1 once customCompressor has been called with this coroutine as
         * its completion.
         */
        public int label;

        public CompressRun(ImageCompressorScreen screen, ArrayList<String> paths, Continuation<?> completion) {
            super(2, (Continuation) completion);
            this.screen = screen;
            this.paths = paths;
        }

        @Override
        public final Continuation create(Object value, Continuation<?> completion) {
            return (Continuation) new CompressRun(screen, paths, completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((CompressRun) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    // This coroutine is not a CustomCompressorContinuation, so customCompressor
                    // starts a fresh run and resumes this one at label 1 when it finishes.
                    Object done = customCompressor(screen, paths, this);
                    if (done == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(result);
                    // The run has finished; a failure it ended with is thrown here.
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** List rows: thumbnail, file name and size in KB of each path. */
    public static final class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.Holder> {
        private final ArrayList<String> paths = new ArrayList<>();

        public final void setImages(List<String> images) {
            // Copied, so the caller can keep changing its own list without affecting the rows.
            paths.clear();
            paths.addAll(images);
            // Every row is redrawn, since the whole list may have changed.
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.compress_image_item, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            File file = new File(paths.get(position));
            holder.name.setText(file.getName());
            // File length in KB with one decimal: 2560 bytes shows "2.5 KB". Locale.US keeps the
            // dot as the separator, and a missing file shows "0.0 KB".
            holder.size.setText(String.format(Locale.US, "%.1f KB", file.length() / 1024f));
            // Glide loads the thumbnail off the main thread and ties the request to the image
            // view.
            Glide.with(holder.image).load(file).into(holder.image);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final TextView name;
            public final TextView size;

            public Holder(View view) {
                super(view);
                // Looked up once per row view from compress_image_item and reused on each bind.
                image = view.findViewById(R.id.image);
                name = view.findViewById(R.id.name);
                size = view.findViewById(R.id.size);
            }
        }
    }
}
