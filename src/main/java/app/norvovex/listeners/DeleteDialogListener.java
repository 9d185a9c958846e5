/*
 * Handles the Delete choice of the row dialog. It removes one plan row from the parallel per-row
 * arrays in IllustrationState by shifting every later entry up one index, lowers the plan count,
 * and rebuilds the plan and summary tables on the MixData screen. The row to delete is the index
 * in IllustrationState.r_pm_editRow, which RowClickListener sets from the clicked row's first cell
 * before showing the dialog. All row state lives in static arrays, so the shift must touch every
 * array that describes a row to keep them aligned by index.
 */
package app.norvovex.listeners;

import android.content.DialogInterface;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.NorvoVex.MixData;

/**
 * Dialog button callback that holds only the screen it acts on. onClick never reads the which
 * argument, so the listener must be attached to the Delete button alone, as RowClickListener does.
 */
public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    /**
     * Screen whose rowNumber bounds the shift and whose tables are redrawn after the delete.
     */
    private final MixData mixData;

    public DeleteDialogListener(MixData mixData) {
        this.mixData = mixData;
    }

    /**
     * Runs three steps in this order: capture and flag the delete, close the gap in every per-row
     * array, then update the count and redraw.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read before the shift below, because the loop overwrites r_pm_planNo at the edit row
        // with the next row's plan number.
        int selectedPlan = IllustrationState.r_pm_planNo[IllustrationState.r_pm_editRow];
        // Edit flag 2 marks a delete, while EditDialogListener sets 1 for an edit.
        IllustrationState.r_pm_editFlag = 2;
        MixData activity = mixData;
        // Every later row moves up one slot, from the deleted row to the end of the list.
        int startRow = IllustrationState.r_pm_editRow;
        // copy the next row's values over the edited row
        while(startRow < activity.rowNumber){
            // Every array must have an index of at least activity.rowNumber, because the last pass
            // reads that index. For example, with editRow 2 and rowNumber 5, the passes copy index
            // 3 to 2, 4 to 3 and 5 to 4, and the loop ends with startRow at 5. The slot at
            // rowNumber keeps its old value. If editRow is already at or past rowNumber, no copy
            // happens.
            IllustrationState.r_pm_rowNumber[startRow] = IllustrationState.r_pm_rowNumber[startRow+1];
            IllustrationState.r_pm_term[startRow] = IllustrationState.r_pm_term[startRow+1];
            IllustrationState.r_pm_ppt[startRow] = IllustrationState.r_pm_ppt[startRow+1];
            IllustrationState.r_pm_sa[startRow] = IllustrationState.r_pm_sa[startRow+1];
            IllustrationState.r_pm_name[startRow] = IllustrationState.r_pm_name[startRow+1];
            IllustrationState.r_pm_suffix[startRow] = IllustrationState.r_pm_suffix[startRow+1];
            IllustrationState.r_pm_suffix_position[startRow] = IllustrationState.r_pm_suffix_position[startRow+1];
            IllustrationState.r_pm_age[startRow] = IllustrationState.r_pm_age[startRow+1];
            IllustrationState.r_pm_planNo[startRow] = IllustrationState.r_pm_planNo[startRow+1];
            IllustrationState.r_pm_planID[startRow] = IllustrationState.r_pm_planID[startRow+1];
            IllustrationState.r_pm_tp[startRow] = IllustrationState.r_pm_tp[startRow+1];
            IllustrationState.r_pm_memberNo[startRow] = IllustrationState.r_pm_memberNo[startRow+1];
            IllustrationState.r_pm_singlePrem_flag[startRow] = IllustrationState.r_pm_singlePrem_flag[startRow+1];
            IllustrationState.r_pm_cir_flag[startRow] = IllustrationState.r_pm_cir_flag[startRow+1];
            IllustrationState.r_pm_cir_sa[startRow] = IllustrationState.r_pm_cir_sa[startRow+1];
            IllustrationState.r_pm_termR_flag[startRow] = IllustrationState.r_pm_termR_flag[startRow+1];
            IllustrationState.r_pm_termR_sa[startRow] = IllustrationState.r_pm_termR_sa[startRow+1];
            IllustrationState.r_pm_saFactor[startRow] = IllustrationState.r_pm_saFactor[startRow+1];
            IllustrationState.r_pm_jobCatId[startRow] = IllustrationState.r_pm_jobCatId[startRow+1];
            IllustrationState.r_pm_medIncId[startRow] = IllustrationState.r_pm_medIncId[startRow+1];
            IllustrationState.r_pm_medEduId[startRow] = IllustrationState.r_pm_medEduId[startRow+1];
            IllustrationState.r_pm_yftp[startRow] = IllustrationState.r_pm_yftp[startRow+1];
            IllustrationState.r_pm_hftp[startRow] = IllustrationState.r_pm_hftp[startRow+1];
            IllustrationState.r_pm_qftp[startRow] = IllustrationState.r_pm_qftp[startRow+1];
            IllustrationState.r_pm_mftp[startRow] = IllustrationState.r_pm_mftp[startRow+1];
            IllustrationState.r_pm_ystp[startRow] = IllustrationState.r_pm_ystp[startRow+1];
            IllustrationState.r_pm_hstp[startRow] = IllustrationState.r_pm_hstp[startRow+1];
            IllustrationState.r_pm_qstp[startRow] = IllustrationState.r_pm_qstp[startRow+1];
            IllustrationState.r_pm_mstp[startRow] = IllustrationState.r_pm_mstp[startRow+1];
            IllustrationState.r_pm_ybp[startRow] = IllustrationState.r_pm_ybp[startRow+1];
            IllustrationState.r_pm_hbp[startRow] = IllustrationState.r_pm_hbp[startRow+1];
            IllustrationState.r_pm_qbp[startRow] = IllustrationState.r_pm_qbp[startRow+1];
            IllustrationState.r_pm_mbp[startRow] = IllustrationState.r_pm_mbp[startRow+1];
            IllustrationState.r_pm_yfgst[startRow] = IllustrationState.r_pm_yfgst[startRow+1];
            IllustrationState.r_pm_hfgst[startRow] = IllustrationState.r_pm_hfgst[startRow+1];
            IllustrationState.r_pm_qfgst[startRow] = IllustrationState.r_pm_qfgst[startRow+1];
            IllustrationState.r_pm_mfgst[startRow] = IllustrationState.r_pm_mfgst[startRow+1];
            IllustrationState.r_pm_ysgst[startRow] = IllustrationState.r_pm_ysgst[startRow+1];
            IllustrationState.r_pm_hsgst[startRow] = IllustrationState.r_pm_hsgst[startRow+1];
            IllustrationState.r_pm_qsgst[startRow] = IllustrationState.r_pm_qsgst[startRow+1];
            IllustrationState.r_pm_msgst[startRow] = IllustrationState.r_pm_msgst[startRow+1];
            IllustrationState.r_pm_ysbp[startRow] = IllustrationState.r_pm_ysbp[startRow+1];
            IllustrationState.r_pm_hsbp[startRow] = IllustrationState.r_pm_hsbp[startRow+1];
            IllustrationState.r_pm_qsbp[startRow] = IllustrationState.r_pm_qsbp[startRow+1];
            IllustrationState.r_pm_msbp[startRow] = IllustrationState.r_pm_msbp[startRow+1];
            IllustrationState.r_pm_maturityAmount[startRow] = IllustrationState.r_pm_maturityAmount[startRow+1];
            IllustrationState.r_pm_b_yp[startRow] = IllustrationState.r_pm_b_yp[startRow+1];
            IllustrationState.r_pm_t_yp[startRow] = IllustrationState.r_pm_t_yp[startRow+1];
            IllustrationState.r_pm_ts_yp[startRow] = IllustrationState.r_pm_ts_yp[startRow+1];
            IllustrationState.r_pm_settlement_year[startRow] = IllustrationState.r_pm_settlement_year[startRow+1];
            IllustrationState.r_pm_tot_bonus[startRow] = IllustrationState.r_pm_tot_bonus[startRow + 1];
            IllustrationState.r_pm_tot_fab[startRow] = IllustrationState.r_pm_tot_fab[startRow + 1];
            IllustrationState.r_pm_yly_bonus[startRow] = IllustrationState.r_pm_yly_bonus[startRow + 1];
            IllustrationState.r_pm_ab_sumAssured[startRow] = IllustrationState.r_pm_ab_sumAssured[startRow+1];
            IllustrationState.r_pm_settlement_flag[startRow] = IllustrationState.r_pm_settlement_flag[startRow+1];
            IllustrationState.r_pm_ltdPPT[startRow] = IllustrationState.r_pm_ltdPPT[startRow+1];
            IllustrationState.r_pm_settlement_rate[startRow] = IllustrationState.r_pm_settlement_rate[startRow+1];
            IllustrationState.r_pm_saOption[startRow] = IllustrationState.r_pm_saOption[startRow+1];
            IllustrationState.r_pm_premOption[startRow] = IllustrationState.r_pm_premOption[startRow+1];
            IllustrationState.r_pm_annuityType[startRow] = IllustrationState.r_pm_annuityType[startRow+1];
            IllustrationState.r_pm_jointLifeAge[startRow] = IllustrationState.r_pm_jointLifeAge[startRow+1];
            IllustrationState.r_pm_annuityOption[startRow] = IllustrationState.r_pm_annuityOption[startRow+1];
            // Member fields shift with the plan fields, so a member's data follows its row to the
            // new index.
            IllustrationState.r_pm_member_name[startRow] = IllustrationState.r_pm_member_name[startRow+1];
            IllustrationState.r_pm_member_suffix[startRow] = IllustrationState.r_pm_member_suffix[startRow+1];
            IllustrationState.r_pm_member_tasa[startRow] = IllustrationState.r_pm_member_tasa[startRow+1];
            IllustrationState.r_pm_member_policyCount[startRow] = IllustrationState.r_pm_member_policyCount[startRow+1];
            IllustrationState.r_pm_gib[startRow] = IllustrationState.r_pm_gib[startRow+1];
            IllustrationState.r_pm_gtb[startRow] = IllustrationState.r_pm_gtb[startRow+1];
            IllustrationState.r_pm_hpi[startRow] = IllustrationState.r_pm_hpi[startRow+1];
            IllustrationState.r_pm_defTerm[startRow] = IllustrationState.r_pm_defTerm[startRow+1];
            IllustrationState.r_pm_finalIncreasedGIB[startRow] = IllustrationState.r_pm_finalIncreasedGIB[startRow+1];
            IllustrationState.r_pm_maturity_sa[startRow] = IllustrationState.r_pm_maturity_sa[startRow+1];
            IllustrationState.r_pm_withdrawalOption[startRow] = IllustrationState.r_pm_withdrawalOption[startRow+1];
            IllustrationState.r_pm_jobCatId[startRow] = IllustrationState.r_pm_jobCatId[startRow+1];
            IllustrationState.r_pm_medIncId[startRow] = IllustrationState.r_pm_medIncId[startRow+1];
            IllustrationState.r_pm_medEduId[startRow] = IllustrationState.r_pm_medEduId[startRow+1];
            IllustrationState.r_pm_annualisedPremium[startRow] = IllustrationState.r_pm_annualisedPremium[startRow + 1];
            IllustrationState.r_pm_defTerm[startRow] = IllustrationState.r_pm_defTerm[startRow+1];

            // Walking upward keeps the copy correct: pass i writes only index i and reads index
            // i+1 before any later pass overwrites it.
            startRow++;
        }
        // The count drops by one even when the loop made no copies, so this relies on editRow
        // naming a real row.
        IllustrationState.r_pm_planCount--;
        // Both tables are emptied before being rebuilt, and the rebuild runs after the shift and
        // the count change so it works from the updated state.
        activity.planTable.removeAllViews();
        activity.FooterTable.removeAllViews();
        activity.buildPlanRows();
        activity.buildSummaryTable();
    }
}
