/*
 * Runs a camera code scanner and returns the first decoded text. onCreate builds the CodeScanner
 * on the layout's scanner view and sets its decode callback. The preview starts in onResume and
 * starts again when the view is tapped, and onPause releases the camera. A decoded Result is moved
 * to the UI thread, put in a result Intent, and the activity finishes.
 */
package com.valletia.qeematpunjab.activities.scanQR;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.valletia.qeematpunjab.R;

import com.google.zxing.Result;

import com.valletia.qeematpunjab.utils.AppContextHolder;

/**
 * Scans a code with the camera. It returns the text to the caller under
 * AppContextHolder.qrCodeKey with RESULT_OK.
 */
public class ScanQRActivity extends AppCompatActivity {

    public CodeScanner codeScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qractivity);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new CodeScanner(this, scannerView);
        codeScanner.setDecodeCallback(result -> handleScanResult(result));
        scannerView.setOnClickListener(view -> startScanning(view));
    }

    @Override
    public void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }

    @Override
    public void onPause() {
        // Resources are released before super.onPause so the camera is freed whenever the activity
        // leaves the foreground; onResume starts the preview again.
        codeScanner.releaseResources();
        super.onPause();
    }

    private void startScanning(View view) {
        codeScanner.startPreview();
    }

    private void handleScanResult(Result result) {
        // The decode callback is not assumed to run on the main thread, so setting the result and
        // finishing are posted to it.
        runOnUiThread(() -> finishWithResult(result));
    }

    private void finishWithResult(Result result) {
        Intent resultIntent = new Intent();
        // Only the decoded text is returned; the format and the raw bytes of the Result are
        // dropped.
        resultIntent.putExtra(AppContextHolder.qrCodeKey, result.getText());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
