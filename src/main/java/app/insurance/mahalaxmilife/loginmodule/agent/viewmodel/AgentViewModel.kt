/*
 * ViewModel subclass with no fields or methods of its own.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.viewmodel

import androidx.lifecycle.ViewModel

class AgentViewModel : ViewModel()
