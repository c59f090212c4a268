/*
 * Binds a list of Category objects to RecyclerView rows inflated from prolikes_item_category, one
 * row per list entry. Each ViewHolder listens to its own row and forwards the tapped view and
 * adapter position to the listener given to setOnCategoryClickListener. The list is kept by
 * reference, so changes made to it by the caller reach the rows once the adapter is notified.
 */
package com.PelmeTro.getproautolikes.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.PelmeTro.getproautolikes.R;

import java.util.ArrayList;

/** Shows the categories as icon and name rows and reports taps to its listener. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public interface OnCategoryClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final ArrayList<Category> categories;
    private OnCategoryClickListener listener;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.prolikes_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused, so both the icon and the name are set on every bind to overwrite the
        // previous row's values.
        Category category = categories.get(position);
        holder.icon.setImageResource(category.icon);
        holder.name.setText(category.name);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * An inner class rather than a static one, so that onClick can reach the adapter's listener
     * field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.category_icon);
            name = itemView.findViewById(R.id.category_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's position at tap time rather than at bind time,
            // and RecyclerView.NO_POSITION (-1) while the adapter is being updated.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
