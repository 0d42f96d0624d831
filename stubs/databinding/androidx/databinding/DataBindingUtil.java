// Stands in for androidx.databinding.DataBindingUtil of the androidx data binding runtime, which
// no served repository holds. Only the member the app's activities call.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.insurance.ui.binding.DataBinderMapperImpl;

/** Sets a data-bound layout as an activity's content and returns its binding. */
public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  /**
   * Sets {@code layoutId} as the activity's content view and returns the binding the app's mapper
   * makes for the layout's root.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    View decorView = activity.getWindow().getDecorView();
    ViewGroup contentView = decorView.findViewById(android.R.id.content);
    View root = contentView.getChildAt(contentView.getChildCount() - 1);
    return (T) sMapper.getDataBinder(sDefaultComponent, root, layoutId);
  }
}
