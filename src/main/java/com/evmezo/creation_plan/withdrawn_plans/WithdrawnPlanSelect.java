/*
 * Opens a screen that lists a fixed catalogue of 61 withdrawn plans in a vertical RecyclerView.
 * onCreate inflates the layout, configures the list, fills an array entry by entry and hands it
 * with this activity to WithdrawnPlanAdapter, which turns the entries into rows. Each entry takes
 * a number, a title, a description and a text value in day/month/year form. Nothing is kept beyond
 * onCreate, and the list is rebuilt each time the activity is created.
 */
package com.evmezo.creation_plan.withdrawn_plans;

import plans.WithdrawnPlan;
import plans.WithdrawnPlanAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public class WithdrawnPlanSelect extends AppCompatActivity {

    /**
     * onCreate is final, so subclasses cannot change how the list is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a RecyclerView with id rvWithdrawnPlans; if it does not,
        // findViewById returns null and the next line throws NullPointerException.
        setContentView(R.layout.activity_withdrawn_plan_select);

        RecyclerView rvWithdrawnPlans = findViewById(R.id.rvWithdrawnPlans);
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change;
        // the list here is never changed after it is set.
        rvWithdrawnPlans.setHasFixedSize(true);
        // Vertical and not reversed, so array index 0 is passed first and appears at the top.
        rvWithdrawnPlans.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Sized exactly to the 61 entries below, indices 0 to 60; adding a plan means raising this
        // length, or the new assignment throws ArrayIndexOutOfBoundsException, and leaving a slot
        // unassigned hands a null element to the adapter.
        WithdrawnPlan[] withdrawnPlanArr = new WithdrawnPlan[61];

        // Entries are in ascending order of their first argument, from 1 up to 185 with gaps; a
        // new entry keeps that order only if it is placed at its matching index and the later
        // entries are shifted up by one.
        withdrawnPlanArr[0] = new WithdrawnPlan(1, "Whole Life", "Without Profit Endowment Plan", "1/5/1998");
        withdrawnPlanArr[1] = new WithdrawnPlan(3, "Limited Payment Life Policy", "Regular premium", "15/2/2003");
        withdrawnPlanArr[2] = new WithdrawnPlan(7, "Limited Payment Life Policy", "Single Premium", "15/2/2003");

        withdrawnPlanArr[3] = new WithdrawnPlan(11, "Endowment Policy", "With-out Profit", "14/11/2002");
        withdrawnPlanArr[4] = new WithdrawnPlan(14, "Endowment Policy", "With Profit", "1/1/2014");
        withdrawnPlanArr[5] = new WithdrawnPlan(17, "Joint Life Endowment", "With Profit", "1/5/1998");
        withdrawnPlanArr[6] = new WithdrawnPlan(18, "Double Endowment Plan", "Without Profit", "15/2/2003");

        withdrawnPlanArr[7] = new WithdrawnPlan(27, "Convertible whole life policy", "Convert to endowment after 5 Years if needed", "31/8/2003");

        withdrawnPlanArr[8] = new WithdrawnPlan(47, "Limited Payment Endowment", "Without Profits", "14/11/2002");
        // Entries sharing a title, such as indices 8 and 9, are told apart only by their second
        // argument.
        withdrawnPlanArr[9] = new WithdrawnPlan(48, "Limited Payment Endowment", "With Profits", "1/4/2014");

        // The text values are not uniform: some pad day and month with zeros and others do not, so
        // code that compares or sorts them as plain text must allow for both forms.
        withdrawnPlanArr[10] = new WithdrawnPlan(73, "Money Back Plan", "12 Years", "01/09/1994");
        withdrawnPlanArr[11] = new WithdrawnPlan(74, "Money Back Plan", "15 Years", "15/01/1998");
        withdrawnPlanArr[12] = new WithdrawnPlan(75, "Money Back Plan", "20 Years", "01/04/2014");

        withdrawnPlanArr[13] = new WithdrawnPlan(88, "Jeevan Mithra", "Double Cover", "24/11/2013");
        withdrawnPlanArr[14] = new WithdrawnPlan(89, "Jeevan Saathi", "Double Cover Joint Life", "24/11/2013");
        withdrawnPlanArr[15] = new WithdrawnPlan(90, "Marriage Endowment/Educational Annuity", "With Profits", "01/01/2014");
        withdrawnPlanArr[16] = new WithdrawnPlan(91, "New Janaraksha", "With Profits", "01/01/2014");
        withdrawnPlanArr[17] = new WithdrawnPlan(93, "Money Back Plan", "25 Years", "01/01/2014");
        withdrawnPlanArr[18] = new WithdrawnPlan(94, "Bima Sandesh", "Without Profit", "18/02/2002");

        withdrawnPlanArr[19] = new WithdrawnPlan(95, "Bhavishya Jeevan", "Premium reduced after 5 Years", "15/07/2004");
        withdrawnPlanArr[20] = new WithdrawnPlan(96, "Jeevan Dhara", "Annuity Plan", "16/02/2000");
        withdrawnPlanArr[21] = new WithdrawnPlan(97, "Jeevan Akshay", "Annuity plan", "16/02/2000");
        withdrawnPlanArr[22] = new WithdrawnPlan(102, "Jeevan Kishor", "Children's Plan", "01/01/2014");
        withdrawnPlanArr[23] = new WithdrawnPlan(103, "Jeevan Chaya", "High Risk Cover Money Back", "01/01/2014");

        withdrawnPlanArr[24] = new WithdrawnPlan(106, "Jeevan Surabhi", "15 Year", "01/01/2014");
        withdrawnPlanArr[25] = new WithdrawnPlan(107, "Jeevan Surabhi", "20 Year", "01/01/2014");
        withdrawnPlanArr[26] = new WithdrawnPlan(108, "Jeevan Surabhi", "25 Year", "01/01/2014");

        withdrawnPlanArr[27] = new WithdrawnPlan(109, "Jeevan Sukanya", "Children's Plan", "31/08/2004");
        // Some descriptions carry a trailing space, as at index 28, and are passed on exactly as
        // written.
        withdrawnPlanArr[28] = new WithdrawnPlan(110, "Asha Deep", "Health Plan ", "30/11/1993");
        withdrawnPlanArr[29] = new WithdrawnPlan(111, "Bima Kiran", "Term Plan", "18/02/2002");
        withdrawnPlanArr[30] = new WithdrawnPlan(112, "Jeevan Shree", "Guaranteed Addition Plan", "31/01/2002");
        withdrawnPlanArr[31] = new WithdrawnPlan(113, "Children's Money Back", "Children's plan", "31/03/2002");
        withdrawnPlanArr[32] = new WithdrawnPlan(114, "Jeevan Aadhar", "Handicapped Dependants", "01/01/2014");

        withdrawnPlanArr[33] = new WithdrawnPlan(117, "Jeevan Saritha", "Joint life deferred annuity", "16/02/2000");
        withdrawnPlanArr[34] = new WithdrawnPlan(121, "Asha Deep II", "Health Insurance", "31/08/2004");
        withdrawnPlanArr[35] = new WithdrawnPlan(122, "Jeevan Suraksha Endowment Type", "Pension plan", "04/06/1998");

        withdrawnPlanArr[36] = new WithdrawnPlan(123, "Jeevan Sanchay", "12 Year", "16/03/2002");
        withdrawnPlanArr[37] = new WithdrawnPlan(124, "Jeevan Sanchay", "15 Year", "16/03/2002");
        withdrawnPlanArr[38] = new WithdrawnPlan(125, "Jeevan Sanchay", "20 Year", "16/03/2002");
        withdrawnPlanArr[39] = new WithdrawnPlan(126, "Jeevan Sanchay", "25 Year", "16/03/2002");

        withdrawnPlanArr[40] = new WithdrawnPlan(128, "Jeevan Sneha", "20 Year", "31/12/2001");

        withdrawnPlanArr[41] = new WithdrawnPlan(131, "Jeevan Asha II", "Health Insurance Plan", "16/10/2003");
        withdrawnPlanArr[42] = new WithdrawnPlan(133, "Jeevan Mithra", "Triple Cover", "16/03/2002");

        withdrawnPlanArr[43] = new WithdrawnPlan(136, "Jeevan Viswas", "Plan for Handicapped Dependent", "01/01/2014");
        withdrawnPlanArr[44] = new WithdrawnPlan(140, "Bima Plus", "ULIP Plan", "01/01/2014");
        withdrawnPlanArr[45] = new WithdrawnPlan(149, "Jeevan Anand", "Whole Life", "01/01/2014");
        withdrawnPlanArr[46] = new WithdrawnPlan(150, "New Bima Kiran", "Term Plan", "18/02/2002");
        withdrawnPlanArr[47] = new WithdrawnPlan(151, "New Jeevan Shree", "With Guaranteed Additions", "01/01/2014");
        withdrawnPlanArr[48] = new WithdrawnPlan(152, "Jeevan Rekha", "Whole Life Money Back Plan", "17/03/2006");
        withdrawnPlanArr[49] = new WithdrawnPlan(153, "Anmol Jeevan", "Term Plan", "31/10/2002");
        // Indices 50 to 53 repeat one title for four terms, like the groups at 24 to 26 and 36 to
        // 39.
        withdrawnPlanArr[50] = new WithdrawnPlan(154, "Jeevan Samridhi", "12 Year", "01/03/2005");
        withdrawnPlanArr[51] = new WithdrawnPlan(155, "Jeevan Samridhi", "15 Year", "01/03/2005");
        withdrawnPlanArr[52] = new WithdrawnPlan(156, "Jeevan Samridhi", "20 Year", "01/03/2005");
        withdrawnPlanArr[53] = new WithdrawnPlan(157, "Jeevan Samridhi", "25 Year", "01/03/2005");
        withdrawnPlanArr[54] = new WithdrawnPlan(159, "Komal Jeevan", "Children's Plan", "01/01/2014");
        withdrawnPlanArr[55] = new WithdrawnPlan(165, "Jeevan Saral", "Endowment Plan", "01/01/2014");
        withdrawnPlanArr[56] = new WithdrawnPlan(168, "Jeevan Anurag", "Money Back", "01/01/2014");
        withdrawnPlanArr[57] = new WithdrawnPlan(178, "Jeevan Tarang", "Guaranteed Income Plan", "01/01/2014");
        withdrawnPlanArr[58] = new WithdrawnPlan(179, "New Bima Gold", "Money Back Plan", "01/01/2014");
        withdrawnPlanArr[59] = new WithdrawnPlan(184, "Child Career Plan", "Children's Plan", "01/01/2014");
        withdrawnPlanArr[60] = new WithdrawnPlan(185, "Child Future Plan", "Children's Plan", "01/01/2014");

        // The adapter receives the full array and this activity as its context; the list shows
        // nothing until this adapter is set.
        WithdrawnPlanAdapter withdrawnPlanAdapter = new WithdrawnPlanAdapter(withdrawnPlanArr,this);
        rvWithdrawnPlans.setAdapter(withdrawnPlanAdapter);
    }
}
