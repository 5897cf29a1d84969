package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.widget.ImageView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as Android does: App, then the launcher activity. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun MainActivity.voiceSearchFragment() = supportFragmentManager.fragments.filterIsInstance<VoiceSearchFragment>()[0]

fun MainActivity.translatorFragment() = supportFragmentManager.fragments.filterIsInstance<TranslatorFragment>()[0]

fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", Context.MODE_PRIVATE)

/** The picker's row at position, scrolled into view. */
fun LanguagePickerActivity.row(position: Int): MyAdapterLanguageList.MyViewHolder {
    binding.languageList.scrollToPosition(position)
    idle()
    return binding.languageList.findViewHolderForAdapterPosition(position) as MyAdapterLanguageList.MyViewHolder
}

/** Whether the view shows the drawable resource res. */
fun ImageView.shows(res: Int) = drawable?.constantState == context.getDrawable(res)!!.constantState

/** Runs a second of animation: Robolectric draws no frames by itself, so each frame draws the window here. */
fun Activity.frames() = repeat(60) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    window.decorView.draw(Canvas())
}
