/*
 * Records speech against a reference text through the TAI oral evaluation SDK and publishes the
 * outcome as LiveData. record refuses to start while a recording is running, requests storage and
 * microphone permissions, creates a single TAIOralEvaluation with its listener on first use, and
 * starts recording with a fresh session id. stop asks the SDK to end the recording; its callback
 * flips recordingState and stopState and sets scoreInfo to loading. The listener then writes the
 * returned audio to a temp file and posts a ScoreInfo with the clamped accuracy and the file path,
 * or posts the error.
 */
package com.mivetia.android.pad.vm

import android.os.Environment
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.livedata.StateLiveData
import com.tencent.taisdk.TAIError
import com.tencent.taisdk.TAIOralEvaluation
import com.tencent.taisdk.TAIOralEvaluationData
import com.tencent.taisdk.TAIOralEvaluationListener
import com.tencent.taisdk.TAIOralEvaluationParam
import com.tencent.taisdk.TAIOralEvaluationRet
import java.io.File
import java.util.UUID
import kotlin.math.max

/**
 * Tencent AI VM
 **/
class TencentAIVM : ViewModel() {

    /**
     * Created on the first granted record and reused afterwards; while it is null, isRecording
     * reports false and stop returns without posting anything.
     */
    private var oral: TAIOralEvaluation? = null

    // 腾讯云口语评测的 AppId、SecretId 和 SecretKey
    val appId = "YOUR_APP_ID"
    val secretId = "YOUR_SECRET_ID"
    val secretKey = "YOUR_SECRET_KEY"

    /**
     * Carries the final score and audio path, or the SDK error text; stop puts it into loading
     * while the result is pending.
     */
    val scoreInfo = StateLiveData<ScoreInfo>()
    /**
     * True from a granted record until stop's callback; init sets it to false so observers first
     * see an idle state.
     */
    val recordingState = StateLiveData<Boolean>()
    /**
     * Loading while stop waits for the SDK, then true; record resets it to false.
     */
    val stopState = StateLiveData<Boolean>()

    init {
        recordingState.value = false
    }

    /**
     * Attaches to whatever engine oral holds and does nothing when it is null, which is why record
     * calls it right after creating the engine.
     */
    fun setListener() {

        oral?.setListener(object : TAIOralEvaluationListener {
            override fun onEvaluationData(
                data: TAIOralEvaluationData,
                result: TAIOralEvaluationRet?,
                error: TAIError
            ) {
                LogUtils.e("result: ${result?.toJson()}")
                LogUtils.e("error: ${error.toJson()}")

                // 只有成功且已结束的评测才保存音频并提交分数，其余情况都按出错处理
                if (error.code == 0 && result != null && data.bEnd) {
                    // Results go under the external storage root in a folder named after the
                    // package, plus temp, created if absent; this relies on the storage permission
                    // requested in record.
                    val storageDir = Environment.getExternalStorageDirectory().absolutePath + "/" +
                            AndroidKTX.context.packageName + "/temp"
                    FileUtils.createOrExistsDir(storageDir)

                    // A random UUID name gives each result its own file.
                    val audioPath = storageDir + "/" + UUID.randomUUID().toString() + ".mp3"
                    val file =
                        File(audioPath).apply {
                            createNewFile()
                            writeBytes(data.audio)
                        }//直接写入文件，不用手动关闭文件
                    LogUtils.e("isEnd: ${data.bEnd}  audio buffer size: ${FileUtils.getSize(file)}")

                    // Accuracy is truncated to Int and floored at 0, so 87.6 becomes 87 and a
                    // negative value becomes 0.
                    scoreInfo.postValueAndSuccess(
                        ScoreInfo(
                            max(
                                0,
                                result.pronAccuracy.toInt()
                            ),
                            file.absolutePath
                        )
                    )
                } else {
                    // A fixed message is used when the SDK gives no description, and the same text
                    // goes to observers and to a toast.
                    scoreInfo.postError(error.desc ?: "SDK录制出误")
                    ToastUtils.showShort(error.desc ?: "SDK录制出误")
                    LogUtils.e("录制出错：${error.desc}(${error.code})")
                }
            }
        })
    }

    fun isRecording() = oral?.isRecording ?: false

    fun record(text: String) {
        if (isRecording()) {
            ToastUtils.showShort("当前正在录制")
            return
        }
        // Both permission groups must be granted before anything starts; on denial only a toast is
        // shown and no state changes.
        PermissionUtils.permission("STORAGE", "MICROPHONE")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    if (oral == null) {
                        oral = TAIOralEvaluation()
                        setListener()
                    }
                    // Posted before the SDK start call, so observers see recording as active
                    // before the start completes.
                    recordingState.postValueAndSuccess(true)
                    stopState.postValueAndSuccess(false)

                    val taiOralEvaluationParam = TAIOralEvaluationParam()
                    taiOralEvaluationParam.context = AndroidKTX.context
                    taiOralEvaluationParam.appId = appId
                    // A new session id is generated for every attempt.
                    taiOralEvaluationParam.sessionId = UUID.randomUUID().toString()
                    taiOralEvaluationParam.workMode = 1
                    taiOralEvaluationParam.evalMode = 1
                    taiOralEvaluationParam.storageMode = 1
                    taiOralEvaluationParam.serverType = 0
                    taiOralEvaluationParam.fileType = 3
                    taiOralEvaluationParam.scoreCoeff = 1.0
                    // Pronunciation is scored against this reference text.
                    taiOralEvaluationParam.refText = text
                    taiOralEvaluationParam.secretId = secretId
                    taiOralEvaluationParam.secretKey = secretKey

                    // The start callback is empty, so results and errors reach observers only
                    // through the listener.
                    oral?.startRecordAndEvaluation(taiOralEvaluationParam) { }
                }

                override fun onDenied() {
                    ToastUtils.showShort("获取录音权限失败，无法录制")
                }

            }).request()
    }

    fun stop() {
        oral ?: return
        stopState.postLoading()
        // State changes only inside the SDK's stop callback; scoreInfo stays loading until the
        // listener posts the score or an error.
        oral?.stopRecordAndEvaluation {
            recordingState.postValueAndSuccess(false)
            stopState.postValueAndSuccess(true)
            scoreInfo.postLoading()
        }
    }
}
