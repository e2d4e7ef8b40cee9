/*
 * Collects highlight-guide settings through chained setters that each return this same builder,
 * then build() validates them, passes the builder itself to a new Controller and shows it. All
 * settings live in public fields that the Controller receives by way of the builder. Pages keep
 * the order in which addPage was called, duplicates included. setLabel must be called before
 * build(), since checkParams rejects a missing label. No method here sets fragment or
 * supportFragment; only checkParams reads them.
 */
package guide;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

/**
 * 高亮引导页的构造类，用来配置引导页的参数
 */
public class GuideBuilder {
    /**
     * Starts at 1; no method in this class reads or changes it.
     */
    public int currentPage = 1;
    public Activity activity;
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;
    public String label;
    public boolean alwaysShow;
    public OnGuideChangedListener onLayoutListener;
    public OnPageChangedListener onPageListener;
    public View targetView;
    /**
     * Created with the builder so addPage never meets null; adding the same page twice lists it
     * twice.
     */
    public List<GuidePage> pages = new ArrayList<>();

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * 添加一页的高亮配置，可链式调用多次添加多页
     */
    public GuideBuilder addPage(GuidePage page) {
        this.pages.add(page);
        return this;
    }

    /**
     * 是否每次都显示引导层
     * 默认false
     */
    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /**
     * 检查构建引导层所需的参数
     */
    public final void checkParams() {
        // TextUtils.isEmpty treats null and "" alike, so both end in IllegalArgumentException.
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        // A null activity is rejected only when a fragment of either kind is set; with all three
        // null the check passes.
        if (activity == null) {
            if (fragment != null || supportFragment != null) {
                throw new IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide");
            }
        }
    }

    /**
     * 设置唯一标签
     */
    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * @param onLayoutListener 布局监听
     */
    public GuideBuilder setOnLayoutListener(OnGuideChangedListener onLayoutListener) {
        this.onLayoutListener = onLayoutListener;
        return this;
    }

    public GuideBuilder setOnPageListener(OnPageChangedListener onPageListener) {
        this.onPageListener = onPageListener;
        return this;
    }

    /**
     * 根据提供的参数构建引导层
     */
    public Controller build() {
        // Validation runs before the Controller exists, so a bad label throws before anything is
        // shown.
        checkParams();
        Controller guide = new Controller(this);
        // show() is called before the Controller is returned, so callers get a guide that has
        // already been asked to show.
        guide.show();

        return guide;
    }

}
