package com.mivetia.android.pad.vm

import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mivetia.android.pad.base.BasePageResult
import com.mivetia.android.pad.base.BaseResult
import com.mivetia.android.pad.base.PreferenceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 绘本: the paged book list of one level, a book's detail, its pages (sentences) for recording,
 * reading or playing back, and the submit of one recorded page with its score.
 */
class PictureBookVM : PagerVM<PictureBook>() {

    /**
     * Level "1", "2" or "3"; kept private so that setType below is the only setter.
     */
    private var type = ""

    val pictureBook = StateLiveData<PictureBook>()
    val pictureBookAudios = StateLiveData<ArrayList<PictureBookAudio>>()
    val submitResult = StateLiveData<Any>()

    fun setType(type: String) {
        this.type = type
    }

    override fun load() {
        listData.postLoading()
        GlobalScope.launch(Dispatchers.Main) { // processData changes the list the adapter shows: on the main thread
            val result = http("app.php")
                    .params(mapOf(
                            "m" to "Api",
                            "action" to "resources_describe",
                            "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                            "page" to page,
                            "type" to type
                    ))
                    .get<BasePageResult<PictureBook>>()
                    .await()
            processData(result)
        }
    }

    fun getBookDetail(id: String?) {
        pictureBook.launchAndSmartPost {
            "app.php".http()
                .params(mapOf(
                    "m" to "Api",
                    "action" to "resources_describe_detail",
                    "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                    "id" to id
                ))
                .get<BaseResult<PictureBook>>().await()?.data
        }
    }

    /** Pages for recording. */
    fun getAudioList(id: String?) = loadAudios(id, "1")

    /** Pages for reading along. */
    fun getSeeList(id: String?) = loadAudios(id, "2")

    /** Pages for playing back the own recordings. */
    fun getPlayList(id: String?) = loadAudios(id, "3")

    private fun loadAudios(id: String?, mode: String) {
        pictureBookAudios.launchAndSmartPost {
            "app.php".http()
                .params(mapOf(
                    "m" to "Api",
                    "action" to "resources_describe_audio",
                    "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                    "id" to id,
                    "type" to mode
                ))
                .get<BaseResult<ArrayList<PictureBookAudio>>>().await()?.data
        }
    }

    /**
     * id is the page (sentence) id; audioPath is the local recording, sent as a file part.
     */
    fun submitRecord(id: String, score: Int, audioPath: String) {
        submitResult.launchAndSmartPost {
            "app.php".http()
                .params(
                    mapOf(
                        "m" to "Api",
                        "action" to "commit_describe",
                        "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                        "id" to id,
                        "score" to "$score",
                        "audio" to File(audioPath)
                    ),
                    isMultiPart = true
                )
                .post<BaseResult<Any>>().await()?.let {
                    if (!it.isSuccess()) {
                        submitResult.postError(it.msg)
                        return@launchAndSmartPost null
                    }
                } ?: return@launchAndSmartPost null // no reply: nothing was submitted
            ""
        }
    }
}
