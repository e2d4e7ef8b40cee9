/*
 * Feeds a banner carousel with drawable resource ids, showing each as a full-page image loaded by
 * Glide. Pages are built from item_banner_image by onCreateHolder and filled by onBindView.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.sysavex.rnting.R;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<Integer, BannerImageAdapter.BannerImageHolder> {

    public BannerImageAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // As in the activity banner, the inflated root must itself be an ImageView, or the cast
        // fails.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer imageRes, int position, int size) {
        // Glide treats an Integer model as a resource id, so each list entry must be a valid
        // drawable id.
        Glide.with(holder.itemView).load(imageRes)
                .into(holder.imageView);
    }

    public class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public BannerImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
