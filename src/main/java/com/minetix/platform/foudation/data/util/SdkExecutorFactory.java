/*
 * Runs local background work on a single named thread in submission order and provides helpers for
 * the main thread. Every task is wrapped so that any Throwable is logged instead of propagated.
 * execLocalTask records each Future weakly, so cancelAll can interrupt the ones still pending
 * without keeping finished ones alive.
 */
package com.minetix.platform.foudation.data.util;

import android.os.Handler;
import android.os.Looper;

import com.minetix.platform.base.log.BLog;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 执行线程
 */
public class SdkExecutorFactory {

  private final static String TAG = "SdkExecutorFactory";
  /**
   * Weak keys let entries vanish once no caller holds the Future; the value 1 is only a marker.
   */
  private static WeakHashMap<Future,Integer> futureIntegerWeakHashMap = new WeakHashMap<>();

  /**
   * A fixed pool of one thread, so local tasks never overlap and run in the order they were
   * submitted.
   */
  private static ExecutorService mLocalExecutor =
      Executors.newFixedThreadPool(1, new ThreadFactory() {
          @Override
          public Thread newThread(Runnable r) {
              return new Thread(r, "ZM_FOUNDATION");
          }
      });


  public SdkExecutorFactory() {
  }

  /** 执行本地线程Runnable */
  public static synchronized Future<?> execLocalTask(Runnable runnable) {
      Future<?> submit = mLocalExecutor.submit(new RunnableWrapper(runnable));
      futureIntegerWeakHashMap.put(submit,1);
      return submit;
  }

  public static boolean remoteExecutorIsFree(){
      if (mLocalExecutor instanceof ThreadPoolExecutor) {
          // True when nothing is queued; a task that is already running is not counted, so this
          // can be true while the thread is busy.
          return ((ThreadPoolExecutor) mLocalExecutor).getQueue().isEmpty();
      }else {
          return true;
      }
  }

  public static synchronized void cancelAll(){
      for (Future future : futureIntegerWeakHashMap.keySet()) {
          if (future!=null&&!future.isCancelled() && !future.isDone()){
              // cancel(true) interrupts a running task, and a queued one never starts.
              future.cancel(true);
          }
      }
  }

  public static void runOnUiThread(Runnable runnable) {
      // On the main thread the runnable runs at once, synchronously; from any other thread it is
      // posted and runs later.
      if (Looper.myLooper() == Looper.getMainLooper()) {
          new RunnableWrapper(runnable).run();
      } else {
          MainHolder.DEFAULT.post(new RunnableWrapper(runnable));
      }
  }

  /** 在主线程延迟执行Runnable */
  public static void execMainTaskDelay(Runnable runnable, long delay) {
      MainHolder.DEFAULT.postDelayed(new RunnableWrapper(runnable), delay);
  }

  public static Handler getMainHandler() {
      return MainHolder.DEFAULT;
  }

  public static ExecutorService getIOExecutor(){
      return mLocalExecutor;
  }

  private static final class MainHolder {
      /**
       * Created on first use of the holder class rather than when the factory class loads.
       */
      static final Handler DEFAULT = new Handler(Looper.getMainLooper());
  }

  private static class RunnableWrapper implements Runnable{
      private Runnable mRunnable;
      public RunnableWrapper(Runnable runnable){
          mRunnable = runnable;
      }

      @Override
      public void run() {
          try {
              mRunnable.run();
          }catch (Throwable e){
              e.printStackTrace();
              BLog.printErrStackTrace(TAG, e, "error: ");
          }
      }
  }

}
