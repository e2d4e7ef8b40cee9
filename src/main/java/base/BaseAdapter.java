/*
 * Base adapter that makes a whole row clickable. Subclasses must call super.onBindViewHolder to
 * get the tap handler. A tap reports the RecyclerView, the row view and the row's current position
 * to the listener.
 */
package base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that reports taps on its items to an OnItemClickListener.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    private final Context context;
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The listener is read at tap time, so setting it after binding still takes effect for
        // rows already on screen.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the row is tapped, not when it was bound, so inserts
                // or moves since binding are reflected; it is RecyclerView.NO_POSITION (-1) while
                // a row is being removed.
                listener.onItemClick(recyclerView, v, holder.getAdapterPosition());
            }
        });
    }
}
