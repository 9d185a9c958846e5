package app.callback;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.policy.PolicyFragment;

/**
 * Receives the due-list CSV picked on the policies tab (kind 11). The first line is the header
 * (PolicyNumber, Name, DOC, FUP, Mode, Plan, SumAssured, Term, Ppt, BasicPremium); each row
 * after it goes to PolicyFragment.handleExtractedRecord.
 */
public final class FragmentResultCallback implements ActivityResultCallback<Uri> {
    public final PolicyFragment fragment;
    public final int kind;

    public FragmentResultCallback(PolicyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        CSVFormat format = CSVFormat.DEFAULT.builder().setHeader().setSkipHeaderRecord(true).setTrim(true).build();
        try (InputStreamReader reader = new InputStreamReader(
                fragment.requireContext().getContentResolver().openInputStream(uri), StandardCharsets.UTF_8);
             CSVParser parser = format.parse(reader)) {
            for (CSVRecord record : parser) {
                fragment.handleExtractedRecord(record);
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.e("PolicyFagment", "Could not read the CSV file", e);
            Toast.makeText(fragment.requireContext(), "Could not read the CSV file", Toast.LENGTH_SHORT).show();
        }
    }
}
