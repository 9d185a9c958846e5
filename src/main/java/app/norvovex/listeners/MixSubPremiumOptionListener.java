/*
 * Each premium option selection stores the spinner position on the shared MixSubDataEntry and, for
 * plans 955 and 859 only, rewrites minTerm, maxTerm and the term field's hint to match; for every
 * other plan the earlier bounds and hint stay as they were.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class MixSubPremiumOptionListener implements AdapterView.OnItemSelectedListener{
        public final MixSubDataEntry entry;

    public MixSubPremiumOptionListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            MixSubDataEntry e = entry;
            // Stores the premium option spinner's position; the event arguments are ignored.
            e.premiumOption = e.premiumOptionSpinner.getSelectedItemPosition();
            // term range depends on plan and premium option
            if(e.planNo == 955){
                // For plan 955, option 2 raises the minimum term to 15, and every other option
                // allows 10 to 40.
                if (e.premiumOption == 2) {
                    e.minTerm = 15;
                    e.maxTerm = 40;
                    // The hint repeats the bounds set just above, so change both together.
                    e.termLayout.setHint("15 to 40");
                }
                else {
                    e.minTerm = 10;
                    e.maxTerm = 40;
                    e.termLayout.setHint("10 to 40");
                }
            } else if(e.planNo == 859){
                // For plan 859, only positions 0 to 3 are handled, and options 0 and 3 share 5 to
                // 40. Any other position leaves the bounds and hint unchanged.
                if(e.premiumOption == 0) {
                    e.minTerm = 5;
                    e.maxTerm = 40;
                    e.termLayout.setHint("5 to 40");
                }
                else if(e.premiumOption == 1) {
                    e.minTerm = 6;
                    e.maxTerm = 40;
                    e.termLayout.setHint("6 to 40");
                }
                else if(e.premiumOption == 2) {
                    e.minTerm = 11;
                    e.maxTerm = 40;
                    e.termLayout.setHint("11 to 40");
                }
                else if(e.premiumOption == 3) {
                    e.minTerm = 5;
                    e.maxTerm = 40;
                    e.termLayout.setHint("5 to 40");
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // nothing
        }
    }
