/*
 * Screen that takes a commencement date, a completion date, a payment mode from a spinner and a
 * number from a text field, with a details card kept hidden at start. onCreate binds the views,
 * shows today's date in both date labels and fills the mode spinner. The calculate button hands
 * its work to a DateBackClickListener holding this activity. The two calendar methods open date
 * pickers limited to the 1 April to 31 March window that contains today, and send the picked date
 * to the two date-set listener fields. The public fields are the state those handler objects share
 * with the activity, and showAlert shows whatever alertMsg holds at the time of the call.
 */
package com.evmezo.creation_plan.tools.toolsList;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.handlers.DateBackClickListener;
import app.handlers.CommencementDateSetListener;
import app.handlers.CompletionDateSetListener;

public class DateBack extends AppCompatActivity {
    public TextView tv_CompDateView,tv_CommDateView,tv_observations;
    /**
     * This class never changes modeIndex, scaledWidth, alertMsg or basicPremium after their
     * starting values; they are public so the handler objects given this activity can read and
     * write them.
     */
    public int modeIndex=0,scaledWidth=1000;
    public Calendar commencementDate,completionDate;
    public String alertMsg="";
    public Button bt_Calculate;
    public EditText et_bp;
    public CardView crd_detailsCard;
    public TableLayout db_calcTable_table;
    public Spinner spinner_db_modeSpinner;
    public Long basicPremium=0L;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Date Backing");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tv_CompDateView=findViewById(R.id.tv_CompDateView);
        tv_CommDateView=findViewById(R.id.tv_CommDateView);
        bt_Calculate=findViewById(R.id.bt_db_Calculate);
        et_bp=findViewById(R.id.et_bp);
        tv_observations=findViewById(R.id.tv_observations);
        crd_detailsCard=findViewById(R.id.crd_4);
        // commencementDate and completionDate start as one Calendar object, so a change made through either field shows
        // in both until one is reassigned.
        commencementDate=completionDate= Calendar.getInstance();
        // Locale.US keeps the month abbreviation in English whatever the device language; the
        // pattern gives a two-digit day, a short month name and a four-digit year.
        String dateString=new SimpleDateFormat("dd MMM yyyy",Locale.US).format(completionDate.getTime());
        tv_CompDateView.setText(dateString);
        tv_CommDateView.setText(dateString);
        db_calcTable_table=findViewById(R.id.db_calcTable_table);
        spinner_db_modeSpinner=findViewById(R.id.spinner_db_Mode);
        List<String> items = new ArrayList<>();
        // The five entries keep this fixed order, so a selected position always maps to the same
        // mode.
        items.add(getString(R.string.yly));
        items.add(getString(R.string.hly));
        items.add(getString(R.string.qly));
        items.add(getString(R.string.mly));
        items.add(getString(R.string.single));
        ArrayAdapter<String> adp1 = new ArrayAdapter<>(this,R.layout.custom_spinner, items);
        spinner_db_modeSpinner.setAdapter(adp1);
        // Nothing in this class shows the card again, so revealing it is left to the handler
        // objects.
        crd_detailsCard.setVisibility(View.GONE);
        bt_Calculate.setOnClickListener(new DateBackClickListener(DateBack.this));

    }

    /**
     * Field initializers run while the activity is constructed, before onCreate, so both listeners
     * exist before any picker opens; each is given this activity.
     */
    public final CompletionDateSetListener compDateSetListener = new CompletionDateSetListener(this);
    public final CommencementDateSetListener commDateSetListener = new CommencementDateSetListener(this);



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a picker on today's date, bounded to the April to March window containing today;
     * Calendar.MONTH counts from 0, so month>2 means April or later. Example: in February (month
     * 1) the max stays in this year, giving 31 March this year, and the min moves back a year,
     * giving 1 April last year; in October (month 9) the max moves to 31 March next year and the
     * min is 1 April this year.
     */
    public void bt_do_Comp_calender(View view) {//set minimum and maximum date range
        Calendar cal1=Calendar.getInstance();
        Calendar mincal=Calendar.getInstance();
        Calendar maxcal=Calendar.getInstance();
        int year = cal1.get(Calendar.YEAR);
        int month = cal1.get(Calendar.MONTH);
        int day = cal1.get(Calendar.DATE);

        if(month<12&&month>2)
            maxcal.add(Calendar.YEAR,1);
        maxcal.set(Calendar.MONTH,2);
        maxcal.set(Calendar.DATE,31);
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(), compDateSetListener,year, month, day);
        dialog.getDatePicker().setMaxDate(maxcal.getTimeInMillis());
        if(month<3)
            mincal.add(Calendar.YEAR,-1);
        mincal.set(Calendar.MONTH,3);
        mincal.set(Calendar.DATE,1);
        dialog.getDatePicker().setMinDate(mincal.getTimeInMillis());
        dialog.show();
    }

    /**
     * Same window as bt_do_Comp_calender, but the picked date goes to commDateSetListener; a
     * change to the date limits has to be made in both methods.
     */
    public void bt_doc_calender(View view) {//set minimum and maximum date range
        Calendar cal1=Calendar.getInstance();
        Calendar mincal=Calendar.getInstance();
        Calendar maxcal=Calendar.getInstance();
        int year = cal1.get(Calendar.YEAR);
        int month = cal1.get(Calendar.MONTH);
        int day = cal1.get(Calendar.DATE);

        if(month<12&&month>2)
            maxcal.add(Calendar.YEAR,1);
        maxcal.set(Calendar.MONTH,2);
        maxcal.set(Calendar.DATE,31);
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(), commDateSetListener,year, month, day);
        dialog.getDatePicker().setMaxDate(maxcal.getTimeInMillis());
        if(month<3)
            mincal.add(Calendar.YEAR,-1);
        mincal.set(Calendar.MONTH,3);
        mincal.set(Calendar.DATE,1);
        dialog.getDatePicker().setMinDate(mincal.getTimeInMillis());
        dialog.show();
    }





    /**
     * Static and given the activity, so handler objects can call it; the caller must set alertMsg
     * first, and the dialog is cancelable, so Back dismisses it.
     */
    public static void showAlert(DateBack dateBackObj){

        AlertDialog.Builder builder=new AlertDialog.Builder(dateBackObj);
        builder.setMessage(dateBackObj.alertMsg);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog alertDialog=builder.create();
        alertDialog.show();

    }


}
