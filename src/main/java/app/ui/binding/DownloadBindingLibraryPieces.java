/*
 * The download role of app.ui.binding.DownloadBinding: FileDownloader's download manager (its
 * database under the short name sm.a_2, its thread pool under zm.f_2, its runnables under tm.d_2;
 * internals of the served com.liulishuo.filedownloader library, merged in by the minifier). Kept
 * here as it stood, out of the build (see README): the served library runs its own copy, and no
 * file of the app builds the binding with the no-arg constructor or calls these methods.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseArray;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 * Serves two roles depending on the constructor. bind wraps a LinearLayout and its
 * tvTimelineHeader TextView as a view binding, while the no-arg constructor wires the sm.a_2 and
 * zm.f_2 that the download methods use. getDownloadedBytes, isFinished, cancel, cancelAll and
 * enqueue all cast the two fields, so calling them on an instance from bind throws
 * ClassCastException, and getRoot does the same on a no-arg instance. enqueue reconciles the
 * stored info for a url and path, then hands a new tm.d_2 to the zm.f_2. cancel and cancelAll flag
 * and remove those runnables under the zm.f_2 lock.
 */
// The same two fields also hold the download database and the connection pool when built by the no-arg constructor.
final class DownloadBindingLibraryPieces {
    public final Object root;
    public final Object tvTimelineHeader;

    public long getDownloadedBytes(int downloadId) {
        ym.c_2 info = ((sm.a_2) this.root).k(downloadId);
        if (info == null) {
            return 0L;
        }
        // Info with k of 0 or 1 reads its count straight from info.g. Otherwise every block must
        // be present, and the result sums d minus c over the blocks: k=2 with blocks (c=0, d=100)
        // and (c=500, d=620) gives 100+120=220.
        if (info.k <= 1) {
            return info.g.get();
        }
        ArrayList<ym.a_2> blocks = ((sm.a_2) this.root).j(downloadId);
        // A block list whose size differs from info.k reports 0 rather than a partial sum, and an
        // unknown id also reports 0.
        if (blocks.size() == info.k) {
            long sum = 0L;
            for (ym.a_2 block : blocks) {
                sum += block.d - block.c;
            }
            return sum;
        }
        return 0L;
    }

    /**
     * Returns true only when zm.f_2's map holds a runnable for info.a whose h() is true; every
     * branch below yields that same value, and null info gives false. The lookup holds the zm.f_2
     * lock, so it cannot interleave with cancel removing the entry.
     */
    public boolean isFinished(ym.c_2 info) {
        if (info == null) {
            return false;
        }
        zm.f_2 connectSet = (zm.f_2) this.tvTimelineHeader;
        int id = info.a;
        boolean contains;
        synchronized (connectSet) {
            tm.d_2 runnable = connectSet.a.get(id);
            contains = runnable != null && runnable.h();
        }
        if (info.a() < 0) {
            return contains;
        }
        if (contains) {
            return true;
        }
        info.a();
        return false;
    }

    /**
     * Returns false only when no info exists for the id, and true otherwise, even when no runnable
     * is registered. The info gets f((byte) -2) and connectSet.c() runs before the lock is taken.
     */
    public boolean cancel(int downloadId) {
        ym.c_2 info = ((sm.a_2) this.root).k(downloadId);
        if (info == null) {
            return false;
        }

        info.f((byte) -2);
        zm.f_2 connectSet = (zm.f_2) this.tvTimelineHeader;
        connectSet.c();

        // Under the lock, the runnable's s flag and the f and m flags of its connect m and of each
        // connect in l are set. The runnable then leaves the executor, and the id leaves the map.
        synchronized (connectSet) {
            tm.d_2 runnable = connectSet.a.get(downloadId);
            if (runnable != null) {
                runnable.s = true;
                tm.e_2 connect = runnable.m;
                if (connect != null) {
                    connect.f = true;
                    tm.g_2 connection = connect.e;
                    if (connection != null) {
                        connection.m = true;
                    }
                }
                // Iterates a clone, so changes made to runnable.l after this point cannot disturb
                // the loop.
                ArrayList<tm.e_2> clonedConnectList = (ArrayList<tm.e_2>) runnable.l.clone();
                for (tm.e_2 connect2 : clonedConnectList) {
                    if (connect2 != null) {
                        connect2.f = true;
                        tm.g_2 connection2 = connect2.e;
                        if (connection2 != null) {
                            connection2.m = true;
                        }
                    }
                }
                // ThreadPoolExecutor.remove only takes the runnable out of the queue if it has not
                // started; a runnable already running sees only the flags set above.
                connectSet.b.remove(runnable);
            }
            connectSet.a.remove(downloadId);
        }
        return true;
    }

    public void cancelAll() {
        ArrayList<Integer> ids;
        zm.f_2 connectSet = (zm.f_2) this.tvTimelineHeader;
        // Ids are copied under the lock first because cancel removes entries from connectSet.a,
        // which would shift keyAt indices if entries were cancelled during this loop. The ids come
        // from each runnable's b.a, not from the map keys.
        synchronized (connectSet) {
            connectSet.c();
            ids = new ArrayList<>();
            for (int i = 0; i < connectSet.a.size(); i++) {
                ids.add(connectSet.a.get(connectSet.a.keyAt(i)).b.a);
            }
        }
        Iterator<Integer> it = ids.iterator();
        while (it.hasNext()) {
            cancel(it.next().intValue());
        }
    }

    /**
     * Synchronized, so two enqueue calls on one instance cannot interleave their reads and writes
     * of stored info. The id is derived from url, path and pathAsDirectory. When path is a file
     * and nothing is stored under that id, a second id is tried, built from bn.d_2.e(path) as a
     * directory; that info's blocks are kept only when its b() equals path.
     */
    public synchronized void enqueue(String url, String path, boolean pathAsDirectory, int callbackProgressMinInterval, int flushBufferSize, int syncBufferSize, boolean syncBufferIntervalMills, ym.b_2 listener, boolean isSerial) {
        String filename;
        ym.c_2 resultInfo;
        ArrayList<ym.a_2> resultBlocks;
        String targetFilepath;
        qm.x_2.a();
        int utilsState = bn.d_2.a;
        tm.c_2 connectionProfileManger = tm.c_2.a_2.a;
        int downloadId = ((zm.b_2) connectionProfileManger.d()).a(url, path, pathAsDirectory);
        ym.c_2 info = ((sm.a_2) this.root).k(downloadId);
        boolean correctFilename = true;
        if (!pathAsDirectory && info == null) {
            String newPath = bn.d_2.e(path);
            int newId = ((zm.b_2) connectionProfileManger.d()).a(url, newPath, true);
            info = ((sm.a_2) this.root).k(newId);
            if (info != null && path.equals(info.b())) {
                resultInfo = info;
                resultBlocks = ((sm.a_2) this.root).j(newId);
            } else {
                resultInfo = info;
                resultBlocks = null;
            }
        } else {
            resultBlocks = null;
            resultInfo = info;
        }
        // Any of the three bn.b_2 checks returning true ends enqueue without registering a
        // runnable. The third check also deletes the stored info and blocks for downloadId when
        // info existed.
        if (bn.b_2.c(downloadId, info, this, true)) {
            return;
        }
        if (resultInfo != null) {
            filename = resultInfo.b();
        } else {
            filename = null;
            if (path != null && !pathAsDirectory) {
                filename = path;
            }
        }
        if (bn.b_2.b(filename, downloadId, syncBufferIntervalMills, true)) {
            return;
        }
        long storedDownloadedBytes = resultInfo != null ? resultInfo.g.get() : 0L;
        // Without stored info, the temp path is filename plus .temp, so /sdcard/a.mp4 becomes
        // /sdcard/a.mp4.temp; String.format renders a null filename as null.temp.
        if (resultInfo != null) {
            targetFilepath = resultInfo.c();
        } else {
            targetFilepath = String.format(Locale.ENGLISH, "%s.temp", filename);
        }
        if (bn.b_2.a(downloadId, storedDownloadedBytes, targetFilepath, filename, this)) {
            if (resultInfo != null) {
                ((sm.a_2) this.root).remove(downloadId);
                ((sm.a_2) this.root).o(downloadId);
                return;
            }
            return;
        }
        // Stored info whose a() is one of these five values is kept. A different id moves the info
        // and its blocks to downloadId, the same id with a new url only updates b, and an
        // unchanged id and url skip the write below. Any other state, or no info at all, resets
        // the info to a single-block entry with both counters zeroed and f set to 1.
        if (resultInfo != null && (resultInfo.a() == -2 || resultInfo.a() == -1 || resultInfo.a() == 1 || resultInfo.a() == 6 || resultInfo.a() == 2)) {
            int oldId = resultInfo.a;
            if (oldId != downloadId) {
                ((sm.a_2) this.root).remove(oldId);
                ((sm.a_2) this.root).o(resultInfo.a);
                resultInfo.a = downloadId;
                resultInfo.c = path;
                resultInfo.d = pathAsDirectory;
                if (resultBlocks != null) {
                    for (ym.a_2 block : resultBlocks) {
                        block.a = downloadId;
                        ((sm.a_2) this.root).p(block);
                    }
                }
            } else if (!TextUtils.equals(url, resultInfo.b)) {
                resultInfo.b = url;
            } else {
                correctFilename = false;
            }
        } else {
            if (resultInfo == null) {
                resultInfo = new ym.c_2();
            }
            resultInfo.b = url;
            resultInfo.c = path;
            resultInfo.d = pathAsDirectory;
            resultInfo.a = downloadId;
            resultInfo.d(0L);
            resultInfo.g(0L);
            resultInfo.f((byte) 1);
            resultInfo.k = 1;
        }
        if (correctFilename) {
            ((sm.a_2) this.root).d(resultInfo);
        }
        // tm.d_2 takes the settings in a different order from enqueue's parameters:
        // flushBufferSize, callbackProgressMinInterval, syncBufferIntervalMills, isSerial,
        // syncBufferSize.
        tm.d_2 callbackDispatcher = new tm.d_2(resultInfo, listener, this, flushBufferSize, callbackProgressMinInterval, syncBufferIntervalMills, isSerial, syncBufferSize);
        ((zm.f_2) this.tvTimelineHeader).b(callbackDispatcher);
    }

    public DownloadBindingLibraryPieces() {
        tm.c_2 holder = tm.c_2.a_2.a;
        this.root = holder.b();
        // getClass throws NullPointerException if c() returns null.
        holder.c().getClass();
        int maxThreadCount = bn.c_2.a_2.a.e;
        zm.f_2 connectSet = new zm.f_2();
        connectSet.a = new SparseArray<>();
        connectSet.c = 0;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        bn.a_2 threadFactory = new bn.a_2("Network");
        // Core and maximum are both maxThreadCount, and with an unbounded LinkedBlockingQueue the
        // pool never grows past that size, so extra runnables wait in the queue. A maxThreadCount
        // below 1 makes this constructor throw IllegalArgumentException.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreadCount, maxThreadCount, 15L, unit, queue, threadFactory);
        // Lets even core threads exit after 15 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        connectSet.b = executor;
        this.tvTimelineHeader = connectSet;
    }
}
