/*
 * Shows the images a tool just saved in a swipeable pager and keeps imageUri and mimeType on the
 * page in view for share. The paths list is filled once in onCreate from the intent, and both the
 * adapter and showPage index into it. The two static helpers turn a saved path into a Uri other
 * apps can read and pick its MIME type; PreviewSingleImageView uses them too.
 */
package com.ca.imagecompressor.activity;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import analytics.EventType;
import analytics.AnalyticsScreen;
import app.databinding.ActivityPreviewImageBinding;
import app.handlers.EditOptionClickListener;
import app.handlers.NavigationClickListener;
import app.handlers.ToolClickListener;
import tracking.EventTracker;

/**
 * Shows what a tool saved: the "list" of paths when "isList" is set, else the one "path". Share
 * sends the image on show, "try another" goes back to the main screen, back closes.
 */
public class PreviewImageActivity extends AppCompatActivity {
    public ActivityPreviewImageBinding binding;
    public final AnalyticsScreen screen = AnalyticsScreen.PreviewScreen;
    public final ArrayList<String> paths = new ArrayList<>();
    public Uri imageUri;
    public String mimeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewImageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        EventTracker.getInstance().logEvent(screen.getID(), EventType.SCREEN, screen.toString());

        // A missing list or path leaves paths empty, so the pager shows nothing and showPage
        // leaves imageUri null.
        if (getIntent().getBooleanExtra("isList", false)) {
            ArrayList<String> list = getIntent().getStringArrayListExtra("list");
            if (list != null) {
                paths.addAll(list);
            }
        } else {
            String path = getIntent().getStringExtra("path");
            if (path != null) {
                paths.add(path);
            }
        }

        binding.backIcon.setOnClickListener(new NavigationClickListener(this, 2));
        binding.share.setOnClickListener(new ToolClickListener(this, 1));
        binding.tryAnother.setOnClickListener(new EditOptionClickListener(this, 2));
        binding.viewPager.setAdapter(new PathPagerAdapter());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Sets the share data for the first page directly, so share has an image before any swipe.
        showPage(0);
    }

    /** The image on show is the one share sends. */
    public void showPage(int position) {
        // Guards an empty list, where position 0 is out of range.
        if (position < paths.size()) {
            imageUri = uriForPath(this, paths.get(position));
            mimeType = mimeTypeOf(this, imageUri, paths.get(position));
        }
    }

    /**
     * The media store's content Uri of a saved file (found by its _data path), so other apps can
     * read it; FileProvider's content Uri when the media store has no row for it.
     */
    public static Uri uriForPath(Context context, String path) {
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(files, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path}, null)) {
            // try-with-resources closes the cursor on every path and skips it when the query
            // returns null.
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(files, cursor.getLong(0));
            }
        }
        // The authority is the package name plus .fileprovider and must match the manifest's
        // provider; getUriForFile throws IllegalArgumentException for a file outside its
        // configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    /**
     * The resolver's type of uri when it is a precise one, else the type the file name's extension
     * names, else "image/*".
     */
    public static String mimeTypeOf(Context context, Uri uri, String fileName) {
        String type = context.getContentResolver().getType(uri);
        if ((type == null || type.equals("image/*")) && fileName != null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(fileName)).toString());
            // The map is keyed by lowercase extensions, so photo.JPG becomes jpg and then
            // image/jpeg. An unknown or missing extension gives null, and the type stays as it
            // was.
            String byExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            if (byExtension != null) {
                type = byExtension;
            }
        }
        return type != null ? type : "image/*";
    }

    /** One page per saved path. */
    public final class PathPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // ViewPager2 requires its pages to fill it, so the view is MATCH_PARENT in both
            // directions.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each page loads its path straight from the file; the share Uri is worked out
            // separately in showPage.
            Glide.with(PreviewImageActivity.this).load(new File(paths.get(position))).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
