/*
 * Fills a download screen from the plan number in IllustrationState. onCreate looks up six cards
 * and six caption views, then one branch per plan number shows some cards, writes their captions
 * and stores their links in the public url fields. Each card gets a click listener built with this
 * activity and the card's zero-based position, so card N is tied to position N-1. The up arrow in
 * the action bar closes the screen through onOptionsItemSelected.
 */
package com.evmezo.creation_plan;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.DownloadLinkClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Shows up to six download cards whose visibility, captions and links depend on
 * IllustrationState.r_plan_no. A plan number that matches no branch makes no card visible here and leaves
 * every label and url empty.
 */
public class DownloadPage extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Card N wraps caption textDldN; a card's visibility is changed only by a plan branch in
     * onCreate that lists it, otherwise it keeps the layout's setting.
     */
    public CardView cardDld1,cardDld2,cardDld3,cardDld4,cardDld5,cardDld6;

    public TextView textDld1,textDld2,textDld3,textDld4,textDld5,textDld6;

    /**
     * Captions are shifted by one card: label1 names card 2 and label5 names card 6, while card
     * 1's caption is a literal set straight on textDld1. Fields that a branch does not assign stay
     * empty strings.
     */
    public String	label1	=	"",
            label2	=	"",
            label3	=	"",
            label4	=	"",
            label5	=	"";

    /**
     * urlN belongs to card N in each branch; plan 906 is the only branch that fills url6, and 867
     * fills url1 alone, so unused slots stay empty.
     */
    public String	url1	=	"",
            url2	=	"",
            url3	=	"",
            url4	=	"",
            url5	=	"",
            url6	=	"";

    /**
     * Order matters: the title needs r_plan_name first, the views exist only after setContentView,
     * and the listeners at the end are attached to all six cards whatever branch ran, so a hidden
     * card still carries one.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and assumes IllustrationState.r_plan_name was set by the screen that
        // opened this one.
        setTitle(IllustrationState.r_plan_name + " - " + "Download Page");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_download_page);

        // Turns on the up arrow; its press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These lookups must follow setContentView, because before it findViewById finds no views
        // and returns null.
        cardDld1 = findViewById(R.id.crd_dld_1);
        cardDld2 = findViewById(R.id.crd_dld_2);
        cardDld3 = findViewById(R.id.crd_dld_3);
        cardDld4 = findViewById(R.id.crd_dld_4);
        cardDld5 = findViewById(R.id.crd_dld_5);
        cardDld6 = findViewById(R.id.crd_dld_6);

        textDld1 = findViewById(R.id.txt_dld1);
        textDld2 = findViewById(R.id.txt_dld2);
        textDld3 = findViewById(R.id.txt_dld3);
        textDld4 = findViewById(R.id.txt_dld4);
        textDld5 = findViewById(R.id.txt_dld5);
        textDld6 = findViewById(R.id.txt_dld6);

        // At most one branch runs, chosen by exact match, and 849 and 852 share one branch.
        // Branches 935 and 849/852 show the same five captions except the proposal form on card 5,
        // and each has its own links.
        if (IllustrationState.r_plan_no == 935) {

            cardDld1.setVisibility(View.VISIBLE);
            cardDld2.setVisibility(View.VISIBLE);
            cardDld3.setVisibility(View.VISIBLE);
            cardDld4.setVisibility(View.VISIBLE);
            cardDld5.setVisibility(View.VISIBLE);

            label1 = "Balanced Fund - Portfolio";
            label2 = "Secured Fund - Portfolio";
            label3 = "Bond Fund - Portfolio";
            label4 = "Proposal Form -Endowment Plus";

            // Card 1's caption is not kept in a field, so only label1 to label4 are stored for the
            // five visible cards.
            textDld1.setText("Growth Fund - Portfolio");
            textDld2.setText(label1);
            textDld3.setText(label2);
            textDld4.setText(label3);
            textDld5.setText(label4);

            url1 = "https://drive.google.com/file/d/1QR-2f1xA4gO9LpaNHs9YVTRReOvHZ-zN/view?usp=sharing";
            url2 = "https://drive.google.com/file/d/1mQHX8JkXG64eYD4C2REKaAbmRfDF1Ge3/view?usp=sharing";
            url3 = "https://drive.google.com/file/d/1Mndbr8ogqKxLRmoszhY9S7H20rETOSbc/view?usp=sharing";
            url4 = "https://drive.google.com/file/d/1gYdpka6ZdO8zPTNdJ0BHKLwi1uS7xwbK/view?usp=sharing";
            url5 = "https://drive.google.com/file/d/1NxM2_DC6MZxzG7DkMv_VehdvdOQ1W7U_/view?usp=sharing";

        } else if (IllustrationState.r_plan_no == 849 || IllustrationState.r_plan_no == 852) {

            cardDld1.setVisibility(View.VISIBLE);
            cardDld2.setVisibility(View.VISIBLE);
            cardDld3.setVisibility(View.VISIBLE);
            cardDld4.setVisibility(View.VISIBLE);
            cardDld5.setVisibility(View.VISIBLE);

            label1 = "Balanced Fund - Portfolio";
            label2 = "Secured Fund - Portfolio";
            label3 = "Bond Fund - Portfolio";
            label4 = "Proposal Form -Nivesh Plus/SIIP";

            textDld1.setText("Growth Fund - Portfolio");
            textDld2.setText(label1);
            textDld3.setText(label2);
            textDld4.setText(label3);
            textDld5.setText(label4);

            url1 = "https://drive.google.com/file/d/1FTYMQvz2vds0gE0Y3Dgnb-Yc-gzJ_CWL/view?usp=sharing";
            url2 = "https://drive.google.com/file/d/1eJKtiJnhrgfh8pJWfMDHCXi-wSjxwsAw/view?usp=sharing";
            url3 = "https://drive.google.com/file/d/17CLoFmUIffLYk0O0FvxsxWnqPq238-fX/view?usp=sharing";
            url4 = "https://drive.google.com/file/d/1SAPIrPp_hNhnvyV3IXMCR8YVGhoy78tP/view?usp=sharing";
            url5 = "https://drive.google.com/file/d/1mKOuL9LEnR1mFp_yyis_BmWw_a_7edxg/view?usp=sharing";

        } else if (IllustrationState.r_plan_no == 906) {

            // Plan 906 is the only branch that shows all six cards and uses label5.
            cardDld1.setVisibility(View.VISIBLE);
            cardDld2.setVisibility(View.VISIBLE);
            cardDld3.setVisibility(View.VISIBLE);
            cardDld4.setVisibility(View.VISIBLE);
            cardDld5.setVisibility(View.VISIBLE);
            cardDld6.setVisibility(View.VISIBLE);

            label1 = "List of Major Surgeries";
            label2 = "List of Day Care Procedures";
            label3 = "List of Exclusions ";
            label4 = "Medical Requirement Chart";
            label5 = "Benefits at a glance";

            textDld1.setText("ProposalModal Form");
            textDld2.setText(label1);
            textDld3.setText(label2);
            textDld4.setText(label3);
            textDld5.setText(label4);
            textDld6.setText(label5);

            url1 = "https://www.ourlic.in/wp-content/uploads/ArogyaRakshak_ProposalForm.pdf";
            url2 = "https://www.ourlic.in/wp-content/uploads/MSB-List-of-Surgeries.pdf";
            url3 = "https://www.ourlic.in/wp-content/uploads/Day-Care-Procedure-List.pdf";
            url4 = "https://www.ourlic.in/wp-content/uploads/ArogyaRakshak_Exclusions.pdf";
            url5 = "https://www.ourlic.in/wp-content/uploads/ArogyaRakshak_MedicalChart.pdf";
            url6 = "https://www.ourlic.in/wp-content/uploads/AROGYA-RAKSHAK-benefits-at-a-glance.pdf";

        } else if (IllustrationState.r_plan_no == 867) {

            // Only card 1 is shown and no label field changes, so label1 to label5 keep their
            // values, which are empty on a fresh activity.
            cardDld1.setVisibility(View.VISIBLE);

            textDld1.setText("ProposalModal Form\n(Plan 867)");

            url1 = "https://drive.google.com/file/d/1_KqYhfqx7AKPdaZorB2Ny6eh6MZzuzXC/view?usp=sharing";

        } else if (IllustrationState.r_plan_no == 1001) {

            // Two cards: card 1's caption is set directly and label1 captions card 2.
            cardDld1.setVisibility(View.VISIBLE);
            cardDld2.setVisibility(View.VISIBLE);

            label1 = "Income Tax Slab\n(With-Out Rebates)";

            textDld1.setText("Income Tax Slab\n(With Rebates)");
            textDld2.setText(label1);

            url1 = "https://drive.google.com/file/d/1sl6FHdxJhWqWmCGhDoBhjtpgkq9pWD9v/view?usp=sharing";
            url2 = "https://drive.google.com/file/d/1EZRlFy0mOupzJnbuzf4FJ4HavCAJ8pw3/view?usp=sharing";
        }

        // Positions run 0 to 5 for cards 1 to 6; each listener gets this activity, through which
        // the public fields filled above are reachable.
        cardDld1.setOnClickListener(new DownloadLinkClickListener(this,0));
        cardDld2.setOnClickListener(new DownloadLinkClickListener(this,1));
        cardDld3.setOnClickListener(new DownloadLinkClickListener(this,2));
        cardDld4.setOnClickListener(new DownloadLinkClickListener(this,3));
        cardDld5.setOnClickListener(new DownloadLinkClickListener(this,4));
        cardDld6.setOnClickListener(new DownloadLinkClickListener(this,5));
    }

    /**
     * android.R.id.home closes this activity and returns true to mark the item handled; any other
     * item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
