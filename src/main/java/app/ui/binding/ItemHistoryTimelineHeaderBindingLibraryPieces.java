/*
 * The download role of app.ui.binding.ItemHistoryTimelineHeaderBinding: FileDownloader's download manager (its
 * FileDownloadDatabase, its FileDownloadThreadPool, its DownloadLaunchRunnables;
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
 * tvTimelineHeader TextView as a view binding, while the no-arg constructor wires the database and
 * thread pool that the download methods use. getDownloadedBytes, isFinished, cancel, cancelAll and
 * enqueue all cast the two fields, so calling them on an instance from bind throws
 * ClassCastException, and getRoot does the same on a no-arg instance. enqueue reconciles the
 * stored info for a url and path, then hands a new DownloadLaunchRunnable to the pool. cancel and cancelAll flag
 * and remove those runnables under the pool's lock.
 */
// The same two fields also hold the download database and the connection pool when built by the no-arg constructor.
final class ItemHistoryTimelineHeaderBindingLibraryPieces {
    public final Object root;
    public final Object tvTimelineHeader;

    public long getDownloadedBytes(int downloadId) {
        com.liulishuo.filedownloader.model.FileDownloadModel info = ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).find(downloadId);
        if (info == null) {
            return 0L;
        }
        // Info with connectionCount of 0 or 1 reads its count straight from info.soFar. Otherwise every block must
        // be present, and the result sums currentOffset minus startOffset over the blocks: 2 connections with blocks (0, 100)
        // and (500, 620) gives 100+120=220.
        if (info.connectionCount <= 1) {
            return info.soFar.get();
        }
        ArrayList<com.liulishuo.filedownloader.model.ConnectionModel> blocks = ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).findConnectionModel(downloadId);
        // A block list whose size differs from info.connectionCount reports 0 rather than a partial sum, and an
        // unknown id also reports 0.
        if (blocks.size() == info.connectionCount) {
            long sum = 0L;
            for (com.liulishuo.filedownloader.model.ConnectionModel block : blocks) {
                sum += block.currentOffset - block.startOffset;
            }
            return sum;
        }
        return 0L;
    }

    /**
     * Returns true only when the pool's map holds a runnable for info.id whose isAlive() is true; every
     * branch below yields that same value, and null info gives false. The lookup holds the pool's
     * lock, so it cannot interleave with cancel removing the entry.
     */
    public boolean isFinished(com.liulishuo.filedownloader.model.FileDownloadModel info) {
        if (info == null) {
            return false;
        }
        com.liulishuo.filedownloader.services.FileDownloadThreadPool connectSet = (com.liulishuo.filedownloader.services.FileDownloadThreadPool) this.tvTimelineHeader;
        int id = info.id;
        boolean contains;
        synchronized (connectSet) {
            com.liulishuo.filedownloader.download.DownloadLaunchRunnable runnable = connectSet.runnablePool.get(id);
            contains = runnable != null && runnable.isAlive();
        }
        if (info.getStatus() < 0) {
            return contains;
        }
        if (contains) {
            return true;
        }
        info.getStatus();
        return false;
    }

    /**
     * Returns false only when no info exists for the id, and true otherwise, even when no runnable
     * is registered. The info gets setStatus((byte) -2) and connectSet.filterOutNoExist() runs before the lock is taken.
     */
    public boolean cancel(int downloadId) {
        com.liulishuo.filedownloader.model.FileDownloadModel info = ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).find(downloadId);
        if (info == null) {
            return false;
        }

        info.setStatus((byte) -2);
        com.liulishuo.filedownloader.services.FileDownloadThreadPool connectSet = (com.liulishuo.filedownloader.services.FileDownloadThreadPool) this.tvTimelineHeader;
        connectSet.filterOutNoExist();

        // Under the lock, the paused flags of the runnable, of its singleDownloadRunnable and of each
        // one in downloadRunnableList (and of their fetchDataTasks) are set. The runnable then leaves the executor, and the id leaves the map.
        synchronized (connectSet) {
            com.liulishuo.filedownloader.download.DownloadLaunchRunnable runnable = connectSet.runnablePool.get(downloadId);
            if (runnable != null) {
                runnable.paused = true;
                com.liulishuo.filedownloader.download.DownloadRunnable connect = runnable.singleDownloadRunnable;
                if (connect != null) {
                    connect.paused = true;
                    com.liulishuo.filedownloader.download.FetchDataTask connection = connect.fetchDataTask;
                    if (connection != null) {
                        connection.paused = true;
                    }
                }
                // Iterates a clone, so changes made to runnable.downloadRunnableList after this point cannot disturb
                // the loop.
                ArrayList<com.liulishuo.filedownloader.download.DownloadRunnable> clonedConnectList = (ArrayList<com.liulishuo.filedownloader.download.DownloadRunnable>) runnable.downloadRunnableList.clone();
                for (com.liulishuo.filedownloader.download.DownloadRunnable connect2 : clonedConnectList) {
                    if (connect2 != null) {
                        connect2.paused = true;
                        com.liulishuo.filedownloader.download.FetchDataTask connection2 = connect2.fetchDataTask;
                        if (connection2 != null) {
                            connection2.paused = true;
                        }
                    }
                }
                // ThreadPoolExecutor.remove only takes the runnable out of the queue if it has not
                // started; a runnable already running sees only the flags set above.
                connectSet.mThreadPool.remove(runnable);
            }
            connectSet.runnablePool.remove(downloadId);
        }
        return true;
    }

    public void cancelAll() {
        ArrayList<Integer> ids;
        com.liulishuo.filedownloader.services.FileDownloadThreadPool connectSet = (com.liulishuo.filedownloader.services.FileDownloadThreadPool) this.tvTimelineHeader;
        // Ids are copied under the lock first because cancel removes entries from connectSet.runnablePool,
        // which would shift keyAt indices if entries were cancelled during this loop. The ids come
        // from each runnable's getId(), not from the map keys.
        synchronized (connectSet) {
            connectSet.filterOutNoExist();
            ids = new ArrayList<>();
            for (int i = 0; i < connectSet.runnablePool.size(); i++) {
                ids.add(connectSet.runnablePool.get(connectSet.runnablePool.keyAt(i)).getId());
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
     * and nothing is stored under that id, a second id is tried, built from FileDownloadUtils.getParent(path) as a
     * directory; that info's blocks are kept only when its getTargetFilePath() equals path.
     */
    public synchronized void enqueue(String url, String path, boolean pathAsDirectory, int callbackProgressMinInterval, int flushBufferSize, int syncBufferSize, boolean syncBufferIntervalMills, com.liulishuo.filedownloader.model.FileDownloadHeader listener, boolean isSerial) {
        String filename;
        com.liulishuo.filedownloader.model.FileDownloadModel resultInfo;
        ArrayList<com.liulishuo.filedownloader.model.ConnectionModel> resultBlocks;
        String targetFilepath;
        com.liulishuo.filedownloader.PauseAllMarker.clearMarker();
        int utilsState = com.liulishuo.filedownloader.util.FileDownloadUtils.getMinProgressStep();
        com.liulishuo.filedownloader.download.CustomComponentHolder connectionProfileManger = com.liulishuo.filedownloader.download.CustomComponentHolder.getImpl();
        int downloadId = ((com.liulishuo.filedownloader.services.DefaultIdGenerator) connectionProfileManger.getIdGeneratorInstance()).generateId(url, path, pathAsDirectory);
        com.liulishuo.filedownloader.model.FileDownloadModel info = ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).find(downloadId);
        boolean correctFilename = true;
        if (!pathAsDirectory && info == null) {
            String newPath = com.liulishuo.filedownloader.util.FileDownloadUtils.getParent(path);
            int newId = ((com.liulishuo.filedownloader.services.DefaultIdGenerator) connectionProfileManger.getIdGeneratorInstance()).generateId(url, newPath, true);
            info = ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).find(newId);
            if (info != null && path.equals(info.getTargetFilePath())) {
                resultInfo = info;
                resultBlocks = ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).findConnectionModel(newId);
            } else {
                resultInfo = info;
                resultBlocks = null;
            }
        } else {
            resultBlocks = null;
            resultInfo = info;
        }
        // Any of the three FileDownloadHelper checks returning true ends enqueue without registering a
        // runnable. The third check also deletes the stored info and blocks for downloadId when
        // info existed.
        if (com.liulishuo.filedownloader.util.FileDownloadHelper.inspectAndInflowDownloading(downloadId, info, this, true)) {
            return;
        }
        if (resultInfo != null) {
            filename = resultInfo.getTargetFilePath();
        } else {
            filename = null;
            if (path != null && !pathAsDirectory) {
                filename = path;
            }
        }
        if (com.liulishuo.filedownloader.util.FileDownloadHelper.inspectAndInflowDownloaded(downloadId, filename, syncBufferIntervalMills, true)) {
            return;
        }
        long storedDownloadedBytes = resultInfo != null ? resultInfo.soFar.get() : 0L;
        // Without stored info, the temp path is filename plus .temp, so /sdcard/a.mp4 becomes
        // /sdcard/a.mp4.temp; String.format renders a null filename as null.temp.
        if (resultInfo != null) {
            targetFilepath = resultInfo.getTempFilePath();
        } else {
            targetFilepath = String.format(Locale.ENGLISH, "%s.temp", filename);
        }
        if (com.liulishuo.filedownloader.util.FileDownloadHelper.inspectAndInflowConflictPath(downloadId, storedDownloadedBytes, targetFilepath, filename, this)) {
            if (resultInfo != null) {
                ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).remove(downloadId);
                ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).removeConnections(downloadId);
                return;
            }
            return;
        }
        // Stored info whose getStatus() is one of these five values is kept. A different id moves the info
        // and its blocks to downloadId, the same id with a new url only updates url, and an
        // unchanged id and url skip the write below. Any other state, or no info at all, resets
        // the info to a single-block entry with both counters zeroed and status set to 1.
        if (resultInfo != null && (resultInfo.getStatus() == -2 || resultInfo.getStatus() == -1 || resultInfo.getStatus() == 1 || resultInfo.getStatus() == 6 || resultInfo.getStatus() == 2)) {
            int oldId = resultInfo.id;
            if (oldId != downloadId) {
                ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).remove(oldId);
                ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).removeConnections(resultInfo.id);
                resultInfo.id = downloadId;
                resultInfo.path = path;
                resultInfo.pathAsDirectory = pathAsDirectory;
                if (resultBlocks != null) {
                    for (com.liulishuo.filedownloader.model.ConnectionModel block : resultBlocks) {
                        block.id = downloadId;
                        ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).insertConnectionModel(block);
                    }
                }
            } else if (!TextUtils.equals(url, resultInfo.url)) {
                resultInfo.url = url;
            } else {
                correctFilename = false;
            }
        } else {
            if (resultInfo == null) {
                resultInfo = new com.liulishuo.filedownloader.model.FileDownloadModel();
            }
            resultInfo.url = url;
            resultInfo.path = path;
            resultInfo.pathAsDirectory = pathAsDirectory;
            resultInfo.id = downloadId;
            resultInfo.setSoFar(0L);
            resultInfo.setTotal(0L);
            resultInfo.setStatus((byte) 1);
            resultInfo.connectionCount = 1;
        }
        if (correctFilename) {
            ((com.liulishuo.filedownloader.database.FileDownloadDatabase) this.root).update(resultInfo);
        }
        // DownloadLaunchRunnable takes the settings in a different order from enqueue's parameters:
        // flushBufferSize, callbackProgressMinInterval, syncBufferIntervalMills, isSerial,
        // syncBufferSize.
        com.liulishuo.filedownloader.download.DownloadLaunchRunnable callbackDispatcher = new com.liulishuo.filedownloader.download.DownloadLaunchRunnable(resultInfo, listener, this, flushBufferSize, callbackProgressMinInterval, syncBufferIntervalMills, isSerial, syncBufferSize);
        ((com.liulishuo.filedownloader.services.FileDownloadThreadPool) this.tvTimelineHeader).execute(callbackDispatcher);
    }

    public ItemHistoryTimelineHeaderBindingLibraryPieces() {
        com.liulishuo.filedownloader.download.CustomComponentHolder holder = com.liulishuo.filedownloader.download.CustomComponentHolder.getImpl();
        this.root = holder.getDatabaseInstance();
        // getClass throws NullPointerException if getDownloadMgrInitialParams() returns null.
        holder.getDownloadMgrInitialParams().getClass();
        int maxThreadCount = com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl().downloadMaxNetworkThreadCount;
        com.liulishuo.filedownloader.services.FileDownloadThreadPool connectSet = new com.liulishuo.filedownloader.services.FileDownloadThreadPool();
        connectSet.runnablePool = new SparseArray<>();
        connectSet.mIgnoreCheckTimes = 0;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        com.liulishuo.filedownloader.util.FileDownloadExecutors.FileDownloadThreadFactory threadFactory = new com.liulishuo.filedownloader.util.FileDownloadExecutors.FileDownloadThreadFactory("Network");
        // Core and maximum are both maxThreadCount, and with an unbounded LinkedBlockingQueue the
        // pool never grows past that size, so extra runnables wait in the queue. A maxThreadCount
        // below 1 makes this constructor throw IllegalArgumentException.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreadCount, maxThreadCount, 15L, unit, queue, threadFactory);
        // Lets even core threads exit after 15 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        connectSet.mThreadPool = executor;
        this.tvTimelineHeader = connectSet;
    }
}
