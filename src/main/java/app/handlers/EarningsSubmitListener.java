/*
 * Validates the earnings calculator form on submit and, when it passes, copies the trimmed field
 * texts onto the EarningsCalculator and opens EarningsCalcReport with them as string extras.
 * Validation first clears earlier errors, then marks empty fields with a message and moves focus
 * to them. Nothing is launched while any checked field is empty.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.EarningsCalcReport;
import com.evmezo.creation_plan.tools.toolsList.EarningsCalculator;

/**
 * On click listener for submit button in earnings calculator.
 */

public final class EarningsSubmitListener implements View.OnClickListener {
    public final EarningsCalculator calculator;

    public EarningsSubmitListener(EarningsCalculator e) {
        this.calculator = e;
    }

    @Override
    public void onClick(View v) {

        // Errors from an earlier submit are cleared first, so only the problems of this attempt
        // stay visible.
        calculator.binding.addCustName.setError(null);
        calculator.binding.addCustAge.setError(null);
        calculator.binding.addYlyPrem.setError(null);
        calculator.binding.addNumberIncrement.setError(null);
        calculator.binding.addPremiumIncrement.setError(null);
        calculator.binding.addFirstYearRate.setError(null);
        calculator.binding.addRemainingRate.setError(null);
        calculator.binding.addInterimRate.setError(null);

        boolean isValidInput = true;
        // Name, age and yearly premium are checked as a chain: the first empty one gets the error
        // and nothing after it is checked. For example, with both name and premium empty, only the
        // name field is marked.
        if (EarningsCalculator.isEmpty(calculator.binding.addCustName.getEditText())) {
            isValidInput = false;
            calculator.binding.addCustName.setError("Name is required");
            calculator.binding.addCustName.getEditText().requestFocus();
        } else if (EarningsCalculator.isEmpty(calculator.binding.addCustAge.getEditText())) {
            isValidInput = false;
            calculator.binding.addCustAge.setError("Age is required");
            calculator.binding.addCustAge.getEditText().requestFocus();
        } else if (EarningsCalculator.isEmpty(calculator.binding.addYlyPrem.getEditText())) {
            isValidInput = false;
            calculator.binding.addYlyPrem.setError("Yearly premium for each policy is required");
            calculator.binding.addYlyPrem.getEditText().requestFocus();
        } else {
            if (EarningsCalculator.isEmpty(calculator.binding.addPremiumIncrement.getEditText())) {
                isValidInput = false;
                calculator.binding.addPremiumIncrement.setError("Yearly increase in number of policies is required");
                calculator.binding.addPremiumIncrement.getEditText().requestFocus();
            }
            if (EarningsCalculator.isEmpty(calculator.binding.addNumberIncrement.getEditText())) {
                isValidInput = false;
                calculator.binding.addNumberIncrement.setError("Yearly increase in number of policies is required");
                calculator.binding.addNumberIncrement.getEditText().requestFocus();
            }
            if (EarningsCalculator.isEmpty(calculator.binding.addFirstYearRate.getEditText())) {
                isValidInput = false;
                calculator.binding.addFirstYearRate.setError("First Year Commission rate is required");
                calculator.binding.addFirstYearRate.getEditText().requestFocus();
            }
            if (EarningsCalculator.isEmpty(calculator.binding.addInterimRate.getEditText())) {
                isValidInput = false;
                calculator.binding.addInterimRate.setError("2nd and 3rd year Commission Rate is required");
                calculator.binding.addInterimRate.getEditText().requestFocus();
            }
            if (EarningsCalculator.isEmpty(calculator.binding.addRemainingRate.getEditText())) {
                isValidInput = false;
                calculator.binding.addRemainingRate.setError("Remaining year Commission Rate is required");
                calculator.binding.addRemainingRate.getEditText().requestFocus();
            }
            if (EarningsCalculator.isEmpty(calculator.binding.addRemainingRate.getEditText())) {
                isValidInput = false;
                calculator.binding.addRemainingRate.setError("Remaining year Commission Rate is required");
                calculator.binding.addRemainingRate.getEditText().requestFocus();
            }
        }

        // isValidInput is still true only when none of the checks above found an empty field.
        if (isValidInput) {
            if (calculator.binding != null) {
                // The values are stored on the calculator as well as sent, so they remain on it
                // after the report opens.
                calculator.name = calculator.binding.addCustName.getEditText().getText().toString().trim();
                calculator.age = calculator.binding.addCustAge.getEditText().getText().toString().trim();
                calculator.yearlyPremium = calculator.binding.addYlyPrem.getEditText().getText().toString().trim();
                // Term, number of policies and number of years are not among the fields checked
                // above, so they are passed on exactly as typed after trimming, possibly empty.
                calculator.term = calculator.binding.addTerm.getEditText().getText().toString().trim();
                calculator.numberOfPolicies = calculator.binding.addNumberOfPolicies.getEditText().getText().toString().trim();
                calculator.numberOfYears = calculator.binding.addNumberOfYear.getEditText().getText().toString().trim();
                calculator.premiumIncrement = calculator.binding.addPremiumIncrement.getEditText().getText().toString().trim();
                calculator.numberIncrement = calculator.binding.addNumberIncrement.getEditText().getText().toString().trim();
                calculator.firstYearRate = calculator.binding.addFirstYearRate.getEditText().getText().toString().trim();
                calculator.interimRate = calculator.binding.addInterimRate.getEditText().getText().toString().trim();
                calculator.renewalRate = calculator.binding.addRemainingRate.getEditText().getText().toString().trim();
            }

            // calculator serves as the Context for the Intent and is also the one that starts the
            // report screen.
            Intent intent = new Intent(calculator, EarningsCalcReport.class);

            // Each value goes in as a String extra under its key, so the receiving screen reads it
            // with getStringExtra and the same key; no number is parsed here.
            intent.putExtra("NAME", calculator.name);
            intent.putExtra("AGE", calculator.age);
            intent.putExtra("YEARLY_PREMIUM", calculator.yearlyPremium);
            intent.putExtra("TERM", calculator.term);
            intent.putExtra("NUMBER_OF_POLICIES", calculator.numberOfPolicies);
            intent.putExtra("NUMBER_OF_YEARS", calculator.numberOfYears);
            intent.putExtra("PREMIUM_INCREMENT", calculator.premiumIncrement);
            intent.putExtra("NOP_INCREMENT", calculator.numberIncrement);
            intent.putExtra("FIRST_YEAR_RATE", calculator.firstYearRate);
            intent.putExtra("INTERIM_RATE", calculator.interimRate);
            intent.putExtra("RENEWAL_RATE", calculator.renewalRate);
            calculator.startActivity(intent);

        }
    }
}
