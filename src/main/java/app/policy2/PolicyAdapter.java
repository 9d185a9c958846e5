package app.policy2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * policies is the full source list, and filteredPolicies is what is shown. Row positions and
 * getItemCount refer to filteredPolicies.
 */
public final class PolicyAdapter extends RecyclerView.Adapter<PolicyViewHolder> {
    public List<CombinedPolicy>  policies;
    public ArrayList<CombinedPolicy> filteredPolicies;

    public PolicyAdapter(List<CombinedPolicy> policies) {
        this.policies = policies;
        // filteredPolicies is a separate copy, so filter() can clear and refill it without
        // emptying the caller's list.
        this.filteredPolicies = new ArrayList<>(policies);
    }

    public void setPolicies(List<CombinedPolicy> policies) {
        this.policies = policies;
        this.filteredPolicies = new ArrayList<>(policies);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PolicyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.policy_item_list, parent, false);
        return new PolicyViewHolder(this, view);
    }
    // Method to check if FUP is within 1 year from DOC
    public static boolean isFupWithinOneYearFromDoc(String doc, String fup) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. It is
        // lenient by default, so out-of-range day or month values roll over instead of failing to
        // parse.
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date docDate = sdf.parse(doc);
            Date fupDate = sdf.parse(fup);
            Calendar docCalendar = Calendar.getInstance();
            docCalendar.setTime(docDate);
            docCalendar.add(Calendar.YEAR, 1); // Add one year to DOC date
            // The bound is inclusive: an FUP exactly one year after DOC counts as within. A null
            // or unparseable string in either argument returns false.
            return !fupDate.after(docCalendar.getTime()); // Check if fupDate is not after one year from docDate
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }//END

    // Method to check if the policy is lapsed (FUP + 6 months < current date)
    public static boolean isPolicyLapsed(String fup) {
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); // Set the correct format
        try {
            // Parse the FUP date string into a Date object
            Date fupDate = sdf.parse(fup);
            Calendar fupCalendar = Calendar.getInstance();
            fupCalendar.setTime(fupDate);
            // When the target month is shorter, Calendar clamps the day to that month's last day.
            fupCalendar.add(Calendar.MONTH, 6); // Add 6 months to FUP date
            // Get the current date
            Date currentDate = new Date();
            // The comparison is strict, so a policy is lapsed only once the current time is past
            // FUP plus 6 months. An unparseable FUP returns false and the row shows "In force".
            return currentDate.after(fupCalendar.getTime()); // Compare FUP + 6 months with the current date
        } catch (Exception e) {
            e.printStackTrace();
            return false; // In case of parsing error, return false
        }
    }//END

    public void filter(String query) {
        filteredPolicies.clear();
        // An empty query restores the full list. A null query throws here.
        if (query.isEmpty()) {
            filteredPolicies.addAll(policies);
        } else {
            // The query is lowercased. LA, client name, plan number and policyNo are also
            // lowercased before matching.
            query = query.toLowerCase();
            for (CombinedPolicy policy : policies) {
                // Convert integers (like planNo) to String for comparison
                String planNoString = String.valueOf(policy.getPlanNo()).toLowerCase();
                // Check if any of the fields match the query
                if (policy.getPolicyLa().toLowerCase().contains(query) ||
                        policy.getClientName().toLowerCase().contains(query) ||
                        planNoString.contains(query) || // Compare as String
                        policy.getPolicyNo().toLowerCase().contains(query)) {
                    filteredPolicies.add(policy);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PolicyViewHolder holder, int position) {
        // Get the policy data from the filtered list
        CombinedPolicy policy = filteredPolicies.get(position);
        // A null prefix or client name is printed as the text "null".
        String policyClientName = "(Client:" + policy.getPrefix() + " " + policy.getClientName() + ")";
        holder.clientNameView.setText(policyClientName);
        String policyLa = "LA: " + policy.getPolicyLa();
        holder.laNameView.setText(policyLa);
        String policyNo = policy.getPolicyNo();
        holder.policyNoView.setText(policyNo);
        Integer policyMode = policy.getPolicyMode();
        String policyModeString = "Unknown";
        if (policyMode != null) {
            // Codes 0 to 5 have their own labels. Any other non-null code falls back to "Yly".
            switch (policyMode) { case 0: policyModeString = "Yly"; break; case 1: policyModeString = "Hly"; break; case 2: policyModeString = "Qly"; break; case 3: policyModeString = "Mly_NACH"; break; case 4: policyModeString = "Mly_SSS"; break; case 5: policyModeString = "Single"; break; default: policyModeString = "Yly"; break;
        }}holder.modeView.setText(policyModeString);
        // planNo and policyPpt must be non-null here, because unboxing a null throws.
        int planNo = policy.getPlanNo();
        // For example, plan 936, term 21 and ppt 15 display as "936-21-15".
        String planPPT = planNo + "-" + policy.getPolicyTerm() + "-" + policy.getPolicyPpt().intValue();
        holder.planView.setText(planPPT);
        String DOC = policy.getPolicyDoc();
        String FUP = policy.getPolicyFup();
        String docString = "DOC: " + DOC;
        holder.docView.setText(docString);
        String fupString = "FUP: " + FUP;
        holder.fupView.setText(fupString);
        Long basicPremium = policy.getPolicyBasicPrem();
        String basicPremiumString = "BasicPrem:Rs." + basicPremium;
        holder.basicPremView.setText(basicPremiumString);
        boolean withinOneYearFromDoc = isFupWithinOneYearFromDoc(DOC, FUP);
        long instPrem;
        // A null policyMode is not treated as single mode.
        if (policyMode != null && policyMode == 5) {
            // Single mode adds 1.8% for plans 858, 857 and 662, nothing for 849, and 4.5% for all
            // others. The long cast truncates, so a basic premium of 12345 gives 12900 (from
            // 12900.525).
            if(planNo==858||planNo==857||planNo==662) {
                instPrem = (long) (basicPremium * 1.018);
            }else if (planNo==849){
                instPrem = basicPremium;
            }else {
                instPrem = (long) (basicPremium * 1.045); // For single mode (with integer option 5) - 4.5%
            }
        } else if (!withinOneYearFromDoc) {
            instPrem = (long) (basicPremium * 1.0225); // If fup is not within 1 year from doc add 2.25%
        } else {
            instPrem = (long) (basicPremium * 1.045); // For other modes add 4.5%
        }
        String investmentPrem = "Inst Prem: " + instPrem;
        holder.instPremView.setText(investmentPrem);
        boolean isLapsed = isPolicyLapsed(FUP);
        if (isLapsed) {
            holder.statusView.setText("Lapsed");
            holder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.mycolor_red));
        } else {
            holder.statusView.setText("In force");
            holder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.new_Green));
        }
        holder.editButton.setOnClickListener(new EditPolicyClickListener(holder, policy));
        // The position is captured at bind time and passed to the delete listener as it stood
        // then.
        holder.deleteButton.setOnClickListener(new DeletePolicyClickListener(this, holder, policy, position));
    }//END
    @Override
    public int getItemCount() {
        Log.d("policyAdd", "List:" + policies.size());
        // The count must come from filteredPolicies, because onBindViewHolder indexes that list.
        // The log line reports the size of the full list.
        return filteredPolicies.size();
    }
}
