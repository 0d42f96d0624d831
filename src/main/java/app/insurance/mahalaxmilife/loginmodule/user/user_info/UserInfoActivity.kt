/*
 * Shows the user's account details through data binding. onCreate inflates the layout into
 * userInfoBinding and launches UserInfoFetchCoroutine with this activity in a GlobalScope
 * coroutine, keeping its Job. showUserInfo posts a UserInfoBindTask with a possibly null
 * SummaryModel to the UI thread. onDestroy cancels the stored job.
 */
package app.insurance.mahalaxmilife.loginmodule.user.user_info

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.insurance.ui.binding.ActivityUserInfoBinding
import app.insurance.mahalaxmilife.loginmodule.user.view_model.UserViewModel
import app.userinfo.SummaryModel
import app.userinfo.UserInfoBindTask
import app.userinfo.UserInfoFetchCoroutine
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserInfoActivity : AppCompatActivity(){
    
    internal val userViewModel : UserViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(UserViewModel::class.java)
    }
    
    lateinit var userInfoBinding : ActivityUserInfoBinding
    /**
     * Set in onCreate; onDestroy relies on it having been initialised.
     */
    private lateinit var job: Job
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil sets the content view and also returns the generated binding, so views
        // are reached through userInfoBinding.
        userInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        
        
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        
        // Loads the user's details in the background and binds them on the UI thread; onDestroy
        // cancels the load.
        job = GlobalScope.launch {
            try {
                UserInfoFetchCoroutine(this@UserInfoActivity).fetch()
            } catch (e: IOException) {
                println(e)
            }
        }
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancellation is cooperative: the coroutine stops at its next suspension point, and
        // blocking work already running may still finish.
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like back, and returning true marks the event as handled.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    
    companion object {
        /**
         * data may be null and is passed on as it is; the bind task runs on the main thread.
         */
        fun showUserInfo(activity: UserInfoActivity, data: SummaryModel?) {
            val task = UserInfoBindTask(activity,data)
            activity.runOnUiThread(task)
        }
    }
    
}
