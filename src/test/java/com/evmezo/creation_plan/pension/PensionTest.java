/*
 * Runs the pension plans from open through calculate to the report and its shared PDF. Each
 * expected pension is rebuilt from the plan's rate table with rate, plus any purchase-size
 * addition. Jeevan Shanti and Jeevan Dhara II share ShantiDataEntry and ShantiReport, and only the
 * plan number passed to open tells them apart. The Akshay test changes the saved language before
 * sharing, to check the PDF's font. The last test walks through inputs each entry must refuse.
 */
package com.evmezo.creation_plan.pension;

import static com.evmezo.creation_plan.Screens.cell;
import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.open;
import static com.evmezo.creation_plan.Screens.rate;
import static com.evmezo.creation_plan.Screens.sharedPdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evmezo.creation_plan.Screens;

import com.itextpdf.text.pdf.BaseFont;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jeevan Shanti / Dhara II and Jeevan Akshay from the picker to their reports and PDFs. */
@RunWith(RobolectricTestRunner.class)
public class PensionTest {

    @Before
    public void storage() throws Exception {
        Screens.mountStorage();
    }

    @Test
    public void akshayPensionFromTheOptionTableAndPdfInTheChosenLanguage() throws Exception {
        AkshayDataEntry entry = open(AkshayDataEntry.class, 857, "Jeevan Akshay-VII");
        entry.nameInput.setText("Ravi");
        entry.ageInput.setText("60");
        entry.sumAssuredRadio.setChecked(true);
        entry.optionInput.setText("2000000");
        entry.calculateButton.performClick();
        AkshayReport report = follow(entry);

        // option F, age 60; 20 lakh earns 3.6 per 1000 more
        long yearly = Math.round(2000000 * (rate("A_IA_F", "60", "Age", "Yly") + 3.6) / 1000);
        assertEquals(String.valueOf(yearly), cell(report.pensionTable, 1, 1));

        // The language is saved before sharing, so the PDF built afterwards is in Hindi and still
        // carries the English pension caption checked next.
        Screens.prefs("Settings").edit().putString("My_Lang", "hi").commit();
        assertTrue(sharedPdf(report).contains("Yearly Pension Available " + yearly));
        // iText loads the Devanagari font here only so its PostScript name can be searched for in
        // the file.
        String font = BaseFont.createFont("assets/font/noto_sans_devanagari_regular.ttf", "Identity-H", true).getPostscriptFontName();
        // ISO-8859-1 maps each byte to one character, so a plain substring search over the raw PDF
        // finds the font name. The first file in Reports is taken as the report.
        assertTrue(new String(Files.readAllBytes(report.getExternalFilesDir("Reports").listFiles()[0].toPath()), StandardCharsets.ISO_8859_1).contains(font));
    }

    @Test
    public void shantiDeferredPensionWithTheIncentiveAndPdf() throws Exception {
        ShantiDataEntry entry = open(ShantiDataEntry.class, 858, "Jeevan Shanti");
        entry.nameInput.setText("Ravi");
        entry.ageInput.setText("60");
        entry.defermentTermInput.setText("5");
        entry.sumAssuredRadio.setChecked(true);
        entry.sumAssuredInput.setText("1000000");
        entry.calculateButton.performClick();
        ShantiReport report = follow(entry);

        // single life deferred 5 years; 10 lakh earns 6.0 per 1000 more for 5 years' deferment
        long yearly = Math.round((rate("table_DA_SL", "60", "Age", "T5") + 6.0) * 1000000 / 1000);
        assertEquals(yearly, (long) report.yearlyAnnuity);
        assertTrue(sharedPdf(report).contains(String.valueOf(yearly)));
        // the pension as a rate of the price with 1.8% GST
        report.incGstRadio.setChecked(true);
        // 1,000,000 plus 1.8% GST is 1,018,000. The expected rate is yearly × 100 / 1,018,000, and
        // multiplying by 10000 before rounding and dividing by 100 keeps two decimals.
        assertEquals(Math.round(yearly * 10000.0 / 1018000) / 100.0, report.interestPercents[1], 1e-9);
    }

    @Test
    public void dharaPensionOnTheRegularPremiumAndPdf() throws Exception {
        ShantiDataEntry entry = open(ShantiDataEntry.class, 872, "Jeevan Dhara II");
        entry.nameInput.setText("Ravi");
        entry.ageInput.setText("40");
        idle();
        entry.binding.rbShantiSumAssured.setChecked(true);
        entry.sumAssuredInput.setText("100000");
        entry.calculateButton.performClick();
        ShantiReport report = follow(entry);

        // regular premium, single life, option 02 (the list's default) deferred 5 years; a
        // premium of 1 lakh at 40 earns the A4 high premium rebate
        double rebate = rate("h_sa_reb_872_1_7", "5", "Year", "A4");
        // The T5 rate at 40 plus the A4 rebate is applied per 1000 of the 100,000 premium, that is
        // × 100, then truncated. Slot 1 of annuityAmounts must match it.
        long yearly = (long) ((rate("tp_872_2", "40", "Age", "T5") + rebate) * 100000 / 1000.0);
        assertEquals(yearly, (long) report.annuityAmounts[1]);
        assertTrue(sharedPdf(report).contains(String.valueOf(yearly)));
    }

    @Test
    public void entryChecksStopTheReports() {
        AkshayDataEntry akshay = open(AkshayDataEntry.class, 857, "Jeevan Akshay-VII");
        akshay.nameInput.setText("Ravi");
        akshay.ageInput.setText("28");
        akshay.sumAssuredRadio.setChecked(true);
        akshay.optionInput.setText("500000");
        akshay.calculateButton.performClick();
        assertEquals("Minimum purchase price below age 30 is 10 lakh!!", latestAlert());
        assertNull(shadowOf(akshay).getNextStartedActivity());

        ShantiDataEntry shanti = open(ShantiDataEntry.class, 858, "Jeevan Shanti");
        shanti.nameInput.setText("Ravi");
        // 75 plus 10 years' deferment vests at 85, above the maximum of 80.
        shanti.ageInput.setText("75");
        shanti.defermentTermInput.setText("10");
        shanti.sumAssuredInput.setText("1000000");
        shanti.calculateButton.performClick();
        assertEquals("Maximum vesting age allowed is 80!!", latestAlert());
        // At 13 years the vesting age would be 88, still too high, but the deferment message is
        // the one raised.
        shanti.defermentTermInput.setText("13");
        shanti.calculateButton.performClick();
        assertEquals("Check the deferment period entered!!", latestAlert());
        // the minimum purchase price is 1,50,000
        shanti.ageInput.setText("60");
        shanti.defermentTermInput.setText("5");
        shanti.sumAssuredRadio.setChecked(true);
        // Age and deferment are valid again, so only the 120,000 price, below 1,50,000, is
        // refused.
        shanti.sumAssuredInput.setText("120000");
        shanti.calculateButton.performClick();
        assertEquals("Check the purchase price entered!!", latestAlert());
        assertNull(shadowOf(shanti).getNextStartedActivity());
    }
}
