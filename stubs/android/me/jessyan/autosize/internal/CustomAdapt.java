// Replacement for AndroidAutoSize's CustomAdapt: an activity that wants its own design size (in dp) across
// its width (or height).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
