/*
 * Builds a Room database builder whose SQLite layer is WCDB with encryption, keyed by the given
 * string. Write-ahead logging and asynchronous checkpoints are turned on. Both Room executors are
 * unbounded, create threads on demand and swallow exceptions thrown by tasks. The caller finishes
 * the builder, for example with migrations, and calls build.
 */
package com.minetix.platform.foudation.data.util;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DBUtil {

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> createDatabaseBuilder(Context context, Class<T> klass, String dbName, String key) {
        // Page size and KDF iteration count shape how the file is encrypted, so they must match
        // the values the file was created with or it cannot be opened.
        SQLiteCipherSpec cipher = new SQLiteCipherSpec()
                .setPageSize(4096)
                .setKDFIteration(64000);
        WCDBOpenHelperFactory factory = new WCDBOpenHelperFactory()
                .passphrase(key.getBytes()) // passphrase to the database, remove this line for plain-text
                .cipherSpec(cipher)
                .writeAheadLoggingEnabled(true)
                .asyncCheckpointEnabled(true);

        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, dbName)
                .openHelperFactory(factory);

        // Zero core threads, no upper bound and a SynchronousQueue mean each task goes straight to
        // an idle thread or a new one, never waits in a queue, and idle threads exit after 60
        // seconds.
        builder.setTransactionExecutor(new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
            @Override
            public void execute(Runnable command) {
                super.execute(new RunWrapper(command));
            }
        });


        builder.setQueryExecutor(new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
            @Override
            public void execute(Runnable command) {
                super.execute(new RunWrapper(command));
            }
        });

        return builder;
    }

    /**
     * Catches Exception but not Error, so a failing Room task prints its trace instead of reaching
     * the pool thread; the caller is never told of the failure.
     */
    private static class RunWrapper implements Runnable {

        private Runnable mRunnable;

        public RunWrapper(Runnable runnable) {
            mRunnable = runnable;
        }

        @Override
        public void run() {
            try {
                mRunnable.run();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
