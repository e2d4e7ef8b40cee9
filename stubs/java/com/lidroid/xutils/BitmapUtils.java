package com.lidroid.xutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Stand-in for xUtils 2's BitmapUtils (the library is not served): hands the image load to Glide. */
public class BitmapUtils {

    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public void display(ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }
}
