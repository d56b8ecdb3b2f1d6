package unnamed;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An open file shared by its readers: a is set once it is to be closed, b counts the open readers
 * (guarded by c), d is the file.
 */
public final class x52 {
    public boolean a;
    public int b;
    public final ReentrantLock c = new ReentrantLock();
    public final RandomAccessFile d;

    public x52(RandomAccessFile file) {
        this.d = file;
    }
}
