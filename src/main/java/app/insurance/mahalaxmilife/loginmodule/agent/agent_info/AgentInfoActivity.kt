/*
 * Shows the details of an agent received in the "agent" Intent extra: the model is bound to the
 * data-binding layout and the full name becomes the action-bar title.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.agent_info

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.insurance.mahalaxmilife.R
import app.insurance.ui.binding.ActivityAgentInfoBinding
import app.login.model.AgentModel

class AgentInfoActivity : AppCompatActivity() {

    lateinit var agentResponse: AgentModel
    lateinit var binding: ActivityAgentInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both inflates the layout and sets it as the content view, returning the
        // generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agent_info)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The extra must be present under this key; the dashboard's openAgentInfo supplies it.
        agentResponse = intent.getParcelableExtra<AgentModel>("agent")
        supportActionBar!!.title = "${agentResponse.firstName} ${agentResponse.middleName} ${agentResponse.lastName}"
        // Assigning the binding variable pushes the agent's fields into the bound layout views.
        binding.item = agentResponse
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Delegating to onBackPressed makes the up arrow behave exactly like the system
                // back action.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
