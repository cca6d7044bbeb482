/*
 * Loads pages of Fm items from the app.php API and marks or unmarks them as favourites for the
 * user whose stored phone number is sent. load posts a loading state, fetches one page of 20, and
 * passes the result to processData on the main thread. favOrCancel sends a join request and
 * reports either a FavResult or an error message through favOrCancelResult.
 */
package com.mivetia.android.pad.vm

import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.mivetia.android.pad.base.BasePageResult
import com.mivetia.android.pad.base.PreferenceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FmVM : PagerVM<Fm>() {

    companion object {
        val listScene = "ListScene"
        val favListScene = "FavListScene"
    }

    var type = ""
    /**
     * Picks the API action: listScene requests resources_fm, and any other value requests my_fm.
     */
    var scene = listScene
    val favOrCancelResult = StateLiveData<FavResult>()

    override fun load() {
        listData.postLoading()
        GlobalScope.launch(Dispatchers.Main) { // processData changes the list the adapter shows: on the main thread
            val result = http("app.php")
                    .params(mapOf(
                            "m" to "Api",
                            "action" to if(scene == listScene) "resources_fm" else "my_fm",
                            "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                            "page" to page,
                            "type" to type,
                            "page_size" to 20
                    ))
                    .get<BasePageResult<Fm>>()
                    .await()
            processData(result)
        }
    }

    /**
     * isFav true sends type 1, false sends 2; position is passed back unchanged in FavResult so
     * the caller knows which row to update.
     */
    fun favOrCancel(id: String, isFav: Boolean = true, position: Int) {
        favOrCancelResult.launchAndSmartPost {
            http("app.php")
                    .params(mapOf(
                            "m" to "Api",
                            "action" to "join_fm",
                            "phone" to PreferenceData.loadUserPhoneNo(AndroidKTX.context),
                            "id" to id,
                            "type" to if(isFav) "1" else "2"
                    ))
                    .get<BasePageResult<Any>>().await().run {
                        // A null response (no answer) fails like a refusal; no FavResult is returned.
                        if(this == null || !isSuccess()) {
                            favOrCancelResult.postError(this?.msg)
                            return@launchAndSmartPost null
                        }
                    }
            // Reached only after a successful response.
            FavResult(isFav, position)
        }
    }



}
