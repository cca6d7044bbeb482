/*
 * Fetches one spoken-practice item and uploads a recorded answer for it through the app.php API.
 * Each request feeds its own StateLiveData for observers. Both requests send the user's phone
 * number loaded from preferences with the given id.
 */
package com.mivetia.android.pad.vm

import androidx.lifecycle.ViewModel

import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.livedata.launchAndSmartPost
import com.lxj.androidktx.livedata.postError
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.params
import com.lxj.androidktx.okhttp.post
import com.mivetia.android.pad.base.BaseResult
import com.mivetia.android.pad.base.PreferenceData

import java.io.File

class SpeakVM : ViewModel() {

    /**
     * Receives the reply's data field; the block yields null when the reply or its data is
     * missing.
     */
    val speakInfo = StateLiveData<SpeakInfo>()

    fun getSpeakDetail(id: String) {
        // The id is sent unchanged as a query parameter.
        speakInfo.launchAndSmartPost {
            "app.php".http()
                .params(
                    mapOf(
                        "m" to "Api",
                        "action" to "resources_spoken_detail",
                        "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                        "id" to id
                    )
                )
                .get<BaseResult<SpeakInfo>>().await()?.data
        }
    }

    /**
     * On success this holds an empty string, which only signals completion.
     */
    val submitResult = StateLiveData<Any>()

    /**
     * The audio argument is a local file path: it is wrapped in a File for a multipart POST, and
     * the score is sent as text.
     */
    fun submitRecord(id: String, score: Int, audio: String) {
        submitResult.launchAndSmartPost {
            "app.php".http()
                .params(
                    mapOf(
                        "m" to "Api",
                        "action" to "commit_spoken",
                        "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                        "id" to id,
                        "score" to "$score",
                        "audio" to File(audio)
                    ),
                    isMultiPart = true
                )
                .post<BaseResult<Any>>().await()?.let {
                    // A failure reply posts its message as an error and returns null early, so the
                    // empty-string result below is reached only when the reply reports success.
                    if (!it.isSuccess()) {
                        submitResult.postError(it.msg)
                        return@launchAndSmartPost null
                    }
                } ?: return@launchAndSmartPost null // no reply: nothing was submitted
            ""
        }
    }
}
