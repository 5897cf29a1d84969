// Stand-in for the ad module com.module.ads, which can't be had here: it shows no banner, native or
// interstitial ad, so an interstitial closes at once and hands its key back.
package com.module.ads

import android.app.Activity
import android.content.Context
import android.view.View

class AddInitilizer(val context: Context, val activity: Activity, val enabled: Boolean) {
    private var callBack: OnAdsClosedCallBack? = null

    fun loadBanner(container: View?) {}

    fun loadNativeAdd(templateView: View?, text: View?, container: View?) {}

    fun setOnAdsClosedCallBack(callBack: OnAdsClosedCallBack) {
        this.callBack = callBack
    }

    fun showInterstailAdd(key: String) {
        callBack?.onCallBack(key)
    }
}
