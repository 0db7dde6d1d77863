/*
 * Supplies the pages of a ViewPager, one ImageView per drawable name, stretched over the whole
 * page. instantiateItem builds each page and adds it to the container. destroyItem removes it when
 * the pager drops it, so only pages near the current one stay attached.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.melmelin.joyphotos.util.MultiFunction;

import java.util.List;

/**
 * The pages of the style screen's header: one full-width picture per drawable name.
 */
public class StyleSettingImageAdapter extends PagerAdapter {

    private List<String> listDrawableName;
    private Context mContext;

    public StyleSettingImageAdapter(List<String> listDrawableName, Context context) {
        this.listDrawableName = listDrawableName;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return listDrawableName.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a plain identity check
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // FIT_XY stretches the picture to the page and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The resource id is the one MultiFunction looks up for the name at this position.
        imageView.setImageResource(MultiFunction.getDrawableResourceIdByName(mContext, listDrawableName.get(position)));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Must remove exactly the view added in instantiateItem, or the pager keeps stale pages
        // attached.
        container.removeView((View) object);
    }

    /**
     * The pictures are resources the framework caches; nothing of its own to free.
     */
    public void recycleBitmap() {
    }
}
