/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry
 * serves. The camera is a device this host lacks, so no frame is ever decoded here: a decoded
 * result reaches the decode callback when one is handed to the callback (getDecodeCallback).
 */
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {
    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private boolean previewing;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    /**
     * This stub only marks the preview as running, whereas the library opens the camera here and
     * starts decoding frames.
     */
    public void startPreview() {
        previewing = true;
    }

    public void releaseResources() {
        previewing = false;
    }

    public boolean isPreviewActive() {
        return previewing;
    }
}
