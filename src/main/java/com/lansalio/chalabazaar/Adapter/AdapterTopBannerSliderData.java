/*
 * Fills an image slider with pages built from a list of slider data items. getCount reports the
 * list size, and onCreateViewHolder inflates a list_slider_image page whose ImageView the
 * ViewHolder caches. onBindViewHolder then has Glide load that item's image into the page. The
 * adapter shares the caller's list reference, so whatever that list holds when the slider binds is
 * what appears.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Model.modelAllSliderData;
import com.lansalio.chalabazaar.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class AdapterTopBannerSliderData extends SliderViewAdapter<AdapterTopBannerSliderData.ViewHolder> {

    /**
     * Read directly by getCount and onBindViewHolder, so its current size is the page count and
     * positions index straight into it.
     */
    private ArrayList<modelAllSliderData.Datum> sliderTopList;
    private Context context;

    public AdapterTopBannerSliderData(ArrayList<modelAllSliderData.Datum> bannerList, Context context) {
        this.sliderTopList = bannerList;
        this.context = context;
    }

    @Override
    public AdapterTopBannerSliderData.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses the context's inflater service with attachToParent false, leaving the slider to
        // attach the page.
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_slider_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterTopBannerSliderData.ViewHolder viewHolder, int position) {

        // Each page reads its item's image through getImg.
        modelAllSliderData.Datum sliderItem = sliderTopList.get(position);
        try {
            Glide.with(context)
                    .load(sliderItem.getImg())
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

        public ViewHolder(View view) {
            super(view);
            iv_slider_image = itemView.findViewById(R.id.iv_slider_image);
        }

    }
}
