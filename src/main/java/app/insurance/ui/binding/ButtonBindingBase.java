package app.insurance.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout holding forward and pay buttons.
 */
public abstract class ButtonBindingBase extends ViewDataBinding {
  public ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button forwardButton, Button payButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
