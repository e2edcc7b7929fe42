/*
 * Runs tasks on executors chosen by pool type, either at once, after a delay or at a fixed rate.
 * submitTask wraps the task and its callbacks in a TaskWrapper and records it in pendingTasks. It
 * then takes a preset CPU, IO or custom executor, or falls back to a pool kept per type and
 * priority. A single-thread scheduler handles delays and repeats, wrapping the task and executor
 * in OneShotTask or PeriodicTask. One shared instance is reached through getInstance.
 */
package unnamed;

import android.util.Log;

import com.dalveren.threadpool.ThreadPoolType;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager
{

    public static final String TAG=ThreadPoolManager.class.getSimpleName();

    public final ScheduledExecutorService scheduler=Executors.newScheduledThreadPool( 1 );
    /**
     * Maps each pool type to its executors keyed by priority, so one type can hold several pools.
     */
    public final Map<ThreadPoolType,Map<Integer,PoolExecutor>> executorPools=new ConcurrentHashMap<>();
    public final Queue<TaskWrapper> pendingTasks=new ConcurrentLinkedQueue<>();
    /**
     * While any of these preset executors is null, submitTask falls back to a pool from
     * getOrCreatePool.
     */
    public Executor ioExecutor;
    public Executor cpuExecutor;
    public final Map<Integer,Executor> customExecutors=new ConcurrentHashMap<>();

    public static final class InstanceHolder
    {
        public static final ThreadPoolManager INSTANCE=new ThreadPoolManager();
    }

    /**
     * Holds the same object that getInstance returns.
     */
    public static final ThreadPoolManager instance=InstanceHolder.INSTANCE;

    public final Config config=new Config();

    /**
     * Told of an exception a pool thread did not catch.
     */
    public interface UncaughtHandler
    {
        void uncaughtException(Thread thread, Throwable throwable);
    }

    public static final class Config
    {
        /**
         * Volatile, so a handler set on one thread is visible to pool threads.
         */
        public volatile UncaughtHandler uncaughtHandler;
    }

    private ThreadPoolManager()
    {
    }

    public static ThreadPoolManager getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public <T> void submitTask(ThreadPoolType type, TaskRunnable<T> task, int priority, int threadCount, long delay, long interval, TimeUnit timeUnit, TaskOptions options, ResultCallback<T> callback, ErrorHandler errorHandler, TaskListener listener)
    {
        TaskWrapper<T> taskWrapper=new TaskWrapper<>();
        taskWrapper.runnable=task;
        taskWrapper.listener=listener;
        taskWrapper.options=options;
        taskWrapper.errorHandler=errorHandler;
        taskWrapper.resultCallback=callback;

        Executor executor=null;
        try
        {
            // Picks a preset executor by the ordinal of the pool type
            switch(type.ordinal())
            {
                case 0:
                    executor=this.cpuExecutor;
                    break;
                case 3:
                    executor=this.ioExecutor;
                    break;
                case 4:
                    executor=this.customExecutors.get( priority );
                    break;
            }

            if(executor==null)
                executor=getOrCreatePool( type,threadCount,priority );

            // taskWrapper was created just above, so a match can only come from TaskWrapper's own
            // equals. A match is only logged, and the task is still run or scheduled below.
            if(this.pendingTasks.contains( taskWrapper ))
            {
                Log.e( TAG,"the task already being executed" );
            } else
            {
                this.pendingTasks.add( taskWrapper );
            }
        } catch(Throwable err)
        {
            // Falls back to a pool below
        }

        // Covers an exception thrown before an executor was chosen. If getOrCreatePool itself
        // threw, it is called again here outside the try, and a second failure reaches the caller.
        if(executor==null)
            executor=getOrCreatePool( type,threadCount,priority );

        // Example: delay 0 and interval 0 runs at once; delay 5 and interval 0 runs once after 5
        // units; delay 5 and interval 10 first runs after 5 units, then every 10.
        if(interval==0&&delay==0)
        {
            executor.execute( taskWrapper );
        } else if(interval==0)
        {
            taskWrapper.periodic=false;
            this.scheduler.schedule( new OneShotTask( this,taskWrapper,executor ),delay,timeUnit );
        } else
        {
            taskWrapper.periodic=true;
            // The returned future is kept on the wrapper, so the repeating schedule can be
            // cancelled through it.
            taskWrapper.future=this.scheduler.scheduleAtFixedRate( new PeriodicTask( this,taskWrapper,executor ),delay,interval,timeUnit );
        }
    }

    /**
     * Synchronized, so concurrent callers for the same type and priority share one pool rather
     * than each creating their own. A missing or shut-down pool is replaced. threadCount only
     * matters when a pool is created, so a later call with a different count reuses the existing
     * pool.
     */
    public synchronized PoolExecutor getOrCreatePool(ThreadPoolType type, int threadCount, int priority)
    {
        PoolExecutor executor;
        Map<Integer,PoolExecutor> pools=this.executorPools.get( type );
        if(pools==null)
        {
            Map<Integer,PoolExecutor> typePools=new ConcurrentHashMap<>();
            executor=PoolExecutor.create( type,threadCount,priority );
            typePools.put( priority,executor );
            this.executorPools.put( type,typePools );
        } else
        {
            executor=pools.get( priority );
            if(executor==null||executor.isShutdown())
                executor=PoolExecutor.create( type,threadCount,priority );

            pools.put( priority,executor );
        }

        return executor;
    }
}
