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
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes 7 and 8 must agree with the Button casts passed to the base constructor.
    sViewsWithIds.put(R.id.btn_forward, 7);
    sViewsWithIds.put(R.id.btn_pay, 8);
  }

  // views
  @NonNull
  public final android.widget.ScrollView rootScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  public ActivityOnlinePolicyDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 covers indexes 0 through 8 read in the constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }

  private ActivityOnlinePolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[8]);
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.amountText = (TextView) bindings[2];
    this.amountText.setTag(null);
    this.percentText = (TextView) bindings[3];
    this.percentText.setTag(null);
    this.dueText = (TextView) bindings[4];
    this.dueText.setTag(null);
    this.dateText = (TextView) bindings[5];
    this.dateText.setTag(null);
    this.statusText = (TextView) bindings[6];
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Only bit 0x2 stays set, so the first refresh binds all six text views.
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
    // Flags are copied and cleared under the lock, so a setItem during this refresh keeps its bit
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final GarveVanResponse item = this.item;

    java.lang.String itemCreatedDate = null;
    java.lang.String itemSafArrangeGarveVanResponseNull = null;
    java.lang.String itemPremium = null;
    java.lang.String itemRegisterNo = null;
    java.lang.String itemPayDate = null;
    java.lang.String itemNomineName = null;
    java.lang.String itemMode = null;

    // With a null item every local stays null, and each text view receives null.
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
          itemPayDate = item.paymentStatus;
        }
        if (item != null) {
          // read item.fullName
          itemNomineName = item.fullName;
        }
        if (item != null) {
          // read item.applicationStatus
          itemMode = item.applicationStatus;
        }

        // read item.createdDate != null ? item.createdDate.substring(0, 10) : null
        itemSafArrangeGarveVanResponseNull = itemCreatedDate != null ? itemCreatedDate.substring(0, Math.min(10, itemCreatedDate.length())) : null;

    }
    // percentText shows the year-month-day part of createdDate, its first ten characters at most.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemRegisterNo);
      TextViewBindingAdapter.setText(this.amountText, itemNomineName);
      TextViewBindingAdapter.setText(this.percentText, itemSafArrangeGarveVanResponseNull);
      TextViewBindingAdapter.setText(this.dueText, itemPremium);
      TextViewBindingAdapter.setText(this.dateText, itemPayDate);
      TextViewBindingAdapter.setText(this.statusText, itemMode);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
