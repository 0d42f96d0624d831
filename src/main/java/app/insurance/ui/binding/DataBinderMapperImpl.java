/*
 * Picks the binding class for an inflated layout. getDataBinder switches on the layout id, checks
 * that the root view's tag names the same layout, and builds that layout's BindingImpl over the
 * view. A layout id outside the five cases yields null, and a known id with a wrong tag throws.
 */
package app.insurance.ui.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.insurance.mahalaxmilife.R;

/**
 * The app's layout-to-binding mapper, the part the data binding compiler generates. A layout's root
 * must carry its {@code layout/<name>_0} tag, else the layout was not processed for binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only the root's own tag is compared, with equals called on the string literal, so a null tag
    // falls to the throw rather than failing with a null pointer.
    Object tag = view.getTag();
    switch (layoutId) {
      case R.layout.activity_policy_detail:
        if ("layout/activity_policy_detail_0".equals(tag)) {
          return new ActivityPolicyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_detail is invalid. Received: " + tag);
      case R.layout.activity_user_info:
        if ("layout/activity_user_info_0".equals(tag)) {
          // For example, layoutId activity_user_info with tag "layout/activity_user_info_0"
          // returns an ActivityUserInfoBindingImpl, whose constructor maps its three views and
          // schedules the first bind.
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      case R.layout.activity_agent_info:
        if ("layout/activity_agent_info_0".equals(tag)) {
          return new ActivityAgentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_info is invalid. Received: " + tag);
      case R.layout.activity_online_policy_detail:
        if ("layout/activity_online_policy_detail_0".equals(tag)) {
          return new ActivityOnlinePolicyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_policy_detail is invalid. Received: " + tag);
      case R.layout.activity_full_details:
        if ("layout/activity_full_details_0".equals(tag)) {
          return new ActivityFullDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_details is invalid. Received: " + tag);
      default:
        return null;
    }
  }
}
