package com.valletia.qeematpunjab.activities.scanQR;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScannerView;
import com.valletia.qeematpunjab.R;

import d5.n_2;

import utils.AppContextHolder;

/**
 * Scans a code with the camera. It returns the text to the caller under
 * AppContextHolder.SCAN_RESULT_KEY with RESULT_OK.
 */
public class ScanQRActivity extends AppCompatActivity {

    public com.budiyev.android.codescanner.c_2 codeScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qractivity);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new com.budiyev.android.codescanner.c_2(this, scannerView);
        codeScanner.a0(result -> handleScanResult(result));
        // A tap makes the same scanner call as onResume.
        scannerView.setOnClickListener(view -> startScanning(view));
    }

    @Override
    public void onResume() {
        super.onResume();
        codeScanner.d0();
    }

    @Override
    public void onPause() {
        codeScanner.U();
        super.onPause();
    }

    private void startScanning(View view) {
        codeScanner.d0();
    }

    private void handleScanResult(n_2 result) {
        // runOnUiThread makes sure setResult and finish run on the main thread, whichever thread
        // delivers the callback.
        runOnUiThread(() -> finishWithResult(result));
    }

    private void finishWithResult(n_2 result) {
        Intent resultIntent = new Intent();
        // A back press returns RESULT_CANCELED with no data instead, so callers must check the
        // result code.
        resultIntent.putExtra(AppContextHolder.SCAN_RESULT_KEY, result.f().toString());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
