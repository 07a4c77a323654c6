/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry
 * serves: the area where the camera preview would show. This host has no camera.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
