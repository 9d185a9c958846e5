/*
 * Shows a dialog with a date text field and calculate and cancel buttons. Each keystroke goes
 * through DateTextFormatter, and button presses go to DateDialogClickListener. The host activity
 * is expected to receive the input as a DateInputListener.
 */
package com.evmezo.creation_plan;

import app.ui.listeners.DateDialogClickListener;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.DateTextFormatter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

public class DateDialog extends DialogFragment {


    public EditText dateInput;
    public Button calculateButton;
    public Button cancelButton;

    public DateInputListener mOnInputListener;


    /**
     * The title goes into the argument bundle because the system restores arguments when it
     * recreates the fragment, which constructor parameters would not survive.
     */
    public static DateDialog newInstance(String title) {
        DateDialog dateDialog = new DateDialog();
        Bundle args = new Bundle();
        args.putString("title",title);
        dateDialog.setArguments(args);
        return dateDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // If the host activity does not implement DateInputListener, the ClassCastException is
            // caught and printed, and the field stays null.
            mOnInputListener = (DateInputListener) getActivity();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_date_dialog,container);
        dateInput = view.findViewById(R.id.et_dateDialog);
        calculateButton = view.findViewById(R.id.bt_dateDialog_Calculate);
        cancelButton = view.findViewById(R.id.bt_dateDialog_Cancel);
        dateInput.addTextChangedListener(new DateTextFormatter(this));


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share one listener class and are told apart only by the integer: 0 for
        // calculate, 1 for cancel. This runs after onCreateView, so the button fields are already
        // assigned.
        calculateButton.setOnClickListener(new DateDialogClickListener(this,0));
        cancelButton.setOnClickListener(new DateDialogClickListener(this,1));

    }



}
