/*
 * Stand-in for Keys' native methods under Robolectric. The real values are hidden in a native
 * library that this host doesn't have; each address here comes from the setting stub.url, which
 * points at the stub server on this machine, and the keys from stub.key.
 */
package com.valletia.qeematpunjab.stub;

import com.valletia.qeematpunjab.Keys;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Keys.class)
public class ShadowKeys {
    private static String url() {
        return System.getProperty("stub.url", "http://127.0.0.1:" + StubServer.PORT + "/");
    }

    private static String key() {
        return System.getProperty("stub.key", "");
    }

    @Implementation
    protected static String getApiKey() {
        return key();
    }

    @Implementation
    protected static String getUrl() {
        return url();
    }

    @Implementation
    protected static String getStagingUrl() {
        return url();
    }

    @Implementation
    protected static String getNotificationKey() {
        return key();
    }

    @Implementation
    protected static String getRastaUrl() {
        return url();
    }

    @Implementation
    protected static String getOrderUrl() {
        return url();
    }

    @Implementation
    protected static String getKeematUrl() {
        return url();
    }
}
