/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry
 * serves: told the text a scan decoded.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
