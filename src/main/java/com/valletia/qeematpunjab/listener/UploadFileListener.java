/*
 * Has a single callback, so success and failure both arrive as one string for the caller to
 * inspect.
 */
package com.valletia.qeematpunjab.listener;

/**
 * Told the server's reply, or an error text, when UploadFileToServer is done.
 */
public interface UploadFileListener {
    void onUploadFileFinish(String result);
}
