/*
 * Keeps a stored list of upload tasks and starts UploadService. The list is held as Gson JSON in a
 * preference string under "upload_task_queue". startUpload gives the entity an id if it has none,
 * appends it under the lock, then starts the service and posts the entity on the
 * "service_upload_video" event channel. canAddTask reads the same stored list to enforce the task
 * limit.
 */
package com.teltavik.pmvideo.ui.sojourn.service

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ui.sojourn.page.content.UploadVideoEntity
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.toastOnUi
import java.lang.reflect.Type
import java.util.UUID

/**
 *          UploadManager 职责：
 *              持久化上传任务队列（SP）
 *              限制最大上传任务数
 *              启动 UploadService
 */
object UploadManager {
    /**
     * Every read of the stored list, and every read-then-write of it, inside this object runs
     * under this monitor.
     */
    private val lock = Any()
    private val gson = Gson()
    /**
     * The TypeToken keeps the generic element type at runtime, so Gson rebuilds UploadVideoEntity
     * objects rather than maps.
     */
    private val queueType: Type = object : TypeToken<ArrayList<UploadVideoEntity>>() {}.type
    private const val MAX_CONCURRENT_UPLOADS = 3          // 同时上传最大数目视频3个视频

    fun startUpload(entity: UploadVideoEntity) {
        // With no App instance, nothing is queued, no service is started and no event is posted.
        val context = App.instance ?: return
        synchronized(lock) {
            // The id must exist before enqueueTask, because that id is the duplicate key.
            if (entity.taskLocalId.isBlank()) {
                entity.taskLocalId = UUID.randomUUID().toString()
            }
            // 3、确保没有重复任务
            enqueueTask(context, entity)
        }
        // 启动 UploadService
        start(context)
        LogUtils.d("UploadService", "startUpload = $entity")
        // This is posted even when enqueueTask skipped the entity as a duplicate.
        LiveEventBus.get<Any>("service_upload_video").post(entity)
    }

    // 3、确保没有重复任务
    private fun enqueueTask(context: Context, entity: UploadVideoEntity) {
        val queue = readTaskQueue(context)
        // 不要重复入队
        if (queue.any { it.taskLocalId == entity.taskLocalId }) return
        // This mutates the caller's object, so the caller also sees isStarted as false.
        entity.isStarted = false
        queue.add(entity)
        context.putPrefString("upload_task_queue", gson.toJson(queue))
    }

    // 2、读取持久化的任务队列
    private fun readTaskQueue(context: Context): ArrayList<UploadVideoEntity> {
        val json = context.getPrefString("upload_task_queue", "")
        // Empty text, a parse error or JSON null all yield an empty list, and the next enqueue
        // then overwrites the stored text.
        return if (json.isNullOrEmpty()) arrayListOf() else {
            try {
                gson.fromJson<ArrayList<UploadVideoEntity>>(json, queueType) ?: arrayListOf()
            } catch (e: Exception) {
                LogUtils.e("UploadManager", "Failed to parse task queue: ${e.message}")
                arrayListOf()
            }
        }
    }

    // 检查是否可以添加新任务（并发数限制）
    fun canAddTask(context: Context): Boolean {
        val canAdd = synchronized(lock) {
            // The whole stored list is counted, so with 3 entries this returns false.
            readTaskQueue(context).size < MAX_CONCURRENT_UPLOADS
        }
        if (!canAdd) {
            context.toastOnUi("最多同时上传${MAX_CONCURRENT_UPLOADS}个视频")
        }
        return canAdd
    }

    /**
     * This is called outside the lock; each call sends another start request to UploadService.
     */
    fun start(context: Context) {
        val intent = Intent(context, UploadService::class.java)
        context.startService(intent)
    }
}
