/*
 * Runs a branch-search screen with three search modes (branch code, city, or PIN code). Each mode
 * shows only its own input layout, updates the sub-heading and sets searchMode to 1, 2 or 3.
 * onCreate starts in branch-code mode and hands the search and clear buttons to listener classes
 * that hold this activity. queryBranch opens the database, passes a mode and all three search
 * strings to it, and returns the integer the query gives back.
 */
package com.evmezo.creation_plan.tools.toolsList;

import app.ui.listeners.IllustrationState;

import app.database.DatabaseAccess;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import app.handlers.BranchClearClickListener;
import app.handlers.BranchSearchClickListener;

public class BranchLocator extends AppCompatActivity {

    ///////////////////////////////Constants//////////////////////////
    public final int pixelUnit;
    public int layoutScale =1000;
    public final  String blankText="";
    //////////////////////////////view properties////////////////////////////////////
    public TextInputLayout branchCodeLayout;
    public TextInputLayout cityLayout;
    public TextInputLayout pinCodeLayout;
    public TextView subHeadView;
    public EditText branchCodeInput;
    public EditText cityInput;
    public EditText pinCodeInput;
    public TableLayout resultTable;
    public Button searchButton;
    public Button clearSearchButton;

    //////////////////////////////////data properties////////////////////////////////////
    public String branchCode =blankText;
    public String cityName=blankText;
    public String pinCode=blankText;
    /**
     * 1 = branch code, 2 = city, 3 = PIN code, matching the three mode methods; the default of 1
     * agrees with the initial layout set up in onCreate.
     */
    public int searchMode=1;
    public int resultCount=0;


    public BranchLocator(){
        pixelUnit = IllustrationState.r_pixel;
        layoutScale =1000;
    }


    public void brCode(View view) {
        branchCodeLayout.setVisibility(View.VISIBLE);
        cityLayout.setVisibility(View.GONE);
        pinCodeLayout.setVisibility(View.GONE);
        subHeadView.setText("Enter Branch Code");
        searchMode=1;
    }//end BrCode

    public void state_City(View view) {
        branchCodeLayout.setVisibility(View.GONE);
        cityLayout.setVisibility(View.VISIBLE);
        pinCodeLayout.setVisibility(View.GONE);
        subHeadView.setText("Enter City");
        searchMode=2;
    }//end state_City

    public void pinCode(View view) {
        branchCodeLayout.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        pinCodeLayout.setVisibility(View.VISIBLE);
        subHeadView.setText("Enter PIN Code");
        searchMode=3;
    }//end pinCode

    /**
     * The parameter shadows the searchMode field, so the caller chooses the mode, while the search
     * strings come from the fields; the database is opened only for this one call.
     */
    public final int queryBranch(final int searchMode){
        DatabaseAccess databaseAccess=DatabaseAccess.getInstance(this);
        databaseAccess.open();
        int a=databaseAccess.get_data(searchMode, branchCode, cityName, pinCode);
        databaseAccess.close();
        return a;
    }

//end queryBranch

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_locator);

        //view elements
        branchCodeLayout=(TextInputLayout)findViewById(R.id.et_brLoc_brCode_layout);
        cityLayout=(TextInputLayout)findViewById(R.id.et_brLoc_City_layout);
        pinCodeLayout=(TextInputLayout)findViewById(R.id.et_brLoc_pinCode_layout);
        subHeadView=(TextView)findViewById(R.id.tv_BrLoc_subHead);
        // Sets up the same initial state as brCode, so the visible layout matches the default
        // searchMode of 1.
        branchCodeLayout.setVisibility(View.VISIBLE);
        cityLayout.setVisibility(View.GONE);
        pinCodeLayout.setVisibility(View.GONE);
        subHeadView.setText("Enter Branch Code");
        searchButton=(Button)findViewById(R.id.bt_brLoc_Search);
        clearSearchButton=(Button)findViewById(R.id.bt_brLoc_clrSearch);
        resultTable=(TableLayout)findViewById(R.id.brSearch_table);

        cityInput=(EditText)findViewById(R.id.et_brLoc_City);
        pinCodeInput=(EditText)findViewById(R.id.et_brLoc_pinCode);
        branchCodeInput=(EditText)findViewById(R.id.et_brLoc_brCode);
        // Overwrites the constructor's 1000 with the display width scaled against 1080 pixels, for
        // example 720 gives 720000/1080, which truncates to 666; it relies on r_disp_w having been
        // set already, for example by BmiCalculator.
        layoutScale=IllustrationState.r_disp_w*1000/1080;

        clearSearchButton.setOnClickListener(new BranchClearClickListener(this));
        searchButton.setOnClickListener(new BranchSearchClickListener(this));
    }//end methode

}//end class
