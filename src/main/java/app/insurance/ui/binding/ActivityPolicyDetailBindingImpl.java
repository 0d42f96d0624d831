/*
 * Binds an agent summary Policy to seventeen text views of the policy detail screen. The
 * constructor maps 19 slots, hands the commission layout to the base binding, keeps the text
 * views, marks the binding dirty and requests a rebind. setItem stores the policy and requests
 * another rebind. executeBindings copies and clears the dirty bits, reads the policy's fields, and
 * formats the rate with a percent sign. It joins the commission and total values with their units
 * and then writes every view. With a null policy most views are cleared, but the rate view shows
 * "null %".
 */
package app.insurance.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.agent.summary.Policy;

import app.insurance.mahalaxmilife.R;

public class ActivityPolicyDetailBindingImpl extends ActivityPolicyDetailBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The commission layout is found by id at slot 18 and is passed to the base binding rather
    // than kept here.
    sViewsWithIds.put(R.id.layout_commission, 18);
  }

  // views
  @NonNull
  public final android.widget.ScrollView rootScroll;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalAmountText;

  public ActivityPolicyDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 slots hold the root at 0, the seventeen text views at 1 to 17 and the commission
    // layout at 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sViewsWithIds));
  }

  private ActivityPolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[18]);
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    // The slot numbers follow the layout's binding tags, not the field order: for example, premium
    // is at slot 10 and commission at slot 2.
    this.planText = (TextView) bindings[1];
    this.planText.setTag(null);
    this.premiumText = (TextView) bindings[10];
    this.premiumText.setTag(null);
    this.termText = (TextView) bindings[11];
    this.termText.setTag(null);
    this.modeText = (TextView) bindings[12];
    this.modeText.setTag(null);
    this.sumText = (TextView) bindings[13];
    this.sumText.setTag(null);
    this.bonusText = (TextView) bindings[14];
    this.bonusText.setTag(null);
    this.nameText = (TextView) bindings[15];
    this.nameText.setTag(null);
    this.rateText = (TextView) bindings[16];
    this.rateText.setTag(null);
    this.totalText = (TextView) bindings[17];
    this.totalText.setTag(null);
    this.commissionText = (TextView) bindings[2];
    this.commissionText.setTag(null);
    this.yearText = (TextView) bindings[3];
    this.yearText.setTag(null);
    this.monthText = (TextView) bindings[4];
    this.monthText.setTag(null);
    this.dayText = (TextView) bindings[5];
    this.dayText.setTag(null);
    this.noteText = (TextView) bindings[6];
    this.noteText.setTag(null);
    this.feeText = (TextView) bindings[7];
    this.feeText.setTag(null);
    this.amountText = (TextView) bindings[8];
    this.amountText.setTag(null);
    this.totalAmountText = (TextView) bindings[9];
    this.totalAmountText.setTag(null);
    // Tagging the root with this binding lets it be found again from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 forces the first full bind; setItem adds 0x1, and the binding blocks run when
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
  public void setItem(@Nullable Policy item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this property id hear of the change before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem during binding sets fresh bits and
      // triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final app.agent.summary.Policy item = this.item;

    java.lang.String policyCommissionValue = null;
    java.lang.String policyTotalValueResourcesGetStringR_string_space = null;
    java.lang.String policyBonus = null;
    java.lang.String policyPremium = null;
    java.lang.String policyCommissionUnit = null;
    java.lang.String policyPlan = null;
    java.lang.String policyFee = null;
    java.lang.String policyDay = null;
    java.lang.String policyTotalValue = null;
    java.lang.String policyNote = null;
    java.lang.String policyTotal = null;
    java.lang.String policyYear = null;
    java.lang.String policyCommissionValueResourcesGetStringR_string_space1 = null;
    java.lang.String policyMonth = null;
    java.lang.String policyTerm = null;
    java.lang.String policyMode = null;
    java.lang.String policySum = null;
    java.lang.String policyRate = null;
    java.lang.String policyAmount = null;
    java.lang.String policyTotalUnit = null;
    java.lang.String policyName = null;
    java.lang.String policyTotalValueWithUnit = null;
    java.lang.String policyCommissionValueWithUnit = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A single null check guards every read, so a null policy leaves all these locals null.
        if (item != null) {
            // read agentSummaryModelPolicy.amount
            policyAmount = item.amount;
            // read agentSummaryModelPolicy.bonus
            policyBonus = item.bonus;
            // read agentSummaryModelPolicy.commissionUnit
            policyCommissionUnit = item.commissionUnit;
            // read agentSummaryModelPolicy.premium
            policyPremium = item.premium;
            // read agentSummaryModelPolicy.totalValue
            policyTotalValue = item.totalValue;
            // read agentSummaryModelPolicy.note
            policyNote = item.note;
            // read agentSummaryModelPolicy.planName
            policyPlan = item.planName;
            // read agentSummaryModelPolicy.year
            policyYear = item.year;
            // read agentSummaryModelPolicy.rate
            policyRate = item.rate;
            // read agentSummaryModelPolicy.term
            policyTerm = item.term;
            // read agentSummaryModelPolicy.payMode
            policyMode = item.payMode;
            // read agentSummaryModelPolicy.sumAssured
            policySum = item.sumAssured;
            // read agentSummaryModelPolicy.total
            policyTotal = item.total;
            // read agentSummaryModelPolicy.day
            policyDay = item.day;
            // read agentSummaryModelPolicy.month
            policyMonth = item.month;
            // read agentSummaryModelPolicy.commissionValue
            policyCommissionValue = item.commissionValue;
            // read agentSummaryModelPolicy.totalUnit
            policyTotalUnit = item.totalUnit;
            // read agentSummaryModelPolicy.name
            policyName = item.name;
            // read agentSummaryModelPolicy.fee
            policyFee = item.fee;
        }

    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null total value skips the whole join, so totalAmountText is cleared rather than
        // showing only a unit.
        if(policyTotalValue != null){
            // read agentSummaryModelPolicy.totalValue.concat(@string/space)
            policyTotalValueResourcesGetStringR_string_space = policyTotalValue.concat(totalAmountText.getResources().getString(R.string.space));
        }
        // read (agentSummaryModelPolicy.rate) + (" %")
        policyRate = policyRate + " %";

        // The same rule applies to commission: a null value leaves commissionText empty.
        if(policyCommissionValue != null){
            // read agentSummaryModelPolicy.commissionValue.concat(@string/space)
            policyCommissionValueResourcesGetStringR_string_space1 = policyCommissionValue.concat(commissionText.getResources().getString(R.string.space));
        }
        // With a one-space resource, total value "1000" and unit "U" become "1000 U".
        if(policyTotalValueResourcesGetStringR_string_space!= null){
            // read agentSummaryModelPolicy.totalValue.concat(@string/space).concat(agentSummaryModelPolicy.totalUnit)
            policyTotalValueWithUnit = policyTotalValueResourcesGetStringR_string_space.concat(policyTotalUnit);
        }
        // For example, commission value "5" and unit "U" become "5 U".
        if(policyCommissionValueResourcesGetStringR_string_space1!= null){
            // read agentSummaryModelPolicy.commissionValue.concat(@string/space).concat(agentSummaryModelPolicy.commissionUnit)
            policyCommissionValueWithUnit = policyCommissionValueResourcesGetStringR_string_space1.concat(policyCommissionUnit);
        }

      // Each setText changes its view only when the text differs, so rebinding the same policy
      // leaves the views unchanged.
      TextViewBindingAdapter.setText(this.planText, policyPlan);
      TextViewBindingAdapter.setText(this.premiumText, policyPremium);
      TextViewBindingAdapter.setText(this.termText, policyTerm);
      TextViewBindingAdapter.setText(this.modeText, policyMode);
      TextViewBindingAdapter.setText(this.sumText, policySum);
      TextViewBindingAdapter.setText(this.bonusText, policyBonus);
      TextViewBindingAdapter.setText(this.nameText, policyName);
      TextViewBindingAdapter.setText(this.rateText, policyRate);
      TextViewBindingAdapter.setText(this.totalText, policyTotal);
      // commissionText and totalAmountText show the joined value-and-unit strings, not the raw
      // value fields.
      TextViewBindingAdapter.setText(this.commissionText, policyCommissionValueWithUnit);
      TextViewBindingAdapter.setText(this.yearText, policyYear);
      TextViewBindingAdapter.setText(this.monthText, policyMonth);
      TextViewBindingAdapter.setText(this.dayText, policyDay);
      TextViewBindingAdapter.setText(this.noteText, policyNote);
      TextViewBindingAdapter.setText(this.feeText, policyFee);
      TextViewBindingAdapter.setText(this.amountText, policyAmount);
      TextViewBindingAdapter.setText(this.totalAmountText, policyTotalValueWithUnit);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
