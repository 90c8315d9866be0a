package com.telranex.lib3.queue.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.queue.manager.DeferredJobManager

import java.util.concurrent.Executors

/**
 * Runs the job queue on its own thread and stops itself when the queue is done. A start while it
 * runs makes it run the queue once more afterwards, so jobs queued meanwhile are not left behind.
 * The hooks are called on the queue thread, except onPrepare and beforeStart.
 */
abstract class TelranexDeferredJobService : Service() {

    abstract var manager: DeferredJobManager

    private val executor = Executors.newSingleThreadExecutor()

    @Volatile
    private var isRestartRequested = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        synchronized(Companion) {
            if (isRunning) {
                isRestartRequested = true
                return START_NOT_STICKY
            }
            isRunning = true
        }
        onPrepare()
        beforeStart()
        executor.execute { runQueue() }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    private fun runQueue() {
        try {
            do {
                isRestartRequested = false
                onQueueExecutionStarted()
                try {
                    manager.executeJobs { onProgress(it) }
                    onQueueExecutionComplete()
                } catch (e: Exception) {
                    onQueueExecutionError(e)
                }
            } while (isRestartRequested)
        } finally {
            synchronized(Companion) { isRunning = false }
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    abstract fun onPrepare()

    abstract fun beforeStart()

    abstract fun onProgress(result: DeferredJobResult)

    abstract fun onQueueExecutionStarted()

    abstract fun onQueueExecutionError(exception: Exception)

    abstract fun onQueueExecutionComplete()

    companion object {
        /**
         * True from a start until the queue is done.
         */
        @Volatile
        var isRunning: Boolean = false
            private set
    }
}
