/*
 * Lists provinces in a RecyclerView and reports the code and name of a tapped row to the listener
 * given at construction. replaceProvinces swaps in a new list and rebinds. Each bind sets the
 * province name and attaches a click handler that holds that row's bean.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any provinces are supplied.
     */
    public List<CityBean> provinces = new ArrayList<>();
    public ProvinceSelectListener listener;

    public ProvinceAdapter(Context context, ProvinceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The previous list is emptied in place, unless it is the list passed, before the new one is
     * adopted. datas must not be null, because getItemCount calls size() on it.
     */
    public void replaceProvinces(List<CityBean> datas) {
        if (provinces != datas) {
            clearProvinces();
        }
        provinces = datas;
        notifyDataSetChanged();
    }

    public void clearProvinces() {
        provinces.clear();
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_item, parent, false);
        return new ProvinceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position) {
        final CityBean bean = provinces.get(position);
        holder.nameView.setText(bean.getProvince());

        // The lambda captures this bind's bean and replaces the previous handler, so a tap always
        // reports the province currently shown in the row.
        holder.itemView.setOnClickListener(v -> onProvinceClick(bean,v));
    }

    /**
     * The view argument is not used; only the bean's code and name are passed to the listener,
     * which must not be null.
     */
    private void onProvinceClick(CityBean cityBean,View view){
        listener.onProvinceSelected(cityBean.getProvince_code(), cityBean.getProvince());
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    public class ProvinceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        /**
         * This field shadows ViewHolder's own itemView and holds the same row view passed to
         * super.
         */
        public View itemView;

        public ProvinceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.label_view);
        }
    }

    /**
     * 省份选择接口
     */
    public interface ProvinceSelectListener {
        void onProvinceSelected(String provinceCode, String provinceName);
    }

}
