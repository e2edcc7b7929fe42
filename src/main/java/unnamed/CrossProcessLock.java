/*
 * Serializes work across the app's processes by holding an exclusive lock on a named file in the
 * app's files directory. acquire opens the file, blocks until the lock is granted, and wraps the
 * channel and lock together. A successful result keeps the file open and locked until release
 * frees both.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
    public final FileChannel channel;
    public final FileLock lock;

    public CrossProcessLock(FileChannel channel2, FileLock lock2) {
        channel = channel2;
        lock = lock2;
    }

    /**
     * Returns null instead of throwing when opening the file or taking the lock fails, so callers
     * have to check for null before using or releasing the result.
     */
    public static CrossProcessLock acquire(Context context, String lockFileName) {
        Throwable e;
        FileChannel channel2;
        FileLock fileLock;
        FileLock lock2 = null;
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), lockFileName), "rw").getChannel();
            try {
                // channel.lock() waits until no other process holds the lock on the whole file.
                lock2 = channel.lock();
                return new CrossProcessLock(channel, lock2);
            } catch (IOException | Error | OverlappingFileLockException e3) {
                e = e3;
                channel2 = channel;
                fileLock = lock2;
            }
        } catch (IOException | Error | OverlappingFileLockException e2) {
            e = e2;
            channel2 = null;
            fileLock = null;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException e4) {
            }
        }
        if (channel2 != null) {
            try {
                channel2.close();
            } catch (IOException e5) {
            }
        }
        return null;
    }

    public void release() {
        try {
            this.lock.release();
            this.channel.close();
        } catch (IOException e2) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e2);
        }
    }
}
