// Stand-in for com.smarteist.autoimageslider.SliderView (AutoImageSlider is not served by Maven
// Central): an AndroidX ViewPager that shows a SliderViewAdapter's pages and, once startAutoCycle
// is called, moves to the next page every setScrollTimeInSec seconds, wrapping to the first.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * This stub extends ViewPager directly. The library's SliderView is a FrameLayout that holds its
 * pager and its indicator.
 */
public class SliderView extends ViewPager {
    private int scrollTimeInSec = 2;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        setAdapter(adapter);
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(advance);
        postDelayed(advance, scrollTimeInSec * 1000L);
    }

    /** This stand-in draws no page indicator, so the indicator animation has nothing to change. */
    public void setIndicatorAnimation(IndicatorAnimations animation) {
    }

    /** SIMPLETRANSFORMATION is the ViewPager's own sliding, so there is no transformer to set. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
