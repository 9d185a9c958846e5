/*
 * Turns the values the data entry left in IllustrationState into a Jeevan Umang premium report.
 * onCreate first runs computeTexts, which reads rates and surrender factors through DatabaseAccess
 * and fills one text per section. It then inflates a section view for each title, wires that
 * section's show and hide icons to PremReportVisibilityListener with per-section action codes, and
 * keeps the panels and icons in named fields. The share and open menu items write the sections
 * whose flags are set to a PDF, but only when r_premium is set; otherwise they start
 * PurchasePremium.
 */
package com.evmezo.creation_plan.premiumPresentations;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

import app.database.DatabaseAccess;
import app.plan.listeners.PublicFunctions;
import app.premium.listeners.LinkCellEvent;
import app.premium.listeners.PremReportVisibilityListener;
import app.premium.listeners.ReportBackPressCallback;
import app.ui.listeners.IllustrationState;

/**
 * Jeevan Umang premium presentation, single life (presentation 1) or three generations (2): premiums per
 * mode, survival, maturity and death benefits, riders, tax and a yearly table, in eleven sections that
 * show and hide, with the same premium-only PDF export as its sibling reports.
 */
public class UmangPremReport extends AppCompatActivity {
    /**
     * The eleven section text views, in titles order, copied from onCreate's local array so code
     * holding this activity can reach each one by name.
     */
    public View whyPanel, secondPanel, thirdPanel, fourthPanel, fifthPanel, sixthPanel, seventhPanel, eighthPanel,
            ninthPanel, tenthPanel, eleventhPanel;
    public ImageView whyShowButton, secondShowButton, thirdShowButton, fourthShowButton, fifthShowButton, sixthShowButton,
            seventhShowButton, eighthShowButton, ninthShowButton, tenthShowButton, eleventhShowButton;
    public ImageView whyHideButton, secondHideButton, thirdHideButton, fourthHideButton, fifthHideButton, sixthHideButton,
            seventhHideButton, eighthHideButton, ninthHideButton, tenthHideButton, eleventhHideButton;
    /**
     * These flags decide which sections buildReport writes. whyPanelVisible starts from r_showWhy
     * and the rest start true. The sixth section has no flag here, so buildReport reads that
     * panel's visibility instead.
     */
    public boolean whyPanelVisible = IllustrationState.r_showWhy, secondPanelVisible = true, thirdPanelVisible = true,
            fourthPanelVisible = true, fifthPanelVisible = true, seventhPanelVisible = true, eighthPanelVisible = true,
            ninthPanelVisible = true, tenthPanelVisible = true, eleventhPanelVisible = true;
    /**
     * Each index lines up with the same index in texts and with the order of the inflated
     * sections. Index 7, the yearly table, gets a monospaced font in the PDF.
     */
    public final String[] titles = {"Why Jeevan Umang??", "Premium", "Survival Benefit", "Maturity Benefit", "Death Benefit",
            "Riders", "Tax Benefit", "Yearly Illustration", "Premium Vs Returns", "Three Generations", "Your Advisor"};
    public final String[] texts = new String[11];
    /**
     * java.text.DecimalFormat uses only the last grouping interval, so amounts come out in groups
     * of three; 1234567 prints as 1,234,567.
     */
    public final DecimalFormat moneyFormat = new DecimalFormat("##,##,##,##,##,###");
    /**
     * onOptionsItemSelected sets this before calling buildReport, which writes the PDF to it and
     * then shares that same file.
     */
    public File reportFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_umang_prem_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Registered with this activity as owner, so the callback goes away with the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ReportBackPressCallback(this));
        // Must run before the loop below, because each section copies its text from texts[i].
        computeTexts();
        LinearLayout sections = findViewById(R.id.llUmangSections);
        View[] panels = new View[11];
        ImageView[] shows = new ImageView[11], hides = new ImageView[11];
        // The action codes handed to PremReportVisibilityListener, one pair per section in title
        // order; the third section, for example, uses 3 to hide and 4 to show. Both arrays must
        // stay eleven long.
        int[] hideActions = {0, 10, 3, 5, 7, 9, 12, 14, 16, 18, 20}, showActions = {1, 2, 4, 6, 8, 11, 13, 15, 17, 19, 21};
        for (int i = 0; i < 11; i++) {
            // Inflated without attaching, then added by addView at the end of the pass, so the
            // sections appear in title order.
            View section = LayoutInflater.from(this).inflate(R.layout.ev_umang_section, sections, false);
            ((TextView) section.findViewById(R.id.tvUmangSectionTitle)).setText(titles[i]);
            panels[i] = section.findViewById(R.id.tvUmangSectionText);
            ((TextView) panels[i]).setText(texts[i]);
            shows[i] = section.findViewById(R.id.ivUmangSectionShow);
            hides[i] = section.findViewById(R.id.ivUmangSectionHide);
            shows[i].setOnClickListener(new PremReportVisibilityListener(this, showActions[i]));
            hides[i].setOnClickListener(new PremReportVisibilityListener(this, hideActions[i]));
            sections.addView(section);
        }
        whyPanel = panels[0]; secondPanel = panels[1]; thirdPanel = panels[2]; fourthPanel = panels[3];
        fifthPanel = panels[4]; sixthPanel = panels[5]; seventhPanel = panels[6]; eighthPanel = panels[7];
        ninthPanel = panels[8]; tenthPanel = panels[9]; eleventhPanel = panels[10];
        whyShowButton = shows[0]; secondShowButton = shows[1]; thirdShowButton = shows[2]; fourthShowButton = shows[3];
        fifthShowButton = shows[4]; sixthShowButton = shows[5]; seventhShowButton = shows[6]; eighthShowButton = shows[7];
        ninthShowButton = shows[8]; tenthShowButton = shows[9]; eleventhShowButton = shows[10];
        whyHideButton = hides[0]; secondHideButton = hides[1]; thirdHideButton = hides[2]; fourthHideButton = hides[3];
        fifthHideButton = hides[4]; sixthHideButton = hides[5]; seventhHideButton = hides[6]; eighthHideButton = hides[7];
        ninthHideButton = hides[8]; tenthHideButton = hides[9]; eleventhHideButton = hides[10];
        // The why section opens as it was left in the last report; the others start open.
        (whyPanelVisible ? whyShowButton : whyHideButton).performClick();
    }

    /** Works out every section's text from the data entry's IllustrationState values and Creations.db. */
    public final void computeTexts() {
        long sa = IllustrationState.r_sa;
        int age = IllustrationState.r_age, ppt = IllustrationState.r_ppt, term = IllustrationState.r_term;
        // With the limited flag at 1, premiums are paid for r_umg_ltd_ppt years instead of ppt.
        // For example, ppt 15 with a limited term of 10 gives ten paying years.
        int payYears = IllustrationState.r_umg_ltd_flag == 1 ? IllustrationState.r_umg_ltd_ppt : ppt;
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        // The database stays open until the surrender factors are loaded below, so every lookup
        // has to sit between open and close.
        db.open();
        double tp = db.get_new_tp();
        IllustrationState.r_plan_feature = db.getPlanFeatures(945, true);
        IllustrationState.r_plan_label = db.getPlanFeatures(945, false);
        // The accident benefit rate is looked up only for ages over 17 with a nonzero accident sum
        // assured; otherwise it is 0, and so is ab.
        double abRate = age > 17 && IllustrationState.r_ab_sa > 0
                ? db.get_universal_tp("addb_945", String.valueOf(age), "Age", "T" + ppt) : 0;
        // r_gender_flag 0 is passed as true. The rate is fetched only when the CIR rider is
        // chosen.
        double cirRate = IllustrationState.r_cir ? db.getCirTP(945, IllustrationState.r_gender_flag == 0, term, ppt) : 0;
        // The return value is not used; the rider premium is computed further down from
        // IllustrationState.r_term_tp.
        if (IllustrationState.r_termAssurance) db.get_term_rider_tp();
        if (IllustrationState.r_pwb_flag == 1) {
            // r_prop_age is set to the parent's age before the waiver lookup. The waiver premium
            // is then taken from r_pwb_tp as a percentage of basic.
            IllustrationState.r_prop_age = IllustrationState.r_parentAge;
            db.get_pwb_tp();
        }
        // The term is capped at 49, the same cap the table applies when it indexes r_gsv.
        db.get_gsv_array(945, Math.min(term, 49), ppt);
        db.close();
        // A limited payment term spreads the regular premiums of ppt years over payYears.
        long basic = Math.round(tp * sa / 1000.0 * ppt / payYears);
        // Rider rates are per thousand of their own sum assured; a rate of 0.5 on Rs.1,000,000
        // gives 500.
        long ab = Math.round(abRate * IllustrationState.r_ab_sa / 1000.0);
        long cir = Math.round(cirRate * IllustrationState.r_cir_sa / 1000.0);
        long termRider = IllustrationState.r_termAssurance ? Math.round(IllustrationState.r_term_tp * IllustrationState.r_termSA / 1000.0) : 0;
        long pwb = IllustrationState.r_pwb_flag == 1 ? Math.round(IllustrationState.r_pwb_tp * basic / 100.0) : 0;
        // The yearly total of basic premium and riders, before the mode factor and the first-year
        // or later-year multipliers.
        long annual = basic + ab + cir + termRider + pwb;
        // Annual 30000 gives yearly 29400, first year round(29400 × 1.045) = 30723 and later years
        // round(29400 × 1.0225) = 30062.
        long yearly = Math.round(annual * 0.98), firstYear = Math.round(yearly * 1.045), laterYears = Math.round(yearly * 1.0225);
        StringBuilder premium = new StringBuilder("Mode: basic + riders + GST (first year / later years)\n");
        String[] modes = {"Yearly", "Half-Yearly", "Quarterly", "Monthly"};
        // Annual 30000 gives 29400 yearly, 30000 × 0.99 / 2 = 14850 half-yearly, 7500 quarterly
        // and 2500 monthly, each then shown with the two multipliers.
        double[] modeFactors = {0.98, 0.99, 1.0, 1.0};
        int[] instalments = {1, 2, 4, 12};
        for (int m = 0; m < 4; m++) {
            long modal = Math.round(annual * modeFactors[m] / instalments[m]);
            premium.append(modes[m]).append(": Rs.").append(moneyFormat.format(modal)).append(" / ")
                    .append(moneyFormat.format(Math.round(modal * 1.045))).append(" / ").append(moneyFormat.format(Math.round(modal * 1.0225))).append('\n');
        }
        premium.append("Paid for ").append(payYears).append(" years");
        // The survival income is 8% of the sum assured. r_fab is per thousand of the sum assured,
        // and the integer division drops any fraction.
        long survival = Math.round(sa * 0.08), fab = sa * IllustrationState.r_fab / 1000;
        // r_bonusRate applies for each of the ppt years and r_diffBonusRate for the remaining term
        // − ppt years, both per thousand. For example, sa 500000 at rate 40 for 15 years with no
        // second rate gives 300000.
        long bonus = sa * (IllustrationState.r_bonusRate * (long) ppt + IllustrationState.r_diffBonusRate * (long) (term - ppt)) / 1000;
        // One first-year premium plus payYears − 1 later-year premiums.
        long maturity = sa + bonus + fab, totalPremium = firstYear + laterYears * (payYears - 1);
        // Counts the years strictly between the last premium year and the final year, matching the
        // table's survival column, and never drops below 0.
        int survivalYears = Math.max(term - payYears - 1, 0);
        // Premium above 150000 earns no extra saving. When the flag is not 1 the saving is 0,
        // which selects the general tax text for texts[6].
        long taxYearly = IllustrationState.r_taxbenefit_flag == 1 ? Math.round(Math.min(annual, 150000L) * IllustrationState.r_tax_rate) : 0;
        StringBuilder table = new StringBuilder("Year  Age   Premium   Survival     Death Cover" + (IllustrationState.r_showSV_flag == 1 ? "   Cash Value" : "") + "\n");
        double[] cashFlows = new double[term];
        // Adds up basic premiums only (no riders or multipliers) for the paying years; this is the
        // base the cash value uses.
        long paid = 0;
        for (int year = 1; year <= term; year++) {
            // Year 1 shows the first-year premium, years 2 to payYears the later-year premium, and
            // every year after that 0.
            long yearPremium = year > payYears ? 0 : year == 1 ? firstYear : laterYears;
            // Survival income starts after the last premium year and stops before the final year,
            // which pays the maturity amount instead.
            long yearSurvival = year > payYears && year < term ? survival : 0;
            paid += year > payYears ? 0 : basic;
            // The bonus accrued so far: in year 20 with ppt 15, that is 15 years at r_bonusRate
            // and 5 years at r_diffBonusRate.
            long accrued = sa * (IllustrationState.r_bonusRate * (long) Math.min(year, ppt) + IllustrationState.r_diffBonusRate * (long) Math.max(year - ppt, 0)) / 1000;
            // The term rider's sum assured is added only while the rider premium is nonzero and
            // the year is within ppt.
            long death = Math.max(sa, 7 * annual) + accrued + (termRider > 0 && year <= ppt ? IllustrationState.r_termSA : 0);
            // The net cash flow for the year, negative while premiums are paid; the final year
            // adds the maturity amount. These flows feed the IRR in texts[8].
            cashFlows[year - 1] = yearSurvival - yearPremium + (year == term ? maturity : 0);
            // Fixed widths keep the rows under the header columns, which line up once the PDF
            // prints them in Courier.
            table.append(String.format("%4d %4d %9d %10d %15d", year, age + year - 1, yearPremium, yearSurvival, death));
            if (IllustrationState.r_showSV_flag == 1) {
                // A missing factor counts as 0. A factor of 30 with 200000 paid shows 60000.
                Double gsv = IllustrationState.r_gsv[Math.min(year, 49)];
                table.append(String.format(" %12d", Math.round((gsv == null ? 0 : gsv) * paid / 100)));
            }
            table.append('\n');
        }
        String name = IllustrationState.r_suffix + " " + IllustrationState.r_name;
        texts[0] = "Jeevan Umang is a whole life plan that pays " + name + " 8% of the sum assured every year once the premiums end, up to age "
                + (age + term) + ", then the sum assured with bonus as maturity. It protects the family for life and builds an income for retirement.";
        texts[1] = premium.toString();
        // Income starts at age + payYears + 1, the age in the first year after premiums end.
        texts[2] = "Rs." + moneyFormat.format(survival) + " every year from age " + (age + payYears + 1) + " for " + survivalYears
                + " years: Rs." + moneyFormat.format(survival * survivalYears) + " in all.";
        texts[3] = "At age " + (age + term) + ": sum assured Rs." + moneyFormat.format(sa) + " + bonus Rs." + moneyFormat.format(bonus)
                + " + final additional bonus Rs." + moneyFormat.format(fab) + " = Rs." + moneyFormat.format(maturity);
        texts[4] = "On death: the higher of the sum assured and 7 times the annual premium (Rs." + moneyFormat.format(Math.max(sa, 7 * annual))
                + ") with the bonus accrued" + (IllustrationState.r_ab_sa > 0 && age > 17 ? "; on accidental death Rs." + moneyFormat.format(IllustrationState.r_ab_sa) + " more until age 70" : "") + ".";
        texts[5] = "Accident benefit Rs." + moneyFormat.format(ab) + "  CIR Rs." + moneyFormat.format(cir) + "  Term rider Rs." + moneyFormat.format(termRider)
                + "  Premium waiver Rs." + moneyFormat.format(pwb) + " a year (included in the premium).";
        texts[6] = taxYearly == 0 ? "Premiums qualify u/s 80C and the benefits are exempt u/s 10(10D)."
                : "Tax saved (" + IllustrationState.r_tax_slab + " % slab): Rs." + moneyFormat.format(taxYearly) + " a year, Rs." + moneyFormat.format(taxYearly * payYears) + " in all.";
        texts[7] = table.toString();
        texts[8] = "Total premium Rs." + moneyFormat.format(totalPremium) + "  Total returns Rs." + moneyFormat.format(survival * survivalYears + maturity)
                + "\nInternal rate of return: " + PublicFunctions.getAnnualIrr(cashFlows) + " %";
        // Presentation 2 names the proposer as the one who pays, and adds the Jeevan Lakshya line
        // when r_addLakshya is set; other presentations get the general text.
        texts[9] = IllustrationState.r_presentationId == 2
                ? IllustrationState.r_propPrefix + " " + IllustrationState.r_propName + " (age " + IllustrationState.r_propAge + ") pays for " + name
                + ", whose yearly income of Rs." + moneyFormat.format(survival) + " can in turn secure the next generation."
                + (IllustrationState.r_addLakshya ? " Jeevan Lakshya on the proposer's life keeps the plan going if the proposer dies." : "")
                : "The income and the maturity amount pass on to the family, so the plan serves three generations.";
        // Missing profile keys fall back to empty strings, which leaves blank lines in the advisor
        // section.
        SharedPreferences profile = getSharedPreferences("ProfileData", MODE_PRIVATE);
        texts[10] = profile.getString("p_name", "") + "\n" + profile.getString("p_designation", "") + "\n" + profile.getString("p_mobile", "")
                + "\n" + profile.getString("p_email", "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_features_pdf_open_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share and open build the same PDF and differ only in the intent sent afterwards.
        if (id == R.id.bt_share_menu || id == R.id.bt_pdf_open) {
            if (IllustrationState.r_premium) {
                // The file goes in the app's external Reports folder. Slashes are removed from the
                // name so they cannot add a path segment, and the same name, ppt, age and sum
                // assured reuse one file.
                reportFile = new File(getExternalFilesDir("Reports"), "Report_Umang_" + IllustrationState.r_name.replace("/", "")
                        + "_" + IllustrationState.r_ppt + "_Age_" + IllustrationState.r_age + "_SA_" + IllustrationState.r_sa + ".pdf");
                buildReport(id == R.id.bt_pdf_open ? 1 : 2);
            } else {
                startActivity(new Intent(this, PurchasePremium.class));
            }
        } else if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        } else if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(this, PlanFeatures.class));
        } else if (id == android.R.id.home) {
            // Sends home through the dispatcher so ReportBackPressCallback handles it just as it
            // handles back.
            getOnBackPressedDispatcher().onBackPressed();
        }
        // Returns true for every item, including ids not matched above.
        return true;
    }

    /** Writes the open sections to reportFile; action 1 opens the PDF, 2 shares it. */
    public final void buildReport(int action) {
        // One flag per section in titles order; the sixth is read from its panel's current
        // visibility.
        boolean[] shown = {whyPanelVisible, secondPanelVisible, thirdPanelVisible, fourthPanelVisible, fifthPanelVisible,
                sixthPanel.getVisibility() == View.VISIBLE, seventhPanelVisible, eighthPanelVisible, ninthPanelVisible,
                tenthPanelVisible, eleventhPanelVisible};
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, new FileOutputStream(reportFile));
            document.open();
            // An uploaded custom heading replaces the plan's default title.
            String heading = IllustrationState.r_headerUploaded ? IllustrationState.r_custPlanHeading : "Jeevan Umang (945)";
            document.add(new Paragraph(heading, new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD)));
            document.add(new Paragraph("Prepared for " + IllustrationState.r_suffix + " " + IllustrationState.r_name
                    + ", age " + IllustrationState.r_age + ", sum assured Rs." + moneyFormat.format(IllustrationState.r_sa)));
            for (int i = 0; i < 11; i++) {
                if (!shown[i]) continue;
                document.add(new Paragraph(titles[i], new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD)));
                // The yearly table (index 7) is set in 8-point Courier to keep its columns
                // aligned; every other section uses 11-point Helvetica.
                document.add(new Paragraph(texts[i], new Font(i == 7 ? Font.FontFamily.COURIER : Font.FontFamily.HELVETICA, i == 7 ? 8 : 11)));
            }
            // Adds a two-cell row whose LinkCellEvent is given a tel: and a mailto: URI built from
            // the saved profile.
            if (IllustrationState.r_addDigitalContactButtons) {
                SharedPreferences profile = getSharedPreferences("ProfileData", MODE_PRIVATE);
                PdfPTable contacts = new PdfPTable(2);
                String[][] links = {{"Call", "tel:" + profile.getString("p_mobile", "")}, {"E-Mail", "mailto:" + profile.getString("p_email", "")}};
                for (String[] link : links) {
                    PdfPCell cell = new PdfPCell(new Paragraph(link[0]));
                    cell.setCellEvent(new LinkCellEvent(this, link[1]));
                    contacts.addCell(cell);
                }
                document.add(contacts);
            }
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not create the PDF report", Toast.LENGTH_LONG).show();
            return;
        }
        // The authority given here must match the FileProvider declared for the app; the URI it
        // returns is what other apps receive instead of a file path.
        Uri uri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", reportFile);
        Intent intent = new Intent(action == 1 ? Intent.ACTION_VIEW : Intent.ACTION_SEND);
        if (action == 1) intent.setDataAndType(uri, "application/pdf");
        else intent.setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, action == 1 ? "Open PDF" : "Share PDF"));
    }
}
