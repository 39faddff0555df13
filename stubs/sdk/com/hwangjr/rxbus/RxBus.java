// Stand-in for com.hwangjr.rxbus.RxBus (the RxBus library, not served here): a small working event bus.
// post(tag, event) calls, on the main thread, the @Subscribe methods of the registered objects that
// carry that tag and take the event's type. Like the library, delivery is queued on the main looper
// even when posting from it, and an object unregistered meanwhile gets nothing.
package com.hwangjr.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final List<Object> registered = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object object) {
        if (!isRegistered(object)) {
            registered.add(object);
        }
    }

    public synchronized void unregister(Object object) {
        for (int i = 0; i < registered.size(); i++) {
            if (registered.get(i) == object) {
                registered.remove(i);
                return;
            }
        }
    }

    public synchronized void post(String tag, Object event) {
        for (Object target : registered) {
            for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscribe subscribe = method.getAnnotation(Subscribe.class);
                    if (subscribe != null && method.getParameterTypes().length == 1
                            && hasTag(subscribe, tag) && method.getParameterTypes()[0].isInstance(event)) {
                        mainHandler.post(() -> deliver(target, method, event));
                    }
                }
            }
        }
    }

    private synchronized boolean isRegistered(Object object) {
        for (Object target : registered) {
            if (target == object) {
                return true;
            }
        }
        return false;
    }

    private void deliver(Object target, Method method, Object event) {
        if (!isRegistered(target)) {
            return;
        }
        try {
            method.setAccessible(true);
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Could not dispatch event to " + method, e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean hasTag(Subscribe subscribe, String tag) {
        for (Tag t : subscribe.tags()) {
            if (t.value().equals(tag)) {
                return true;
            }
        }
        return false;
    }
}
