// Stands in for androidx.databinding.ViewDataBinding of the androidx data binding runtime, which no
// served repository holds. Only the members the app's binding classes and activities call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated binding classes: maps a layout's views into a bindings array, and reruns
 * {@link #executeBindings()} on the main thread after {@link #requestRebind()} while the subclass's
 * dirty flags report pending bindings.
 */
public abstract class ViewDataBinding implements Observable {
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
  private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  /** The app's bindings observe no fields and use only static adapters, so nothing is kept. */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
  }

  /** Writes the bound values into the views; the subclass reads and clears its dirty flags. */
  protected abstract void executeBindings();

  /** True while the subclass's dirty flags hold a change not yet written into the views. */
  public abstract boolean hasPendingBindings();

  /** Schedules one {@link #executePendingBindings()} on the main thread; repeated calls merge. */
  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUIThreadHandler.post(mRebindRunnable);
  }

  /** Runs {@link #executeBindings()} now if bindings are pending. */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    executeBindings();
    mIsExecutingPendingBindings = false;
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (mCallbacks) {
      mCallbacks.add(callback);
    }
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (mCallbacks) {
      mCallbacks.remove(callback);
    }
  }

  /** Tells the registered callbacks that the bindable property {@code fieldId} changed. */
  public void notifyPropertyChanged(int fieldId) {
    List<OnPropertyChangedCallback> callbacks;
    synchronized (mCallbacks) {
      callbacks = new ArrayList<>(mCallbacks);
    }
    for (OnPropertyChangedCallback callback : callbacks) {
      callback.onPropertyChanged(this, fieldId);
    }
  }

  /**
   * Collects the views of {@code root} into an array of {@code numBindings}: the root by its
   * {@code layout/<name>_N} tag, other views by a {@code binding_N} tag, untagged views by the
   * index {@code viewsWithIds} gives their id.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    Object objTag = view.getTag();
    String tag = (objTag instanceof String) ? (String) objTag : null;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int underscoreIndex = tag.lastIndexOf('_');
      if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
        int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      isBound = true;
    }
    if (!isBound && view.getId() > 0 && viewsWithIds != null) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        mapBindings(bindingComponent, viewGroup.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static boolean isNumeric(String tag, int start) {
    if (start >= tag.length()) {
      return false;
    }
    for (int i = start; i < tag.length(); i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return false;
      }
    }
    return true;
  }
}
