/*
 * Turns a list of family members into flat, comma-separated text fields for a PDF, grouped by
 * relation and split into alive age, age at death and cause of death. processFamilyMembers keeps
 * three StringBuilders per relation and sends each member, by its lowercased relation type, to
 * appendMemberDetails. It then copies all eighteen builders into one map. appendMemberDetails
 * picks the alive or the deceased builders: living ages go through appendCommaSeparated, while a
 * deceased member's age and cause go through appendAligned with one shared separator decision, so
 * the two strings keep matching positions. No state survives between calls, since every call
 * starts from fresh builders.
 */
package app.policy;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import family.FamilyMember;

/**
 * Processor for family member details, converting them to age strings.
 */
public final class FamilyMembersProcessor {

    /**
     * The fragment argument is not stored; the class does all its work through its static methods.
     */
    public FamilyMembersProcessor(ProposalPdfFragment fragment) {}

    /**
     * The returned map always holds all eighteen keys, with an empty string for any field no
     * member filled, so an empty list gives eighteen empty values. Example: living brothers aged
     * 30 and 25 plus a brother who died at 60 give brotherAliveAge "30, 25" and brotherAgeDead
     * "60".
     */
    public static Map<String, String> processFamilyMembers(List<FamilyMember> familyMembers) {
        Log.d("pdfCreation", "Processing " + familyMembers.size() + " family members.");

        StringBuilder fatherAliveAge = new StringBuilder();
        StringBuilder fatherAgeDead = new StringBuilder();
        StringBuilder fatherDeathReason = new StringBuilder();

        StringBuilder motherAliveAge = new StringBuilder();
        StringBuilder motherAgeDead = new StringBuilder();
        StringBuilder motherDeathReason = new StringBuilder();

        StringBuilder brotherAliveAge = new StringBuilder();
        StringBuilder brotherAgeDead = new StringBuilder();
        StringBuilder brotherDeathReason = new StringBuilder();

        StringBuilder sisterAliveAge = new StringBuilder();
        StringBuilder sisterAgeDead = new StringBuilder();
        StringBuilder sisterDeathReason = new StringBuilder();

        StringBuilder spouseAliveAge = new StringBuilder();
        StringBuilder spouseAgeDead = new StringBuilder();
        StringBuilder spouseDeathReason = new StringBuilder();

        StringBuilder childAliveAge = new StringBuilder();
        StringBuilder childAgeDead = new StringBuilder();
        StringBuilder childDeathReason = new StringBuilder();

        for (FamilyMember familyMember : familyMembers) {
            Log.d("pdfCreation", "Processing member: " + familyMember.toString());

            // Lowercasing lets "Father" or "FATHER" match. A relation type outside the six cases
            // is skipped and adds to no field.
            switch (familyMember.getRelationType().toLowerCase()) {
                case "father":
                    appendMemberDetails(familyMember, fatherAliveAge, fatherAgeDead, fatherDeathReason);
                    break;

                case "mother":
                    appendMemberDetails(familyMember, motherAliveAge, motherAgeDead, motherDeathReason);
                    break;

                case "brother":
                    appendMemberDetails(familyMember, brotherAliveAge, brotherAgeDead, brotherDeathReason);
                    break;

                case "sister":
                    appendMemberDetails(familyMember, sisterAliveAge, sisterAgeDead, sisterDeathReason);
                    break;

                case "spouse":
                    appendMemberDetails(familyMember, spouseAliveAge, spouseAgeDead, spouseDeathReason);
                    break;

                case "child":
                    appendMemberDetails(familyMember, childAliveAge, childAgeDead, childDeathReason);
                    break;
            }
        }

        // Store processed details in a map
        Map<String, String> familyAgesMap = new HashMap<>();
        familyAgesMap.put("fatherAliveAge", fatherAliveAge.toString());
        familyAgesMap.put("motherAliveAge", motherAliveAge.toString());
        familyAgesMap.put("brotherAliveAge", brotherAliveAge.toString());
        familyAgesMap.put("sisterAliveAge", sisterAliveAge.toString());
        familyAgesMap.put("spouseAliveAge", spouseAliveAge.toString());
        familyAgesMap.put("childAliveAge", childAliveAge.toString());

        familyAgesMap.put("fatherAgeDead", fatherAgeDead.toString());
        familyAgesMap.put("motherAgeDead", motherAgeDead.toString());
        familyAgesMap.put("brotherAgeDead", brotherAgeDead.toString());
        familyAgesMap.put("sisterAgeDead", sisterAgeDead.toString());
        familyAgesMap.put("spouseAgeDead", spouseAgeDead.toString());
        familyAgesMap.put("childAgeDead", childAgeDead.toString());

        familyAgesMap.put("fatherDeathReason", fatherDeathReason.toString());
        familyAgesMap.put("motherDeathReason", motherDeathReason.toString());
        familyAgesMap.put("brotherDeathReason", brotherDeathReason.toString());
        familyAgesMap.put("sisterDeathReason", sisterDeathReason.toString());
        familyAgesMap.put("spouseDeathReason", spouseDeathReason.toString());
        familyAgesMap.put("childDeathReason", childDeathReason.toString());

        Log.d("pdfCreation", "Processed family info: " + familyAgesMap.toString());
        return familyAgesMap;
    }

    /**
     * Any isAlive value other than 1 counts as deceased. The builders are written in place, so the
     * caller that owns them sees the appended text.
     */
    public static void appendMemberDetails(FamilyMember familyMember,
                                           StringBuilder aliveAge,
                                           StringBuilder deadAge,
                                           StringBuilder deathReason) {
        if (familyMember.getIsAlive() == 1) {
            appendCommaSeparated(aliveAge, familyMember.getCurrentAge());
        } else {
            // A deceased member contributes to both the age-at-death and cause strings.
            // Both strings share one separator decision so their entries stay aligned.
            boolean hasPrevious = deadAge.length() > 0 || deathReason.length() > 0;
            appendAligned(deadAge, hasPrevious, familyMember.getAgeAtDeath());
            appendAligned(deathReason, hasPrevious, familyMember.getCauseOfDeath());
        }
    }

    /**
     * Unlike appendCommaSeparated, the caller decides the separator, not this builder's own
     * length. Example: two deceased sisters, the first aged 50 with no cause and the second aged
     * 40 with cause X. For the second, hasPrevious is true because deadAge holds "50", so
     * deathReason becomes ", X" and X stays second in both lists.
     */
    private static void appendAligned(StringBuilder stringBuilder, boolean hasPrevious, Object value) {
        if (hasPrevious) {
            stringBuilder.append(", ");
        }
        stringBuilder.append(value != null ? value.toString() : "");
    }

    /**
     * Adds ", " only when the builder already has text, so the first entry has no leading
     * separator. A null value is written as an empty entry.
     */
    public static void appendCommaSeparated(StringBuilder stringBuilder, Object value) {
        if (stringBuilder.length() > 0) {
            stringBuilder.append(", ");
        }
        stringBuilder.append(value != null ? value.toString() : "");
    }
}
