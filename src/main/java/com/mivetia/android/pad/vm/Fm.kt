/*
 * Data model with all-nullable string fields, plus a favourite flag derived from is_collection.
 */
package com.mivetia.android.pad.vm

data class Fm(
  var id: String? = null,
  var title: String? = null,
  var content: String? = null,
  var type: String? = null,
  var image: String? = null,
  var audio: String? = null,
  var time: String? = null,
  var is_collection: String? = null,
) {
  val isFav: Boolean
    get() {
      // Only the exact string "1" counts; null or any other value gives false.
      return is_collection == "1"
    }
}
