package com.valletia.qeematpunjab.listener;

/**
 * Callback of the server tasks: onDone gets the reply body ("" on failure) and the caller's request code.
 */
public interface AsyncListener {
    void onStarted();

    void onDone(String result, int requestCode);
}
