/*
 * Shows the user's registered cars in a RecyclerView, one row per car bean, with the plate, a
 * vehicle-type label, a plate-colour icon, a verification status line and an action badge.
 * updateCars swaps in the whole list and redraws it. onCreateViewHolder inflates each row through
 * view binding, and onBindViewHolder fills it from the bean at that position. Tapping the tag view
 * reports the row position to the listener given at construction. Tapping the status line of an
 * unverified car, or the badge of a rejected one, opens ExamineActivity with the car's id, plate,
 * plate colour and message.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.ui.activity.ExamineActivity;

import java.util.ArrayList;
import java.util.List;

import databinding.CarItemBinding;

public class CarQueryAdapter extends RecyclerView.Adapter<CarQueryAdapter.CarQueryViewHolder> {

    /**
     * Rows come from this list; it starts empty, so getItemCount returns 0 until the first
     * updateCars.
     */
    public List<CarQueryResponse.DataBean> cars = new ArrayList<>();

    /**
     * Used both to inflate rows and as the context that starts ExamineActivity.
     */
    public Context context;

    /**
     * Receives the adapter position when a row's tag view is tapped.
     */
    public OnItemActionListener itemListener;

    public CarQueryAdapter(Context context, OnItemActionListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    /**
     * Keeps the caller's list by reference; later changes to it
     * show here only after another notify.
     */
    public void updateCars(List<CarQueryResponse.DataBean> cars) {
        this.cars = cars;
        notifyDataSetChanged();
    }

    @Override
    public CarQueryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so RecyclerView can attach the row itself; the holder
        // copies the view references out of the binding once.
        CarItemBinding binding = CarItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CarQueryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CarQueryViewHolder holder, int position) {
        // Every state branch below sets the status and action views' click listeners and the
        // action view's visibility, because a recycled holder keeps whatever the previous row left
        // on those views.
        final CarQueryResponse.DataBean dataBean = cars.get(position);
        CarQueryViewHolder.getCarNumberView(holder).setText(dataBean.getCarNumber());

        // The listener gets the position this row was bound at; what a tag tap then does is up to
        // the caller.
        CarQueryViewHolder.getTagView(holder).setOnClickListener(view -> itemListener.onItemClick(position));
        
        // Plate length picks the label: more than 7 characters gives 新能源车, otherwise 汽油车. For
        // example, an 8-character plate shows the first label and a 7-character plate the second.
        if (dataBean.getCarNumber().length() > 7) {
            CarQueryViewHolder.getTypeView(holder).setText("新能源车");
        } else {
            CarQueryViewHolder.getTypeView(holder).setText("汽油车");
        }
        // Examine state "0" means not yet verified: the status line becomes a prompt with 立刻认证
        // coloured #3366cc through an HTML font tag, and tapping the status line starts a first
        // verification.
        if ("0".equalsIgnoreCase(dataBean.getExamineState())) {
            Spanned status;
            // Html.fromHtml(String, int) exists only from API 24 (N); older devices use the
            // one-argument form, which parses the same way as FROM_HTML_MODE_LEGACY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                status = Html.fromHtml("您可以申请<font color=\"#3366cc\">立刻认证</font>,享受更多服务", Html.FROM_HTML_MODE_LEGACY);
            } else {
                status = Html.fromHtml("您可以申请<font color=\"#3366cc\">立刻认证</font>,享受更多服务");
            }
            CarQueryViewHolder.getStatusView(holder).setText(status);
            CarQueryViewHolder.getStatusView(holder).setOnClickListener(v -> startExamine(dataBean, v));
            // INVISIBLE rather than GONE keeps the badge's space in the row layout; the text and
            // listener are cleared as well, so nothing from a recycled row survives.
            CarQueryViewHolder.getActionView(holder).setVisibility(View.INVISIBLE);
            CarQueryViewHolder.getActionView(holder).setOnClickListener(null);
            CarQueryViewHolder.getActionView(holder).setText("");
        } else if ("3".equalsIgnoreCase(dataBean.getExamineState())) {
            CarQueryViewHolder.getStatusView(holder).setText(dataBean.getExamineStateMsg());
            CarQueryViewHolder.getStatusView(holder).setOnClickListener(null);
            CarQueryViewHolder.getActionView(holder).setOnClickListener(v -> startReExamine(dataBean, v));
            CarQueryViewHolder.getActionView(holder).setVisibility(View.VISIBLE);
            CarQueryViewHolder.getActionView(holder).setText("重新认证");
            CarQueryViewHolder.getActionView(holder).setBackgroundResource(R.drawable.bg_car_reexamine);
            CarQueryViewHolder.getActionView(holder).setTextColor(Color.rgb(255, 0, 0));
        } else if ("1".equalsIgnoreCase(dataBean.getExamineState())) {
            CarQueryViewHolder.getActionView(holder).setOnClickListener(null);
            CarQueryViewHolder.getStatusView(holder).setText("您已经提交审核申请，请耐心等待");
            CarQueryViewHolder.getStatusView(holder).setOnClickListener(null);
            CarQueryViewHolder.getActionView(holder).setVisibility(View.VISIBLE);
            CarQueryViewHolder.getActionView(holder).setText("审核中");
            CarQueryViewHolder.getActionView(holder).setBackgroundResource(R.drawable.bg_car_examining);
            CarQueryViewHolder.getActionView(holder).setTextColor(Color.rgb(241, 188, 71));
        } else {
            CarQueryViewHolder.getActionView(holder).setOnClickListener(null);
            CarQueryViewHolder.getStatusView(holder).setText("您可以查看和删除历史停车记录了");
            CarQueryViewHolder.getStatusView(holder).setOnClickListener(null);
            CarQueryViewHolder.getActionView(holder).setVisibility(View.VISIBLE);
            CarQueryViewHolder.getActionView(holder).setText("已认证");
            CarQueryViewHolder.getActionView(holder).setBackgroundResource(R.drawable.bg_car_verified);
            CarQueryViewHolder.getActionView(holder).setTextColor(Color.rgb(81, 160, 63));
        }        
        // Plate-colour code to icon: "4" green, "3" black, "2" white, "1" yellow, and anything
        // else, including null or an unknown code, blue.
        if ("4".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            CarQueryViewHolder.getPlateImageView(holder).setImageResource(R.mipmap.icon_car_color_green);
        } else if ("3".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            CarQueryViewHolder.getPlateImageView(holder).setImageResource(R.mipmap.icon_car_color_black);
        } else if ("2".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            CarQueryViewHolder.getPlateImageView(holder).setImageResource(R.mipmap.icon_car_color_white);
        } else if ("1".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            CarQueryViewHolder.getPlateImageView(holder).setImageResource(R.mipmap.icon_car_color_yellow);
        } else {
            CarQueryViewHolder.getPlateImageView(holder).setImageResource(R.mipmap.icon_car_color_blue);
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * Opens ExamineActivity for a car whose verification was rejected. It differs from
     * startExamine only in passing the server's state message as "msg". The id is passed as a
     * String.
     */
    private void startReExamine(CarQueryResponse.DataBean dataBean, View v) {
        Intent intent = new Intent(context, ExamineActivity.class);
        intent.putExtra("id", "" + dataBean.getId());
        intent.putExtra("msg", dataBean.getExamineStateMsg());
        intent.putExtra("carNumberColor", dataBean.getCarNumberColor());
        intent.putExtra("car", dataBean.getCarNumber());
        context.startActivity(intent);
    }

    /**
     * Opens a first verification with the same extras as startReExamine, except that "msg" is
     * empty.
     */
    private void startExamine(CarQueryResponse.DataBean dataBean, View v) {
        Intent intent = new Intent(context, ExamineActivity.class);
        intent.putExtra("id", "" + dataBean.getId());
        intent.putExtra("msg", "");
        intent.putExtra("carNumberColor", dataBean.getCarNumberColor());
        intent.putExtra("car", dataBean.getCarNumber());
        context.startActivity(intent);
    }

    /**
     * Callback for taps on a row's tag view; it receives the adapter position that row was bound
     * at.
     */
    public interface OnItemActionListener {
        void onItemClick(int position);
    }

    /**
     * Holds the six views of a car row, taken from the binding once in the constructor.
     */
    public class CarQueryViewHolder extends RecyclerView.ViewHolder {

        public TextView carNumberText;
        public TextView typeLabel;
        public TextView statusText;
        public TextView actionButton;
        public TextView tagText;

        public ImageView plateImage;

        public CarQueryViewHolder(CarItemBinding binding) {
            super(binding.getRoot());

            actionButton = binding.actionButton;
            typeLabel = binding.typeLabel;
            carNumberText = binding.carNumberText;
            statusText = binding.statusText;
            tagText = binding.tagText;
            plateImage = binding.plateImage;
        }

        

        /**
         * These static getters only return the holder's fields; onBindViewHolder reaches every
         * view through them.
         */
        public static TextView getCarNumberView(CarQueryViewHolder holder) {
            return holder.carNumberText;
        }

        public static TextView getTagView(CarQueryViewHolder holder) {
            return holder.tagText;
        }

        public static TextView getTypeView(CarQueryViewHolder holder) {
            return holder.typeLabel;
        }

        public static TextView getStatusView(CarQueryViewHolder holder) {
            return holder.statusText;
        }

        public static TextView getActionView(CarQueryViewHolder holder) {
            return holder.actionButton;
        }

        public static ImageView getPlateImageView(CarQueryViewHolder holder) {
            return holder.plateImage;
        }
    }
}
