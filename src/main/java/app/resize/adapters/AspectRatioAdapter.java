/*
 * Shows aspect ratio presets in a RecyclerView, one row per AspectRatio with its label and pixel
 * size. setRatios hands a fresh list to ListAdapter, which diffs it with AspectRatioDiffCallback.
 * Each bound row gets an AspectRatioClickListener that reads and rewrites this adapter's three
 * selection fields and forwards the choice through listener. Those fields are null until the first
 * click.
 */
package app.resize.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import databinding.AspectRatioItemBinding;
import model.AspectRatio;

import java.text.MessageFormat;

public final class AspectRatioAdapter extends ListAdapter {

    public interface AspectRatioListener {
    }

    /**
     * A null listener makes a row click throw NullPointerException.
     */
    public AspectRatioAdapter.AspectRatioListener listener;
    /**
     * Views of the highlighted row, kept so the next click can restore their unselected look.
     */
    public LinearLayout selectedLayout;
    public TextView primaryText;
    public TextView secondaryText;

    public AspectRatioAdapter() {
        super(new AspectRatioAdapter.AspectRatioDiffCallback());
    }

    public final void setRatios(java.util.List<AspectRatio> ratios) {
        // ListAdapter ignores a submission of the list instance it already holds, so copying makes
        // a changed list refresh.
        submitList(new java.util.ArrayList<>(ratios));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // id always holds the last view looked up, so the exception names the first one missing.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.templates_aspect_ratio_item, parent, false);
        int id = R.id.aspect_ratio;
        TextView aspectRatioText = (TextView) ViewBindings.findChildViewById(view, id);
        if (aspectRatioText != null) {
            id = R.id.item;
            LinearLayout item = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (item != null) {
                id = R.id.name;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                if (nameText != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    AspectRatioItemBinding binding = new AspectRatioItemBinding(constraintLayout, aspectRatioText, item, nameText);
                    ItemViewHolder viewHolder = new ItemViewHolder(binding);
                    return viewHolder;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        AspectRatioItemBinding binding = (AspectRatioItemBinding) (holder.binding);
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        AspectRatio item = (AspectRatio) getItem(adapterPosition);

        Object[] args = new Object[]{item.width, item.height};
        // If width and height are numbers, MessageFormat applies locale grouping, e.g. 1920 and
        // 1080 show as 1,920X1,080 px under an English locale.
        String aspectValue = MessageFormat.format("{0}X{1} px", args);
        binding.aspectRatio.setText(aspectValue);
        binding.name.setText(item.label);
        // A new listener per bind captures this row's current binding and item, so a recycled row
        // reports the ratio it now shows.
        binding.item.setOnClickListener(new AspectRatioClickListener(this, binding, item));
    }

    public static final class AspectRatioDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Rows match when their toString texts match.
            String oldText = ((AspectRatio) oldItem).toString();
            String newText = ((AspectRatio) newItem).toString();
            return oldText.equals(newText);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            AspectRatio oldRatio = (AspectRatio) oldItem;
            AspectRatio newRatio = (AspectRatio) newItem;
            // Equal hash codes count as unchanged contents, and the row is then not rebound.
            return oldRatio.hashCode() == newRatio.hashCode();
        }
    }
}
