// Stand-in for the ad module com.module.ads, which can't be had here: ads are not rebuilt.
package com.module.ads

interface OnAdsClosedCallBack {
    fun onCallBack(key: String?)
}
