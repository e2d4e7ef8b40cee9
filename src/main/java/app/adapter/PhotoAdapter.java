/*
 * Shows photos in which an entry equal to "plus" becomes the add-photo tile, and every other entry
 * is loaded by Glide from its string with a delete button. Taps go to the OnPhotoActionListener:
 * the add tile calls onAddClick, and a photo's delete button calls onPhotoRemove with the row
 * position. Both branches of the bind replace both click handlers, using the shared no-op
 * listeners, so a recycled row never keeps the other kind's action.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysavex.rnting.R;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * Owned by the caller once passed to setPhotos. Its "plus" entries mark where the add tile
     * appears.
     */
    public ArrayList<String> photos;
    public OnPhotoActionListener listener;

    public final Context context;

    public PhotoAdapter(Context mContext, OnPhotoActionListener listener) {
        this.context = mContext;
        this.listener = listener;

        this.photos = new ArrayList<>();
    }

    /**
     * Unlike the setters in the other adapters, this does not clear the old list. The new list is
     * kept by reference, so the caller's later edits appear after the next notify.
     */
    public final void setPhotos(ArrayList<String> objects) {
        this.photos = objects;
        this.notifyDataSetChanged();
    }

    public final OnPhotoActionListener getListener() {
        return this.listener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_photo, parent,false);
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        Object item = this.photos.get(position);
        String list = (String) item;
        // the "plus" entry is the add-photo placeholder
        if ("plus".equals(list)) {
            // The add tile hides the delete button and gives it a no-op handler, so a row recycled
            // from a photo cannot trigger onPhotoRemove.
            holder.getDeleteButton().setVisibility(View.GONE);
            Glide.with(this.context).load(R.mipmap.ic_add_bg).into(holder.getPhotoView());
            holder.getDeleteButton().setOnClickListener(PlusClickListener.INSTANCE);
            holder.getPhotoView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PhotoAdapter.this.getListener().onAddClick();
                }
            });
        } else {
            holder.getDeleteButton().setVisibility(View.VISIBLE);
            holder.getDeleteButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Reports the position from this bind as the index to remove.
                    PhotoAdapter.this.getListener().onPhotoRemove(position);
                }
            });

            Glide.with(this.context).load(list).into(holder.getPhotoView());
            // A no-op handler replaces any onAddClick handler left over from a recycled add tile.
            holder.getPhotoView().setOnClickListener(PhotoClickListener.INSTANCE);
        }

    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteButton;
        public final ImageView photoView;

        public final ImageView getDeleteButton() {
            return this.deleteButton;
        }

        public final ImageView getPhotoView() {
            return this.photoView;
        }

        public PhotoViewHolder(View view) {
            super(view);

            this.deleteButton = view.findViewById(R.id.img_delete);
            this.photoView = view.findViewById(R.id.img_photo);
        }
    }

    /**
     * onAddClick fires from the "plus" tile, and onPhotoRemove fires from a photo's delete button
     * with the bound position.
     */
    public interface OnPhotoActionListener {

        public void onAddClick();
        public void onPhotoRemove(int position);
    }
}
