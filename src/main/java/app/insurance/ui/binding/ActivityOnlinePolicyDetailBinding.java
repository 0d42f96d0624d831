package app.insurance.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.garvevan.model.GarveVanResponse;

/**
 * Base binding of activity_online_policy_detail. It holds the forward and pay buttons and the
 * bindable online policy response set through setItem.
 */
public abstract class ActivityOnlinePolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button forwardButton;

  @NonNull
  public final Button payButton;

  @Bindable
  public GarveVanResponse item;

  public ActivityOnlinePolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forwardButton, Button payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardButton = forwardButton;
    this.payButton = payButton;
  }

  public abstract void setItem(@Nullable GarveVanResponse item);
}
