package app.insurance.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_full_details, a layout holding forward and pay buttons.
 */
public abstract class ActivityFullDetailsBinding extends ViewDataBinding {
  public ActivityFullDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forwardButton, Button payButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
