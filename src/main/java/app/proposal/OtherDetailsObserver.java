/*
 * One Observer class serves two kinds of LiveData value, chosen by mode. Mode 0 receives a
 * ProposalModal, stores its gender and resident indexes on the fragment, shows or hides the female
 * and foreign sections and records those choices in agentFlagOne and agentFlagTwo. Any other mode
 * receives a StepOtherDetails and copies its saved values into the form: the husband and foreign
 * fields only when those flags are set, the date and witness fields always, the proposer block
 * only when isProposer is true, and both images from Base64. Because the flags are read at
 * delivery time, a details value that arrives before a proposal value sees whatever the flags held
 * then.
 */
package app.proposal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import app.onboarding.StepOtherDetails;
import app.proposal2.ProposalModal;

import com.evmezo.creation_plan.R;

public final class OtherDetailsObserver implements androidx.lifecycle.Observer {
    public final OtherDetailsFragment fragment;
    /**
     * Gates the female section, which mode 0 shows only for a proposer, the husband fields, which
     * the other mode fills only for a non-proposer, and the whole proposer block.
     */
    public final boolean isProposer;
    /**
     * 0 means values are ProposalModal; every other value means StepOtherDetails.
     */
    public final int mode;
    public OtherDetailsObserver(OtherDetailsFragment otherDetailsFragment, boolean isProposer, int mode) {
        this.mode = mode;
        this.fragment = otherDetailsFragment;
        this.isProposer = isProposer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ProposalModal proposalModal = (ProposalModal) obj;
                OtherDetailsFragment otherDetailsFragment = this.fragment;
                // The fragment's imageSourceType and rowCount fields keep the gender and resident
                // indexes, and both are read back just below to choose visibility.
                otherDetailsFragment.imageSourceType = proposalModal.getGenderIndex();
                otherDetailsFragment.rowCount = proposalModal.getResidentIndex();
                // Gender index 2 shows the female section and sets agentFlagOne only for a
                // proposer; any other index, or a non-proposer observer, hides the section and
                // clears the flag.
                if (otherDetailsFragment.imageSourceType == 2 && this.isProposer) {
                    otherDetailsFragment.binding.includeFemale.getRoot().setVisibility(View.VISIBLE);
                    otherDetailsFragment.agentFlagOne = true;
                } else {
                    // The hidden section takes no layout space.
                    otherDetailsFragment.binding.includeFemale.getRoot().setVisibility(View.GONE);
                    otherDetailsFragment.agentFlagOne = false;
                }
                // Resident index 2 or 3 shows the foreign section and sets agentFlagTwo; 0, 1 or
                // any other value hides it and clears the flag.
                if (otherDetailsFragment.rowCount == 2 || otherDetailsFragment.rowCount == 3) {
                    otherDetailsFragment.binding.includeForeign.getRoot().setVisibility(View.VISIBLE);
                    otherDetailsFragment.agentFlagTwo = true;
                    return;
                }
                otherDetailsFragment.binding.includeForeign.getRoot().setVisibility(View.GONE);
                otherDetailsFragment.agentFlagTwo = false;
                return;
            default:
                // A null value passes this cast and is then ignored entirely by the check below.
                StepOtherDetails stepOtherDetails = (StepOtherDetails) obj;
                OtherDetailsFragment otherDetailsFragment2 = this.fragment;
                if (stepOtherDetails != null) {
                    // Husband fields need both the fragment-wide agentFlagOne set by mode 0 and
                    // this observer's isProposer being false.
                    if (otherDetailsFragment2.agentFlagOne && !this.isProposer) {
                        otherDetailsFragment2.binding.includeFemale.etHusbOccupationTl.getEditText().setText(stepOtherDetails.getHusbandOccupation());
                        otherDetailsFragment2.binding.includeFemale.etHusbEmployerTl.getEditText().setText(stepOtherDetails.getHusbandEmployer());
                        otherDetailsFragment2.binding.includeFemale.etHusbIncomeTl.getEditText().setText(String.valueOf(stepOtherDetails.getHusbandIncome()));
                        otherDetailsFragment2.binding.includeFemale.etHusbandsPolicyNoTl.getEditText().setText(String.valueOf(stepOtherDetails.getHusbandPoliciesCount()));
                    }
                    // agentFlagTwo follows the foreign section's visibility from mode 0, so
                    // passport, issue, travel-date and dispatch-address fields are filled when
                    // mode 0 last showed that section.
                    if (otherDetailsFragment2.agentFlagTwo) {
                        otherDetailsFragment2.binding.includeForeign.etPassportNoTl.getEditText().setText(stepOtherDetails.getPassPortNumber());
                        otherDetailsFragment2.binding.includeForeign.etDateOfIssueTl.getEditText().setText(stepOtherDetails.getPassportDateOfIssue());
                        otherDetailsFragment2.binding.includeForeign.etPlaceOfIssueTl.getEditText().setText(stepOtherDetails.getPlaceOfIssue());
                        otherDetailsFragment2.binding.includeForeign.etFirstLeftTl.getEditText().setText(stepOtherDetails.getFirstLeftDate());
                        otherDetailsFragment2.binding.includeForeign.etNextLeavingTl.getEditText().setText(stepOtherDetails.getNextLeavingDate());
                        otherDetailsFragment2.binding.includeForeign.etPolicyDespatchAddressTl.getEditText().setText(stepOtherDetails.getPolicySentToAddress());
                    }
                    // Date and witness fields are filled for every observer of this mode, proposer
                    // or not.
                    otherDetailsFragment2.binding.includeDateWitness.etPropDateTl.getEditText().setText(stepOtherDetails.getStPropDate());
                    otherDetailsFragment2.binding.includeDateWitness.etACRDateTl.getEditText().setText(stepOtherDetails.getStAcrDate());
                    otherDetailsFragment2.binding.includeDateWitness.etMHRDateTl.getEditText().setText(stepOtherDetails.getMhrDate());
                    // setChecked notifies the box's OnCheckedChangeListener when the state
                    // actually changes, so any listener attached to these boxes runs during this
                    // restore.
                    otherDetailsFragment2.binding.includeDateWitness.cbProposalDate.setChecked(stepOtherDetails.isShowPropDate());
                    otherDetailsFragment2.binding.includeDateWitness.cbACRDate.setChecked(stepOtherDetails.isShowAcrDate());
                    otherDetailsFragment2.binding.includeDateWitness.cbMHRDate.setChecked(stepOtherDetails.isShowMhrDate());
                    otherDetailsFragment2.binding.includeDateWitness.cbWitness.setChecked(stepOtherDetails.isAgtWitness());
                    otherDetailsFragment2.binding.includeDateWitness.etWitnessPlaceTl.getEditText().setText(stepOtherDetails.getWitnessPlace());
                    // Proposer block: text fields first, then the ID proof spinner, then the
                    // married, assessee and child checkboxes, the residency radio buttons and the
                    // remaining spinners.
                    if (this.isProposer) {
                        otherDetailsFragment2.binding.includePropDetails.etProposerFatherTl.getEditText().setText(stepOtherDetails.getPropFather());
                        otherDetailsFragment2.binding.includePropDetails.etProposerMotherTl.getEditText().setText(stepOtherDetails.getPropMother());
                        otherDetailsFragment2.binding.includePropDetails.etProposerPOB.getEditText().setText(stepOtherDetails.getPropPOB());
                        otherDetailsFragment2.binding.includePropDetails.etProposerNationalityTl.getEditText().setText(stepOtherDetails.getPropNationality());
                        otherDetailsFragment2.binding.includePropDetails.etProposerEducationTl.getEditText().setText(stepOtherDetails.getPropEducation());
                        otherDetailsFragment2.binding.includePropDetails.etProposerIdProofNoTl.getEditText().setText(stepOtherDetails.getPropIdProofNo());
                        otherDetailsFragment2.binding.includePropDetails.etProposerEmployerTl.getEditText().setText(stepOtherDetails.getPropEmployer());
                        otherDetailsFragment2.binding.includePropDetails.etProposerServiceYearsTl.getEditText().setText(String.valueOf(stepOtherDetails.getPropService()));
                        otherDetailsFragment2.binding.includePropDetails.etProposerDutiesTl.getEditText().setText(stepOtherDetails.getPropDuties());
                        otherDetailsFragment2.binding.includePropDetails.etProposerAnnualIncomeTl.getEditText().setText(stepOtherDetails.getPropIncome());
                        otherDetailsFragment2.binding.includePropDetails.etProposerPanTl.getEditText().setText(stepOtherDetails.getPropPan());
                        otherDetailsFragment2.binding.includePropDetails.spPropIdProof.setSelection(stepOtherDetails.getPropIdProofIndex());
                        // The spouse name and child class are written only when the stored flag is
                        // true, and before cbMarried and cbChildStudying are set, so any listener
                        // those boxes trigger sees the text already in place.
                        if (stepOtherDetails.isMarried()) {
                            Log.d("OtherDetails", "isMarried=true, SpouseName:" + stepOtherDetails.getPropSpouseName());
                            otherDetailsFragment2.binding.includePropDetails.etProposerSpouseNameTl.getEditText().setText(stepOtherDetails.getPropSpouseName());
                        }
                        if (stepOtherDetails.isChildStudying()) {
                            otherDetailsFragment2.binding.includePropDetails.etChildClassTl.getEditText().setText(stepOtherDetails.getChildClass());
                        }
                        otherDetailsFragment2.binding.includePropDetails.cbMarried.setChecked(stepOtherDetails.isMarried());
                        otherDetailsFragment2.binding.includePropDetails.cbItAssesseeProp.setChecked(stepOtherDetails.isItAssessee());
                        otherDetailsFragment2.binding.includePropDetails.cbChildStudying.setChecked(stepOtherDetails.isChildStudying());
                        // Residency index 0, 1 or 2 checks rbResident, rbNRI or rbFNOI; any other
                        // value checks none of them and leaves the group as it was.
                        if (stepOtherDetails.getPropResIndex() == 0) {
                            otherDetailsFragment2.binding.includePropDetails.rbResident.setChecked(true);
                        }
                        if (stepOtherDetails.getPropResIndex() == 1) {
                            otherDetailsFragment2.binding.includePropDetails.rbNRI.setChecked(true);
                        }
                        if (stepOtherDetails.getPropResIndex() == 2) {
                            otherDetailsFragment2.binding.includePropDetails.rbFNOI.setChecked(true);
                        }
                        otherDetailsFragment2.binding.includePropDetails.spPropRelation.setSelection(stepOtherDetails.getPropRelationIndex());
                        otherDetailsFragment2.binding.includePropDetails.spPropAgeProof.setSelection(stepOtherDetails.getPropAgeProofIndex());
                        otherDetailsFragment2.binding.includePropDetails.spPropRelation.setSelection(stepOtherDetails.getPropRelationIndex());
                    }
                    // Both images are stored as Base64 text; an empty string means none was saved
                    // and shows the placeholder profile drawable.
                    String strImage = stepOtherDetails.getStrImage();
                    String propImg = stepOtherDetails.getPropImg();
                    if (strImage.isEmpty()) {
                        otherDetailsFragment2.binding.uploadImg.ivUploadCustImg.setImageResource(R.drawable.img_profile_dummy);
                    } else {
                        // Malformed Base64 throws
                        // IllegalArgumentException, which is not caught here. If the bytes do not
                        // decode as an image, decodeByteArray returns null and the view is
                        // cleared.
                        byte[] decode = Base64.decode(strImage, Base64.DEFAULT);
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        otherDetailsFragment2.binding.uploadImg.ivUploadCustImg.setImageBitmap(decodeByteArray);
                        // The delete control is shown and given a reset listener only for a
                        // non-empty stored string; the empty case leaves its visibility as it was.
                        otherDetailsFragment2.binding.uploadImg.rvPDelete.setVisibility(View.VISIBLE);
                        otherDetailsFragment2.binding.uploadImg.rvPDelete.setOnClickListener(new UploadCustImageResetListener(otherDetailsFragment2));
                    }
                    if (propImg.isEmpty()) {
                        otherDetailsFragment2.binding.uploadPropImg.ivUploadCustImg.setImageResource(R.drawable.img_profile_dummy);
                        return;
                    } else {
                        // Same decoding path for the proposer image into uploadPropImg, with
                        // UploadPropImageResetListener on its own delete control.
                        byte[] decode2 = Base64.decode(propImg, Base64.DEFAULT);
                        Bitmap decodeByteArray2 = BitmapFactory.decodeByteArray(decode2, 0, decode2.length);
                        otherDetailsFragment2.binding.uploadPropImg.ivUploadCustImg.setImageBitmap(decodeByteArray2);
                        otherDetailsFragment2.binding.uploadPropImg.rvPDelete.setVisibility(View.VISIBLE);
                        otherDetailsFragment2.binding.uploadPropImg.rvPDelete.setOnClickListener(new UploadPropImageResetListener(otherDetailsFragment2));
                        return;
                    }
                }
                return;
        }
    }
}
