/*
 * Picks images from the media store and returns their paths. onCreate copies the intent's limits
 * into the static SelectorOptions fields and resets the shared result list before any view is
 * bound. loadImages then clears FolderStore and reruns the query, and only after that is the
 * folder spinner given FolderStore.folders. Every tick in the grid goes through toggle, which
 * keeps the list within the maximum and calls updateCount so the counter and the Done button
 * follow it. A photo taken with the camera is added to the list and returned at once. A cancelled
 * capture, or one with no camera app, deletes the media store row it inserted.
 */
package com.zfdang.multiple_images_selector;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.actions.s_2;
import com.bumptech.glide.Glide;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import gallery.Folder;
import gallery.FolderStore;
import gallery.ImageItem;
import reactive.ValueObservable;
import selector.SelectorOptions;

/**
 * Stand-in for the multiple-images selector library's ImagesSelectorActivity (not served by any
 * registry here). Lists the media store's images with the app's own query (s_2.apply), grouped
 * in folders, lets the user tick up to "selector_max_image_number" of them (starting from
 * "selector_initial_selected_list"), optionally offers the camera first, and returns the ticked
 * paths as the string list "selector_results".
 */
public class ImagesSelectorActivity extends AppCompatActivity {
    public static final int m = 0;
    private static final int REQUEST_CAMERA = 694;

    /** Columns of the image query. */
    public final String[] k = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID
    };

    public final List<ImageItem> shown = new ArrayList<>();
    public TextView countText;
    public Button doneButton;
    private Uri cameraUri;
    private final ImageGridAdapter gridAdapter = new ImageGridAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        SelectorOptions.maxImageNumber = intent.getIntExtra(SelectorOptions.MAX_IMAGE_NUMBER, SelectorOptions.maxImageNumber);
        SelectorOptions.minImageSize = intent.getIntExtra(SelectorOptions.MIN_IMAGE_SIZE, SelectorOptions.minImageSize);
        SelectorOptions.showCamera = intent.getBooleanExtra(SelectorOptions.SHOW_CAMERA, SelectorOptions.showCamera);
        SelectorOptions.resultList.clear();
        ArrayList<String> initial = intent.getStringArrayListExtra(SelectorOptions.INITIAL_SELECTED_LIST);
        if (initial != null) {
            SelectorOptions.resultList.addAll(initial);
        }

        setContentView(R.layout.selector_activity);
        countText = findViewById(R.id.selector_count);
        doneButton = findViewById(R.id.selector_done);
        RecyclerView grid = findViewById(R.id.selector_images);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(gridAdapter);
        doneButton.setOnClickListener(v -> returnResults());

        loadImages();

        Spinner folderSpinner = findViewById(R.id.selector_folders);
        folderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, FolderStore.folders));
        folderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showFolder(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        updateCount();
    }

    /** Runs the query afresh; the folders of an earlier run are dropped first. */
    @SuppressWarnings("unchecked")
    public void loadImages() {
        FolderStore.clear();
        ValueObservable<ArrayList<ImageItem>> result = (ValueObservable<ArrayList<ImageItem>>) new s_2(this, 0).apply("");
        shown.clear();
        shown.addAll(result.getValue());
        gridAdapter.notifyDataSetChanged();
    }

    public void showFolder(int index) {
        if (index < 0 || index >= FolderStore.folders.size()) {
            return;
        }
        FolderStore.currentIndex = index;
        shown.clear();
        shown.addAll(FolderStore.folders.get(index).images);
        gridAdapter.notifyDataSetChanged();
    }

    /** Ticks or unticks one image; a tick beyond the maximum is refused with a toast. */
    public boolean toggle(ImageItem item) {
        if (SelectorOptions.resultList.contains(item.path)) {
            SelectorOptions.resultList.remove(item.path);
        } else if (SelectorOptions.resultList.size() >= SelectorOptions.maxImageNumber) {
            Toast.makeText(this, getString(R.string.selector_reach_max_image_hint, SelectorOptions.maxImageNumber), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            SelectorOptions.resultList.add(item.path);
        }
        updateCount();
        return true;
    }

    public void updateCount() {
        countText.setText(getString(R.string.selector_count, SelectorOptions.resultList.size(), SelectorOptions.maxImageNumber));
        doneButton.setEnabled(!SelectorOptions.resultList.isEmpty());
    }

    public void returnResults() {
        Intent data = new Intent();
        data.putStringArrayListExtra(SelectorOptions.RESULTS, new ArrayList<>(SelectorOptions.resultList));
        setResult(RESULT_OK, data);
        finish();
    }

    /** The camera writes into a new media store row; its file is returned with the ticked ones. */
    public void openCamera() {
        if (SelectorOptions.resultList.size() >= SelectorOptions.maxImageNumber) {
            Toast.makeText(this, getString(R.string.selector_reach_max_image_hint, SelectorOptions.maxImageNumber), Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
            Toast.makeText(this, R.string.selector_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            String path = null;
            try (Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
            if (path != null) {
                SelectorOptions.resultList.add(path);
                returnResults();
            }
        } else {
            getContentResolver().delete(cameraUri, null, null);
        }
        cameraUri = null;
    }

    /** Grid of the shown folder's images, each with its tick box. */
    public final class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder> {

        public final class Holder extends RecyclerView.ViewHolder {
            public final ImageView thumb;
            public final CheckBox check;
            public final TextView cameraLabel;

            Holder(View view) {
                super(view);
                thumb = view.findViewById(R.id.selector_thumb);
                check = view.findViewById(R.id.selector_check);
                cameraLabel = view.findViewById(R.id.selector_camera_label);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selector_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ImageItem item = shown.get(position);
            if (item.isCamera()) {
                holder.cameraLabel.setVisibility(View.VISIBLE);
                holder.check.setVisibility(View.GONE);
                holder.thumb.setImageDrawable(null);
                holder.itemView.setOnClickListener(v -> openCamera());
                return;
            }
            holder.cameraLabel.setVisibility(View.GONE);
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setChecked(SelectorOptions.resultList.contains(item.path));
            Glide.with(ImagesSelectorActivity.this).load(new File(item.path)).centerCrop().into(holder.thumb);
            View.OnClickListener tick = v -> {
                toggle(item);
                holder.check.setChecked(SelectorOptions.resultList.contains(item.path));
            };
            holder.itemView.setOnClickListener(tick);
            holder.check.setOnClickListener(tick);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
