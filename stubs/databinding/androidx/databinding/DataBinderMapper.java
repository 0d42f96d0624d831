// Stands in for androidx.databinding.DataBinderMapper of the androidx data binding runtime, which
// no served repository holds.
package androidx.databinding;

import android.view.View;

/** Makes the binding class for an inflated layout. */
public abstract class DataBinderMapper {
  /** The binding of {@code view}, the root of layout {@code layoutId}, or null if none. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);
}
