/*
 * Runs a background service that keeps a persisted queue of video upload tasks and uploads each
 * one through a VOD upload client. Tasks come from the event bus or from shared preferences. Each
 * task is marked started and given a fresh taskId, then a token is fetched and a client is built
 * and started. Upload callbacks switch to the UI thread, ask the app view model to save the video
 * record, post STARTED/COMPLETED/FAILED on "upload_state" and drop the task, re-saving the queue
 * as JSON. The queue, the clients and lastAddedTaskId are guarded by one lock.
 */
package com.teltavik.pmvideo.ui.sojourn.service

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ui.sojourn.entity.VideoTokenInfoEntity
import com.teltavik.pmvideo.ui.sojourn.page.content.UploadVideoEntity
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.utils.putPrefString
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class UploadService : LifecycleService() {
    /**
     * Holds every task that has not yet succeeded or failed, mirrored in preferences under
     * "upload_task_queue"; copy-on-write lets onDestroy iterate it outside the lock on a snapshot.
     */
    private val taskQueue = CopyOnWriteArrayList<UploadVideoEntity>()
    /**
     * Keyed by the per-run taskId, not taskLocalId; filled in handleToken, emptied in removeTask
     * and onDestroy.
     */
    private val activeUploads = mutableMapOf<String, VODUploadClientImpl>() // 键为 taskId
    /**
     * synchronized is reentrant, so nested calls such as addTask into startTasks into
     * saveTaskQueue take the same lock without blocking.
     */
    private val lock = Any()
    private val gson = Gson()
    /**
     * Keeps the generic element type so Gson builds UploadVideoEntity objects instead of maps.
     */
    private val queueType: Type = object : TypeToken<ArrayList<UploadVideoEntity>>() {}.type
    private var shouldReportProgress = false
    /**
     * Overwritten by every startUpload, so when startTasks starts three tasks in one loop, only
     * the third counts as last.
     */
    private var lastAddedTaskId: String? = null // 存储最后开始上传的 taskId

    // 进度数据类，包含 taskId
    data class UploadProgress(
        val uploaded: Long,
        val total: Long,
        val taskId: String,
        val videoCover: String? = null
    )

    // 状态事件（仅 COMPLETED 和 FAILED 携带 isLast）
    sealed class UploadState {
        /**
         * isLast in the other two events is true when their taskId equals lastAddedTaskId at the
         * moment they are posted.
         */
        data class STARTED(val taskId: String) : UploadState()
        data class COMPLETED(val videoId: String, val taskId: String, val isLast: Boolean) : UploadState()
        data class FAILED(val error: String, val taskId: String, val isLast: Boolean) : UploadState()
    }

    override fun onCreate() {
        super.onCreate()
        synchronized(lock) {
            // Resetting isStarted makes every stored task start again, since no client from an
            // earlier process exists.
            restoreTaskQueueFromStorage(resetStartedState = true)
            startTasks()
        }
        observeUploadEvents()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        synchronized(lock) {
            // No reset here: tasks already in memory keep isStarted true and are not started
            // twice; only ids new to memory are appended.
            restoreTaskQueueFromStorage(resetStartedState = false)
            startTasks()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun observeUploadEvents() {
        // 观察上传任务事件
        LiveEventBus.get("service_upload_video", UploadVideoEntity::class.java)
            .observe(this, Observer { task ->
                ThreadUtils.runOnUiThread {
                    // The observer is bound to the service lifecycle, so tasks posted after
                    // onDestroy are not received.
                    addTask(task)
                }
            })

        // 观察进度上报粘性事件
        LiveEventBus.get("report_progress", Boolean::class.javaObjectType)
            .observeSticky(this, Observer { report ->
                shouldReportProgress = report
            })
    }

    private fun addTask(task: UploadVideoEntity) {
        synchronized(lock) {
            // A blank id gets a UUID so de-duplication and removeTask can match by id.
            if (task.taskLocalId.isBlank()) {
                task.taskLocalId = UUID.randomUUID().toString()
            }
            val exists = taskQueue.any { it.taskLocalId == task.taskLocalId }
            // Posting the same task id twice is ignored.
            if (exists) return
            task.isStarted = false // 确保新任务未启动
            taskQueue.add(task)
            // Saving before starting keeps the task in storage, so a restart of the service runs
            // it again.
            saveTaskQueue()
            startTasks()
        }
    }

    private fun startTasks() {
        synchronized(lock) {
            // The filter yields a separate list, and each task is flagged before startUpload, so a
            // nested startTasks skips it.
            val pendingTasks = taskQueue.filter { !it.isStarted }
            for (task in pendingTasks) {
                task.isStarted = true
                // A new taskId on every run, so a task restored after a restart carries a
                // different taskId than before.
                val taskId = UUID.randomUUID().toString()
                startUpload(task, taskId)
            }
        }
    }

    private fun startUpload(task: UploadVideoEntity, taskId: String) {
        val startEvent = UploadState.STARTED(taskId)
        // STARTED is posted before the token request, so listeners see it even if no upload
        // follows.
        LiveEventBus.get<Any>("upload_state").post(startEvent)
        lastAddedTaskId = taskId
        val mApp = App.instance
        // When App.instance or its viewModel is null, no token is requested and no client is
        // created for this taskId.
        mApp?.viewModel?.getVideoToken { data: VideoTokenInfoEntity ->
            handleToken(data, task, taskId)
        }
    }

    private fun handleToken(data: VideoTokenInfoEntity, task: UploadVideoEntity, taskId: String) {
        val uploader = VODUploadClientImpl(applicationContext)
        // Registered before init so onDestroy can stop it from then on.
        activeUploads[taskId] = uploader
        val callback = createUploadCallback(task, taskId, uploader)
        uploader.init(
            data.accessKeyId,
            data.accessKeySecret,
            data.securityToken,
            data.expiration,
            callback
        )
        val info = VodInfo()
        val tags = task.tags
        // Tags always start with "Android"; empty pieces are dropped, e.g. tags "a,,b" gives
        // [Android, a, b] and tags "" gives [Android].
        val labels: List<String> = if (tags != null) {
            val label = "Android,$tags"
            label.split(",").filter { it.isNotEmpty() }
        } else {
            arrayListOf("Android")
        }
        info.setTags(labels)
        info.setCateId(0)
        // First uploads use "title episode" with videoDesc; later ones use the "第N集" title form
        // with etContent as description.
        if (task.isFirst) {
            info.setTitle(task.videoTitle + " " + task.etEpisode)
            info.setDesc(task.videoDesc)
            // The cover URL is set only when non-blank.
            task.coverUrl.takeIf { it.isNotBlank() }?.let { info.setCoverUrl(it) }
            uploader.addFile(task.realPath, info)
        } else {
            info.setTitle(task.videoTitle + " 第" + task.etEpisode + "集")
            info.setDesc(task.etContent)
            task.coverUrl.takeIf { it.isNotBlank() }?.let { info.setCoverUrl(it) }
            uploader.addFile(task.realPath, info)
        }
        // Upload runs asynchronously; every outcome arrives through the callback built above.
        uploader.start()
    }

    private fun createUploadCallback(
        task: UploadVideoEntity,
        taskId: String,
        uploader: VODUploadClientImpl
    ): VODUploadCallback {
        return object : VODUploadCallback {
            override fun onUploadSucceed(uploadFileInfo: UploadFileInfo?, vodResult: VodUploadResult?) {
                // Results are moved to the UI thread and taken under the lock before the queue is
                // touched.
                ThreadUtils.runOnUiThread {
                    synchronized(lock) {
                        // With a null vodResult nothing is posted and the task stays in the queue.
                        vodResult?.let {
                            if (task.isFirst) {
                                firstUploadSuccess(task, it.videoid, taskId)
                            } else {
                                publishVideoContent(task, it.videoid, taskId)
                            }
                        }
                    }
                }
            }

            override fun onUploadFailed(uploadFileInfo: UploadFileInfo?, code: String?, message: String?) {
                ThreadUtils.runOnUiThread {
                    synchronized(lock) {
                        // Error text is "code: message"; a null code or message shows as "null".
                        val errorEvent = UploadState.FAILED("$code: $message", taskId, taskId == lastAddedTaskId)
                        LiveEventBus.get<Any>("upload_state").post(errorEvent)
                        // A failed task is removed from queue and storage and is not retried.
                        removeTask(task, taskId)
                    }
                }
            }

            override fun onUploadTokenExpired() {
                val mApp = App.instance
                // Expiry fetches a fresh token and resumes the same client instead of starting
                // over.
                mApp?.viewModel?.getVideoToken { data: VideoTokenInfoEntity ->
                    uploader.resumeWithToken(
                        data.accessKeyId,
                        data.accessKeySecret,
                        data.securityToken,
                        data.expiration
                    )
                }
            }

            override fun onUploadProgress(uploadFileInfo: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
                // Only the most recently started task reports progress, and only while the sticky
                // "report_progress" value is true.
                if (shouldReportProgress && taskId == lastAddedTaskId) {
                    val progress = UploadProgress(uploadedSize, totalSize, taskId, task.coverPath)
                    LiveEventBus.get<Any>("upload_progress").post(progress)
                }
            }

            /**
             * Retry and start notifications need no handling here.
             */
            override fun onUploadRetry(code: String?, message: String?) {}
            override fun onUploadRetryResume() {}
            override fun onUploadStarted(uploadFileInfo: UploadFileInfo?) {}
        }
    }

    private fun removeTask(task: UploadVideoEntity, taskId: String) {
        synchronized(lock) {
            // Matching by id removes every entry with that id; a blank id falls back to equality
            // removal.
            val removed = if (task.taskLocalId.isNotBlank()) {
                taskQueue.removeAll { it.taskLocalId == task.taskLocalId }
            } else {
                taskQueue.remove(task)
            }
            if (removed) saveTaskQueue()
            // No running task counts as last until the next startUpload sets a new id.
            if (taskId == lastAddedTaskId) lastAddedTaskId = null
            // Only the reference is dropped; the client is not stopped here.
            activeUploads.remove(taskId) // 移除上传客户端
        }
    }

    private fun publishVideoContent(task: UploadVideoEntity, videoId: String, taskId: String) {
        val mApp = App.instance
        // The first argument is true when episodeType is non-zero.
        mApp?.viewModel?.videoEpisodeAddOrUpData(
            task.episodeType != 0,
            task.totalEpisodes,
            task.episodesId,
            task.etContent,
            task.isListing,
            videoId,
            task.videoId_,
            task.videoSize,
            task.videoTime,
            task.coverUrl
        )
        // isLast is computed before removeTask, which clears lastAddedTaskId.
        val event = UploadState.COMPLETED(videoId, taskId, taskId == lastAddedTaskId)
        LiveEventBus.get<Any>("upload_state").post(event)
        removeTask(task, taskId)
    }

    private fun firstUploadSuccess(task: UploadVideoEntity, videoId: String, taskId: String) {
        val mApp = App.instance
        mApp?.viewModel?.villageNotiesVideoSave(
            false,
            task.isListing,
            task.spotId,
            task.appVideoId,
            task.videoCover_,
            task.villageId,
            task.videoDesc,
            task.videoTitle,
            task.imgTextType,
            task.tags ?: "",
            task.videoState_,
            task.videoSize,
            task.videoTime,
            videoId,
            task.coverUrl
        )
        // Same order as publishVideoContent: event first, then removal.
        val event = UploadState.COMPLETED(videoId, taskId, taskId == lastAddedTaskId)
        LiveEventBus.get<Any>("upload_state").post(event)
        removeTask(task, taskId)
    }

    private fun saveTaskQueue() {
        // The whole queue is written, including isStarted flags and generated ids.
        val queueJson: String = gson.toJson(taskQueue)
        putPrefString(this, "upload_task_queue", queueJson)
    }

    private fun restoreTaskQueueFromStorage(resetStartedState: Boolean) {
        val storageTasks = readTaskQueueFromStorage()
        if (resetStartedState) {
            // In-memory tasks are replaced by the stored list.
            taskQueue.clear()
            storageTasks.forEach { entity: UploadVideoEntity ->
                if (entity.taskLocalId.isBlank()) {
                    entity.taskLocalId = UUID.randomUUID().toString()
                }
                entity.isStarted = false
                taskQueue.add(entity)
            }
            // Persists any ids generated above.
            saveTaskQueue()
            return
        }
        // Empty or unreadable storage leaves the in-memory queue as it is.
        if (storageTasks.isEmpty()) {
            return
        }
        val existingIds = taskQueue
            .filter { it.taskLocalId.isNotBlank() }
            .map { it.taskLocalId }
            .toMutableSet()
        var hasChanges = false
        storageTasks.forEach { entity: UploadVideoEntity ->
            if (entity.taskLocalId.isBlank()) {
                entity.taskLocalId = UUID.randomUUID().toString()
                hasChanges = true
            }
            // add returns false for ids already in memory or repeated in storage, e.g. memory [A],
            // storage [A, B, B] appends one B.
            if (existingIds.add(entity.taskLocalId)) {
                entity.isStarted = false
                taskQueue.add(entity)
                hasChanges = true
            }
        }
        // Saves only when an id was generated or a task was appended.
        if (hasChanges) {
            saveTaskQueue()
        }
    }

    private fun readTaskQueueFromStorage(): ArrayList<UploadVideoEntity> {
        val savedQueueJson = getPrefString(this, "upload_task_queue", "")
        return if (!savedQueueJson.isNullOrEmpty()) {
            try {
                // Gson returns null for the JSON literal null; parse errors also give an empty
                // list.
                gson.fromJson(savedQueueJson, queueType) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }
        } else {
            ArrayList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(lock) {
            // Stops every client started by this service.
            activeUploads.values.forEach { it.stop() }
            activeUploads.clear()
        }
        // Reset flags and a saved queue let the next onCreate restart all unfinished tasks.
        taskQueue.forEach { it.isStarted = false }
        saveTaskQueue()
    }
}
