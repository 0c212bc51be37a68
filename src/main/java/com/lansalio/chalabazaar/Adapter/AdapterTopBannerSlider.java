/*
 * Shows banner images in an image slider. The slider asks getCount for the number of pages and
 * calls onCreateViewHolder to inflate one list_slider_image page, whose ImageView the ViewHolder
 * looks up once. It then calls onBindViewHolder, which has Glide load the banner image of that
 * position into the page. The constructor stores the caller's list itself, not a copy.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Model.modelTopBanner;
import com.lansalio.chalabazaar.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class AdapterTopBannerSlider extends SliderViewAdapter<AdapterTopBannerSlider.ViewHolder> {

    /**
     * Read directly by getCount and onBindViewHolder, so its current size is the page count and
     * positions index straight into it.
     */
    private ArrayList<modelTopBanner> sliderTopList;
    private Context context;

    public AdapterTopBannerSlider(ArrayList<modelTopBanner> bannerList, Context context) {
        this.sliderTopList = bannerList;
        this.context = context;
    }

    @Override
    public AdapterTopBannerSlider.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates through the context's inflater service rather than the parent's, with
        // attachToParent false so the slider can add the page itself.
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_slider_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterTopBannerSlider.ViewHolder viewHolder, int position) {

        modelTopBanner sliderItem = sliderTopList.get(position);
        try {
            Glide.with(context)
                    .load(sliderItem.getBannerImage())
                    .into(viewHolder.iv_slider_image);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return sliderTopList.size();
    }

    public class ViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView iv_slider_image;

        /**
         * Looks up the ImageView once per page so each later bind only starts a Glide load.
         */
        public ViewHolder(View view) {
            super(view);
            iv_slider_image = itemView.findViewById(R.id.iv_slider_image);
        }

    }
}
