/*
 * Static holder for the main-thread Looper and Handler, a shared threadPool slot that starts null,
 * a factory that numbers its threads, and pool-size limits derived from the CPU count.
 */
package d.c.a.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.strings.StringUtils;

public class MainHandler
{

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Clamped to 2..4: with 8 CPUs, min(7, 4) gives 4; with 2 CPUs, min(1, 4) gives 1 and max(2,
     * 1) raises it to 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    /**
     * Twice the processor count plus one, for example 17 with 8 CPUs.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;



    //主线程的looper
    public static Looper MAIN_LOOPER = Looper.getMainLooper();

    //主线程的handler
    public static Handler handler = new Handler(MAIN_LOOPER);

    //线程池
    public static ExecutorService threadPool = null;

    //线程工厂，创建带编号的线程
    public static final ThreadFactory THREAD_FACTORY =
            new ThreadFactory()
            {
                // Atomic and starting at 1, so threads created concurrently still get distinct
                // names: ThreadUtil #1, #2 and so on.
                public final AtomicInteger threadNumber = new AtomicInteger(1);

                @Override
                public Thread newThread(Runnable r)
                {
                    return new Thread(r, StringUtils.newStringBuilder("ThreadUtil #").append(threadNumber.getAndIncrement()).toString()
                    );
                }
            };


}
