package com.valletia.qeematpunjab.observer;

import androidx.lifecycle.LifecycleObserver;

/**
 * Receives the application's foreground and background transitions.
 */
public class AppLifecycleObserver implements LifecycleObserver {

    /**
     * Both hooks have empty bodies, so transitions perform no work here.
     */
    public void onEnterForeground() {
    }

    public void onEnterBackground() {
    }
}
