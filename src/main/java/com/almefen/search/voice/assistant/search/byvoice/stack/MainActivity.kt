/*
 * Hosts a two-page ViewPager with a voice search tab and a translator tab, a banner ad, and a
 * navigation drawer of app-wide actions. The two text views act as buttons that jump to a page and
 * also as indicators, which selector repaints on every scroll event. The translator fragment gets
 * a listener that passes its text to the same voice search fragment instance created here and then
 * switches to page 0. For that reason the fragments are added in this order, so that index 0 and
 * index 1 match the tab buttons. Each drawer action starts an external intent inside a try block.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.module.ads.AddInitilizer
import com.almefen.search.voice.assistant.search.byvoice.stack.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    var view_pager: ViewPager? = null
    var voiceSearch: AppCompatTextView? = null
    var translator: AppCompatTextView? = null
    lateinit var addInitilizer: AddInitilizer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kept as a field so the same ad helper stays reachable for the life of the activity after
        // the banner is loaded.
        addInitilizer = AddInitilizer(applicationContext, this, false)
        addInitilizer.loadBanner(findViewById<FrameLayout>(R.id.banner_container))
        voiceSearch = findViewById<AppCompatTextView>(R.id.voice_search)
        translator = findViewById<AppCompatTextView>(R.id.translator)
        view_pager = findViewById<ViewPager>(R.id.view_pager)
        val tabsPagerAdapter =
            TabsPagerAdapter(this, supportFragmentManager)
        // Held in a local variable so the translator's listener reaches the exact instance the
        // pager shows, not a new fragment.
        val voiceSearchFragment = VoiceSearchFragment()
        tabsPagerAdapter.add(
            voiceSearchFragment,
            getString(R.string.voice_search)
        )
        tabsPagerAdapter.add(
            TranslatorFragment().apply {
                // The translation's search icon fills the voice search box and shows that tab.
                setListener { voiceSearchFragment.setTranslatedTextForSearch(it); view_pager!!.currentItem = 0 }
            },
            getString(R.string.translator)
        )

        view_pager!!.adapter = tabsPagerAdapter
        view_pager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {


            // position is the leftmost visible page. So while dragging from page 0 toward page 1,
            // tab 0 stays highlighted until page 1 settles fully.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                selector(position)

            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })


        voiceSearch!!.setOnClickListener {
            view_pager!!.currentItem = 0
        }

        translator!!.setOnClickListener {
            view_pager!!.currentItem = 1

        }
        // Ids that match none of the branches do nothing. Returning false leaves the tapped item
        // unmarked as selected.
        binding.navView.setNavigationItemSelectedListener {
            when {
                it.itemId == R.id.nav_rate_us -> rateUsOnPlayStore()
                it.itemId == R.id.nav_feedback -> feedback()
                it.itemId == R.id.nav_share -> shareApp()
                it.itemId == R.id.nav_privacy_policy -> privacyPolicy()
                it.itemId == R.id.nav_more_apps -> moreApps()

            }
            false
        }
        binding.appBar.contentMain.menuOptions.setOnClickListener {
            // Opens the drawer attached to the left edge of the layout.
            binding.drawer.openDrawer(Gravity.LEFT)
        }


    }


    fun moreApps() {
        try {
            val developerUrl= "https://play.google.com/store/apps/developer?id=SampleDeveloper"
            val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(developerUrl))
            startActivity(playStoreIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EXTRA_EMAIL prefills the recipient. setPackage limits the chooser to activities in that one
     * mail package.
     */
    private fun feedback() {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
            emailIntent.type = "text/html"
            emailIntent.setPackage("com.google.android.gm")
            startActivity(Intent.createChooser(emailIntent, "Send mail"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareApp() {
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // The subject carries the app name, and the body below holds the recommendation
                // line and the store listing link.
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                var  shareMessage = """
        
Let me recommend you this application

https://play.google.com/store/apps/details?id=com.almefen.search.voice.assistant.search.byvoice.stack
        
        
        """.trimIndent()
                putExtra(Intent.EXTRA_TEXT, shareMessage)
            }
            // Any failure to start the chooser is caught and ignored without logging.
            startActivity(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * First tries the market: scheme handled by a store app. If no activity handles it, the
     * ActivityNotFoundException branch opens the same listing through its https address.
     */
    fun rateUsOnPlayStore() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.almefen.search.voice.assistant.search.byvoice.stack")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.almefen.search.voice.assistant.search.byvoice.stack")
            )
            startActivity(intent)
        }
    }

    fun privacyPolicy() {
        try {
            val privacyUrl = "https://privacy.example/policy.html"
            val privacyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl))
            startActivity(privacyIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets both tabs before highlighting one, so exactly one tab looks selected for position 0
     * or 1. Any other position leaves both unselected.
     */
    fun selector(position: Int) {
        voiceSearch!!.setBackgroundResource(R.drawable.tabs_bg_un_selected)
        translator!!.setBackgroundResource(R.drawable.tabs_bg_un_selected)

        when (position) {
            0 -> voiceSearch!!.setBackgroundResource(R.drawable.tabs_bg_selected_o)
            1 -> translator!!.setBackgroundResource(R.drawable.tabs_bg_selected_o)
        }
    }
}
