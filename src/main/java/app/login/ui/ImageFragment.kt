/*
 * Displays one drawable, stretched to fill the page; the resource id travels in the fragment's
 * arguments.
 */
package app.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * One page of the login screen's image slider: shows the drawable given to newInstance.
 */
class ImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val imageView = ImageView(inflater.context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(arguments!!.getInt(DRAWABLE))
        return imageView
    }

    companion object {
        private const val DRAWABLE = "drawable"

        /**
         * Passing the id through arguments rather than a constructor lets Android recreate the
         * fragment with its no-argument constructor and still restore the image, since arguments
         * survive recreation.
         */
        fun newInstance(drawable: Int): ImageFragment {
            val fragment = ImageFragment()
            fragment.arguments = Bundle().apply { putInt(DRAWABLE, drawable) }
            return fragment
        }
    }
}
