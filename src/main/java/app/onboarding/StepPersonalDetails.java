/*
 * Holds the personal values of one onboarding step in 12 public, mutable fields with pass-through
 * getters and setters that accept any value. createWithDefaults gives zeros, false and empty
 * strings; with no toString override, printing an instance shows Object's default form.
 */
package app.onboarding;

public class StepPersonalDetails {
    /**
     * Height, weight and ages are plain ints with no unit or range enforced here, so negative
     * values are kept.
     */
    public int height;
    public int weight;
    public String fatherName;
    public String motherName;
    /**
     * married neither clears nor requires spouseName; the two are set independently.
     */
    public boolean married;
    public String spouseName;
    public String nominee;
    /**
     * The nominee and appointee fields are likewise independent of each other; nothing requires
     * the appointee fields to be filled or empty.
     */
    public int nomineeAge;
    public String nomineeRelation;
    public String appointeeName;
    public int appointeeAge;
    public String appointeeRelation;

    public static StepPersonalDetails createWithDefaults() {
        // Every String is an empty string rather than null, so getters on a default instance
        // return non-null values until a setter stores null.
        return new StepPersonalDetails(0, 0, "", "", false, "", "", 0, "", "", 0, "");
    }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public String getFatherName() { return fatherName; }
    public void setFatherName(String fatherName) { this.fatherName = fatherName; }
    public String getMotherName() { return motherName; }
    public void setMotherName(String motherName) { this.motherName = motherName; }
    public boolean isMarried() { return married; }
    public void setMarried(boolean married) { this.married = married; }
    public String getSpouseName() { return spouseName; }
    public void setSpouseName(String spouseName) { this.spouseName = spouseName; }
    public String getNominee() { return nominee; }
    public void setNominee(String nominee) { this.nominee = nominee; }
    public int getNomineeAge() { return nomineeAge; }
    public void setNomineeAge(int nomineeAge) { this.nomineeAge = nomineeAge; }
    public String getNomineeRelation() { return nomineeRelation; }
    public void setNomineeRelation(String nomineeRelation) { this.nomineeRelation = nomineeRelation; }
    public String getAppointeeName() { return appointeeName; }
    public void setAppointeeName(String appointeeName) { this.appointeeName = appointeeName; }
    public int getAppointeeAge() { return appointeeAge; }
    public void setAppointeeAge(int appointeeAge) { this.appointeeAge = appointeeAge; }
    public String getAppointeeRelation() { return appointeeRelation; }
    public void setAppointeeRelation(String appointeeRelation) { this.appointeeRelation = appointeeRelation; }

    /**
     * Twelve positional parameters; height and weight are adjacent ints, so swapping them still
     * compiles and goes unnoticed.
     */
    public StepPersonalDetails(int height, int weight, String fatherName, String motherName, boolean married, String spouseName, String nominee, int nomineeAge, String nomineeRelation, String appointeeName, int appointeeAge, String appointeeRelation) {
        this.height = height;
        this.weight = weight;
        this.fatherName = fatherName;
        this.motherName = motherName;
        this.married = married;
        this.spouseName = spouseName;
        this.nominee = nominee;
        this.nomineeAge = nomineeAge;
        this.nomineeRelation = nomineeRelation;
        this.appointeeName = appointeeName;
        this.appointeeAge = appointeeAge;
        this.appointeeRelation = appointeeRelation;
    }
}
