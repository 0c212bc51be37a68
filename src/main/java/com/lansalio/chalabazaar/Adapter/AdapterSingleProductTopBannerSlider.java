/*
 * Feeds product gallery images to an auto image slider. Each page inflates the slider image layout
 * and loads that gallery entry's image with Glide. The page count equals the size of the gallery
 * list, so an empty list gives a slider with no pages.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Model.modelSingleProductDetails;
import com.lansalio.chalabazaar.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class AdapterSingleProductTopBannerSlider extends SliderViewAdapter<AdapterSingleProductTopBannerSlider.ViewHolder> {
    private ArrayList<modelSingleProductDetails.Gallery> sliderTopList;
    private Context context;

    public AdapterSingleProductTopBannerSlider(ArrayList<modelSingleProductDetails.Gallery> sliderTopList, Context context) {
        this.sliderTopList = sliderTopList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The inflater comes from the adapter's context through the system service rather than
        // from the parent view.
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.list_slider_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // An ArrayIndexOutOfBoundsException thrown during this lookup is printed, and the page is
        // left without a new image instead of crashing.
        try {
            final modelSingleProductDetails.Gallery sliderBaner = sliderTopList.get(position);
            Glide.with(context).load(sliderBaner.getImage()).into(viewHolder.iv_slider_image);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return sliderTopList.size();
    }

    public class ViewHolder extends SliderViewAdapter.ViewHolder {
        /**
         * Image view that each page's gallery picture is loaded into.
         */
        ImageView iv_slider_image;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_slider_image = itemView.findViewById(R.id.iv_slider_image);

        }
    }
}
