/*
 * Wraps the output stream for the length of each writeTo, so every chunk the multipart body writes
 * also passes a running byte total to the listener.
 */
package com.valletia.qeematpunjab.utils;

import org.apache.http.entity.mime.MultipartEntity;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A multipart body that reports how many bytes it has written, for an upload's progress.
 */
public class AndroidMultiPartEntity extends MultipartEntity {
    private final ProgressListener listener;

    public AndroidMultiPartEntity(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        super.writeTo(new FilterOutputStream(out) {
            // Running total for this one writeTo; a new wrapper is made each call, so a second
            // writeTo counts again from zero.
            private long transferred;

            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                // Writes straight to the wrapped stream instead of calling super.write.
                // FilterOutputStream's array write sends each byte through write(int), which would
                // count it a second time.
                out.write(bytes, offset, length);
                transferred += length;
                listener.transferred(transferred);
            }

            @Override
            public void write(int oneByte) throws IOException {
                out.write(oneByte);
                listener.transferred(++transferred);
            }
        });
    }

    public interface ProgressListener {
        void transferred(long num);
    }
}
