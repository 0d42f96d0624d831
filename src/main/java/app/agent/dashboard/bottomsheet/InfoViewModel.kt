/*
 * ViewModel subclass with no fields or methods of its own.
 */
package app.agent.dashboard.bottomsheet

import androidx.lifecycle.ViewModel

class InfoViewModel : ViewModel()
