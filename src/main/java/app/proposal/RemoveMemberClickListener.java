/*
 * Removes one family-member row from the container. For Father, Mother or Spouse, it also drops
 * that type from fragment.selectedMemberTypes before rebuilding the member spinner.
 */
package app.proposal;

import android.view.View;

public final class RemoveMemberClickListener implements android.view.View.OnClickListener{
    public final View view;
    public final String memberType;
    public final ProposalHealthDetailsFragment fragment;

    public RemoveMemberClickListener(ProposalHealthDetailsFragment fragment,View view,String memberType) {
        this.view = view;
        this.memberType=memberType;
        this.fragment=fragment;
    }

    public final void onClick(View view) {
        fragment.familyMembersContainer.removeView(this.view);
        // Other types are never added back here, so their entries in selectedMemberTypes, if any,
        // stay as they are.
        if (memberType.equals("Father") || memberType.equals("Mother") || memberType.equals("Spouse")) {
            fragment.selectedMemberTypes.remove(memberType);
        }
        fragment.populateMemberSpinner();
    }
}
