/*
 * Runs the earnings calculator's input screen: it inflates the view binding and gives the
 * Calculate button an EarningsSubmitListener that holds this activity. The public string fields
 * and isEmpty are there for that listener to use.
 */
package com.evmezo.creation_plan.tools.toolsList;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.EarningsCalculatorBinding;
import app.handlers.EarningsSubmitListener;

/**
 * Earnings (commission) calculator: eleven inputs, checked and handed on to EarningsCalcReport by
 * EarningsSubmitListener.
 */
public class EarningsCalculator extends AppCompatActivity {

    public EarningsCalculatorBinding binding;
    /**
     * Start out null and are not filled in the code shown here.
     */
    public String name, age, yearlyPremium, term, numberOfPolicies, numberOfYears, premiumIncrement,
            numberIncrement, firstYearRate, interimRate, renewalRate;

    /**
     * The text is trimmed first, so a field holding only spaces counts as empty.
     */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Earnings Calculator");
        binding = EarningsCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btCalculate.setOnClickListener(new EarningsSubmitListener(this));
    }
}
