package com.renbero;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the backend stand-in (stubs/server) on a free port of this machine for one test and points
 * the app at it through the renbero.server setting. await() lets the app's background requests
 * finish while the main looper runs their results.
 */
public class TestServer extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        // a process holds these singletons for its life; each test is a new process of the app
        for (String[] single : new String[][]{{"com.renbero.util.SpUtil", "mInstance"}, {"com.renbero.util.DataUtil", "instance"}}) {
            Field field = Class.forName(single[0]).getDeclaredField(single[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        server = StubServer.start(0);
        System.setProperty("renbero.server", server.address());
    }

    @Override
    protected void after() {
        System.clearProperty("renbero.server");
        server.stop();
    }

    public StubServer server() {
        return server;
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
