/*
 * Lists suggestion entries in a RecyclerView as single text rows. It reports the tapped entry's
 * code and name to the SuggestClickListener given at construction. setSuggests keeps the caller's
 * list by reference and redraws, and binding reads that list by position.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.SuggestModel;

import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter extends RecyclerView.Adapter<SuggestAdapter.SuggestHolder> {

    /**
     * setSuggests replaces this with its argument; getItemCount and binding read whichever list is
     * held.
     */
    public List<SuggestModel> suggests = new ArrayList<>();

    public SuggestClickListener listener;

    public SuggestAdapter(Context context, SuggestClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the previous list, unless it is the list passed, then keeps the new list by
     * reference. The argument must not be null.
     */
    public void setSuggests(ArrayList<SuggestModel> suggests) {
        if (this.suggests != suggests) {
            this.suggests.clear();
        }
        this.suggests = suggests;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SuggestHolder holder, int position) {
        final SuggestModel suggest = suggests.get(position);
        holder.nameView.setText(suggest.getName());
        // A new listener is attached on every bind and captures this entry, replacing the one from
        // the holder's previous bind. listener is called without a null check.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSuggestSelected(suggest.getCode(),suggest.getName());
            }
        });
    }

    @Override
    public SuggestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest, parent, false);
        SuggestHolder suggestHolder = new SuggestHolder(v);
        return suggestHolder;
    }

    @Override
    public int getItemCount() {
        return suggests.size();
    }

    public interface SuggestClickListener {
        /**
         * Receives the entry's code first, then its displayed name.
         */
        void onSuggestSelected(String code,String name);
    }

    public class SuggestHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public SuggestHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_one);
        }

    }
}
