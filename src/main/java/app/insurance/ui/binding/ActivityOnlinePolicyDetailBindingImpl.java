/*
 * Binds an online policy response to six text views of the online policy detail screen, while the
 * base binding keeps the forward and pay buttons. The constructor maps 9 views, marks the binding
 * dirty and requests a rebind. setItem stores the response, sets its dirty bit and requests
 * another rebind. executeBindings copies and clears the bits, reads six fields, shortens the
 * created date and writes every view; a null response clears them all.
 */
package app.insurance.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.insurance.mahalaxmilife.R;

import app.garvevan.model.GarveVanResponse;

public class ActivityOnlinePolicyDetailBindingImpl extends ActivityOnlinePolicyDetailBinding {
  /**
   * The forward and pay buttons are found by id at slots 7 and 8 and are handed to the base
   * binding.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_forward, 7);
    sViewsWithIds.put(R.id.btn_pay, 8);
  }

  // views
  @NonNull
  public final android.widget.ScrollView rootScroll;

  @NonNull
  public final TextView registerNoText;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView paymentStatusText;

  @NonNull
  public final TextView applicationStatusText;

  public ActivityOnlinePolicyDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots hold the root at 0, the six text views at 1 to 6 and the two buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }

  private ActivityOnlinePolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[8]);
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.registerNoText = (TextView) bindings[1];
    this.registerNoText.setTag(null);
    this.fullNameText = (TextView) bindings[2];
    this.fullNameText.setTag(null);
    this.createdDateText = (TextView) bindings[3];
    this.createdDateText.setTag(null);
    this.premiumText = (TextView) bindings[4];
    this.premiumText.setTag(null);
    this.paymentStatusText = (TextView) bindings[5];
    this.paymentStatusText.setTag(null);
    this.applicationStatusText = (TextView) bindings[6];
    this.applicationStatusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 requests the first full bind; setItem adds 0x1, and executeBindings runs when
        // either bit is set.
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
  public void setItem(@Nullable GarveVanResponse item) {
    this.item = item;
    synchronized(this) {

      dirtyFlags |= 0x1L;
    }
    // Observers of this property id are notified before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits under the lock keeps a concurrent setItem from being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final GarveVanResponse item = this.item;

    java.lang.String itemCreatedDate = null;
    java.lang.String itemCreatedDateSubstring = null;
    java.lang.String itemPremium = null;
    java.lang.String itemRegisterNo = null;
    java.lang.String itemPaymentStatus = null;
    java.lang.String itemFullName = null;
    java.lang.String itemApplicationStatus = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.createdDate
          itemCreatedDate = item.createdDate;
        }
        if (item != null) {
          // read item.premium
          itemPremium = item.premium;
        }
        if (item != null) {
          // read item.registerNo
          itemRegisterNo = item.registerNo;
        }
        if (item != null) {
          // read item.paymentStatus
          itemPaymentStatus = item.paymentStatus;
        }
        if (item != null) {
          // read item.fullName
          itemFullName = item.fullName;
        }
        if (item != null) {
          // read item.applicationStatus
          itemApplicationStatus = item.applicationStatus;
        }

        // read item.createdDate != null ? item.createdDate.substring(0, 10) : null
        itemCreatedDateSubstring = itemCreatedDate != null ? itemCreatedDate.substring(0, Math.min(10, itemCreatedDate.length())) : null;

    }
    // createdDateText shows the year-month-day part of createdDate, its first ten characters at most.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each setText changes its view only when the text differs from what is shown.
      TextViewBindingAdapter.setText(this.registerNoText, itemRegisterNo);
      TextViewBindingAdapter.setText(this.fullNameText, itemFullName);
      TextViewBindingAdapter.setText(this.createdDateText, itemCreatedDateSubstring);
      TextViewBindingAdapter.setText(this.premiumText, itemPremium);
      TextViewBindingAdapter.setText(this.paymentStatusText, itemPaymentStatus);
      TextViewBindingAdapter.setText(this.applicationStatusText, itemApplicationStatus);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
