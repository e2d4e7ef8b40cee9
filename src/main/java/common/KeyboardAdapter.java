/*
 * Shows a list of key labels as a grid of plain text keys. A key's position decides its type, not
 * its label: getItemViewType marks positions 9 and 11, and onBindViewHolder uses that to print the
 * delete label. Every type gets the same TextView, and twelve labels make four rows of three.
 */
package common;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;

import java.util.List;

/**
 * The number pad of PasswordDialog: three keys a row; key 9 is empty and key 11 deletes.
 */
public class KeyboardAdapter extends BaseAdapter<KeyboardAdapter.KeyViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_DELETE = 1;
    public static final int TYPE_EMPTY = 2;

    private List<String> data;

    public KeyboardAdapter(Context context, List<String> data) {
        super(context);
        this.data = data;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Types depend only on position, so the list must put the blank and delete keys at indices
        // 9 and 11; a list shorter than twelve never reaches the delete key.
        switch (position) {
            case 9:
                return TYPE_EMPTY;
            case 11:
                return TYPE_DELETE;
            default:
                return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager the caller already set is kept; only a bare RecyclerView gets the
        // three-column grid.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
    }

    @Override
    public KeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView key = new TextView(getContext());
        // 50 dp in pixels, for example 150 px at density 3; the width fills the grid cell.
        int height = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        key.setGravity(Gravity.CENTER);
        // setTextSize without a unit takes scaled pixels.
        key.setTextSize(20);
        return new KeyViewHolder(key);
    }

    @Override
    public void onBindViewHolder(KeyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView key = (TextView) holder.itemView;
        // The delete key shows its fixed label whatever the list holds at index 11.
        key.setText(getItemViewType(position) == TYPE_DELETE ? "删除" : data.get(position));
    }

    public static class KeyViewHolder extends RecyclerView.ViewHolder {
        public KeyViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
