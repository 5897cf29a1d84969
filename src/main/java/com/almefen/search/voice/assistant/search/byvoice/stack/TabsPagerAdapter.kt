/*
 * Feeds a ViewPager from two parallel lists, fragments and titles, which add keeps the same
 * length, so index i gives both the page and its tab title. Only the current page's fragment is
 * moved to the resumed state.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages are shown in the order they were added.
 */
class TabsPagerAdapter(var context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Add pages before the pager reads getCount; an add after that point also needs
     * notifyDataSetChanged.
     */
    fun add(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
