package app.insurance.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.insurance.mahalaxmilife.R;

import app.userinfo.SummaryModel;

/**
 * Binding of activity_user_info: the summary item's title and value in the two base text views.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {
  // views
  @NonNull
  public final android.widget.ScrollView rootScroll;

  public ActivityUserInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers indexes 0 through 2 read in the constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
  }

  private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Only bit 0x2 remains, so the first refresh binds both views even before an item is set.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setItem(@Nullable SummaryModel item) {
    // The item is stored before bit 0x1 is raised, so the refresh that clears the bit reads this
    // item.
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final SummaryModel item = this.item;

    java.lang.String itemTitle = null;
    java.lang.String itemValue = null;

    // With a null item both locals stay null, and each text view receives null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.title
          itemTitle = item.title;
          // read item.value
          itemValue = item.value;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.valueText, itemValue);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
