/*
 * Holds the named text views and agent item that ActivityAgentInfoBindingImpl fills: the subclass
 * locates views from the layout, passes them to this constructor, and its setItem writes item
 * before flagging a refresh.
 */
package app.insurance.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.model.AgentModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding of activity_agent_info. It keeps three text views and the bindable agent item;
 * subclasses implement setItem.
 */
public abstract class ActivityAgentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView statusText;

  /**
   * executeBindings reads this once per refresh; a null item leaves most texts null.
   */
  @Bindable
  public AgentModel item;

  public ActivityAgentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView agentImage, TextView nameText, TextView cityText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.cityText = cityText;
    this.statusText = statusText;
  }

  /**
   * Implementations store the item first, then raise a dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable AgentModel item);
}
