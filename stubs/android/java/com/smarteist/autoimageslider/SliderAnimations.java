// Stand-in for AutoImageSlider's SliderAnimations (not served by Maven Central): the page
// transition the app names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
