/*
 * Builds the login screen from three parts: a tabbed pager holding the agent and policyholder
 * login fragments, a second pager of image slides, and a background job that fetches a token. Both
 * pagers use TabPagerAdapter, which keeps fragments and titles in two parallel lists that
 * addFragment fills before the adapter is attached. The token job is launched on GlobalScope, so
 * it is not tied to this activity's lifecycle and keeps running if the activity is closed.
 */
package app.insurance.mahalaxmilife.loginmodule.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.resources.ids.ViewIds
import app.login.ui.AgentLoginFragment
import app.login.ui.ImageFragment
import app.login.ui.LoginFragment
import app.login.ui.TokenFetchCoroutine
import app.insurance.mahalaxmilife.loginmodule.login.view_model.AuthViewModel
import app.insurance.mahalaxmilife.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class LoginModuleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_module)
        // Tabs follow insertion order: position 0 is Agent and position 1 is PolicyHolder.
        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager).apply {
            addFragment(AgentLoginFragment(), "Agent")
            addFragment(LoginFragment(), "PolicyHolder")
        }
        findViewById<ViewPager>(ViewIds.login_container).adapter = tabPagerAdapter
        // setupWithViewPager takes the tab labels from getPageTitle, so the titles passed to
        // addFragment become the tab text.
        findViewById<TabLayout>(ViewIds.tabs).setupWithViewPager(findViewById(ViewIds.login_container))

        // Three slides, each wrapping one drawable resource through ImageFragment.newInstance.
        val imageAdapter = TabPagerAdapter(supportFragmentManager).apply {
            addFragment(ImageFragment.newInstance(R.drawable.ic_slider_double_plan), "PolicyHolder")
            addFragment(ImageFragment.newInstance(R.drawable.ic_slider_jeevan), "Agent")
            addFragment(ImageFragment.newInstance(R.drawable.ic_slider_barshik), "Agent")
        }
        findViewById<ViewPager>(ViewIds.slider).adapter = imageAdapter

        // The AuthViewModel is created directly by the factory rather than obtained through a
        // ViewModelProvider, so this instance is not kept in a ViewModelStore or shared with other
        // screens.
        GlobalScope.launch {
                TokenFetchCoroutine(
                        ViewModelProvider.AndroidViewModelFactory(application)
                                .create(AuthViewModel::class.java)
                ).fetch()
        }
    }

    /**
     * Index i in fragments and index i in titles describe the same page. addFragment is the only
     * writer and appends to both lists, which keeps them the same length.
     */
    class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        override fun getCount(): Int = fragments.size

        /**
         * A position outside 0 until getCount throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }
    }
}
