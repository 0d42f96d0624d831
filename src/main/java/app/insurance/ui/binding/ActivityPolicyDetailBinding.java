/*
 * Declares the policy item slot shared with the generated subclass, whose setItem stores the item,
 * raises bit 0x1 and property id 2, then requests a rebind.
 */
package app.insurance.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.agent.summary.Policy;

/**
 * Base binding of activity_policy_detail. It holds the bindable policy item set through setItem.
 */
public abstract class ActivityPolicyDetailBinding extends ViewDataBinding {
  /**
   * May be null; every view then shows null except rate, which reads "null %".
   */
  @Bindable
  public Policy item;

  public ActivityPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCommission) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Policy item);
}
