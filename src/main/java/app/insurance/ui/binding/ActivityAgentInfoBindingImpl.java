/*
 * Binds an agent model to the text views of the agent info screen. The constructor maps the
 * layout's views into an array, keeps them, marks the binding dirty and requests a rebind. setItem
 * stores a new model, sets its own dirty bit and requests another rebind. executeBindings takes
 * and clears the dirty bits under a lock, reads each field of the model, builds the full name, the
 * prefixed status and the region fallback, and then writes every text view in one pass. With a
 * null model every field stays null, so most views are cleared.
 */
package app.insurance.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.insurance.mahalaxmilife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAgentInfoBindingImpl extends ActivityAgentInfoBinding {
  /**
   * This maps view ids to slots in the bindings array for views found by id rather than by binding
   * tag; only the agent image is found this way, at slot 13.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_agent_image, 13);
  }

  // views
  @NonNull
  public final android.widget.ScrollView rootScroll;

  @NonNull
  public final TextView designationText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final TextView agentCodeText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView joinDateText;

  @NonNull
  public final TextView idNumberText;

  @NonNull
  public final TextView gradeText;

  public ActivityAgentInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 14 slots, one per bound view: the root at slot 0, tagged views by their
    // tag number, and the image through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sViewsWithIds));
  }

  private ActivityAgentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image at slot 13 and the text views at slots 1 to 3 go to the base binding; the text
    // views at slots 4 to 12 are kept as fields here.
    super(bindingComponent, root, 0, (CircleImageView) bindings[13], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    // Clearing the tag removes the layout's binding tag from each view once the view has been
    // mapped.
    this.rootScroll.setTag(null);
    this.designationText = (TextView) bindings[10];
    this.designationText.setTag(null);
    this.mobileText = (TextView) bindings[11];
    this.mobileText.setTag(null);
    this.emailText = (TextView) bindings[12];
    this.emailText.setTag(null);
    this.branchText = (TextView) bindings[4];
    this.branchText.setTag(null);
    this.agentCodeText = (TextView) bindings[5];
    this.agentCodeText.setTag(null);
    this.regionText = (TextView) bindings[6];
    this.regionText.setTag(null);
    this.joinDateText = (TextView) bindings[7];
    this.joinDateText.setTag(null);
    this.idNumberText = (TextView) bindings[8];
    this.idNumberText.setTag(null);
    this.gradeText = (TextView) bindings[9];
    this.gradeText.setTag(null);
    // These three fields belong to the base binding and were set by the super constructor from
    // slots 1 to 3.
    this.nameText.setTag(null);
    this.cityText.setTag(null);
    this.statusText.setTag(null);
    // Tagging the root with this binding lets the binding be found again from its view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 asks for a full first bind, so executeBindings writes every view even before
        // setItem is called. setItem adds bit 0x1, and executeBindings binds when either bit is
        // set.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means executeBindings has not yet consumed a change.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setItem(@Nullable app.login.model.AgentModel item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this property id are told of the change before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock, so a setItem that runs during binding sets
    // them again and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final app.login.model.AgentModel item = this.item;

    boolean itemRegionUndefined = false;
    java.lang.String itemRegion = null;
    java.lang.String agentModelFirstNameResourcesGetStringR_string_space = null;
    java.lang.String agentModelFirstNameResourcesGetStringR_string_space1 = null;
    java.lang.String itemCity = null;
    java.lang.String agentModelFirstNameResourcesGetStringR_string_space2 = null;
    java.lang.String agentModelFirstName = null;
    java.lang.String itemDesignation = null;
    java.lang.String agentModelFirstNameResourcesGetStringR_string_space3 = null;
    java.lang.String itemJoinDate = null;
    java.lang.String itemAgentCode = null;
    java.lang.String itemEmail = null;
    java.lang.String itemGrade = null;
    java.lang.String itemBranch = null;
    java.lang.String itemIdNumber = null;
    java.lang.String itemStatus = null;
    java.lang.String itemMobile = null;
    java.lang.String agentModelLastName = null;
    java.lang.String agentModelMiddleName = null;

    if ((dirtyFlags & 0x3L) != 0) {


        if (item != null) {
          // read item.designation
          itemDesignation = item.designation;
        }
        if (item != null) {
          // read item.joinDate
          itemJoinDate = item.joinDate;
        }
        if (item != null) {
          // read item.agentCode
          itemAgentCode = item.agentCode;
        }
        if (item != null) {
          // read item.email
          itemEmail = item.email;
        }
        if (item != null) {
          // read item.grade
          itemGrade = item.grade;
        }
        if (item != null) {
          // read item.mobile
          itemMobile = item.mobile;
        }
        if (item != null) {
          // read item.idNumber
          itemIdNumber = item.idNumber;
        }
        if (item != null) {
          // read item.region
          itemRegion = item.region;
        }
        if (item != null) {
          // read item.branch
          itemBranch = item.branch;
        }
        if (item != null) {
          // read item.lastName
          agentModelLastName = item.lastName;
        }
        if (item != null) {
          // read item.status
          itemStatus = item.status;
        }
        if (item != null) {
          // read item.middleName
          agentModelMiddleName = item.middleName;
        }
        if (item != null) {
          // read item.city
          itemCity = item.city;
        }
        if (item != null) {
          // read item.firstName
          agentModelFirstName = item.firstName;
        }


        // read item.region == null
        itemRegionUndefined = itemRegion == null;
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= itemRegionUndefined ? 8L : 4L;
        }


        // read ("status: ") + (item.status)
        itemStatus = "status: " + itemStatus;

        // The full name is first + space + middle + space + last, using the space string resource.
        // A null first name leaves the whole name null; a null middle or last name counts as empty.
        if (agentModelFirstName != null) {
            // read agentModel.firstName.concat(@string/space)
            agentModelFirstNameResourcesGetStringR_string_space = agentModelFirstName.concat(nameText.getResources().getString(R.string.space));
        }
        // Worked case with a one-space resource: first "Jo", middle null and last "Lee" give "Jo
        // ", then "Jo ", then "Jo  ", then "Jo  Lee", with two spaces because the missing middle
        // name counts as empty.
        if (agentModelFirstNameResourcesGetStringR_string_space != null) {
            // read agentModel.firstName.concat(@string/space).concat(agentModel.middleName)
            agentModelFirstNameResourcesGetStringR_string_space1 = agentModelFirstNameResourcesGetStringR_string_space.concat(agentModelMiddleName != null ? agentModelMiddleName : "");
        }
        if (agentModelFirstNameResourcesGetStringR_string_space1 != null) {
            agentModelFirstNameResourcesGetStringR_string_space2 = agentModelFirstNameResourcesGetStringR_string_space1.concat(nameText.getResources().getString(R.string.space));
        }
        if (agentModelFirstNameResourcesGetStringR_string_space2 != null) {
            // full name: first, middle and last name separated by spaces
            agentModelFirstNameResourcesGetStringR_string_space3 = agentModelFirstNameResourcesGetStringR_string_space2.concat(agentModelLastName != null ? agentModelLastName : "");
        }

    }

    if ((dirtyFlags & 0x3L) != 0) {

      // read item.region == null ? '-' : item.region
      if (itemRegionUndefined) {
        // Only a missing region is replaced, with "-"; other missing fields stay null and clear
        // their views.
        itemRegion = "-";
      }
      // TextViewBindingAdapter.setText changes a view only when the new text differs from what it
      // already shows.
      TextViewBindingAdapter.setText(this.designationText, itemDesignation);
      TextViewBindingAdapter.setText(this.mobileText, itemMobile);
      TextViewBindingAdapter.setText(this.emailText, itemEmail);
      TextViewBindingAdapter.setText(this.branchText, itemBranch);
      TextViewBindingAdapter.setText(this.agentCodeText, itemAgentCode);
      TextViewBindingAdapter.setText(this.regionText, itemRegion);
      TextViewBindingAdapter.setText(this.joinDateText, itemJoinDate);
      TextViewBindingAdapter.setText(this.idNumberText, itemIdNumber);
      TextViewBindingAdapter.setText(this.gradeText, itemGrade);
      // nameText gets the combined name and statusText the prefixed status, so status "Active"
      // shows "status: Active".
      TextViewBindingAdapter.setText(this.nameText, agentModelFirstNameResourcesGetStringR_string_space3);
      TextViewBindingAdapter.setText(this.cityText, itemCity);
      TextViewBindingAdapter.setText(this.statusText, itemStatus);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
