/*
 * Lists the user's coupons in a RecyclerView with single selection. Each row shows a type label,
 * value, spend threshold and validity, plus a checked or unchecked icon depending on whether its
 * position equals selectedPosition. Tapping a row notifies the listener, moves selectedPosition
 * there and rebinds all rows; setSelectedPosition does the same without the callback. The list is
 * swapped through setCoupons and read back through getCoupons, together with getSelectedPosition.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CertificateMyBean;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    public List<CertificateMyBean.DataEntity> coupons = new ArrayList<>();

    /**
     * Defaults to 0, so the first coupon shows as checked before any tap; it is a plain index and
     * is not adjusted when setCoupons changes the list.
     */
    public int selectedPosition = 0;
    public CouponSelectListener listener;

    public interface CouponSelectListener {
        void onSelectionChanged();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        // All binding is in bindCoupon, which is also what runs when a selection change calls
        // notifyDataSetChanged.
        bindCoupon(holder, position);
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        CouponViewHolder holder = new CouponViewHolder(convertView);
        return holder;
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView fullCutText;
        public TextView validText;
        public TextView valueText;
        public LinearLayout layout;
        public LinearLayout background;
        public ImageView checkIcon;

        public CouponViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            background = itemView.findViewById(R.id.background);
            typeText = itemView.findViewById(R.id.typeText);
            fullCutText = itemView.findViewById(R.id.fullCutText);
            validText = itemView.findViewById(R.id.validText);
            checkIcon = itemView.findViewById(R.id.checkIcon);
            valueText = itemView.findViewById(R.id.valueText);
        }
    }

    public CouponAdapter(Context context, CouponSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The list held so far is cleared in place before the swap, unless it is the list passed, so a
     * list passed earlier is emptied.
     */
    public void setCoupons(List<CertificateMyBean.DataEntity> coupons) {
        if (this.coupons != coupons) {
            clearCoupons();
        }
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void clearCoupons() {
        coupons.clear();
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        // Rebinds every row so the old check icon clears and the new one appears.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<CertificateMyBean.DataEntity> getCoupons() {
        // Returns the held list itself, so changes the caller makes show up here.
        return coupons;
    }

    public final void bindCoupon(CouponViewHolder holder, final int pos) {
        // Coupon types 4 and 3 get the discount label and background, 2 gets the parking-card
        // label on the same background, and anything else, null included, gets the normal coupon
        // look. Only that last case shows validText; elsewhere it is INVISIBLE rather than GONE,
        // so it still takes up its space in the layout.
        if ("4".equalsIgnoreCase(coupons.get(pos).getCouponType())) {
            holder.typeText.setText("折扣券");
            holder.background.setBackgroundResource(R.drawable.bg_coupon_discount);
            holder.valueText.setText(coupons.get(pos).getDiscValueAllName());
            holder.validText.setVisibility(View.INVISIBLE);
        }else if ("3".equalsIgnoreCase(coupons.get(pos).getCouponType())){
            holder.typeText.setText("折扣券");
            holder.background.setBackgroundResource(R.drawable.bg_coupon_discount);
            holder.valueText.setText(coupons.get(pos).getDiscValueAllName());
            holder.validText.setVisibility(View.INVISIBLE);
        }else if ("2".equalsIgnoreCase(coupons.get(pos).getCouponType())) {
            holder.typeText.setText("停车卡");
            holder.background.setBackgroundResource(R.drawable.bg_coupon_discount);
            holder.valueText.setText(coupons.get(pos).getDiscValueAllName());
            holder.validText.setVisibility(View.INVISIBLE);
        }else {
            holder.typeText.setText("优惠券");
            holder.background.setBackgroundResource(R.drawable.bg_coupon_normal);
            holder.valueText.setText(coupons.get(pos).getDiscValueAllName());
            holder.validText.setVisibility(View.VISIBLE);
        }

        holder.fullCutText.setText(coupons.get(pos).getFullCutValueAllName());
        // The validity line is set on every row, even where it is hidden, as the begin and end
        // times joined by a dash.
        holder.validText.setText("有效期:"+coupons.get(pos).getBeginTime()+"-"+coupons.get(pos).getEndTime());

        // pos is captured at bind time; every selection change rebinds all rows, so the captured
        // positions are refreshed along with it.
        holder.layout.setOnClickListener(view -> onItemClicked(pos, view));

        if (selectedPosition == pos) {
            holder.checkIcon.setImageResource(R.mipmap.checked);
        } else {
            holder.checkIcon.setImageResource(R.mipmap.unchecked);
        }
    }

    /**
     * The listener runs before selectedPosition changes, so a listener that calls
     * getSelectedPosition sees the previous selection, e.g. 0 when the third coupon is the first
     * one tapped.
     */
    private void onItemClicked(int pos, View v) {
        listener.onSelectionChanged();
        selectedPosition = pos;
        notifyDataSetChanged();
    }
}
