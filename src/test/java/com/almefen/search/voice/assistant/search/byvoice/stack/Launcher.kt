/*
 * Resolves the launcher activity through the package manager instead of naming it, so the cast to
 * MainActivity fails if the launcher is another class. Native graphics mode makes the window draw
 * real pixels into the bitmap.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher does, prints its first screen and saves it to target/first-screen.png.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Takes the first match; an empty result throws IndexOutOfBoundsException.
        val name = app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        idle()
        val main = activity as MainActivity
        println("${app.javaClass.simpleName} started ${activity.javaClass.simpleName}: tabs \"${main.voiceSearch!!.text}\" " +
            "and \"${main.translator!!.text}\"; page shown: \"${main.view_pager!!.adapter!!.getPageTitle(main.view_pager!!.currentItem)}\"")
        val view = activity.window.decorView
        // The bitmap matches the laid-out window; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Opening the file fails if the target directory does not exist; PNG is lossless, so the
        // quality value of 100 has no effect.
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/first-screen.png")
    }
}
