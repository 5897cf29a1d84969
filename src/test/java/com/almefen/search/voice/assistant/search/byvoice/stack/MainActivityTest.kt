/*
 * Robolectric tests of MainActivity as started by startApp. They cover the two tabs and their
 * pager, the tab highlight, the menu button that opens the drawer, and the intent each drawer item
 * starts. Drawer items are tapped through the navigation menu, and the started intent is read from
 * the activity's shadow.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.Gravity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsBothTabsOverTheVoiceSearchPage() {
        val main = startApp()
        assertEquals("Voice Search", main.voiceSearch!!.text.toString())
        assertEquals("Translator", main.translator!!.text.toString())
        assertEquals(0, main.view_pager!!.currentItem)
        // The pager resumes only the current page's fragment, so this also shows which page is
        // live.
        assertTrue(main.voiceSearchFragment().isResumed)
        assertTrue(main.findViewById<android.view.View>(R.id.banner_container).isShown)
        val ads = RuntimeEnvironment.getApplication().getSharedPreferences("ads_pref", Context.MODE_PRIVATE)
        // The app open ad id is expected in the ads_pref preferences as soon as the app has
        // started.
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", ads.getString("app_open_id", null))
    }

    @Test
    fun tappingATabShowsItsPageAndPagingMovesTheHighlight() {
        val main = startApp()
        main.translator!!.performClick()
        // The tab switch animates, so frames lets it run before the page index is checked.
        main.frames()
        assertEquals(1, main.view_pager!!.currentItem)
        assertTrue(main.translatorFragment().isResumed)
        // Drawables are compared by constantState, since each getDrawable call returns a new
        // object that shares the same state.
        val selected = main.getDrawable(R.drawable.tabs_bg_selected_o)!!.constantState
        assertEquals(selected, main.translator!!.background.constantState)
        assertTrue(selected != main.voiceSearch!!.background.constantState)
        // Paging without a tab tap must still move the highlight back to the first tab.
        main.view_pager!!.setCurrentItem(0, false)
        assertEquals(selected, main.voiceSearch!!.background.constantState)
        assertTrue(selected != main.translator!!.background.constantState)
    }

    @Test
    fun menuButtonOpensTheDrawer() {
        val main = startApp()
        main.binding.appBar.contentMain.menuOptions.performClick()
        main.frames()
        assertTrue(main.binding.drawer.isDrawerOpen(Gravity.LEFT))
    }

    private fun MainActivity.tapDrawerItem(id: Int): Intent {
        // Flag 0 runs the item's selection handling as a real tap would; nextStartedActivity then
        // yields the intent that handling started.
        binding.navView.menu.performIdentifierAction(id, 0)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun drawerItemsStartTheirIntents() {
        val main = startApp()
        val store = "details?id=com.almefen.search.voice.assistant.search.byvoice.stack"
        // By default Robolectric does not check whether any activity can handle an intent, so the
        // store-app link is the one started.
        assertEquals("market://$store", main.tapDrawerItem(R.id.nav_rate_us).dataString)

        val feedback = main.tapDrawerItem(R.id.nav_feedback)
        assertEquals(Intent.ACTION_CHOOSER, feedback.action)
        val mail = feedback.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)

        val share = main.tapDrawerItem(R.id.nav_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("Let me recommend you this application\n\nhttps://play.google.com/store/apps/$store"))

        assertEquals("https://privacy.example/policy.html", main.tapDrawerItem(R.id.nav_privacy_policy).dataString)
        val moreApps = main.tapDrawerItem(R.id.nav_more_apps)
        assertEquals(Intent.ACTION_VIEW, moreApps.action)
        assertEquals("https://play.google.com/store/apps/developer?id=SampleDeveloper", moreApps.dataString)
    }

    @Test
    fun rateUsOpensTheWebLinkWithoutAStoreApp() {
        val main = startApp()
        val web = "https://play.google.com/store/apps/details?id=com.almefen.search.voice.assistant.search.byvoice.stack"
        // With activity checks on, starting an intent that no activity resolves throws. Only the
        // web link is registered, so the rate item must fall back to it.
        shadowOf(main.application).checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        assertEquals(web, main.tapDrawerItem(R.id.nav_rate_us).dataString)
    }
}
