/*
 * Lists selectable number entries in a RecyclerView, each row showing the number and a checked or
 * unchecked icon taken from the model's selected flag. setPettyNums keeps the caller's list by
 * reference and redraws, and the listener is supplied through setListener. A tap on a row's
 * container reports the model last bound to that holder. The adapter never changes the selected
 * flag itself, so the icon changes only after the model is updated and the adapter notified.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.PettyPayNum;

import java.util.ArrayList;
import java.util.List;

public class PettyPayNumAdapter extends RecyclerView.Adapter<PettyPayNumAdapter.PettyPayNumHolder> {
    /**
     * Set through setListener rather than the constructor; holders call it without a null check,
     * so it must be set before the first tap.
     */
    public PettyPayNumListener listener;
    /**
     * setPettyNums replaces this with the caller's list.
     */
    public List<PettyPayNum> pettyNums = new ArrayList<>();

    public PettyPayNumAdapter(Context context) {
    }

    /**
     * Empties the previous list, possibly a caller's earlier list, unless the same list is passed
     * again, then holds the new list by reference.
     */
    public void setPettyNums(List<PettyPayNum> pettyNums) {
        if (this.pettyNums != pettyNums) {
            this.pettyNums.clear();
        }
        this.pettyNums = pettyNums;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PettyPayNumHolder holder, int position) {
        final PettyPayNum pettyPayNum = pettyNums.get(position);
        // Stores the model on the holder before the views are set, so a tap on a recycled holder
        // reports this entry.
        holder.bindData(pettyPayNum);
        holder.getNumberView().setText(pettyPayNum.getPettyNumber());
        // Both branches set a background, because a recycled holder would otherwise keep the icon
        // from its previous state.
        if (pettyPayNum.isSelected()) {
            holder.getCheckIcon().setBackgroundResource(R.mipmap.checked);
        } else {
            holder.getCheckIcon().setBackgroundResource(R.mipmap.unchecked);
        }

    }

    @Override
    public PettyPayNumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_petty_pay_num, parent, false);
        PettyPayNumHolder recordHolder = new PettyPayNumHolder(v);
        return recordHolder;
    }

    public void setListener(PettyPayNumListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return pettyNums.size();
    }

    public interface PettyPayNumListener {
        void onPettyNumSelected(PettyPayNum pettyPayNum);
    }

    public class PettyPayNumHolder extends RecyclerView.ViewHolder {
        public PettyPayNum pettyPayNum;

        public TextView numberView;
        public RelativeLayout container;

        public ImageView checkIcon;

        public PettyPayNumHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_car_plate);
            container = itemView.findViewById(R.id.rl_car_plate);
            checkIcon = itemView.findViewById(R.id.iv_check);
            // Attached once per holder; the handler reads pettyPayNum at tap time, so it follows
            // each bindData.
            container.setOnClickListener((v) -> this.onItemClick(v));
        }

        public TextView getNumberView() {
            return numberView;
        }

        public ImageView getCheckIcon() {
            return checkIcon;
        }

        public void bindData(PettyPayNum model) {
            this.pettyPayNum = model;
        }

        private void onItemClick(View v) {
            listener.onPettyNumSelected(pettyPayNum);
        }
    }
}
