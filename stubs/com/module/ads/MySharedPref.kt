// Stand-in for the ad module com.module.ads, which can't be had here: ads are not rebuilt.
package com.module.ads

import android.content.Context

/** Keeps the ad unit IDs in the app's shared preferences. */
class MySharedPref(val context: Context) {
    fun setAppOpenID(id: String) {
        context.getSharedPreferences("ads_pref", Context.MODE_PRIVATE).edit().putString("app_open_id", id).apply()
    }
}
