// Stand-in for AutoImageSlider's IndicatorAnimations (not served by Maven Central): the indicator
// animation the app names.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    SWAP
}
