/*
 * Feeds a banner carousel with activity items, loading each item's URL into a full-page image with
 * Glide. The banner library calls onCreateHolder to build a page from item_banner_image and
 * onBindView to load the image for each item it shows.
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
import com.sysavex.rnting.bean.ActivityListByJumpType;

import java.util.List;

public class ActivityBannerAdapter extends BannerAdapter<ActivityListByJumpType.DataBean, ActivityBannerAdapter.ActivityBannerHolder> {

    public ActivityBannerAdapter(List<ActivityListByJumpType.DataBean> datas) {
        super(datas);
    }

    @Override
    public ActivityBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root view must itself be an ImageView, because it is cast directly and the
        // holder keeps it as its image.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image);
        return new ActivityBannerHolder(imageView);
    }

    @Override
    public void onBindView(ActivityBannerHolder holder, ActivityListByJumpType.DataBean data, int position, int size) {
        // Glide.with(itemView) ties the load to the page view's lifecycle, and each bind starts a
        // new load into the same ImageView.
        Glide.with(holder.itemView).load(data.getUrl())
                .into(holder.imageView);
    }

    public class ActivityBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ActivityBannerHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
