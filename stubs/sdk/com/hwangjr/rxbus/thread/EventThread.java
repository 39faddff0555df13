// Stand-in for com.hwangjr.rxbus.thread.EventThread (the RxBus library, not served here): the thread
// a subscriber is called on; the app uses only the main thread.
package com.hwangjr.rxbus.thread;

public enum EventThread {
    MAIN_THREAD
}
