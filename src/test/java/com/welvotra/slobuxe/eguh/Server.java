package com.welvotra.slobuxe.eguh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test helper: a stub server on this machine that the app's hosts point at, filled by the test.
 */
public final class Server {
    public final File root;
    public final StubServer server;

    public Server() throws IOException {
        root = Files.createTempDirectory("stub").toFile();
        server = new StubServer(root).start();
        System.setProperty("dsaiwh.server", server.url());
    }

    /** Answers path (as the server sees it, e.g. "m/api/queryConfigByKey") with body. */
    public Server put(String path, String body) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public void stop() {
        server.stop();
        System.clearProperty("dsaiwh.server");
    }

    /**
     * FileProvider keeps the folders of the first test's app for the whole run: forget them, so a
     * share finds this test's files.
     */
    public static void forgetSharedFolders() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Runs the main looper, its clock keeping pace, until condition holds (the app's answers arrive
     * from other threads).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
