package app.mvp.presenter;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import bookserver.BookServer;

/**
 * Runs the stand-in book server for a test class and points the app's API hosts at it.
 */
public abstract class ServerTest {
    public static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BookServer.start();
        System.setProperty("reader.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("reader.server");
        server.stop();
    }

    /** Runs the main looper, its clock moving on, until done holds (answers are delivered there). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in time");
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A view that records the arguments of each method called on it, by method name. */
    public static <V> V view(Class<V> type, Map<String, Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
        }));
    }

    public static Map<String, Object[]> calls() {
        return new ConcurrentHashMap<>();
    }
}
