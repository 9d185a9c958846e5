/*
 * Opens the AddPolicy screen for the clicked row, passing p_action 2 and the row's client and
 * policy values as String intent extras.
 */
package app.policy2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

public final class EditPolicyClickListener implements View.OnClickListener {
    public final PolicyViewHolder holder;
    public final CombinedPolicy policy;
    public EditPolicyClickListener(PolicyViewHolder holder, CombinedPolicy policy) {
        this.holder = holder;
        this.policy = policy;
    }
    @Override public void onClick(View v) {
        // The edit button's context is the one the row was inflated with, and it is used both to
        // build the intent and to start it.
        Context context = holder.editButton.getContext();
        Intent intent = new Intent(context, AddPolicy.class);
        intent.putExtra("p_action", "2");
        // String.valueOf turns every value into text, so a null planNo arrives as "null" and a
        // policySa of 500000 as "500000"; the receiver must parse them back.
        intent.putExtra("p_ClientId", String.valueOf(policy.getClientId()));
        intent.putExtra("p_id", String.valueOf(policy.getPolicyId()));
        intent.putExtra("p_client", String.valueOf(policy.getClientName()));
        intent.putExtra("p_la", String.valueOf(policy.getPolicyLa()));
        intent.putExtra("p_no", String.valueOf(policy.getPolicyNo()));
        intent.putExtra("p_sa", String.valueOf(policy.getPolicySa()));
        intent.putExtra("p_planNo", String.valueOf(policy.getPlanNo()));
        intent.putExtra("p_term", String.valueOf(policy.getPolicyTerm()));
        intent.putExtra("p_ppt", String.valueOf(policy.getPolicyPpt()));
        intent.putExtra("p_mode", String.valueOf(policy.getPolicyMode()));
        intent.putExtra("p_doc", String.valueOf(policy.getPolicyDoc()));
        intent.putExtra("p_fup", String.valueOf(policy.getPolicyFup()));
        // Prefix, notes, phones, email, policyProp, planName, policyType, the rider, condition and
        // loan fields are not passed.
        intent.putExtra("p_bPrem", String.valueOf(policy.getPolicyBasicPrem()));
        context.startActivity(intent);
    }/*END*/
}
