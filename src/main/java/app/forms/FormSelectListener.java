/*
 * Maps the form-type spinner's current position to one of seven fixed lists of Form entries and
 * shows that list in a RecyclerView. The listener shares a FormSelect with its owner: it reads
 * formTypeSpinner from it and writes the chosen array into its forms field. It then builds a
 * FormAdapter from that same field, so the array has to be assigned before the adapter is made. In
 * every list, an id's leading digit is the spinner position plus one: position 0 gives 1xx ids and
 * position 6 gives 7xx ids.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.forms.FormSelect;

/**
 * Rebuilds the form list each time a selection is made. Each of positions 0 to 6 assigns a fixed
 * array of Form entries to formSelect.forms, which is then shown through a new FormAdapter on fr.
 */
public final class FormSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Shared with the screen that owns it. This listener replaces its forms array, and whatever
     * else reads forms sees the new array after each selection.
     */
    public final FormSelect formSelect;

    /**
     * Target list. Its adapter is replaced on each selection rather than updated in place.
     */
    public final RecyclerView fr;

    /**
     * Keeps both references as given. Nothing is read from them until the first selection event.
     */
    public FormSelectListener(FormSelect formSelect, RecyclerView fr){
        this.formSelect = formSelect;
        this.fr = fr;
    }

    /**
     * Android calls this on the main thread whenever the selection changes. That suits the
     * setAdapter call at the end, because view changes belong on that thread.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The branch is chosen by formSelect.formTypeSpinner.getSelectedItemPosition(), not by the position
        // argument. A position outside 0 to 6 matches no branch and leaves formSelect.forms unchanged.
        if (formSelect.formTypeSpinner.getSelectedItemPosition()==0){
            // Nineteen entries. Ids 101 to 119 each appear once but not in order: 118 and 119 sit
            // sixth and seventh and 117 sits eleventh, so index 7 holds 106, not 108. "Form No
            // 300" appears twice, and the two are told apart by id (101 and 102) and by icon. The
            // editable entry uses icons_word, the others icons_pdf_100.
            formSelect.forms = new Form[]{
                    new Form("Form No 300","Common proposal form",1, 101,"ProposalModel Forms",R.drawable.icons_pdf_100),
                    new Form("Form No 300","Common proposal form (Editable)",1, 102,"Proposal Model Forms",R.drawable.icons_word),
                    new Form("Form No 340","Proposal form another life",1, 103,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Form No 360","Proposal form minor life",1, 104,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Form No 441","New Jeevan Shanti",1, 105,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Form No 443","New Jeevan Dhara",1, 118,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Index Plus","Proposal Form Index Plus(Plan 873)",1, 119,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Arogya Rakshak","Proposa Form Arogya Rakshak (Health Plan 906)",1, 106,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Nivesh Plus/SIIP","Proposal Form for ULIP Plan(Nivesh Plus 849/SIIP 852)",1, 107,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Endowment Plus","Proposal Form for ULIP Plan (Endowment Plus 935)",1, 108,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Pension Plus","Proposal Form for Pension Plus (Pension Plus 867)",1, 117,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Micro Bachat","Proposal Form Micro Bachat (951)",1, 109,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("PMVVY 470","Pradhan Manthi Vaya Vandana Yojana (856)",1, 110,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Cancer Cover","Cancer Cover - Health Plan (905)",1, 111,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Jeevan Akshay 440","Immediate annuity Jeevan Akshay (857)",1, 112,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("Saral Pension 442","Immediate annuity Saral Pension(862)",1, 113,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("NB DGH 460","Declaration of Good health for New Proposals",1, 114,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("NRI GST Exemption","Waive GST for NRIs ",1, 115,"Proposal Model Forms",R.drawable.icons_pdf_100),
                    new Form("ENach Registration","Form to deduct premium from bank account",1, 116,"Proposal Model Forms",R.drawable.icons_pdf_100)
            };
        }else if (formSelect.formTypeSpinner.getSelectedItemPosition()==1){
            // Sixteen entries with ids 201 to 216 in order, so the id is 201 plus the index. For
            // example, index 4 gives 205, the editable annexure, the only entry here with the word
            // icon. The title "Employer Employee" appears twice, as 213 and 214.
            formSelect.forms = new Form[]{
                    new Form("ACR","Agents Confidential Report",2, 201,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Suitability Questionnaire","Suitability questionnaire for new proposal",2, 202,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("3251 A","Special MHR",2, 203,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("3251 B","Special MHR Annexure B",2, 204,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("3251 A & B","Special MHR Annexure A & B(Editable)",2, 205,"New Business Forms",R.drawable.icons_word),
                    new Form("Health Extra Consent","Consent where health extra is charged",2, 206,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Residence and Travel Q","Residence and Travel Questionnaire",2, 207,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("NRI Questionnaire","Additional Form for NRI/FNOI",2, 208,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Special MHR - Mail Order","Mail Order Business",2, 209,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("ACR/MHR - Mail Order","Mail Order Business",2, 210,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Special Questionnaire - Mail Order","Mail Order Business",2, 211,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Corona Questionnaire","Revised version 9",2, 212,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Employer Employee","Board Resolution",2, 213,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Employer Employee","Questionnaire",2, 214,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("Personal Finance Questionnaire","Financial Details Report",2, 215,"New Business Forms",R.drawable.icons_pdf_100),
                    new Form("FATCA - CRS","Questioner for NRIs",2, 216,"New Business Forms",R.drawable.icons_pdf_100)
            };
        }else if (formSelect.formTypeSpinner.getSelectedItemPosition()==2){
            // Fourteen entries with ids 301 to 314 in order, so the id is 301 plus the index. Each
            // uses the PDF icon.
            formSelect.forms = new Form[]{
                    new Form("ECG","Electro Cardio Gram",3, 301,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("BST","Blood Sugar Tolerance test",3, 302,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Lipidogram","Lipid Profile",3, 303,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Haemogram","Blood parameters",3, 304,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Elisa For HIV","HIV Form",3, 305,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("RUA","Routine Urine Analysis",3, 306,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("SBT 13","Special BioChemical Tests",3, 307,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("HbA1c","Blood Average Sugar Test",3, 308,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("CTMT","Cardiac Treadmill Test",3, 309,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Chest X-ray(PA)","X-Ray-Posteroanterior view",3, 310,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Deformity Questionnaire","Physically handicapped",3, 311,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Physicians Report","Additional medical report by a Physician",3, 312,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Juvenile FMR","Medical for minors",3, 313,"Medical Forms",R.drawable.icons_pdf_100),
                    new Form("Ophthalmic Report","Eye related questionnaire",3, 314,"Medical Forms",R.drawable.icons_pdf_100)
            };
        }else if (formSelect.formTypeSpinner.getSelectedItemPosition()==3){
            // Sixteen entries with ids 401 to 416 in order. The two editable entries, 402 and 405,
            // use the word icon. "DGH 720" titles both 404 and 405. "FATCA - CRS" appears here as
            // 416 and in the position 1 list as 216, so only the id separates them across lists.
            formSelect.forms = new Form[]{
                    new Form("DGH 680","Declaration of good health for Revival",4, 401,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("DGH 680(Editable)","DGH for Revival(Editable)",4, 402,"Policy Servicing Forms",R.drawable.icons_word),
                    new Form("DGH 700","DGH for minor - Age up to 10",4, 403,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("DGH 720","DGH for minor - Age more than 10",4, 404,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("DGH 720","DGH for minor - Age more than 10(Editable)",4, 405,"Policy Servicing Forms",R.drawable.icons_word),
                    new Form("Health Insurance DGH(PI)","Principle Insured",4, 406,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("Health Insurance DGH(Others)","Other Members(Not for Minor)",4, 407,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("Health Insurance DGH(Minors)","Other Members(Minors)",4, 408,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("SSS Introduce PA","Salary Savings Scheme",4, 409,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("NEFT","Neft registration form",4, 410,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("Loan Application","Policy Loans",4, 411,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("Specimen Signature","Verify signature",4, 412,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("Successive Nomination","Nomination",4, 413,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("Life Existence Certificate ","For annuity policies",4, 414,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("Minor Nomination ","Form No 3265",4, 415,"Policy Servicing Forms",R.drawable.icons_pdf_100),
                    new Form("FATCA - CRS","Questioner for NRIs",2, 416,"Policy Servicing Forms",R.drawable.icons_pdf_100)
            };
        }else if (formSelect.formTypeSpinner.getSelectedItemPosition()==4){
            // Four entries with ids 501 to 504, in order, each with the PDF icon.
            formSelect.forms = new Form[]{
                    new Form("3783A","Claimant's Statement",5, 501,"Death/Disability Claim Forms",R.drawable.icons_pdf_100),
                    new Form("3783C","Certificate of Identity and Burial/cremation",5, 502,"Death/Disability Claim Forms",R.drawable.icons_pdf_100),
                    new Form("3816 B 1","Certificate of hospital treatment",5, 503,"Death/Disability Claim Forms",R.drawable.icons_pdf_100),
                    new Form("5280A","Disability claim form",5, 504,"Death/Disability Claim Forms",R.drawable.icons_pdf_100)
            };
        }else if (formSelect.formTypeSpinner.getSelectedItemPosition()==5){
            // Two entries, 601 and 602, in order.
            formSelect.forms = new Form[]{
                    new Form("Claim Intimation Form","Jeevan Arogya Claim Intimation",6, 601,"Health Insurance Claim Forms",R.drawable.icons_pdf_100),
                    new Form("Claim Form","Jeevan Arogya HCB/MSB/OSB/Day Care Claim Form",6, 602,"Health Insurance Claim Forms",R.drawable.icons_pdf_100)
            };
        }else if (formSelect.formTypeSpinner.getSelectedItemPosition()==6){
            // Two entries, 701 and 702. This is the last branch, so position 6 is the highest that
            // changes the list.
            formSelect.forms = new Form[]{
                    new Form("Maturity(3825)","Maturity Claim Form",7, 701,"Maturity/Surrender Forms",R.drawable.icons_pdf_100),
                    new Form("Surrender (5074 3510)","Surrender Form",7, 702,"Maturity/Surrender Forms",R.drawable.icons_pdf_100)
            };
        }
        // A new adapter replaces the previous one on every selection, so fr shows whatever
        // formSelect.forms holds now. If no branch matched, that is the earlier array again.
        FormAdapter forms = new FormAdapter(formSelect.forms, formSelect);
        // Setting the adapter makes the RecyclerView drop the old adapter's views and bind from
        // the new one. The FormAdapter also receives formSelect, not just the array.
        fr.setAdapter(forms);
    }

    /**
     * Left empty, so when the spinner reports no selection, both formSelect.forms and the shown
     * list stay as the last selection left them.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
