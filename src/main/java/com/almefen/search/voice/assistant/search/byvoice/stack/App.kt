/*
 * Stores an app-open ad unit ID in the shared ad preferences at application start, then creates
 * the app-open ad manager with them.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Application
import com.module.ads.AppOpenManager
import com.module.ads.MySharedPref

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        val pref = MySharedPref(this)
        pref.setAppOpenID("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        AppOpenManager(this, this, pref, false)
    }
}
