/*
 * Shows a data-bound details screen with an Up arrow in the action bar. Choosing that arrow goes
 * back the same way the system Back key does, and every other menu item goes to the default
 * handling.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.online_policy

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.insurance.ui.binding.ActivityFullDetailsBinding
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel

class FullDetailsActivity : AppCompatActivity() {
    /**
     * Created on first access from the application-wide AndroidViewModel factory, so each activity
     * instance builds its own AgentViewModel.
     */
    private val viewModel: AgentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
            AgentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, sets it as the content view and returns its
        // generated binding in one call.
        val binding: ActivityFullDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_details)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
