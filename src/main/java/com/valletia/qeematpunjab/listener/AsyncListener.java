/*
 * Implemented by callers of the server tasks; one listener can serve several requests, told apart
 * by requestCode.
 */
package com.valletia.qeematpunjab.listener;

/**
 * Callback of the server tasks: onDone gets the reply body ("" on failure) and the caller's request code.
 */
public interface AsyncListener {
    /** No task calls it; screens that have nothing to do on start need not write it. */
    default void onStarted() {
    }

    void onDone(String result, int requestCode);
}
