package app.agent.kyc

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.DocumentsActivity
import app.resources.ids.ViewIds

class ImageAddDialogListener(private val activity: DocumentsActivity, private val titleRef: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        //set the multiple images on linear layout
        val title = titleRef.text.toString().trim()
        // This takes the most recently captured bitmap, so bitmapList must be non-empty or
        // this throws.
        val bitmapInfo = activity.bitmapList[activity.bitmapList.size - 1]
        val childView = LayoutInflater.from(activity).inflate(R.layout.layout_image_item, null)
        val tvTitle = childView.findViewById<TextView>(ViewIds.tv_title)
        tvTitle.text = title
        childView.findViewById<ImageView>(R.id.iv_image).setImageBitmap(bitmapInfo)
        activity.multipleImagesLayout.addView(childView)

        //add additional images to kyc
        activity.extraImages.add(activity.createImageItem(titleRef.text.toString().trim(), activity.encodeBitmap(activity.bitmapList[activity.bitmapList.size - 1])))
    }
}
