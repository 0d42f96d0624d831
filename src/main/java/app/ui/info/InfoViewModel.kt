/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package app.ui.info

import androidx.lifecycle.ViewModel

class InfoViewModel : ViewModel()
