package com.valletia.qeematpunjab;

import com.valletia.qeematpunjab.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Tests whose screens talk to the app's servers: the stub server runs in-process meanwhile. */
public abstract class StubServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
