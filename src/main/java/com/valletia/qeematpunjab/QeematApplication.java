package com.valletia.qeematpunjab;

import android.app.Application;

import com.valletia.qeematpunjab.utils.AppContextHolder;

/**
 * Keeps the application context where the helpers without a context of their own read it.
 */
public class QeematApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.context = this;
    }
}
