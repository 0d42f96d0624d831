/*
 * Locates the views of activity_full_details from the root, keeps six text views, and hands the
 * two buttons to the base constructor. A dirty-flag long drives refreshes: the constructor leaves
 * bit 0x2 and requests a rebind, hasPendingBindings reports any set bit, and executeBindings
 * clears the flags under the lock. When bit 0x1 or 0x2 is set, it writes null text to every text
 * view, since this binding has no item to read from.
 */
package app.insurance.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.insurance.mahalaxmilife.R;

public class ActivityFullDetailsBindingImpl extends ActivityFullDetailsBinding {
  /**
   * Only the two buttons are looked up by id; mapBindings finds the root and text views for slots
   * 0 to 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes 7 and 8 must match the Button casts passed to the base constructor.
    sViewsWithIds.put(R.id.btn_forward, 7);
    sViewsWithIds.put(R.id.btn_pay, 8);
  }

  // views
  @NonNull
  public final android.widget.ScrollView rootScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView ageText;

  public ActivityFullDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 covers indexes 0 through 8 read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }

  /**
   * bindings is indexed by slot, so a cast that points at a slot holding another view type throws
   * ClassCastException at inflation.
   */
  private ActivityFullDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[8]);
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.planText = (TextView) bindings[3];
    this.planText.setTag(null);
    this.premiumText = (TextView) bindings[4];
    this.premiumText.setTag(null);
    this.termText = (TextView) bindings[5];
    this.termText.setTag(null);
    this.ageText = (TextView) bindings[6];
    this.ageText.setTag(null);
    // Stores the binding on the root under R.id.dataBinding so it can be found from that view
    // later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Only bit 0x2 remains, so the first refresh writes every text view.
        dirtyFlags = 0x2L;
    }
    // Schedules a refresh rather than running executeBindings here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any remaining bit, including the constructor's 0x2, counts as pending until executeBindings
    // clears it.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so a bit raised during this pass survives for
    // the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Either bit 0x1 or 0x2 triggers the writes, and with no item, null is the only value each
    // view gets.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, null);
      TextViewBindingAdapter.setText(this.nameText, null);
      TextViewBindingAdapter.setText(this.planText, null);
      TextViewBindingAdapter.setText(this.premiumText, null);
      TextViewBindingAdapter.setText(this.termText, null);
      TextViewBindingAdapter.setText(this.ageText, null);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
