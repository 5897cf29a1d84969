// Stand-in for the ad module com.module.ads, which can't be had here: it shows no app-open ad.
package com.module.ads

import android.app.Application
import android.content.Context

class AppOpenManager(val application: Application, val context: Context, val pref: MySharedPref, val enabled: Boolean)
