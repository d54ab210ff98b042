/*
 * Persists the Label list as JSON under the "labels" key; the parameterized type tells Moshi the
 * list's element type, which erasure hides.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Label
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LabelsSource(sharedPreferences: SharedPreferences, moshi: Moshi) : LocalJsonSource<List<Label>>(sharedPreferences) {
    override val adapter = moshi.adapter<List<Label>>(Types.newParameterizedType(List::class.java, Label::class.java))
    override val key = "labels"
}
