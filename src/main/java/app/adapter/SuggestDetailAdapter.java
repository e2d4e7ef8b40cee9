/*
 * Shows a thread of suggestion entries in a RecyclerView, placing each entry in a right or left
 * bubble by its user type, with its answer text and creation time. setDetails keeps the caller's
 * list by reference and redraws. Every row inflates item_suggest_detail, which holds both bubbles;
 * binding shows one bubble and hides the other.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.CCustSuggestDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuggestDetailAdapter extends RecyclerView.Adapter<SuggestDetailAdapter.SuggestDetailHolder> {

    /**
     * setDetails replaces this with the caller's list.
     */
    public List<CCustSuggestDetail.DataBean> details = new ArrayList<>();

    public SuggestDetailAdapter(Context context) {

    }

    /**
     * Empties the list held until now, which may be a list a caller passed in earlier, unless it is
     * the list passed, then keeps the new list by reference without copying. A null argument
     * fails at the next getItemCount.
     */
    public void setDetails(ArrayList<CCustSuggestDetail.DataBean> details) {
        if (this.details != details) {
            this.details.clear();
        }
        this.details = details;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SuggestDetailHolder holder, int position) {
        CCustSuggestDetail.DataBean detail = details.get(position);
        // User type 1 goes to the right bubble; any other value, such as 0 or 2, goes to the left
        // bubble.
        if (1 == detail.getUserType()) {
            holder.leftLayout.setVisibility(View.GONE);
            // The hidden side's text and date are blanked as well, so a recycled holder never
            // keeps another entry's content.
            holder.leftText.setText("");
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightText.setText(detail.getSuggestAnswer());
            holder.leftDate.setText("");
            // Creates a new SimpleDateFormat on each bind, using the device's default locale and
            // time zone; getCreateDate is read as epoch milliseconds.
            holder.rightDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(detail.getCreateDate())));

        } else {
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.leftText.setText(detail.getSuggestAnswer());
            holder.rightLayout.setVisibility(View.GONE);
            holder.rightText.setText("");
            holder.leftDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(detail.getCreateDate())));
            holder.rightDate.setText("");
        }
    }

    @Override
    public SuggestDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest_detail, parent, false);
        SuggestDetailHolder suggestHolder = new SuggestDetailHolder(v);
        return suggestHolder;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public class SuggestDetailHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;
        public LinearLayout leftLayout;
        public LinearLayout rightLayout;
        public TextView leftDate;
        public TextView rightDate;

        /**
         * tv_one, ll_one and tv_time1 make up the left bubble; tv_two, ll_two and tv_time2 make up
         * the right one.
         */
        public SuggestDetailHolder(View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.tv_one);
            rightText = itemView.findViewById(R.id.tv_two);
            leftLayout = itemView.findViewById(R.id.ll_one);
            rightLayout = itemView.findViewById(R.id.ll_two);
            leftDate = itemView.findViewById(R.id.tv_time1);
            rightDate = itemView.findViewById(R.id.tv_time2);
        }

    }
}
