/*
 * Turns the cells of a table whose rows are TableRows into policy records and reconciles them with
 * the stored list. For each column from 1 to count it walks the rows from 1 upward, takes each
 * row's cell at that column and builds one record whose id is the column number; row 0 and column
 * 0 are never read. Records whose id is already stored are updated, the rest are inserted, and
 * stored records that no column matches are deleted. In mode 0, three columns against stored ids
 * 1, 2 and 4 update 1 and 2, insert 3 and delete 4.
 */
package app.proposal;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import policy.store.HusbandPolicy;
import policy.store.PreviousPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Syncs a policy table with its stored rows by rebuilding records from the cells and then
 * updating, inserting or deleting. Mode 0 handles husband policies on OtherDetailsFragment, and
 * any other mode handles previous policies on PolicyDetailsFragment. count is the number of data
 * columns, and propId is stamped on every record. It syncs once, from the first list source
 * delivers.
 */
public final class PolicyListObserver implements androidx.lifecycle.Observer {
    /**
     * Columns 1 through count are read, and each row read below needs a cell at every one of those
     * columns, because the cell is cast and read without a null check.
     */
    public final int count;
    public final Fragment target;
    public final int propId;
    public final int mode;
    /**
     * Kept only so onChanged can remove this observer from it.
     */
    public final LiveData source;
    public PolicyListObserver(Fragment baseFragment, int count, int propId, int mode, LiveData source) {
        this.mode = mode;
        this.target = baseFragment;
        this.count = count;
        this.propId = propId;
        this.source = source;
    }

    @Override
    public final void onChanged(Object obj) {
        // The writes below bring the list back, and by then the count field may have rebuilt the
        // table empty; syncing again would store blank policies (and write on endlessly).
        this.source.removeObserver(this);
        switch (this.mode) {
            case 0:
                OtherDetailsFragment otherDetailsFragment = (OtherDetailsFragment) this.target;
                List<HusbandPolicy> list = (List) obj;
                ArrayList<HusbandPolicy> arrayList = new ArrayList<>();
                int policyCount = this.count;
                Log.d("OtherDetails", "Updating husband policies, count: " + policyCount);
                int column = 1;
                while (column <= policyCount) {
                    // These defaults stand in for any of rows 1 to 4 that the table lacks, so a
                    // table with only row 0 yields count records with empty text and a zero sum.
                    long sumAssured = 0;
                    String policyNo = "";
                    String branch = "";
                    String planTerm = "";
                    // Rows past 4 are fetched but match no branch, so they do not affect the
                    // record.
                    for (int row = 1; row < otherDetailsFragment.policyTable.getChildCount(); row++) {
                        // Each row from 1 on must be a TableRow and rows 1 to 4 must hold EditText
                        // cells, or the casts throw ClassCastException.
                        View childAt = ((TableRow) otherDetailsFragment.policyTable.getChildAt(row)).getChildAt(column);
                        if (row != 1) {
                            if (row != 2) {
                                if (row == 3) {
                                    String sumText = ((EditText) childAt).getText().toString();
                                    if (sumText.isEmpty()) {
                                        sumAssured = 0;
                                    } else {
                                        // Empty text becomes 0. Text that does not parse as a
                                        // long, like "1,000" or a value past Long.MAX_VALUE, is
                                        // also stored as 0.
                                        sumAssured = parseAmount(sumText);
                                    }
                                } else if (row == 4) {
                                    planTerm = ((EditText) childAt).getText().toString();
                                }
                            } else {
                                branch = ((EditText) childAt).getText().toString();
                            }
                        } else {
                            policyNo = ((EditText) childAt).getText().toString();
                        }
                    }
                    Log.d("OtherDetails", "Policy details for column " + column + ": PolicyNo=" + policyNo + ", Branch=" + branch + ", SumAssured=" + sumAssured + ", PlanTerm=" + planTerm);
                    int proposalId = this.propId;
                    // The column number doubles as the policy id, so the ids built here run from 1
                    // to count with no gaps.
                    arrayList.add(new HusbandPolicy(column, proposalId, policyNo, branch, Long.valueOf(sumAssured), planTerm));
                    column++;
                }
                Iterator<HusbandPolicy> it = arrayList.iterator();
                while (it.hasNext()) {
                    HusbandPolicy husbandPolicy = it.next();
                    // Update versus insert is decided by id alone through PolicyMatchPredicate
                    // mode 0; the other fields play no part in matching.
                    if (list.stream().anyMatch(new PolicyMatchPredicate(husbandPolicy, 0))) {
                        Log.d("OtherDetails", "Updating existing policy: " + husbandPolicy.getHusbandPolicyId());
                        otherDetailsFragment.policyViewModel.updateHusbandPolicy(husbandPolicy);
                    } else {
                        Log.d("OtherDetails", "Inserting new policy: " + husbandPolicy.getHusbandPolicyId());
                        otherDetailsFragment.policyViewModel.insertHusbandPolicy(husbandPolicy);
                    }
                }
                for (HusbandPolicy storedHusbandPolicy : list) {
                    // Mode 1 makes the same id comparison in the other direction: a stored policy
                    // whose id matches no built record, such as id 4 when count is 3, is deleted.
                    if (arrayList.stream().noneMatch(new PolicyMatchPredicate(storedHusbandPolicy, 1))) {
                        otherDetailsFragment.policyViewModel.delete(storedHusbandPolicy);
                    }
                }
                return;
            default:
                List<PreviousPolicy> list2 = (List) obj;
                PolicyDetailsFragment policyDetailsFragment = (PolicyDetailsFragment) this.target;
                ArrayList<PreviousPolicy> arrayList2 = new ArrayList<>();
                // Same column walk as mode 0 over previousPolicyTable, with rows 1 to 13: rows 4
                // to 7 are amounts read through parseAmount, rows 10 to 12 are CheckBox states and
                // the rest are text.
                for (int columnIndex = 1; columnIndex <= this.count; columnIndex++) {
                    boolean row10Checked = false;
                    boolean row11Checked = false;
                    boolean row12Checked = false;
                    String row1Text = "";
                    String row2Text = "";
                    String row3Text = "";
                    String row8Text = "";
                    String row9Text = "";
                    String row13Text = "";
                    long row4Value = 0;
                    long row5Value = 0;
                    long row6Value = 0;
                    long row7Value = 0;
                    // A cell of the wrong widget type for its row throws ClassCastException; rows
                    // past 13 match no case and are skipped.
                    for (int row = 1; row < policyDetailsFragment.previousPolicyTable.getChildCount(); row++) {
                        View cell = ((TableRow) policyDetailsFragment.previousPolicyTable.getChildAt(row)).getChildAt(columnIndex);
                        switch (row) {
                            case 1:
                                row1Text = ((EditText) cell).getText().toString();
                                break;
                            case 2:
                                row2Text = ((EditText) cell).getText().toString();
                                break;
                            case 3:
                                row3Text = ((EditText) cell).getText().toString();
                                break;
                            case 4: {
                                String text = ((EditText) cell).getText().toString();
                                row4Value = parseAmount(text);
                                break;
                            }
                            case 5: {
                                String text = ((EditText) cell).getText().toString();
                                row5Value = parseAmount(text);
                                break;
                            }
                            case 6: {
                                String text = ((EditText) cell).getText().toString();
                                row6Value = parseAmount(text);
                                break;
                            }
                            case 7: {
                                String text = ((EditText) cell).getText().toString();
                                row7Value = parseAmount(text);
                                break;
                            }
                            case 8:
                                row8Text = ((EditText) cell).getText().toString();
                                break;
                            case 9:
                                row9Text = ((EditText) cell).getText().toString();
                                break;
                            case 10:
                                row10Checked = ((CheckBox) cell).isChecked();
                                break;
                            case 11:
                                row11Checked = ((CheckBox) cell).isChecked();
                                break;
                            case 12:
                                row12Checked = ((CheckBox) cell).isChecked();
                                break;
                            case 13:
                                row13Text = ((EditText) cell).getText().toString();
                                break;
                        }
                    }
                    // columnIndex becomes the record's id as in mode 0, and the four amounts are
                    // boxed with Long.valueOf for the constructor.
                    PreviousPolicy previousPolicy = new PreviousPolicy(columnIndex, this.propId, row1Text, row2Text, row3Text, Long.valueOf(row4Value), Long.valueOf(row5Value), Long.valueOf(row6Value), Long.valueOf(row7Value), row8Text, row9Text, row10Checked, row11Checked, row12Checked, row13Text);
                    Log.d("ProposalPolicyDetails", "ColumnIndex:" + columnIndex + " PropId" + this.propId);
                    arrayList2.add(previousPolicy);
                }
                // Update versus insert and the delete pass below follow the mode 0 pattern, with
                // matching decided by PreviousPolicyMatcher modes 0 and 1.
                for (PreviousPolicy previousPolicy2 : arrayList2) {
                    if (list2.stream().anyMatch(new PreviousPolicyMatcher(previousPolicy2, 0))) {
                        policyDetailsFragment.policyViewModel.update(previousPolicy2);
                    } else {
                        policyDetailsFragment.policyViewModel.insert(previousPolicy2);
                    }
                }
                Iterator<PreviousPolicy> it2 = list2.iterator();
                while (it2.hasNext()) {
                    PreviousPolicy storedPolicy = it2.next();
                    if (arrayList2.stream().noneMatch(new PreviousPolicyMatcher(storedPolicy, 1))) {
                        policyDetailsFragment.policyViewModel.delete(storedPolicy);
                    }
                }
                return;
        }
    }

    // Empty or unparsable text becomes 0.
    private static long parseAmount(String text) {
        if (text.isEmpty()) {
            return 0;
        }
        // Long.parseLong accepts an optional leading + or -, so -5 gives -5, while text such as
        // 12.5 or a value with a leading space logs a warning and gives 0.
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            Log.w("PolicyListObserver", "Unparsable amount: " + text);
            return 0;
        }
    }
}
